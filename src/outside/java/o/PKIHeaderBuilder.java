/*
 * Adapts a two-argument callback to InfoTypeAndValue.read, wrapping the second argument in a build
 * object.
 */
package o;

final class PKIHeaderBuilder implements getOctets {
    private final InfoTypeAndValue info;

    @Override
    public final void RemoteActionCompatParcelizer(final Object o, final Object o2) {
        int i = getNewSigCert.access$001;
        // Unchecked casts: callers must pass a toCertStatusArray and a getAttrType<Boolean>, or a
        // ClassCastException follows.
        this.info.read((toCertStatusArray)o, new build((getAttrType<Boolean>)o2), null);
    }

    PKIHeaderBuilder(final InfoTypeAndValue info) {
        this.info = info;
    }
}
