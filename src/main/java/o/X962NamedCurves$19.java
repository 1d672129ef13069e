package o;

/**
 * The curve that isImplicitlyCA holds.
 */
public class X962NamedCurves$19 {
}
