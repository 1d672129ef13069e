package o;

/**
 * The one "no value" result that a callback returns.
 */
public final class getNamedCurve {
    public static final getNamedCurve IconCompatParcelizer = new getNamedCurve();

    private getNamedCurve() {
    }

}
