/*
 * Answers a certificate verification request. When invoked with a HybridResult and a ResultCode,
 * it builds an app.VerifyCertificateResponse from the stored RequestInfo, the result and a
 * CertificateVerifyResponseArgs holding the code. It serializes that response with the owner's
 * gson and passes the JSON to the callback.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CertificateVerifyHandler extends Lambda implements Function2 {
   public final RequestInfo certificate;
   public final Function1<String, Unit> callback;
   public final HybridRequestDispatcher owner;

   public CertificateVerifyHandler(RequestInfo certificate, Function1<? super String, Unit> callback, HybridRequestDispatcher owner) {
      super(2);
      this.certificate = certificate;
      this.callback = (Function1<String, Unit>) callback;
      this.owner = owner;
   }

   @Override
   public Object invoke(Object arg1, Object arg2) {
      HybridResult request = (HybridResult) arg1;
      ResultCode resultCode = (ResultCode) arg2;
      Intrinsics.checkNotNullParameter(request, "");
      Intrinsics.checkNotNullParameter(resultCode, "");
      // Only resultCode.getCode() goes into the args, not the ResultCode object. The response type
      // comes from the app package rather than o, so it is written with its full name.
      app.VerifyCertificateResponse response = new app.VerifyCertificateResponse(this.certificate, request, new CertificateVerifyResponseArgs(resultCode.getCode()));
      Function1<String, Unit> consumer = this.callback;
      String json = this.owner.gson.toJson(response);
      Intrinsics.checkNotNullParameter(json, "");
      consumer.invoke(json);
      return Unit.INSTANCE;
   }
}
