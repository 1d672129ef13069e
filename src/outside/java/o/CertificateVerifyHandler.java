package o;

/**
 * Sends the outcome of a certificate check. Only resultCode.getCode() goes into the response, not
 * the result object itself.
 */
public final class CertificateVerifyHandler extends getDistributionPoint implements Certificate {
   public final BridgeRequest certificate;
   public final BasicConstraints<String, getNamedCurve> callback;
   public final JsBridge owner;

   public CertificateVerifyHandler(BridgeRequest certificate, BasicConstraints<? super String, getNamedCurve> callback, JsBridge owner) {
      // Two, matching the request and result-code arguments of the override.
      super(2);
      this.certificate = certificate;
      this.callback = (BasicConstraints<String, getNamedCurve>) callback;
      this.owner = owner;
   }

   @Override
   public Object write(Object arg1, Object arg2) {
      HybridResult request = (HybridResult) arg1;
      ResultCode resultCode = (ResultCode) arg2;
      ExtendedKeyUsage._access$001_2(request, "");
      ExtendedKeyUsage._access$001_2(resultCode, "");
      CertificateVerifyResponse response = new CertificateVerifyResponse(this.certificate, request, new CertificateVerifyResponseArgs(resultCode.getCode()));
      BasicConstraints<String, getNamedCurve> consumer = this.callback;
      String json = this.owner.gson.write(response);
      ExtendedKeyUsage.write(json, "");
      consumer.IconCompatParcelizer(json);
      return getNamedCurve.IconCompatParcelizer;
   }
}
