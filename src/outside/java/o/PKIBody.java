/*
 * Abstract getOctets implementation with a flag that starts true and becomes false once setInitial
 * is called.
 */
package o;

abstract class PKIBody implements getOctets<toCertStatusArray, getAttrType<Boolean>> {
    private boolean initial = true;

    protected PKIBody() {
    }

    protected final boolean isInitial() {
        return this.initial;
    }

    final void setInitial(final boolean b) {
        this.initial = false;
    }
}
