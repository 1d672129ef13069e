package o;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Decodes the photo for the given formats; the code read and its type come back through responder.
 */
public interface BarcodePhotoDecoder {
    void decode(
            String photo,
            List<? extends BarcodeType> formats,
            final Function3<? super HybridResult, ? super String, ? super BarcodeType, Unit> responder
    );
}
