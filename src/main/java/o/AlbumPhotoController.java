package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Two overloads: one takes a response string, the other takes only a responder.
 */
public interface AlbumPhotoController {
    void onResponse(
            String response,
            Function1<? super HybridResult, Unit> handler
    );

    void onResponse(Function3<? super HybridResult, ? super String, ? super ImageFormat, Unit> responder);
}
