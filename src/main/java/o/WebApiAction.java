/*
 * Maps action name strings to enum constants, so an incoming action name can be resolved to a
 * typed action with Companion.fromValue. Each constant keeps its exact name in value. fromValue
 * scans the constants in declaration order and returns the first exact, case-sensitive match, or
 * null if none matches. VALUES_ARRAY holds the same constants in the same order as values().
 */
package o;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum WebApiAction {
    VerifyCertificate("verifyCertificate"),
    GetAES256Key("getAES256Key"),
    GetAES256Data("getAES256Data"),
    GetAES256DecryptData("getAES256DecryptData"),
    GetSHA256Data("getSHA256Data"),
    GetRSAData("getRSAData"),

    SetStorageData("setStorageData"),
    GetStorageData("getStorageData"),

    GetAppValue("getAppValue"),
    SetAppValue("setAppValue"),

    SaveAlbumPhoto("saveAlbumPhoto"),
    GetAlbumPhoto("getAlbumPhoto"),
    GetContactsInfo("getContactsInfo"),
    OpenPdfReader("openPdfReader"),
    OpenWeb("openWeb"),
    CheckPermission("checkPermission"),
    RequestPermission("requestPermission"),
    GetGeoLocation("getGeoLocation"),
    StartBarcodeScanner("startBarcodeScanner"),
    StopBarcodeScanner("stopBarcodeScanner"),
    DecodeBarcodePhoto("decodeBarcodePhoto"),
    OnAndroidBackPress("onAndroidBackPress"),
    SetBrightness("setBrightness"),
    SetFlashlight("setFlashlight"),
    CheckNetworkStatus("checkNetworkStatus"),
    /**
     * The name strings use lowercase "webview" unlike the constant names, so a lookup must pass
     * "webviewForeground" and not "webViewForeground".
     */
    WebViewForeground("webviewForeground"),
    WebViewBackground("webviewBackground"),
    TerminateWebView("terminateWebview"),
    TerminateApp("terminateApp"),
    NotifyScreenshot("notifyScreenshot"),
    AllowScreenRecording("allowScreenRecording"),
    BlockScreenRecording("blockScreenRecording"),
    CallPhone("callPhone"),
    ShareContent("shareContent"),
    SendWebApi("sendWebApi");

    /**
     * Built during class initialization, after all constants exist. It is a separate array from
     * the one values() returns, and fromValue does not read it.
     */
    public static final WebApiAction[] VALUES_ARRAY = buildValues();
    public static final Companion companion = new Companion(null);
    public final String value;

    WebApiAction(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }

    public static final class Companion {
        public Companion() {}

        /**
         * Linear scan over values(), which copies the constant array on each call. For example,
         * "getRSAData" returns GetRSAData, while "GetRSAData" or "getrsadata" returns null.
         */
        public final WebApiAction fromValue(String value) {
            // A null name throws NullPointerException instead of returning null.
            Intrinsics.checkNotNull(value, "");
            for (WebApiAction action : WebApiAction.values()) {
                if (Intrinsics.areEqual(action.getValue(), value)) {
                    return action;
                }
            }
            return null;
        }

        /**
         * The marker argument is ignored; this overload only delegates to the no-argument
         * constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Lists the constants in declaration order. A new constant must be added here as well, or
     * VALUES_ARRAY will lack it.
     */
    public static final WebApiAction[] buildValues() {
        return new WebApiAction[]{
                VerifyCertificate,
                GetAES256Key,
                GetAES256Data,
                GetAES256DecryptData,
                GetSHA256Data,
                GetRSAData,
                SetStorageData,
                GetStorageData,
                GetAppValue,
                SetAppValue,
                SaveAlbumPhoto,
                GetAlbumPhoto,
                GetContactsInfo,
                OpenPdfReader,
                OpenWeb,
                CheckPermission,
                RequestPermission,
                GetGeoLocation,
                StartBarcodeScanner,
                StopBarcodeScanner,
                DecodeBarcodePhoto,
                OnAndroidBackPress,
                SetBrightness,
                SetFlashlight,
                CheckNetworkStatus,
                WebViewForeground,
                WebViewBackground,
                TerminateWebView,
                TerminateApp,
                NotifyScreenshot,
                AllowScreenRecording,
                BlockScreenRecording,
                CallPhone,
                ShareContent,
                SendWebApi
        };
    }
}
