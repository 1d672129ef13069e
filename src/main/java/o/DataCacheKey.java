/*
 * A composite cache key that pairs a source key with a signature. Equality, hashing and digest
 * updates all combine both parts, so a cached entry matches only when both components match.
 */
package o;

import java.security.MessageDigest;

final class DataCacheKey
implements KeyComponent {
    private final KeyComponent sourceKey;
    private final KeyComponent signature;

    DataCacheKey(KeyComponent keyComponent, KeyComponent keyComponent2) {
        this.sourceKey = keyComponent;
        this.signature = keyComponent2;
    }

    @Override
    public boolean equals(Object object) {
        if (object instanceof DataCacheKey) {
            object = (DataCacheKey)object;
            if (this.sourceKey.equals(((DataCacheKey)object).sourceKey) && this.signature.equals(((DataCacheKey)object).signature)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: source hash 2 and signature hash 5 give 2*31+5 = 67, while swapping them gives
        // 5*31+2 = 157.
        return this.sourceKey.hashCode() * 31 + this.signature.hashCode();
    }

    @Override
    public String toString() {
        return "DataCacheKey{sourceKey=" + this.sourceKey + ", signature=" + this.signature + '}';
    }

    @Override
    public void updateDigest(MessageDigest messageDigest) {
        // The source is fed first, then the signature; changing this order changes every digest
        // produced.
        this.sourceKey.updateDigest(messageDigest);
        this.signature.updateDigest(messageDigest);
    }
}
