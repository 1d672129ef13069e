/*
 * Abstract base that keeps an X962NamedCurves$19 value for its subclasses.
 */
package o;

public abstract class isImplicitlyCA {
    protected X962NamedCurves$19 curve;

    protected isImplicitlyCA(X962NamedCurves$19 curve) {
        this.curve = curve;
    }
}
