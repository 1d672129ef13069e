package o;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Delivers the items for p, and results come back through responder.
 */
public interface BarcodePhotoDecoder {
    void onData(
            String p,
            List<? extends BarcodeType> items,
            final Function3<? super HybridResult, ? super String, ? super BarcodeType, Unit> responder
    );
}
