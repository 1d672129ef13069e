/*
 * Abstract processor of OtherCertID values with a static instance slot that starts null.
 */
package o;

public abstract class SignerAttribute {
    public static SignerAttribute instance = null;

    public abstract void process(OtherCertID button);
}
