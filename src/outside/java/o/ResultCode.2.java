package o;

/**
 * Each constant carries a four-digit string code, for example Success maps to "0000".
 */
public enum ResultCode {
    Success("0000"),
    Fail("0001");
    
    public static final Accessor ACCESSOR = new Accessor(null);
    public final String code;

    private ResultCode(String str) {
        this.code = str;
    }

    public final String getCode() {
        return this.code;
    }

    public static final class Accessor {
        public Accessor() {
        }

        public Accessor(ConstructorMarker marker) {
            this();
        }
    }
}
