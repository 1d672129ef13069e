/*
 * Maps each supported app language to a fixed two-digit string code exposed by getCode.
 */
package o;

public enum AppLanguageCode {
    TRADITIONAL_CHINESE("01"),
    SIMPLIFIED_CHINESE("02"),
    OTHER("99");

    private final String code;

    AppLanguageCode(String code) {
        this.code = code;
    }

    public final String getCode() {
        return code;
    }
}
