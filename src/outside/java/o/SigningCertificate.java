package o;

/**
 * Base class that works on a {@link CertList} and produces an {@link Exponent}.
 *
 */
public abstract class SigningCertificate {

    private final CertList certList;

    public SigningCertificate(CertList certList) {
        // Not checked for null; the count getters dereference it on every call.
        this.certList = certList;
    }

    /**
     * @return The CertList object.
     */
    public final CertList getCertList() {
        return certList;
    }

    /**
     * Returns the primary count of the cert list.
     */
    public final int getPrimaryCount() {
        // Read from certList on each call, never stored here.
        return certList.getPrimaryCount();
    }

    /**
     * Returns the secondary count of the cert list.
     */
    public final int getSecondaryCount() {
        return certList.getSecondaryCount();
    }

    public abstract MonetaryLimit applyLimit(int index, MonetaryLimit source);

    /**
     * @return the exponent of this certificate
     */
    public abstract Exponent createExponent();

    /**
     * @param certList the cert list for the new certificate
     * @return a certificate of the same kind for the given cert list
     */
    public abstract SigningCertificate withCertList(CertList certList);
}
