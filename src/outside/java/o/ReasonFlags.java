/*
 * A RoleSyntax that wraps a getRevocationDate value and returns it from o_(). Its _access$001
 * always returns false.
 */
package o;

public final class ReasonFlags implements RoleSyntax {

    private final getRevocationDate delegate;

    public ReasonFlags(getRevocationDate delegate) {
        this.delegate = delegate;
    }

    @Override
    public getRevocationDate o_() {
        return delegate;
    }

    @Override
    public String toString() {
        // When stringifyIP.write() is true, the text comes from the delegate called with "New".
        return stringifyIP.write() ? o_().IconCompatParcelizer("New") :
                super.toString();
    }

    @Override
    public boolean _access$001() {
        return false;
    }
}
