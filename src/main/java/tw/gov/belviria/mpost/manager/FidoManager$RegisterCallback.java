/*
 * Adapts the auth SDK's callback interface for a registration attempt into one Kotlin function. A
 * non-null success string is wrapped with the Success code. An SDK error arrives as an empty
 * string with the status name as its code, and a null success string arrives as null rather than
 * as a response object.
 */
package tw.gov.belviria.mpost.manager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import o.DoRegistrationResponseData;
import o.Logging;
import o.ResultCode;

import tw.com.zenlatec.authsdk.constants.AuthSDKStatusCode;
import tw.com.zenlatec.authsdk.to.AuthSDKCallback;

public final class FidoManager$RegisterCallback implements AuthSDKCallback {
    final Function1<DoRegistrationResponseData, Unit> callback;

    FidoManager$RegisterCallback(Function1<? super DoRegistrationResponseData, Unit> callback) {
        this.callback = (Function1<DoRegistrationResponseData, Unit>) callback;
    }

    @Override // tw.com.zenlatec.authsdk.to.AuthSDKCallback
    public void onSuccess(Object obj) {
        // The cast to String throws ClassCastException for any other result type, so the callback
        // is not reached in that case.
        onRegistered((String) obj);
    }

    public void onRegistered(String str) {
        Logging.LogImpl.log$default(Logging.LOG, "Registration : " + str, null, FidoManager.getTag(), 2, null);
        // Unlike authentication, a null success result is passed to the callback as null itself,
        // so the callback must accept a null DoRegistrationResponseData.
        if (str != null) {
            this.callback.invoke(new DoRegistrationResponseData(str, ResultCode.Success.getCode()));
        } else {
            this.callback.invoke(null);
        }
    }

    @Override // tw.com.zenlatec.authsdk.to.AuthSDKCallback
    public void onError(AuthSDKStatusCode authSDKStatusCode) {
        Intrinsics.checkNotNullParameter(authSDKStatusCode, "");
        Logging.LogImpl.log$default(Logging.LOG, "Registration Error: " + authSDKStatusCode.name(), null, FidoManager.getTag(), 2, null);
        // The error is logged first and then reported through the same callback that handles
        // success.
        this.callback.invoke(new DoRegistrationResponseData("", authSDKStatusCode.name()));
    }
}
