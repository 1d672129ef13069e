/*
 * Turns JSON request strings from the hybrid web layer into calls on native handler components,
 * with one public handle method per request kind. Each handler null-checks its arguments, parses
 * the request with the shared gson instance, and validates the required fields. It then converts
 * enum-like strings into typed values and passes them, with a callback object, to the component.
 * The callback is built from the parsed request, responseListener and this dispatcher, so success
 * replies reach responseListener through it; handleGetSha256Data alone builds and sends its reply
 * itself. Failures found before the component is called are logged at WARN by one of the three log
 * helpers and reported to responseWithResultListener as FailUnknown (parse failure),
 * FailMissingParams (absent or blank field) or FailUnknownParams (value not recognized).
 */
package o;

import com.google.gson.Gson;

import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Parses JSON requests coming from the hybrid web layer, validates their parameters and forwards them
 * to the matching handler. Failures are logged and reported through the result listener.
 */
public final class HybridRequestDispatcher {
    /**
     * Single Gson instance built once per dispatcher. Every handler uses it to parse its request,
     * and handleGetSha256Data also uses it to serialize the reply.
     */
    public final Gson gson = new AnnotatedGsonBuilder().disableHtmlEscaping().create();

    /**
     * Screen-recording requests carry no parameters, so only the common envelope is parsed. A null
     * from JsonUtils.fromJson counts as a parse failure and is answered with FailUnknown without
     * touching the controller; otherwise allowScreenRecording receives a ShareContentCallback
     * built from the parsed request, responseListener and this dispatcher.
     */
    public final void handleAllowScreenRecording(String request, ScreenRecordingController component,
            Function1<? super String, Unit> responseListener,
            Function1<? super DispatchResult, Unit> responseWithResultListener) {
        // All four arguments are checked before any JSON is read, so a null from the caller throws
        // here instead of surfacing later inside a callback; the empty name string means the
        // exception names no parameter.
        Intrinsics.checkNotNullParameter(request, "");
        Intrinsics.checkNotNullParameter(component, "");
        Intrinsics.checkNotNullParameter(responseListener, "");
        Intrinsics.checkNotNullParameter(responseWithResultListener, "");
        BasicRequest basicRequest = JsonUtils.fromJson(this.gson, request, BasicRequest.class);
        if (basicRequest == null) {
            // The label passed to each log helper is the request name, so log lines can be matched
            // to the handler that wrote them.
            logParsingFailure("allowScreenRecording");
            responseWithResultListener.invoke(new DispatchResult(ResultStatus.FailUnknown));
            return;
        }
        component.allowScreenRecording(new ShareContentCallback(basicRequest, responseListener, this));
    }

    /**
     * Same envelope-only parse and callback type as handleAllowScreenRecording; only the
     * controller method called and the name used in log lines differ.
     */
    public final void handleBlockScreenRecording(String request, ScreenRecordingController component,
            Function1<? super String, Unit> responseListener,
            Function1<? super DispatchResult, Unit> responseWithResultListener) {
        Intrinsics.checkNotNullParameter(request, "");
        Intrinsics.checkNotNullParameter(component, "");
        Intrinsics.checkNotNullParameter(responseListener, "");
        Intrinsics.checkNotNullParameter(responseWithResultListener, "");
        BasicRequest basicRequest = JsonUtils.fromJson(this.gson, request, BasicRequest.class);
        if (basicRequest == null) {
            logParsingFailure("blockScreenRecording");
            responseWithResultListener.invoke(new DispatchResult(ResultStatus.FailUnknown));
            return;
        }
        component.blockScreenRecording(new ShareContentCallback(basicRequest, responseListener, this));
    }

    /**
     * Validates a list of permission names before asking the component to request them. An absent
     * or empty list gives FailMissingParams, and any name that does not resolve to a Permission
     * gives FailUnknownParams. Only a fully resolved list is forwarded.
     */
    public final void handleRequestPermission(String request, PermissionChecker component,
            Function1<? super String, Unit> responseListener,
            Function1<? super DispatchResult, Unit> responseWithResultListener) {
        Intrinsics.checkNotNullParameter(request, "");
        Intrinsics.checkNotNullParameter(component, "");
        Intrinsics.checkNotNullParameter(responseListener, "");
        Intrinsics.checkNotNullParameter(responseWithResultListener, "");
        PermissionRequest permissionRequest = JsonUtils.fromJson(this.gson, request, PermissionRequest.class);
        if (permissionRequest == null) {
            logParsingFailure("requestPermission");
            responseWithResultListener.invoke(new DispatchResult(ResultStatus.FailUnknown));
            return;
        }
        // Three cases count as missing here: no params object, a null permissions collection, or
        // an empty one. An empty list is therefore rejected rather than forwarded as a request for
        // nothing.
        PermissionArgs params = permissionRequest.getParams();
        Collection<String> permissionNames;
        if (params == null || (permissionNames = params.getPermissions()) == null || permissionNames.isEmpty()) {
            logMissingParams("requestPermission");
            responseWithResultListener.invoke(new DispatchResult(ResultStatus.FailMissingParams));
            return;
        }
        // Each name is mapped through Permission.Companion.fromValue. Names that map to null are
        // skipped in this loop and caught by the size comparison that follows.
        ArrayList<Permission> permissions = new ArrayList<>();
        for (String permissionName : permissionRequest.getParams().getPermissions()) {
            Permission permission = Permission.Companion.fromValue(permissionName);
            if (permission != null) {
                permissions.add(permission);
            }
        }
        // Comparing counts detects any unresolved name. For example, if two names are sent and
        // only one resolves, the list holds 1 against 2 and the request fails. Duplicate names
        // that both resolve keep the counts equal, so they pass and appear twice in the forwarded
        // list.
        if (permissions.size() != permissionRequest.getParams().getPermissions().size()) {
            logUnknownParams("requestPermission");
            responseWithResultListener.invoke(new DispatchResult(ResultStatus.FailUnknownParams));
            return;
        }
        // The resolved list keeps the order of the incoming names, minus nothing, because a
        // mismatch would already have returned above.
        component.requestPermission(permissions, new HybridRequestDispatcher$CheckPermissionCallback(permissionRequest, responseListener, this));
    }

    /**
     * Repeats handleRequestPermission step for step, ending in checkPermission instead of
     * requestPermission. A change to the validation in one method leaves the other untouched
     * unless it is made in both.
     */
    public final void handleCheckPermission(String request, PermissionChecker component,
            Function1<? super String, Unit> responseListener,
            Function1<? super DispatchResult, Unit> responseWithResultListener) {
        Intrinsics.checkNotNullParameter(request, "");
        Intrinsics.checkNotNullParameter(component, "");
        Intrinsics.checkNotNullParameter(responseListener, "");
        Intrinsics.checkNotNullParameter(responseWithResultListener, "");
        PermissionRequest permissionRequest = JsonUtils.fromJson(this.gson, request, PermissionRequest.class);
        if (permissionRequest == null) {
            logParsingFailure("checkPermission");
            responseWithResultListener.invoke(new DispatchResult(ResultStatus.FailUnknown));
            return;
        }
        PermissionArgs params = permissionRequest.getParams();
        Collection<String> permissionNames;
        // Same three missing cases as the request path: no params, a null permission collection,
        // or an empty one.
        if (params == null || (permissionNames = params.getPermissions()) == null || permissionNames.isEmpty()) {
            logMissingParams("checkPermission");
            responseWithResultListener.invoke(new DispatchResult(ResultStatus.FailMissingParams));
            return;
        }
        ArrayList<Permission> permissions = new ArrayList<>();
        for (String permissionName : permissionRequest.getParams().getPermissions()) {
            Permission permission = Permission.Companion.fromValue(permissionName);
            if (permission != null) {
                permissions.add(permission);
            }
        }
        // The same count comparison rejects the whole request when a single name is unknown; no
        // partial check is made on the resolved subset.
        if (permissions.size() != permissionRequest.getParams().getPermissions().size()) {
            logUnknownParams("checkPermission");
            responseWithResultListener.invoke(new DispatchResult(ResultStatus.FailUnknownParams));
            return;
        }
        component.checkPermission(permissions, new HybridRequestDispatcher$CheckPermissionCallback(permissionRequest, responseListener, this));
    }

    /**
     * A location request reads no parameters. Once the envelope parses, onLocation receives a
     * GeolocationHandler wrapping the request, responseListener and this dispatcher.
     */
    public final void handleGetGeoLocation(String request, LocationHandler component,
            Function1<? super String, Unit> responseListener,
            Function1<? super DispatchResult, Unit> responseWithResultListener) {
        Intrinsics.checkNotNullParameter(request, "");
        Intrinsics.checkNotNullParameter(component, "");
        Intrinsics.checkNotNullParameter(responseListener, "");
        Intrinsics.checkNotNullParameter(responseWithResultListener, "");
        BasicRequest basicRequest = JsonUtils.fromJson(this.gson, request, BasicRequest.class);
        if (basicRequest == null) {
            logParsingFailure("getGeoLocation");
            responseWithResultListener.invoke(new DispatchResult(ResultStatus.FailUnknown));
            return;
        }
        component.onLocation(new GeolocationHandler(basicRequest, responseListener, this));
    }

    /**
     * Needs a non-blank key and a non-null value. An empty value string is accepted because only
     * null is rejected for the value. Both fields go to the component's onRead method with a
     * ShareContentCallback.
     */
    public final void handleSetAppValue(String request, ResultCallback component,
            Function1<? super String, Unit> responseListener,
            Function1<? super DispatchResult, Unit> responseWithResultListener) {
        Intrinsics.checkNotNullParameter(request, "");
        Intrinsics.checkNotNullParameter(component, "");
        Intrinsics.checkNotNullParameter(responseListener, "");
        Intrinsics.checkNotNullParameter(responseWithResultListener, "");
        SetAppValueRequest setAppValueRequest = JsonUtils.fromJson(this.gson, request, SetAppValueRequest.class);
        if (setAppValueRequest == null) {
            logParsingFailure("setAppValue");
            responseWithResultListener.invoke(new DispatchResult(ResultStatus.FailUnknown));
            return;
        }
        SetAppValueRequestArgs params = setAppValueRequest.getParams();
        String key;
        // Any failed condition in this chain, including a blank key or a null value, falls out of
        // the nested ifs to the shared missing-params report below.
        if (params != null && (key = params.getKey()) != null && !AuthTypeChecks.isBlank(key)) {
            if (setAppValueRequest.getParams().getValue() != null) {
                component.onRead(setAppValueRequest.getParams().getKey(), setAppValueRequest.getParams().getValue(), new ShareContentCallback(setAppValueRequest, responseListener, this));
                return;
            }
        }
        // Every validation failure above ends here, because the only successful path returns
        // early.
        logMissingParams("setAppValue");
        responseWithResultListener.invoke(new DispatchResult(ResultStatus.FailMissingParams));
    }

    /**
     * Only a non-blank key is required. It is handed to the component's onWrite method together
     * with an AppValueHandler that wraps the parsed request and responseListener.
     */
    public final void handleGetAppValue(String request, ResultCallback component,
            Function1<? super String, Unit> responseListener,
            Function1<? super DispatchResult, Unit> responseWithResultListener) {
        Intrinsics.checkNotNullParameter(request, "");
        Intrinsics.checkNotNullParameter(component, "");
        Intrinsics.checkNotNullParameter(responseListener, "");
        Intrinsics.checkNotNullParameter(responseWithResultListener, "");
        AppValueRequest ubi = JsonUtils.fromJson(this.gson, request, AppValueRequest.class);
        if (ubi == null) {
            logParsingFailure("getAppValue");
            responseWithResultListener.invoke(new DispatchResult(ResultStatus.FailUnknown));
            return;
        }
        AppValueArgs tweak = ubi.getParams();
        String key;
        // A null params object, a null key or a blank key all lead to the same FailMissingParams
        // report.
        if (tweak != null && (key = tweak.getKey()) != null && !AuthTypeChecks.isBlank(key)) {
            component.onWrite(ubi.getParams().getKey(), new AppValueHandler(ubi, responseListener, this));
            return;
        }
        logMissingParams("getAppValue");
        responseWithResultListener.invoke(new DispatchResult(ResultStatus.FailMissingParams));
    }

    /**
     * Three fields gate the call: type and fileName must be non-null, and data must be non-blank.
     * A blank fileName still passes, because only null is tested for it. The type string is
     * resolved to an Encoding only after those checks, so an absent type gives FailMissingParams
     * while an unrecognized one gives FailUnknownParams.
     */
    public final void handleOpenPdfReader(String request, PdfViewer component,
            Function1<? super String, Unit> responseListener,
            Function1<? super DispatchResult, Unit> responseWithResultListener) {
        Intrinsics.checkNotNullParameter(request, "");
        Intrinsics.checkNotNullParameter(component, "");
        Intrinsics.checkNotNullParameter(responseListener, "");
        Intrinsics.checkNotNullParameter(responseWithResultListener, "");
        OpenPdfReaderRequest pdfReaderRequest = JsonUtils.fromJson(this.gson, request, OpenPdfReaderRequest.class);
        if (pdfReaderRequest == null) {
            logParsingFailure("openPdfReader");
            responseWithResultListener.invoke(new DispatchResult(ResultStatus.FailUnknown));
            return;
        }
        OpenPdfReaderArgs params = pdfReaderRequest.getParams();
        if (params != null && params.getType() != null) {
            if (pdfReaderRequest.getParams().getFileName() != null) {
                String location = pdfReaderRequest.getParams().getData();
                if (location != null && !AuthTypeChecks.isBlank(location)) {
                    // Encoding.Companion.fromValue returning null is the only way this handler
                    // reaches FailUnknownParams.
                    Encoding source = Encoding.Companion.fromValue(pdfReaderRequest.getParams().getType());
                    if (source == null) {
                        logUnknownParams("openPdfReader");
                        responseWithResultListener.invoke(new DispatchResult(ResultStatus.FailUnknownParams));
                        return;
                    }
                    // Arguments reach openPdfReader in the order encoding, fileName, data, each
                    // read again from the parsed params.
                    component.openPdfReader(source, pdfReaderRequest.getParams().getFileName(), pdfReaderRequest.getParams().getData(), new ShareContentCallback(pdfReaderRequest, responseListener, this));
                    return;
                }
            }
        }
        logMissingParams("openPdfReader");
        responseWithResultListener.invoke(new DispatchResult(ResultStatus.FailMissingParams));
    }

    /**
     * Checks only that the phone number is non-blank. No format check happens here, so any
     * non-blank text is passed unchanged to callPhone.
     */
    public final void handleCallPhone(String request, PhoneCaller component,
            Function1<? super String, Unit> responseListener,
            Function1<? super DispatchResult, Unit> responseWithResultListener) {
        Intrinsics.checkNotNullParameter(request, "");
        Intrinsics.checkNotNullParameter(component, "");
        Intrinsics.checkNotNullParameter(responseListener, "");
        Intrinsics.checkNotNullParameter(responseWithResultListener, "");
        CallPhoneRequest configuration = JsonUtils.fromJson(this.gson, request, CallPhoneRequest.class);
        if (configuration == null) {
            logParsingFailure("callPhone");
            responseWithResultListener.invoke(new DispatchResult(ResultStatus.FailUnknown));
            return;
        }
        CallPhoneArgs params = configuration.getParams();
        String phoneNumber;
        if (params != null && (phoneNumber = params.getPhoneNumber()) != null && !AuthTypeChecks.isBlank(phoneNumber)) {
            component.callPhone(configuration.getParams().getPhoneNumber(), new ShareContentCallback(configuration, responseListener, this));
            return;
        }
        logMissingParams("callPhone");
        responseWithResultListener.invoke(new DispatchResult(ResultStatus.FailMissingParams));
    }

    /**
     * Validation order decides the status sent back. Blank data, or a null mode or padding, gives
     * FailMissingParams. Mode and padding that are present but fail to resolve give
     * FailUnknownParams. Only when both resolve is encrypt called.
     */
    public final void handleGetAes256Data(String request, HybridConfig component,
            Function1<? super String, Unit> responseListener,
            Function1<? super DispatchResult, Unit> responseWithResultListener) {
        Intrinsics.checkNotNullParameter(request, "");
        Intrinsics.checkNotNullParameter(component, "");
        Intrinsics.checkNotNullParameter(responseListener, "");
        Intrinsics.checkNotNullParameter(responseWithResultListener, "");
        GetAES256DataRequest aesDataRequest = JsonUtils.fromJson(this.gson, request, GetAES256DataRequest.class);
        if (aesDataRequest == null) {
            logParsingFailure("getAES256Data");
            responseWithResultListener.invoke(new DispatchResult(ResultStatus.FailUnknown));
            return;
        }
        GetAES256DataArgs params = aesDataRequest.getParams();
        String data;
        if (params != null && (data = params.getData()) != null && !AuthTypeChecks.isBlank(data)) {
            // Mode and padding are tested for presence first and resolved afterwards, so an
            // unknown value is never reported as missing.
            if (aesDataRequest.getParams().getMode() != null && aesDataRequest.getParams().getPadding() != null) {
                BlockMode mode = BlockMode.Companion.fromValue(aesDataRequest.getParams().getMode());
                Padding padding = Padding.Companion.fromValue(aesDataRequest.getParams().getPadding());
                if (mode != null && padding != null) {
                    // A null key falls back to getTag() of the HybridBridge singleton. A blank key
                    // is not replaced and is passed on as given.
                    String key = aesDataRequest.getParams().getKey();
                    if (key == null) {
                        key = HybridBridge.Companion.getInstance().getTag();
                    }
                    // The iv is forwarded without any check and may be null here, whereas
                    // handleGetAes256DecryptData requires it before calling decrypt.
                    component.encrypt(key, mode, padding, aesDataRequest.getParams().getIv(), aesDataRequest.getParams().getData(), new Aes256DataHandler(aesDataRequest, responseListener, this));
                    return;
                }
                logUnknownParams("getAES256Data");
                responseWithResultListener.invoke(new DispatchResult(ResultStatus.FailUnknownParams));
                return;
            }
        }
        logMissingParams("getAES256Data");
        responseWithResultListener.invoke(new DispatchResult(ResultStatus.FailMissingParams));
    }

    /**
     * Forwards an HTTP-style request to the component. The url and the method name must both be
     * non-blank, and the method must resolve through HttpMethod.Companion.fromValue; body, headers
     * and timeout are optional.
     */
    public final void handleSendWebApi(String request, WebApiSender component,
            Function1<? super String, Unit> responseListener,
            Function1<? super DispatchResult, Unit> responseWithResultListener) {
        Intrinsics.checkNotNullParameter(request, "");
        Intrinsics.checkNotNullParameter(component, "");
        Intrinsics.checkNotNullParameter(responseListener, "");
        Intrinsics.checkNotNullParameter(responseWithResultListener, "");
        WebApiRequest webApiRequest = JsonUtils.fromJson(this.gson, request, WebApiRequest.class);
        if (webApiRequest == null) {
            logParsingFailure("sendWebApi");
            responseWithResultListener.invoke(new DispatchResult(ResultStatus.FailUnknown));
            return;
        }
        WebApiRequestArgs webApiArgs = webApiRequest.getParams();
        String target;
        // A missing or blank url skips all the nested checks and ends in FailMissingParams.
        if (webApiArgs != null && (target = webApiArgs.getUrl()) != null && !AuthTypeChecks.isBlank(target)) {
            String methodName = webApiRequest.getParams().getMethod();
            if (methodName != null && !AuthTypeChecks.isBlank(methodName)) {
                HttpMethod method = HttpMethod.Companion.fromValue(webApiRequest.getParams().getMethod());
                // A non-blank method string that fromValue does not recognize is reported as
                // unknown rather than missing.
                if (method == null) {
                    logUnknownParams("sendWebApi");
                    responseWithResultListener.invoke(new DispatchResult(ResultStatus.FailUnknownParams));
                    return;
                }
                // Body, headers and timeout are passed exactly as parsed, nulls included. The
                // resolved HttpMethod is handed both to request and to the callback.
                component.request(webApiRequest.getParams().getUrl(), method, webApiRequest.getParams().getBody(), webApiRequest.getParams().getHeaders(), webApiRequest.getParams().getTimeout(), new HybridRequestDispatcher$SendWebApiCallback(webApiRequest, method, responseListener, this));
                return;
            }
        }
        logMissingParams("sendWebApi");
        responseWithResultListener.invoke(new DispatchResult(ResultStatus.FailMissingParams));
    }

    /**
     * Only checks that a brightness value is present. No range is applied here, so the value
     * reaches setBrightness exactly as parsed.
     */
    public final void handleSetBrightness(String request, BrightnessController component,
            Function1<? super String, Unit> responseListener,
            Function1<? super DispatchResult, Unit> responseWithResultListener) {
        Intrinsics.checkNotNullParameter(request, "");
        Intrinsics.checkNotNullParameter(component, "");
        Intrinsics.checkNotNullParameter(responseListener, "");
        Intrinsics.checkNotNullParameter(responseWithResultListener, "");
        BrightnessRequest brightnessRequest = JsonUtils.fromJson(this.gson, request, BrightnessRequest.class);
        if (brightnessRequest == null) {
            logParsingFailure("setBrightness");
            responseWithResultListener.invoke(new DispatchResult(ResultStatus.FailUnknown));
            return;
        }
        BrightnessArgs params = brightnessRequest.getParams();
        if (params != null && params.getBrightness() != null) {
            component.setBrightness(brightnessRequest.getParams().getBrightness(), new ShareContentCallback(brightnessRequest, responseListener, this));
            return;
        }
        logMissingParams("setBrightness");
        responseWithResultListener.invoke(new DispatchResult(ResultStatus.FailMissingParams));
    }

    /**
     * Envelope-only request. After a successful parse, getContacts receives a ContactsInfoHandler,
     * and no fields of the request are read here.
     */
    public final void handleGetContactsInfo(String request, ContactsProvider component,
            Function1<? super String, Unit> responseListener,
            Function1<? super DispatchResult, Unit> responseWithResultListener) {
        Intrinsics.checkNotNullParameter(request, "");
        Intrinsics.checkNotNullParameter(component, "");
        Intrinsics.checkNotNullParameter(responseListener, "");
        Intrinsics.checkNotNullParameter(responseWithResultListener, "");
        BasicRequest basicRequest = JsonUtils.fromJson(this.gson, request, BasicRequest.class);
        if (basicRequest == null) {
            logParsingFailure("getContactsInfo");
            responseWithResultListener.invoke(new DispatchResult(ResultStatus.FailUnknown));
            return;
        }
        component.getContacts(new ContactsInfoHandler(basicRequest, responseListener, this));
    }

    /**
     * Envelope-only request. After a successful parse, checkNetworkStatus receives the
     * CheckNetworkStatusCallback built from the request and responseListener.
     */
    public final void handleCheckNetworkStatus(String request, NetworkStatusChecker component,
            Function1<? super String, Unit> responseListener,
            Function1<? super DispatchResult, Unit> responseWithResultListener) {
        Intrinsics.checkNotNullParameter(request, "");
        Intrinsics.checkNotNullParameter(component, "");
        Intrinsics.checkNotNullParameter(responseListener, "");
        Intrinsics.checkNotNullParameter(responseWithResultListener, "");
        BasicRequest basicRequest = JsonUtils.fromJson(this.gson, request, BasicRequest.class);
        if (basicRequest == null) {
            logParsingFailure("checkNetworkStatus");
            responseWithResultListener.invoke(new DispatchResult(ResultStatus.FailUnknown));
            return;
        }
        component.checkNetworkStatus(new HybridRequestDispatcher$CheckNetworkStatusCallback(basicRequest, responseListener, this));
    }

    /**
     * Starts a scan over a rectangle with a set of barcode formats, validating in two stages. The
     * first stage checks that fields are present and non-blank; the second converts them to
     * numbers and BarcodeType values.
     */
    public final void handleStartBarcodeScanner(String request, BarcodeScannerController component,
            Function1<? super String, Unit> responseListener,
            Function1<? super DispatchResult, Unit> responseWithResultListener) {
        Intrinsics.checkNotNullParameter(request, "");
        Intrinsics.checkNotNullParameter(component, "");
        Intrinsics.checkNotNullParameter(responseListener, "");
        Intrinsics.checkNotNullParameter(responseWithResultListener, "");
        BarcodeScannerRequest barcodeScannerRequest = JsonUtils.fromJson(this.gson, request, BarcodeScannerRequest.class);
        if (barcodeScannerRequest == null) {
            logParsingFailure("startBarcodeScanner");
            responseWithResultListener.invoke(new DispatchResult(ResultStatus.FailUnknown));
            return;
        }
        BarcodeScannerArgs params = barcodeScannerRequest.getParams();
        String xText;
        // Missing-params stage: x, y, width and height must each be non-blank text, and formats
        // must be a non-empty collection. Failing any of these skips the conversion below and ends
        // in FailMissingParams.
        if (params != null && (xText = params.getX()) != null && !AuthTypeChecks.isBlank(xText)) {
            String yText = barcodeScannerRequest.getParams().getY();
            if (yText != null && !AuthTypeChecks.isBlank(yText)) {
                String widthText = barcodeScannerRequest.getParams().getWidth();
                if (widthText != null && !AuthTypeChecks.isBlank(widthText)) {
                    String heightText = barcodeScannerRequest.getParams().getHeight();
                    if (heightText != null && !AuthTypeChecks.isBlank(heightText)) {
                        Collection<String> formatNames = barcodeScannerRequest.getParams().getFormats();
                        if (formatNames != null && !formatNames.isEmpty()) {
                            // Conversion stage: each coordinate text goes through
                            // AuthTypeChecks.parseDouble, and the results are held as nullable
                            // Doubles to be checked together with the formats.
                            Double x = AuthTypeChecks.parseDouble(barcodeScannerRequest.getParams().getX());
                            Double y = AuthTypeChecks.parseDouble(barcodeScannerRequest.getParams().getY());
                            Double width = AuthTypeChecks.parseDouble(barcodeScannerRequest.getParams().getWidth());
                            Double height = AuthTypeChecks.parseDouble(barcodeScannerRequest.getParams().getHeight());
                            ArrayList<BarcodeType> formats = new ArrayList<>();
                            // Format names that BarcodeType.FACTORY.fromValue does not recognize
                            // are skipped here, which shortens the list relative to the input.
                            for (String formatName : barcodeScannerRequest.getParams().getFormats()) {
                                BarcodeType format = BarcodeType.FACTORY.fromValue(formatName);
                                if (format != null) {
                                    formats.add(format);
                                }
                            }
                            // Any coordinate for which parseDouble returned null, or any
                            // unrecognized format, sends FailUnknownParams. For example, three
                            // format names with one unknown give 2 against 3, so the scan does not
                            // start.
                            if (x != null && y != null && width != null && height != null
                                    && formats.size() == barcodeScannerRequest.getParams().getFormats().size()) {
                                component.startScan(x, y, width, height, formats, new BarcodeScannerHandler(barcodeScannerRequest, responseListener, this));
                                return;
                            }
                            logUnknownParams("startBarcodeScanner");
                            responseWithResultListener.invoke(new DispatchResult(ResultStatus.FailUnknownParams));
                            return;
                        }
                    }
                }
            }
        }
        logMissingParams("startBarcodeScanner");
        responseWithResultListener.invoke(new DispatchResult(ResultStatus.FailMissingParams));
    }

    /**
     * Reads a stored value by key. The key must be non-blank, and it is passed to getValue with a
     * GetStorageDataCallback wrapping the request and responseListener.
     */
    public final void handleGetStorageData(String request, HybridConfig component,
            Function1<? super String, Unit> responseListener,
            Function1<? super DispatchResult, Unit> responseWithResultListener) {
        Intrinsics.checkNotNullParameter(request, "");
        Intrinsics.checkNotNullParameter(component, "");
        Intrinsics.checkNotNullParameter(responseListener, "");
        Intrinsics.checkNotNullParameter(responseWithResultListener, "");
        GetStorageDataRequest storageDataRequest = JsonUtils.fromJson(this.gson, request, GetStorageDataRequest.class);
        if (storageDataRequest == null) {
            logParsingFailure("getStorageData");
            responseWithResultListener.invoke(new DispatchResult(ResultStatus.FailUnknown));
            return;
        }
        GetStorageDataRequestArgs params = storageDataRequest.getParams();
        String key;
        if (params != null && (key = params.getKey()) != null && !AuthTypeChecks.isBlank(key)) {
            component.getValue(storageDataRequest.getParams().getKey(), new HybridRequestDispatcher$GetStorageDataCallback(storageDataRequest, responseListener, this));
            return;
        }
        logMissingParams("getStorageData");
        responseWithResultListener.invoke(new DispatchResult(ResultStatus.FailMissingParams));
    }

    /**
     * Stores a value under a key. The key must be non-blank and the value non-null, so an empty
     * value is accepted. Both go to setValue with a ShareContentCallback.
     */
    public final void handleSetStorageData(String request, HybridConfig component,
            Function1<? super String, Unit> responseListener,
            Function1<? super DispatchResult, Unit> responseWithResultListener) {
        Intrinsics.checkNotNullParameter(request, "");
        Intrinsics.checkNotNullParameter(component, "");
        Intrinsics.checkNotNullParameter(responseListener, "");
        Intrinsics.checkNotNullParameter(responseWithResultListener, "");
        StorageDataRequest storageDataRequest = JsonUtils.fromJson(this.gson, request, StorageDataRequest.class);
        if (storageDataRequest == null) {
            logParsingFailure("setStorageData");
            responseWithResultListener.invoke(new DispatchResult(ResultStatus.FailUnknown));
            return;
        }
        StoreDataRequestData storageData = storageDataRequest.getParams();
        String key;
        if (storageData != null && (key = storageData.getKey()) != null && !AuthTypeChecks.isBlank(key)) {
            if (storageDataRequest.getParams().getValue() != null) {
                component.setValue(storageDataRequest.getParams().getKey(), storageDataRequest.getParams().getValue(), new ShareContentCallback(storageDataRequest, responseListener, this));
                return;
            }
        }
        logMissingParams("setStorageData");
        responseWithResultListener.invoke(new DispatchResult(ResultStatus.FailMissingParams));
    }

    /**
     * Decrypt counterpart of handleGetAes256Data, with stricter presence rules: mode, padding and
     * iv must all be non-null and data must be non-blank before anything is resolved. Only
     * resolution failures of mode or padding give FailUnknownParams.
     */
    public final void handleGetAes256DecryptData(String request, HybridConfig component,
            Function1<? super String, Unit> responseListener,
            Function1<? super DispatchResult, Unit> responseWithResultListener) {
        Intrinsics.checkNotNullParameter(request, "");
        Intrinsics.checkNotNullParameter(component, "");
        Intrinsics.checkNotNullParameter(responseListener, "");
        Intrinsics.checkNotNullParameter(responseWithResultListener, "");
        Aes256DecryptRequest decryptRequest = JsonUtils.fromJson(this.gson, request, Aes256DecryptRequest.class);
        if (decryptRequest == null) {
            logParsingFailure("getAES256DecryptData");
            responseWithResultListener.invoke(new DispatchResult(ResultStatus.FailUnknown));
            return;
        }
        GetAES256DataArgs params = decryptRequest.getParams();
        // Any gap among mode, padding, iv and data falls through to the missing-params report at
        // the end.
        if (params != null && params.getMode() != null) {
            if (decryptRequest.getParams().getPadding() != null && decryptRequest.getParams().getIv() != null) {
                String data = decryptRequest.getParams().getData();
                if (data != null && !AuthTypeChecks.isBlank(data)) {
                    BlockMode mode = BlockMode.Companion.fromValue(decryptRequest.getParams().getMode());
                    Padding padding = Padding.Companion.fromValue(decryptRequest.getParams().getPadding());
                    if (mode != null && padding != null) {
                        // The key fallback matches the encrypt path: a null key uses the
                        // HybridBridge singleton's getTag(), and a blank key is passed on
                        // unchanged.
                        String key = decryptRequest.getParams().getKey();
                        if (key == null) {
                            key = HybridBridge.Companion.getInstance().getTag();
                        }
                        // The decrypt arguments follow the same order as encrypt: key, mode,
                        // padding, iv, data, then the handler.
                        component.decrypt(key, mode, padding, decryptRequest.getParams().getIv(), decryptRequest.getParams().getData(), new Aes256DecryptHandler(decryptRequest, responseListener, this));
                        return;
                    }
                    logUnknownParams("getAES256DecryptData");
                    responseWithResultListener.invoke(new DispatchResult(ResultStatus.FailUnknownParams));
                    return;
                }
            }
        }
        logMissingParams("getAES256DecryptData");
        responseWithResultListener.invoke(new DispatchResult(ResultStatus.FailMissingParams));
    }

    /**
     * The photo text must be non-blank. It is run through DataEncoding.decode before savePhoto is
     * called, so the controller receives the decoded string rather than the raw request field.
     */
    public final void handleSaveAlbumPhoto(String request, AlbumPhotoController component,
            Function1<? super String, Unit> responseListener,
            Function1<? super DispatchResult, Unit> responseWithResultListener) {
        Intrinsics.checkNotNullParameter(request, "");
        Intrinsics.checkNotNullParameter(component, "");
        Intrinsics.checkNotNullParameter(responseListener, "");
        Intrinsics.checkNotNullParameter(responseWithResultListener, "");
        SaveAlbumPhotoRequest saveAlbumPhotoRequest = JsonUtils.fromJson(this.gson, request, SaveAlbumPhotoRequest.class);
        if (saveAlbumPhotoRequest == null) {
            logParsingFailure("saveAlbumPhoto");
            responseWithResultListener.invoke(new DispatchResult(ResultStatus.FailUnknown));
            return;
        }
        SaveAlbumPhotoArgs params = saveAlbumPhotoRequest.getParams();
        String photo;
        if (params != null && (photo = params.getPhoto()) != null && !AuthTypeChecks.isBlank(photo)) {
            component.savePhoto(DataEncoding.decode(saveAlbumPhotoRequest.getParams().getPhoto()), new ShareContentCallback(saveAlbumPhotoRequest, responseListener, this));
            return;
        }
        logMissingParams("saveAlbumPhoto");
        responseWithResultListener.invoke(new DispatchResult(ResultStatus.FailMissingParams));
    }

    /**
     * Envelope-only request. pickPhoto is called with an AlbumPhotoHandler, and no request fields
     * are read.
     */
    public final void handleGetAlbumPhoto(String request, AlbumPhotoController component,
            Function1<? super String, Unit> responseListener,
            Function1<? super DispatchResult, Unit> responseWithResultListener) {
        Intrinsics.checkNotNullParameter(request, "");
        Intrinsics.checkNotNullParameter(component, "");
        Intrinsics.checkNotNullParameter(responseListener, "");
        Intrinsics.checkNotNullParameter(responseWithResultListener, "");
        BasicRequest basicRequest = JsonUtils.fromJson(this.gson, request, BasicRequest.class);
        if (basicRequest == null) {
            logParsingFailure("getAlbumPhoto");
            responseWithResultListener.invoke(new DispatchResult(ResultStatus.FailUnknown));
            return;
        }
        component.pickPhoto(new AlbumPhotoHandler(basicRequest, responseListener, this));
    }

    /**
     * Requires the isEnable field to be present. The value is passed as parsed to setFlashlight
     * with a SetFlashlightCallback, and both an on and an off request take this path.
     */
    public final void handleSetFlashlight(String request, FlashlightController component,
            Function1<? super String, Unit> responseListener,
            Function1<? super DispatchResult, Unit> responseWithResultListener) {
        Intrinsics.checkNotNullParameter(request, "");
        Intrinsics.checkNotNullParameter(component, "");
        Intrinsics.checkNotNullParameter(responseListener, "");
        Intrinsics.checkNotNullParameter(responseWithResultListener, "");
        FlashlightRequest flashlightRequest = JsonUtils.fromJson(this.gson, request, FlashlightRequest.class);
        if (flashlightRequest == null) {
            logParsingFailure("setFlashlight");
            responseWithResultListener.invoke(new DispatchResult(ResultStatus.FailUnknown));
            return;
        }
        FlashlightArgs parameter = flashlightRequest.getParams();
        if (parameter != null && parameter.getIsEnable() != null) {
            component.setFlashlight(flashlightRequest.getParams().getIsEnable(), new HybridRequestDispatcher$SetFlashlightCallback(flashlightRequest, responseListener, this));
            return;
        }
        logMissingParams("setFlashlight");
        responseWithResultListener.invoke(new DispatchResult(ResultStatus.FailMissingParams));
    }

    /**
     * Envelope-only request that calls stopScan with a ShareContentCallback. Unlike starting a
     * scan, it reads no coordinates or formats.
     */
    public final void handleStopBarcodeScanner(String request, BarcodeScannerController component,
            Function1<? super String, Unit> responseListener,
            Function1<? super DispatchResult, Unit> responseWithResultListener) {
        Intrinsics.checkNotNullParameter(request, "");
        Intrinsics.checkNotNullParameter(component, "");
        Intrinsics.checkNotNullParameter(responseListener, "");
        Intrinsics.checkNotNullParameter(responseWithResultListener, "");
        BasicRequest basicRequest = JsonUtils.fromJson(this.gson, request, BasicRequest.class);
        if (basicRequest == null) {
            logParsingFailure("stopBarcodeScanner");
            responseWithResultListener.invoke(new DispatchResult(ResultStatus.FailUnknown));
            return;
        }
        component.stopScan(new ShareContentCallback(basicRequest, responseListener, this));
    }

    /**
     * Only the photo is required; it is decoded before use. Format names are optional and filtered
     * rather than validated: a null collection passes null to decode, and unrecognized names are
     * dropped without an error.
     */
    public final void handleDecodeBarcodePhoto(String request, BarcodePhotoDecoder component,
            Function1<? super String, Unit> responseListener,
            Function1<? super DispatchResult, Unit> responseWithResultListener) {
        Intrinsics.checkNotNullParameter(request, "");
        Intrinsics.checkNotNullParameter(component, "");
        Intrinsics.checkNotNullParameter(responseListener, "");
        Intrinsics.checkNotNullParameter(responseWithResultListener, "");
        DecodeBarcodePhotoRequest decodeRequest = JsonUtils.fromJson(this.gson, request, DecodeBarcodePhotoRequest.class);
        if (decodeRequest == null) {
            logParsingFailure("decodeBarcodePhoto");
            responseWithResultListener.invoke(new DispatchResult(ResultStatus.FailUnknown));
            return;
        }
        DecodeBarcodePhotoArgs params = decodeRequest.getParams();
        String photoText;
        if (params != null && (photoText = params.getPhoto()) != null && !AuthTypeChecks.isBlank(photoText)) {
            String photo = DataEncoding.decode(decodeRequest.getParams().getPhoto());
            Iterable<String> formatNames = decodeRequest.getParams().getFormats();
            // formats stays null when no names were sent, which is distinct from an empty list
            // when every name sent was unrecognized.
            ArrayList<BarcodeType> formats = null;
            if (formatNames != null) {
                formats = new ArrayList<>();
                // Unlike handleStartBarcodeScanner, there is no count comparison, so one known and
                // one unknown name reach decode as a one-element list.
                for (String formatName : formatNames) {
                    BarcodeType format = BarcodeType.FACTORY.fromValue(formatName);
                    if (format != null) {
                        formats.add(format);
                    }
                }
            }
            component.decode(photo, formats, new DecodeBarcodePhotoHandler(decodeRequest, responseListener, this));
            return;
        }
        logMissingParams("decodeBarcodePhoto");
        responseWithResultListener.invoke(new DispatchResult(ResultStatus.FailMissingParams));
    }

    /**
     * The only handler that answers without a component. The SHA-256 of the data field is computed
     * right here, wrapped with a Success result in a HybridArgsResponse, turned into JSON with
     * gson, and sent to responseListener before the method returns.
     */
    public final void handleGetSha256Data(String request, Function1<? super String, Unit> responseListener, Function1<? super DispatchResult, Unit> responseWithResultListener) throws NoSuchAlgorithmException {
        Intrinsics.checkNotNullParameter(request, "");
        Intrinsics.checkNotNullParameter(responseListener, "");
        Intrinsics.checkNotNullParameter(responseWithResultListener, "");
        Sha256DataRequest sha256Request = JsonUtils.fromJson(this.gson, request, Sha256DataRequest.class);
        if (sha256Request == null) {
            logParsingFailure("getSHA256Data");
            responseWithResultListener.invoke(new DispatchResult(ResultStatus.FailUnknown));
            return;
        }
        Sha256DataArgs params = sha256Request.getParams();
        String data;
        // A blank or null data field gives FailMissingParams, so no digest is ever computed for
        // empty input.
        if (params != null && (data = params.getData()) != null && !AuthTypeChecks.isBlank(data)) {
            // The parsed request is embedded in the reply next to the Success result and the
            // digest.
            HybridArgsResponse response = new HybridArgsResponse(sha256Request, new DispatchResult(ResultStatus.Success), new Sha256DataResponseArgs(HashUtils.sha256(sha256Request.getParams().getData())));
            String json = this.gson.toJson(response);
            responseListener.invoke(json);
            return;
        }
        logMissingParams("getSHA256Data");
        responseWithResultListener.invoke(new DispatchResult(ResultStatus.FailMissingParams));
    }

    /**
     * Shares text, an image, or both. Type must be non-null and content non-blank; the type string
     * is then resolved to a ContentType, and an unresolvable type gives FailUnknownParams.
     */
    public final void handleShareContent(String request, ShareHandler component,
            Function1<? super String, Unit> responseListener,
            Function1<? super DispatchResult, Unit> responseWithResultListener) {
        Intrinsics.checkNotNullParameter(request, "");
        Intrinsics.checkNotNullParameter(component, "");
        Intrinsics.checkNotNullParameter(responseListener, "");
        Intrinsics.checkNotNullParameter(responseWithResultListener, "");
        ShareContentRequest shareContentRequest = JsonUtils.fromJson(this.gson, request, ShareContentRequest.class);
        if (shareContentRequest == null) {
            logParsingFailure("shareContent");
            responseWithResultListener.invoke(new DispatchResult(ResultStatus.FailUnknown));
            return;
        }
        ShareContentData shareContentData = shareContentRequest.getParams();
        if (shareContentData != null && shareContentData.getType() != null) {
            String content = shareContentRequest.getParams().getContent();
            if (content != null && !AuthTypeChecks.isBlank(content)) {
                ContentType contentType = ContentType.Companion.fromValue(shareContentRequest.getParams().getType());
                if (contentType == null) {
                    logUnknownParams("shareContent");
                    responseWithResultListener.invoke(new DispatchResult(ResultStatus.FailUnknownParams));
                    return;
                }
                // Each branch decides how content and the extra string reach shareContent. Text
                // sends content as given with an empty extra, Image sends the decoded content with
                // an empty extra, and Hybrid sends raw content with the decoded image as the
                // extra.
                switch (contentType) {
                    case Text:
                        component.shareContent(contentType, shareContentRequest.getParams().getContent(), "", new ShareContentCallback(shareContentRequest, responseListener, this));
                        break;
                    case Image: {
                        // For Image, the content field itself is decoded and becomes the shared
                        // payload.
                        String image = DataEncoding.decode(shareContentRequest.getParams().getContent());
                        String extra = shareContentRequest.getParams().getImage();
                        if (extra != null && !AuthTypeChecks.isBlank(extra)) {
                            DataEncoding.decode(shareContentRequest.getParams().getImage());
                        }
                        component.shareContent(contentType, image, "", new ShareContentCallback(shareContentRequest, responseListener, this));
                        break;
                    }
                    // Hybrid is the only type that needs the image field. A missing or blank image
                    // here is reported as FailUnknownParams rather than as missing params.
                    case Hybrid: {
                        String extra = shareContentRequest.getParams().getImage();
                        if (extra == null || AuthTypeChecks.isBlank(extra)) {
                            logUnknownParams("shareContent");
                            responseWithResultListener.invoke(new DispatchResult(ResultStatus.FailUnknownParams));
                            return;
                        }
                        component.shareContent(contentType, shareContentRequest.getParams().getContent(), DataEncoding.decode(shareContentRequest.getParams().getImage()), new ShareContentCallback(shareContentRequest, responseListener, this));
                        break;
                    }
                    // A content type without a branch makes no shareContent call and sends nothing
                    // to either listener.
                    default:
                        break;
                }
                return;
            }
        }
        logMissingParams("shareContent");
        responseWithResultListener.invoke(new DispatchResult(ResultStatus.FailMissingParams));
    }

    /**
     * Requires only that input is non-null, so an empty input string is accepted. The input is
     * handed to the component's digest method with an Aes256KeyHandler.
     */
    public final void handleGetAes256Key(String request, Aes256KeyProvider component,
            Function1<? super String, Unit> responseListener,
            Function1<? super DispatchResult, Unit> responseWithResultListener) throws NoSuchAlgorithmException {
        Intrinsics.checkNotNullParameter(request, "");
        Intrinsics.checkNotNullParameter(component, "");
        Intrinsics.checkNotNullParameter(responseListener, "");
        Intrinsics.checkNotNullParameter(responseWithResultListener, "");
        Aes256KeyRequest keyRequest = JsonUtils.fromJson(this.gson, request, Aes256KeyRequest.class);
        if (keyRequest == null) {
            logParsingFailure("getAES256Key");
            responseWithResultListener.invoke(new DispatchResult(ResultStatus.FailUnknown));
            return;
        }
        Aes256KeyArgs params = keyRequest.getParams();
        if (params != null && params.getInput() != null) {
            component.digest(keyRequest.getParams().getInput(), new Aes256KeyHandler(keyRequest, responseListener, this));
            return;
        }
        logMissingParams("getAES256Key");
        responseWithResultListener.invoke(new DispatchResult(ResultStatus.FailMissingParams));
    }

    /**
     * Envelope-only request. The component's checkVersion receives a CertificateVerifyHandler, and
     * no request fields are read.
     */
    public final void handleVerifyCertificate(String request, HybridConfig component,
            Function1<? super String, Unit> responseListener,
            Function1<? super DispatchResult, Unit> responseWithResultListener) {
        Intrinsics.checkNotNullParameter(request, "");
        Intrinsics.checkNotNullParameter(component, "");
        Intrinsics.checkNotNullParameter(responseListener, "");
        Intrinsics.checkNotNullParameter(responseWithResultListener, "");
        BasicRequest basicRequest = JsonUtils.fromJson(this.gson, request, BasicRequest.class);
        if (basicRequest == null) {
            logParsingFailure("verifyCertificate");
            responseWithResultListener.invoke(new DispatchResult(ResultStatus.FailUnknown));
            return;
        }
        component.checkVersion(new CertificateVerifyHandler(basicRequest, responseListener, this));
    }

    /**
     * Sends data for RSA processing through the component's write method. The read() field is
     * required, the padding name from write() is optional, and the public key falls back to a
     * bridge-supplied value when absent.
     */
    public final void handleGetRsaData(String request, HybridDelegate component,
            Function1<? super String, Unit> responseListener,
            Function1<? super DispatchResult, Unit> responseWithResultListener) {
        Intrinsics.checkNotNullParameter(request, "");
        Intrinsics.checkNotNullParameter(component, "");
        Intrinsics.checkNotNullParameter(responseListener, "");
        Intrinsics.checkNotNullParameter(responseWithResultListener, "");
        RsaDataRequest rsaDataRequest = JsonUtils.fromJson(this.gson, request, RsaDataRequest.class);
        if (rsaDataRequest == null) {
            logParsingFailure("getRSAData");
            responseWithResultListener.invoke(new DispatchResult(ResultStatus.FailUnknown));
            return;
        }
        RsaDataArgs params = rsaDataRequest.getParams();
        RsaPadding padding = null;
        // The value returned by read() is the one required field and becomes the third argument to
        // component.write below.
        if (params == null || params.read() == null) {
            logMissingParams("getRSAData");
            responseWithResultListener.invoke(new DispatchResult(ResultStatus.FailMissingParams));
            return;
        }
        // write() supplies the optional padding name. A blank name is cleared to null so it
        // behaves like an absent one, and only a non-blank name is looked up with
        // RsaPadding.Companion.fromName.
        String paddingName = rsaDataRequest.getParams().write();
        if (paddingName != null) {
            if (AuthTypeChecks.isBlank(paddingName)) {
                paddingName = null;
            }
            if (paddingName != null) {
                padding = RsaPadding.Companion.fromName(paddingName);
                // A non-blank name that fromName does not know ends the request with
                // FailUnknownParams instead of taking the default padding.
                if (padding == null) {
                    logUnknownParams("getRSAData");
                    responseWithResultListener.invoke(new DispatchResult(ResultStatus.FailUnknownParams));
                    return;
                }
            }
        }
        // A blank or absent padding falls back to PKCS1 padding
        RsaPadding rsaPadding = padding == null ? RsaPadding.PKCS1Padding : padding;
        // A null public key is replaced by the HybridBridge singleton's getContentView() value.
        // Unlike the padding name, a blank key is passed through unchanged.
        String key = rsaDataRequest.getParams().getPublicKey();
        component.write(key == null ? HybridBridge.Companion.getInstance().getContentView() : key, rsaPadding, rsaDataRequest.getParams().read(), new RsaDataHandler(rsaDataRequest, responseListener, this));
    }

    /**
     * Opens a URL through the component. Type must be present and the url non-blank; the type and
     * the optional data field are then combined into an OpenWebTarget.
     */
    public final void handleOpenWeb(String request, WebNavigator component,
            Function1<? super String, Unit> responseListener,
            Function1<? super DispatchResult, Unit> responseWithResultListener) {
        Intrinsics.checkNotNullParameter(request, "");
        Intrinsics.checkNotNullParameter(component, "");
        Intrinsics.checkNotNullParameter(responseListener, "");
        Intrinsics.checkNotNullParameter(responseWithResultListener, "");
        OpenWebRequest openWebRequest = JsonUtils.fromJson(this.gson, request, OpenWebRequest.class);
        if (openWebRequest == null) {
            logParsingFailure("openWeb");
            responseWithResultListener.invoke(new DispatchResult(ResultStatus.FailUnknown));
            return;
        }
        OpenWebRequestArgs params = openWebRequest.getParams();
        if (params != null && params.getType() != null) {
            String url = openWebRequest.getParams().getUrl();
            if (url != null && !AuthTypeChecks.isBlank(url)) {
                // The factory sees both type and data, so a present type can still be rejected in
                // combination with data. A null target ends the request with FailUnknownParams.
                OpenWebTarget target = OpenWebTarget.factory.create(openWebRequest.getParams().getType(), openWebRequest.getParams().getData());
                if (target == null) {
                    logUnknownParams("openWeb");
                    responseWithResultListener.invoke(new DispatchResult(ResultStatus.FailUnknownParams));
                    return;
                }
                // Only the url and the built target reach openWeb; data is used solely to build
                // the target.
                component.openWeb(target, openWebRequest.getParams().getUrl(), new ShareContentCallback(openWebRequest, responseListener, this));
                return;
            }
        }
        logMissingParams("openWeb");
        responseWithResultListener.invoke(new DispatchResult(ResultStatus.FailMissingParams));
    }

    /**
     * Writes a WARN line with the handler name inserted, e.g. "openWeb unknown params." The mask 4
     * tells log$default to use the declared default for its third parameter, so the null passed in
     * that slot is ignored. Every call is followed by a FailUnknownParams result.
     */
    public final void logUnknownParams(String str) {
        HybridLogger.log$default(HybridLogger.INSTANCE, "[DemoBridgeKit] ERROR: " + str + " unknown params.", LogLevel.WARN, null, 4, null);
    }

    /**
     * Used when a required field is absent or blank. Every handler pairs it with
     * FailMissingParams, using the same message layout and WARN level as the other two helpers.
     */
    public final void logMissingParams(String str) {
        HybridLogger.log$default(HybridLogger.INSTANCE, "[DemoBridgeKit] ERROR: " + str + " missing params.", LogLevel.WARN, null, 4, null);
    }

    /**
     * Used only when JsonUtils.fromJson returned null for the request string, and always paired
     * with a FailUnknown result to responseWithResultListener.
     */
    public final void logParsingFailure(String str) {
        HybridLogger.log$default(HybridLogger.INSTANCE, "[DemoBridgeKit] ERROR: " + str + " parsing request fail.", LogLevel.WARN, null, 4, null);
    }
}
