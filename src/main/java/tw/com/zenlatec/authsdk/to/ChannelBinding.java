/*
 * Holds four optional strings describing the connection to a server: its endpoint, its TLS server
 * certificate, a tls-unique value and a cid public key. Values are stored and returned as given,
 * with no checks.
 */
package tw.com.zenlatec.authsdk.to;

import o.SigPolicyQualifiers;

public class ChannelBinding {

    private String serverEndPoint;

    private String tlsServerCertificate;

    private String tlsUnique;

    /**
     * Only this field carries the SigPolicyQualifiers annotation, with the string cid_pubkey,
     * while the other three fields have none.
     */
    @SigPolicyQualifiers(IconCompatParcelizer = "cid_pubkey")
    private String cidPubkey;


    public String getCidPubkey() {
        return cidPubkey;
    }

    public String getServerEndPoint() {
        return serverEndPoint;
    }

    public String getTlsServerCertificate() {
        return tlsServerCertificate;
    }

    public String getTlsUnique() {
        return tlsUnique;
    }

    public void setCidPubkey(String cidPubkey) {
        this.cidPubkey = cidPubkey;
    }

    public void setServerEndPoint(String serverEndPoint) {
        this.serverEndPoint = serverEndPoint;
    }

    public void setTlsServerCertificate(String tlsServerCertificate) {
        this.tlsServerCertificate = tlsServerCertificate;
    }

    public void setTlsUnique(String tlsUnique) {
        this.tlsUnique = tlsUnique;
    }

    /**
     * Prints all four values in full, the certificate included.
     */
    @Override
    public String toString() {
        return "ChannelBinding{" +
                "serverEndPoint='" + serverEndPoint + '\'' +
                ", tlsServerCertificate='" + tlsServerCertificate + '\'' +
                ", tlsUnique='" + tlsUnique + '\'' +
                ", cidPubkey='" + cidPubkey + '\'' +
                '}';
    }
}
