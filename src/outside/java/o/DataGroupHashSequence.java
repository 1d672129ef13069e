/*
 * Declares an interface whose process and validate take a SigningCertificateV2 and return
 * getVersionInfo, both declaring three checked exceptions, plus a reset method.
 */
package o;

import java.util.Map;

public interface DataGroupHashSequence {
    getVersionInfo process(SigningCertificateV2 signingCertificateV2, Map<getCertStructs, ?> map) throws DataGroupHash, ICAOObjectIdentifiers, getDataGroupHashValue;

    void reset();

    getVersionInfo validate(SigningCertificateV2 signingCertificateV2) throws DataGroupHash, ICAOObjectIdentifiers, getDataGroupHashValue;
}
