/*
 * Adapts a Visitable to the VisitorHost.Handler callback by forwarding each visitor it handles to
 * the wrapped object's accept.
 */
package o;

final class BitStringWriter implements VisitorHost.Handler {
    final Visitable bitString;

    @Override
    public final void handle(Visitor indefiniteVoidVisitor) {
        this.bitString.accept(indefiniteVoidVisitor);
    }

    BitStringWriter(Visitable visitable) {
        this.bitString = visitable;
    }
}
