package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shares text, an image or both (the app's handler).
 */
public interface ShareHandler {
    void shareContent(ContentType type, String content, String image, Function1<? super HybridResult, Unit> callback);
}
