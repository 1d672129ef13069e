package o;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public interface BarcodeScannerController {
    /**
     * Starts the camera scan over the area x, y, width, height for the given formats. The
     * responder receives each code read and its type.
     */
    void startScan(
            double x,
            double y,
            double width,
            double height,
            List<? extends BarcodeType> formats,
            final Function3<? super HybridResult, ? super String, ? super BarcodeType, Unit> responder
    );

    void stopScan(Function1<? super HybridResult, Unit> handler);
}
