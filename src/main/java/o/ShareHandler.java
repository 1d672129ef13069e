package o;

/**
 * Shares text, an image or both (the app's handler).
 */
public interface ShareHandler {
    void shareContent(ContentType type, String content, String image, BasicConstraints<? super HybridResult, UnitValue> callback);
}
