package o;

import java.util.List;

/**
 * Delivers the items for p, and results come back through responder.
 */
public interface DataCallback {
    void onData(
            String p,
            List<? extends BarcodeType> items,
            final Responder<? super HybridResult, ? super String, ? super BarcodeType, UnitValue> responder
    );
}
