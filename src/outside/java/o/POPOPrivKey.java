/*
 * Runs one remote call as a task. It calls an interface taken from callback's field, passing a
 * POPOSigningKey built from callback, schemeRequest and a value read from callback. On a
 * RemoteException it logs and fails schemeRequest instead.
 */
package o;

import android.os.RemoteException;

final class POPOPrivKey extends EncKeyWithID {
    final getAlgorithmIdentifier callback;
    final getAttrType schemeRequest;

    /**
     * The middle argument goes only to the superclass. schemeRequest is the one handed to the
     * response object and failed on error.
     */
    POPOPrivKey(final getAlgorithmIdentifier callback, final getAttrType getAttrType, final getAttrType schemeRequest) {
        super(getAttrType);
        this.callback = callback;
        this.schemeRequest = schemeRequest;
    }

    @Override
    public final void IconCompatParcelizer() {
        try {
            final getAlgorithmIdentifier callback = this.callback;
            ((hasIdentifier)callback.IconCompatParcelizer._access$001_2()).IconCompatParcelizer(getAlgorithmIdentifier._access$001(this.callback), getPoposkInput._access$001(), new POPOSigningKey(callback, this.schemeRequest, getAlgorithmIdentifier._access$001(callback)));
        }
        catch (RemoteException ex) {
            // On RemoteException it logs, then fails schemeRequest with the exception wrapped in a
            // RuntimeException.
            getAlgorithmIdentifier.IconCompatParcelizer().read(ex, "error requesting in-app review for %s", getAlgorithmIdentifier._access$001(this.callback));
            this.schemeRequest.write(new RuntimeException(ex));
        }
    }
}
