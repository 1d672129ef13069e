/*
 * When it fires with a Bundle, hands key to the owner's current getIntendedAlg if one is set, then
 * notifies listener with the name onGetLaunchReviewFlowInfo. The Bundle itself is not read.
 */
package o;

import android.os.Bundle;

class POPOSigningKeyInput extends toAttributeTypeAndValueArray {
    final getAlgorithmIdentifier owner;
    final setVersion listener;
    final getAttrType key;

    POPOSigningKeyInput(final getAlgorithmIdentifier owner, final setVersion listener, final getAttrType key) {
        super();
        this.owner = owner;
        this.listener = listener;
        this.key = key;
    }

    @Override
    public void IconCompatParcelizer(final Bundle bundle) {
        // The owner's field is read at call time, so a null value skips only the first step; the
        // listener is still notified.
        final getIntendedAlg write = this.owner.IconCompatParcelizer;
        if (write != null) {
            write.write(this.key);
        }
        this.listener._access$001("onGetLaunchReviewFlowInfo");
    }
}
