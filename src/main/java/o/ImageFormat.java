package o;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Image format.
 */
public enum ImageFormat {

    /**
     * Jpg format.
     */
    Jpg("Jpg"),
    /**
     * Png format.
     */
    Png("Png");

    /**
     * The Companion.
     */
    public static final ImageFormat.Companion Companion = new ImageFormat.Companion(null);
    /**
     * The Value.
     */
    public final String value;

    /**
     * Each value string equals the constant's name. This Companion has no fromValue, so there is
     * no string lookup here.
     */
    ImageFormat(String value) {
        this.value = value;
    }

    /**
     * Gets value.
     *
     * @return the value
     */
    public final String getValue() {
        return this.value;
    }

    /**
     * The format of a file extension ("jpg", "jpeg" or "png", any case); null for others.
     */
    public static ImageFormat fromExtension(String extension) {
        if ("jpg".equalsIgnoreCase(extension) || "jpeg".equalsIgnoreCase(extension)) {
            return Jpg;
        }
        return "png".equalsIgnoreCase(extension) ? Png : null;
    }

    /**
     * The type Companion.
     */
    public static final class Companion {
        public Companion() {
        }

        /**
         * Constructor used by the enum's static initializer.
         */
        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
