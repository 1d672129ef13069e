/*
 * Adapts the auth SDK's callback interface for an authentication attempt into one Kotlin function
 * that gets a DoAuthenticationResponseData whenever it is invoked. On success it passes the SDK's
 * string with the Success code. A null result passes an empty string with the Fail code, and an
 * SDK error passes an empty string with the status name as its code, so callers tell outcomes
 * apart by the code field.
 */
package tw.gov.belviria.mpost.manager;

import app.DoAuthenticationResponseData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import o.Logging;
import o.ResultCode;

import tw.com.zenlatec.authsdk.constants.AuthSDKStatusCode;
import tw.com.zenlatec.authsdk.to.AuthSDKCallback;

public final class FidoManager$AuthCallback implements AuthSDKCallback {
    final Function1<DoAuthenticationResponseData, Unit> callback;

    FidoManager$AuthCallback(Function1<? super DoAuthenticationResponseData, Unit> callback) {
        this.callback = (Function1<DoAuthenticationResponseData, Unit>) callback;
    }

    @Override
    public void onSuccess(Object obj) {
        // The SDK result is cast to String, and any other type throws ClassCastException before
        // the callback runs.
        onAuthenticated((String) obj);
    }

    public void onAuthenticated(String str) {
        Logging.LogImpl.log$default(Logging.LOG, "Authentication : " + str, null, FidoManager.getTag(), 2, null);
        // A null success result still reaches the callback as a non-null DoAuthenticationResponseData with an empty
        // string and the Fail code.
        if (str != null) {
            this.callback.invoke(new DoAuthenticationResponseData(str, ResultCode.Success.getCode()));
        } else {
            this.callback.invoke(new DoAuthenticationResponseData("", ResultCode.Fail.getCode()));
        }
    }

    @Override
    public void onError(AuthSDKStatusCode authSDKStatusCode) {
        Intrinsics.checkNotNullParameter(authSDKStatusCode, "");
        Logging.LogImpl.log$default(Logging.LOG, "Authentication Error: " + authSDKStatusCode.name(), null, FidoManager.getTag(), 2, null);
        this.callback.invoke(new DoAuthenticationResponseData("", authSDKStatusCode.name()));
    }
}
