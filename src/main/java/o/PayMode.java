/*
 * A payment mode enum whose single constant carries the numeric code 1.
 */
package o;

public enum PayMode {
    MPostPay(1);
    
    private final int code;

    private PayMode(int code) {
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }
}
