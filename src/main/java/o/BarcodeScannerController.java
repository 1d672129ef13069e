package o;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public interface BarcodeScannerController {
    /**
     * Registers a fence around lat and lon with a radius in meters. The responder receives an
     * Item.
     */
    void addGeoFence(
            double lat,
            double lon,
            double radiusInMeters,
            double oneDayTime,
            List<? extends BarcodeType> items,
            final Function3<? super HybridResult, ? super String, ? super BarcodeType, Unit> responder
    );

    void removeGeoFence(Function1<? super HybridResult, Unit> handler);
}
