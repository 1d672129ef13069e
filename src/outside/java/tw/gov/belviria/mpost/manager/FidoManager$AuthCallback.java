package tw.gov.belviria.mpost.manager;

import o.AuthResult;
import o.Function1;
import o.Intrinsics;
import o.Logger;
import o.StatusCodes;
import o.Unit;

import tw.com.zenlatec.authsdk.constants.AuthSDKStatusCode;
import tw.com.zenlatec.authsdk.to.AuthSDKCallback;

public final class FidoManager$AuthCallback implements AuthSDKCallback {
    final Function1<AuthResult, Unit> callback;

    FidoManager$AuthCallback(Function1<? super AuthResult, Unit> callback) {
        this.callback = (Function1<AuthResult, Unit>) callback;
    }

    @Override
    public void onSuccess(Object obj) {
        // A result that is not a String fails this cast with ClassCastException before the
        // callback runs.
        onAuthenticated((String) obj);
    }

    public void onAuthenticated(String str) {
        Logger.Companion.log$default(Logger.INSTANCE, "Authentication : " + str, null, FidoManager.getTag(), 2, null);
        // A null success result still reaches the callback as a non-null AuthResult with an empty
        // string and the Fail code.
        if (str != null) {
            this.callback.invoke(new AuthResult(str, StatusCodes.Success.getCode()));
        } else {
            this.callback.invoke(new AuthResult("", StatusCodes.Fail.getCode()));
        }
    }

    @Override
    public void onError(AuthSDKStatusCode authSDKStatusCode) {
        Intrinsics.checkNotNullParameter(authSDKStatusCode, "");
        Logger.Companion.log$default(Logger.INSTANCE, "Authentication Error: " + authSDKStatusCode.name(), null, FidoManager.getTag(), 2, null);
        // The enum constant name becomes the result code, paired with an empty result string.
        this.callback.invoke(new AuthResult("", authSDKStatusCode.name()));
    }
}
