package tw.gov.belviria.mpost.manager;

import o.Function1;
import o.Intrinsics;
import o.Logger;
import o.RegistrationResult;
import o.StatusCodes;
import o.Unit;

import tw.com.zenlatec.authsdk.constants.AuthSDKStatusCode;
import tw.com.zenlatec.authsdk.to.AuthSDKCallback;

public final class FidoManager$RegisterCallback implements AuthSDKCallback {
    final Function1<RegistrationResult, Unit> callback;

    FidoManager$RegisterCallback(Function1<? super RegistrationResult, Unit> callback) {
        this.callback = (Function1<RegistrationResult, Unit>) callback;
    }

    @Override // tw.com.zenlatec.authsdk.to.AuthSDKCallback
    public void onSuccess(Object obj) {
        // A result that is not a String fails this cast with ClassCastException before the
        // callback runs.
        onRegistered((String) obj);
    }

    public void onRegistered(String str) {
        Logger.Companion.log$default(Logger.INSTANCE, "Registration : " + str, null, FidoManager.getTag(), 2, null);
        // Unlike authentication, a null success result is passed to the callback as null itself,
        // so the callback must accept a null RegistrationResult.
        if (str != null) {
            this.callback.invoke(new RegistrationResult(str, StatusCodes.Success.getCode()));
        } else {
            this.callback.invoke(null);
        }
    }

    @Override // tw.com.zenlatec.authsdk.to.AuthSDKCallback
    public void onError(AuthSDKStatusCode authSDKStatusCode) {
        Intrinsics.checkNotNullParameter(authSDKStatusCode, "");
        Logger.Companion.log$default(Logger.INSTANCE, "Registration Error: " + authSDKStatusCode.name(), null, FidoManager.getTag(), 2, null);
        // Errors still deliver a non-null result: an empty string plus the status code's enum name
        // as the code.
        this.callback.invoke(new RegistrationResult("", authSDKStatusCode.name()));
    }
}
