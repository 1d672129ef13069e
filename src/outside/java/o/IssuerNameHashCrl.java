/*
 * Wraps a getSubjectPublicKeyInfo delegate and post-processes what it decodes. Each decode entry
 * point forwards its arguments unchanged and passes the result through decodeInfo. decodeInfo
 * requires the text to start with '0', strips that digit and re-tags the result as
 * IANAObjectIdentifiers.UPC_A. The overload taking an int range and a StringBuilder forwards
 * straight to the delegate and returns its count without conversion. The format reported by
 * _access$001_2 is fixed to UPC_A as well.
 */
package o;

import java.util.Map;

public final class IssuerNameHashCrl extends CrlID {
    private final CrlID delegate = new getSubjectPublicKeyInfo();

    @Override
    public getVersionInfo RemoteActionCompatParcelizer(int index, MonetaryLimit limit, int[] range, Map<getCertStructs, ?> options) throws DataGroupHash, ICAOObjectIdentifiers, getDataGroupHashValue {
        // Any exception from the delegate propagates unchanged, and decodeInfo runs only on a
        // successful result.
        return decodeInfo(this.delegate.RemoteActionCompatParcelizer(index, limit, range, options));
    }

    @Override
    public getVersionInfo read(int index, MonetaryLimit limit, Map<getCertStructs, ?> options) throws DataGroupHash, ICAOObjectIdentifiers, getDataGroupHashValue {
        return decodeInfo(this.delegate.read(index, limit, options));
    }

    @Override
    public getVersionInfo write(SigningCertificateV2 source) throws DataGroupHash, ICAOObjectIdentifiers {
        return decodeInfo(this.delegate.write(source));
    }

    @Override
    public getVersionInfo IconCompatParcelizer(SigningCertificateV2 source, Map<getCertStructs, ?> options) throws DataGroupHash, ICAOObjectIdentifiers {
        return decodeInfo(this.delegate.IconCompatParcelizer(source, options));
    }

    @Override
    IANAObjectIdentifiers _access$001_2() {
        return IANAObjectIdentifiers.UPC_A;
    }

    @Override
    protected int RemoteActionCompatParcelizer(MonetaryLimit limit, int[] range, StringBuilder builder) throws ICAOObjectIdentifiers {
        // The delegate's result is returned as is, because this path yields a count and not a
        // getVersionInfo.
        return this.delegate.RemoteActionCompatParcelizer(limit, range, builder);
    }

    // Accepts only text with a leading '0', drops that digit and tags the result as UPC-A.
    private static getVersionInfo decodeInfo(getVersionInfo info) throws DataGroupHash {
        String text = info.read();
        // A first character other than '0' fails with DataGroupHash.read(). Empty text would make
        // charAt throw StringIndexOutOfBoundsException.
        if (text.charAt(0) != '0') {
            throw DataGroupHash.read();
        } else {
            // For example, "0123456789012" becomes "123456789012". The second argument is passed
            // as null, and the third is taken from info._access$001().
            getVersionInfo converted = new getVersionInfo(text.substring(1), null, info._access$001(), IANAObjectIdentifiers.UPC_A);
            // Carries the IconCompatParcelizer() value over only when the source has one.
            if (info.IconCompatParcelizer() != null) {
                converted.read(info.IconCompatParcelizer());
            }

            return converted;
        }
    }
}
