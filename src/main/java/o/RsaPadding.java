package o;

/**
 * The RSA paddings getRSAData accepts, by the name the page sends.
 */
public enum RsaPadding {
    PKCS1Padding,
    OAEPPadding;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final RsaPadding fromName(String name) {
            for (RsaPadding padding : values()) {
                if (padding.name().equals(name)) {
                    return padding;
                }
            }
            return null;
        }
    }
}
