package o;

/**
 * Wraps a {@link SigningCertificate} and caches its exponent.
 *
 */
public final class SigningCertificateV2 {

  /**
   * Never null, because the constructor rejects null.
   */
  private final SigningCertificate certificate;
  private Exponent cachedExponent;

  public SigningCertificateV2(SigningCertificate createCertificate) {
    if (createCertificate == null) {
      throw new IllegalArgumentException("Binarizer must be non-null.");
    }
    this.certificate = createCertificate;
  }

  /**
   * @see SigningCertificate#getPrimaryCount()
   */
  public int getPrimaryCount() {
    return certificate.getPrimaryCount();
  }

  /**
   * @see SigningCertificate#getSecondaryCount()
   */
  public int getSecondaryCount() {
    return certificate.getSecondaryCount();
  }

  /**
   * @see SigningCertificate#applyLimit(int, MonetaryLimit)
   */
  public MonetaryLimit applyLimit(int y, MonetaryLimit limit) {
    return certificate.applyLimit(y, limit);
  }

  /**
   * @return the exponent of the wrapped certificate, created once and cached
   */
  public Exponent getExponent() {
    // Created on the first call. A null result is not cached, so createExponent runs again the
    // next time.
    if (cachedExponent == null) {
      cachedExponent = certificate.createExponent();
    }
    return cachedExponent;
  }

  /**
   * @return Whether the cert list of the wrapped certificate has its flag set.
   */
  public boolean hasFlag() {
    return certificate.getCertList().hasFlag();
  }

  /**
   * Create a new {@code SigningCertificateV2} from the transformed cert list of the wrapped certificate.
   * @return A new SigningCertificateV2.
   */
  public SigningCertificateV2 unwrap() {
    // Builds a new wrapper with an empty cache. This wrapper and its cached exponent are
    // unchanged.
    CertList newCertList = certificate.getCertList().transformed();
    return new SigningCertificateV2(certificate.withCertList(newCertList));
  }

  @Override
  public String toString() {
    try {
      // Never runs. It only gives the try a statement that can throw ICAOObjectIdentifiers, so the
      // catch below is legal. If that exception is thrown, toString returns an empty string.
      if (false) {
        throw (ICAOObjectIdentifiers) null;
      }
      return getExponent().toString();
    } catch (ICAOObjectIdentifiers e) {
      return ""; // return nothing
    }
  }
}
