/*
 * Wraps the static AuthSDK entry points the app uses for FIDO registration, authentication,
 * deregistration, registration-data sync and SDK language. init hands the SDK a context and a
 * config map. The other methods copy fields from app-side parameter objects into SDK request
 * objects and pass them on. Registration and authentication report later through the two callback
 * adapters, while the other calls return directly and turn any thrown Exception into null, so
 * callers must treat null as failure.
 */
package tw.gov.belviria.mpost.manager;

import android.content.Context;

import java.util.HashMap;

import app.AppLanguage;
import app.DoAuthenticationResponseData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import o.AuthenticationRequestData;
import o.DeregResult;
import o.DoRegistrationResponseData;
import o.RegisterParams;
import o.ResultCode;
import o.SyncParams;

import tw.com.zenlatec.authsdk.AuthSDK;
import tw.com.zenlatec.authsdk.constants.AuthSDKStatusCode;
import tw.com.zenlatec.authsdk.to.DoAuthReq;
import tw.com.zenlatec.authsdk.to.DoRegReq;
import tw.com.zenlatec.authsdk.to.GetSupportedAuthenticatorResponse;
import tw.com.zenlatec.authsdk.to.SyncRegDataRequest;

public final class FidoManager {
    public static final Companion Companion = new Companion(null);
    /**
     * Simple class name, which both callback classes also read through getTag as their log tag.
     */
    private static final String TAG = FidoManager.class.getSimpleName();

    public static final String getTag() {
        return TAG;
    }

    /**
     * Initialize the Fido SDK module
     */
    public final void init(Context context) {
        Intrinsics.checkNotNullParameter(context, "");
        AuthSDK.initialize(context);
        HashMap hashMap = new HashMap();
        // Both operands are the same literal, so the comparison is true and the dev flag is always
        // false.
        hashMap.put("dev", Boolean.valueOf(!Intrinsics.areEqual("prod", "prod")));
        AuthSDK.setConfigMap(hashMap);
    }

    /**
     * Get the available authenticator
     */
    public final GetSupportedAuthenticatorResponse getSupportedAuthenticator(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        try {
            // A null return can mean either that the SDK threw or that it returned null itself.
            return AuthSDK.getSupportedAuthenticator(str);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Calls the AuthSDK.doRegistration function to register
     */
    public final void register(RegisterParams registerParams, Function1<? super DoRegistrationResponseData, Unit> callback) {
        Intrinsics.checkNotNullParameter(registerParams, "");
        Intrinsics.checkNotNullParameter(callback, "");
        DoRegReq doRegReq = new DoRegReq();
        doRegReq.setReq(registerParams.getUafRequestStr());
        doRegReq.setUserVerification(registerParams.getVerificationsType());
        doRegReq.setDisplayName(registerParams.getDisplayName());
        // Returns at once; the outcome arrives later through the adapter, which passes null when
        // the success result is null.
        AuthSDK.doRegistration(doRegReq, new FidoManager$RegisterCallback(callback));
    }

    /**
     * Calls the AuthSDK.syncRegData function to sync the registration data
     */
    public final AuthSDKStatusCode syncRegData(SyncParams syncParams) {
        Intrinsics.checkNotNullParameter(syncParams, "");
        SyncRegDataRequest syncRegDataRequest = new SyncRegDataRequest();
        syncRegDataRequest.setUsername(syncParams.getUserName());
        syncRegDataRequest.setRegData1(syncParams.getRegData1());
        try {
            // Exceptions become null, so callers must check for null as well as the returned
            // status.
            return AuthSDK.syncRegData(syncRegDataRequest);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Calls the AuthSDK.doAuthentication function, using the authentication request string
     * as the request parameter to execute the FIDO authentication
     */
    public final void authenticate(AuthenticationRequestData authParams, Function1<? super DoAuthenticationResponseData, Unit> callback) {
        Intrinsics.checkNotNullParameter(authParams, "");
        Intrinsics.checkNotNullParameter(callback, "");
        DoAuthReq doAuthReq = new DoAuthReq();
        doAuthReq.setDisplayName(authParams.getDisplayName());
        doAuthReq.setUserName(authParams.getUserName());
        doAuthReq.setReq(authParams.getAuthRegStr());
        // The call is asynchronous like register, and whenever the adapter invokes the callback it
        // passes a non-null response.
        AuthSDK.doAuthentication(doAuthReq, new FidoManager$AuthCallback(callback));
    }

    /**
     * This function is used to deregister user fido registration.
     * It will call the AuthSDK.doDeregistrationByUserName function
     */
    public final DeregResult deregister(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        try {
            AuthSDK.doDeregistrationByUserName(str);
            // Success is reported only when the SDK call returns without throwing, and any
            // exception yields null instead of a failure result.
            return new DeregResult(ResultCode.Success.getCode());
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Fills in omitted arguments before delegating: mask value 2 replaces the second argument and
     * mask value 4 the third with the default shown, so mask 6 replaces both. The first argument
     * has no default, and the last parameter is ignored.
     */
    public static /* synthetic */ AuthSDKStatusCode setLanguage$default(FidoManager fidoManager, String str, String str2, String str3, int i, Object obj) {
        if ((i & 2) != 0) {
            str2 = "";
        }
        if ((i & 4) != 0) {
            str3 = "";
        }
        return fidoManager.setLanguage(str, str2, str3);
    }

    /**
     * This function is used to set the language of the FIDO SDK.
     * It will call AuthSDK.setLanguage function
     */
    public final AuthSDKStatusCode setLanguage(String str, String str2, String str3) {
        Intrinsics.checkNotNullParameter(str, "");
        Intrinsics.checkNotNullParameter(str2, "");
        Intrinsics.checkNotNullParameter(str3, "");
        try {
            // The language string is mapped to an AppLanguage inside the try, so an exception from
            // either the mapping or the SDK yields null.
            return AuthSDK.setLanguage(AppLanguage.Companion.languageOf(str), str2, str3);
        } catch (Exception e) {
            return null;
        }
    }

    public static final class Companion {
        private Companion() {
            super();
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
