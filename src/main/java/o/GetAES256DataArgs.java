package o;

/**
 * The arguments of getAES256Data and getAES256DecryptData. A missing key means the configured one.
 */
public final class GetAES256DataArgs {
    public String data;
    public String mode;
    public String padding;
    public String key;
    public String iv;

    public final String getData() {
        return data;
    }

    public final String getMode() {
        return mode;
    }

    public final String getPadding() {
        return padding;
    }

    public final String getKey() {
        return key;
    }

    public final String getIv() {
        return iv;
    }
}
