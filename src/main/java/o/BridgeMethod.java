/*
 * Lists the calls exchanged with a web page, each bound to the exact string name used on the
 * JavaScript side. The companion turns an incoming name back into its constant, so adding a call
 * needs only a new constant with its name.
 */
package o;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum BridgeMethod {
    NotifyScreenshot("notifyScreenshot"),
    GetSupportedAuthenticator("getSupportedAuthenticator"),
    DoRegistration("doRegistration"),
    SyncRegData("syncRegData"),
    DoAuthentication("doAuthentication"),
    DoDeregistrationByUserName("doDeregistrationByUserName"),
    GetDeviceInfo("getDeviceInfo"),
    GetNotificationInfo("getNotificationInfo"),
    GetLoginPasswordData("getLoginPasswordData"),
    GetQuickLoginTokenDecryptData("getQuickLoginTokenDecryptData"),
    GetTransactionPasswordData("getTransactionPasswordData"),
    GetTWPayTokenDecryptData("getTWPayTokenDecryptData"),
    GetANSI98FormatData("getANSI98FormatData"),
    GetRootStatus("getRootStatus"),
    RequestSpeechRecognitionPermission("requestSpeechRecognitionPermission"),
    GetSpeechRecognizerData("getSpeechRecognizerData"),
    ShowTutorial("showTutorial"),
    GetEnvironmentInfo("getEnvironmentInfo"),
    SendLogEvent("sendLogEvent"),
    UpdateWebFile("updateWebFile"),
    SetLanguage("setLanguage"),
    GetLanguage("getLanguage"),
    RequestInAppReview("requestInAppReview"),
    GetGoogleSrvStatus("getGoogleSrvStatus"),
    StartDetectScreen("startDetectScreen"),
    StopDetectScreen("stopDetectScreen");

    public static final Companion companion = new Companion(null);
    /**
     * Must be unique across constants, because fromJsName returns the first match in declaration
     * order.
     */
    private final String jsName;

    BridgeMethod(String jsName) {
        this.jsName = jsName;
    }

    public final String getJsName() {
        return jsName;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Scans values() in declaration order with case-sensitive equality, so "getLanguage"
         * resolves to GetLanguage while "GetLanguage" or any unknown name returns null. Callers
         * must handle that null.
         */
        public final BridgeMethod fromJsName(String jsName) {
            // A null argument fails here with an exception instead of returning null.
            Intrinsics.checkNotNullParameter(jsName, "");
            for (BridgeMethod method : BridgeMethod.values()) {
                if (Intrinsics.areEqual((Object) method.getJsName(), (Object) jsName)) {
                    return method;
                }
            }
            return null;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
