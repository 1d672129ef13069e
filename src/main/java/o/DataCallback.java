package o;

import java.util.List;

/**
 * Delivers the items for p, and results come back through responder.
 */
public interface DataCallback {
    void onData(
            String p,
            List<? extends BarcodeType> items,
            final Responder<? super CustomNamedCurves$2, ? super String, ? super BarcodeType, getNamedCurve> responder
    );
}
