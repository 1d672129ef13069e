package o;

/**
 * The loaded text style handed to StyleCallback.onStyleLoaded.
 */
public final class TextStyleInfo {
}
