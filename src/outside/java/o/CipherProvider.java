/*
 * Declares a provider that processes a CipherRequest, which bundles cipher input, parameters and
 * key material and can apply itself to an input. Both operations may throw any Throwable.
 */
package o;

public interface CipherProvider {
    public static final Holder INSTANCE = Holder.INSTANCE;

    public interface CipherRequest {
        CipherInput cipher();

        CipherParams params();

        KeyMaterial keyBytes();

        CipherResult apply(CipherInput cipher) throws Throwable;
    }

    CipherResult process(CipherRequest cipherRequest) throws Throwable;

    final class Holder {
        static final Holder INSTANCE = new Holder();

        private Holder() {
        }
    }
}
