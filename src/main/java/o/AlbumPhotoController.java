package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * savePhoto saves a photo given as bytes; pickPhoto lets the user pick one, which the responder receives.
 */
public interface AlbumPhotoController {
    void savePhoto(
            String photo,
            Function1<? super HybridResult, Unit> handler
    );

    void pickPhoto(Function3<? super HybridResult, ? super String, ? super ImageFormat, Unit> responder);
}
