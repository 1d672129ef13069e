package o;

import com.google.gson.Gson;

import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Parses JSON requests coming from the hybrid web layer, validates their parameters and forwards them
 * to the matching handler. Failures are logged and reported through the result listener.
 */
public final class HybridRequestDispatcher {
    public final Gson gson = new OtherHash().IconCompatParcelizer()._access$001();

    public final void handleAllowScreenRecording(String request, SHA1Digest component,
            BasicConstraints<? super String, NoResult> responseListener,
            BasicConstraints<? super CustomNamedCurves$2, NoResult> responseWithResultListener) {
        ExtendedKeyUsage._access$001_2(request, "");
        ExtendedKeyUsage._access$001_2(component, "");
        ExtendedKeyUsage._access$001_2(responseListener, "");
        ExtendedKeyUsage._access$001_2(responseWithResultListener, "");
        BasicRequest basicRequest = JsonUtils.fromJson(this.gson, request, BasicRequest.class);
        if (basicRequest == null) {
            logParsingFailure("allowScreenRecording");
            responseWithResultListener.IconCompatParcelizer(new CustomNamedCurves$2(SkeinEngine.FailUnknown));
            return;
        }
        component.IconCompatParcelizer(new HybridRequestDispatcher$AllowScreenRecordingCallback(basicRequest, responseListener, this));
    }

    public final void handleBlockScreenRecording(String request, SHA1Digest component,
            BasicConstraints<? super String, NoResult> responseListener,
            BasicConstraints<? super CustomNamedCurves$2, NoResult> responseWithResultListener) {
        ExtendedKeyUsage._access$001_2(request, "");
        ExtendedKeyUsage._access$001_2(component, "");
        ExtendedKeyUsage._access$001_2(responseListener, "");
        ExtendedKeyUsage._access$001_2(responseWithResultListener, "");
        BasicRequest basicRequest = JsonUtils.fromJson(this.gson, request, BasicRequest.class);
        if (basicRequest == null) {
            logParsingFailure("blockScreenRecording");
            responseWithResultListener.IconCompatParcelizer(new CustomNamedCurves$2(SkeinEngine.FailUnknown));
            return;
        }
        component.write(new HybridRequestDispatcher$BlockScreenRecordingCallback(basicRequest, responseListener, this));
    }

    public final void handleRequestPermission(String request, RIPEMD256Digest component,
            BasicConstraints<? super String, NoResult> responseListener,
            BasicConstraints<? super CustomNamedCurves$2, NoResult> responseWithResultListener) {
        ExtendedKeyUsage._access$001_2(request, "");
        ExtendedKeyUsage._access$001_2(component, "");
        ExtendedKeyUsage._access$001_2(responseListener, "");
        ExtendedKeyUsage._access$001_2(responseWithResultListener, "");
        PermissionRequest permissionRequest = JsonUtils.fromJson(this.gson, request, PermissionRequest.class);
        if (permissionRequest == null) {
            logParsingFailure("requestPermission");
            responseWithResultListener.IconCompatParcelizer(new CustomNamedCurves$2(SkeinEngine.FailUnknown));
            return;
        }
        PermissionParams params = permissionRequest.getParams();
        Collection<String> permissionNames;
        if (params == null || (permissionNames = params.getPermissions()) == null || permissionNames.isEmpty()) {
            logMissingParams("requestPermission");
            responseWithResultListener.IconCompatParcelizer(new CustomNamedCurves$2(SkeinEngine.FailMissingParams));
            return;
        }
        ArrayList<SHAKEDigest> permissions = new ArrayList<>();
        for (String permissionName : permissionRequest.getParams().getPermissions()) {
            SHAKEDigest permission = SHAKEDigest.RemoteActionCompatParcelizer.write(permissionName);
            if (permission != null) {
                permissions.add(permission);
            }
        }
        if (permissions.size() != permissionRequest.getParams().getPermissions().size()) {
            logUnknownParams("requestPermission");
            responseWithResultListener.IconCompatParcelizer(new CustomNamedCurves$2(SkeinEngine.FailUnknownParams));
            return;
        }
        component.IconCompatParcelizer(permissions, new HybridRequestDispatcher$RequestPermissionCallback(permissionRequest, responseListener, this));
    }

    public final void handleCheckPermission(String request, RIPEMD256Digest component,
            BasicConstraints<? super String, NoResult> responseListener,
            BasicConstraints<? super CustomNamedCurves$2, NoResult> responseWithResultListener) {
        ExtendedKeyUsage._access$001_2(request, "");
        ExtendedKeyUsage._access$001_2(component, "");
        ExtendedKeyUsage._access$001_2(responseListener, "");
        ExtendedKeyUsage._access$001_2(responseWithResultListener, "");
        PermissionRequest permissionRequest = JsonUtils.fromJson(this.gson, request, PermissionRequest.class);
        if (permissionRequest == null) {
            logParsingFailure("checkPermission");
            responseWithResultListener.IconCompatParcelizer(new CustomNamedCurves$2(SkeinEngine.FailUnknown));
            return;
        }
        PermissionParams params = permissionRequest.getParams();
        Collection<String> permissionNames;
        if (params == null || (permissionNames = params.getPermissions()) == null || permissionNames.isEmpty()) {
            logMissingParams("checkPermission");
            responseWithResultListener.IconCompatParcelizer(new CustomNamedCurves$2(SkeinEngine.FailMissingParams));
            return;
        }
        ArrayList<SHAKEDigest> permissions = new ArrayList<>();
        for (String permissionName : permissionRequest.getParams().getPermissions()) {
            SHAKEDigest permission = SHAKEDigest.RemoteActionCompatParcelizer.write(permissionName);
            if (permission != null) {
                permissions.add(permission);
            }
        }
        if (permissions.size() != permissionRequest.getParams().getPermissions().size()) {
            logUnknownParams("checkPermission");
            responseWithResultListener.IconCompatParcelizer(new CustomNamedCurves$2(SkeinEngine.FailUnknownParams));
            return;
        }
        component.RemoteActionCompatParcelizer(permissions, new HybridRequestDispatcher$CheckPermissionCallback(permissionRequest, responseListener, this));
    }

    public final void handleGetGeoLocation(String request, LocationHandler component,
            BasicConstraints<? super String, NoResult> responseListener,
            BasicConstraints<? super CustomNamedCurves$2, NoResult> responseWithResultListener) {
        ExtendedKeyUsage._access$001_2(request, "");
        ExtendedKeyUsage._access$001_2(component, "");
        ExtendedKeyUsage._access$001_2(responseListener, "");
        ExtendedKeyUsage._access$001_2(responseWithResultListener, "");
        BasicRequest basicRequest = JsonUtils.fromJson(this.gson, request, BasicRequest.class);
        if (basicRequest == null) {
            logParsingFailure("getGeoLocation");
            responseWithResultListener.IconCompatParcelizer(new CustomNamedCurves$2(SkeinEngine.FailUnknown));
            return;
        }
        component.getGeoLocation(new HybridRequestDispatcher$GetGeoLocationCallback(basicRequest, responseListener, this));
    }

    public final void handleSetAppValue(String request, ResultCallback component,
            BasicConstraints<? super String, NoResult> responseListener,
            BasicConstraints<? super CustomNamedCurves$2, NoResult> responseWithResultListener) {
        ExtendedKeyUsage._access$001_2(request, "");
        ExtendedKeyUsage._access$001_2(component, "");
        ExtendedKeyUsage._access$001_2(responseListener, "");
        ExtendedKeyUsage._access$001_2(responseWithResultListener, "");
        SetAppValueRequest setAppValueRequest = JsonUtils.fromJson(this.gson, request, SetAppValueRequest.class);
        if (setAppValueRequest == null) {
            logParsingFailure("setAppValue");
            responseWithResultListener.IconCompatParcelizer(new CustomNamedCurves$2(SkeinEngine.FailUnknown));
            return;
        }
        CustomNamedCurves params = setAppValueRequest.getParams();
        String key;
        if (params != null && (key = params.write()) != null && !AuthTypeChecks.isBlank(key)) {
            if (setAppValueRequest.getParams().read() != null) {
                component.setAppValue(setAppValueRequest.getParams().write(), setAppValueRequest.getParams().read(), new HybridRequestDispatcher$SetAppValueCallback(setAppValueRequest, responseListener, this));
                return;
            }
        }
        logMissingParams("setAppValue");
        responseWithResultListener.IconCompatParcelizer(new CustomNamedCurves$2(SkeinEngine.FailMissingParams));
    }

    public final void handleGetAppValue(String request, ResultCallback component,
            BasicConstraints<? super String, NoResult> responseListener,
            BasicConstraints<? super CustomNamedCurves$2, NoResult> responseWithResultListener) {
        ExtendedKeyUsage._access$001_2(request, "");
        ExtendedKeyUsage._access$001_2(component, "");
        ExtendedKeyUsage._access$001_2(responseListener, "");
        ExtendedKeyUsage._access$001_2(responseWithResultListener, "");
        SkeinEngine$UBI ubi = JsonUtils.fromJson(this.gson, request, SkeinEngine$UBI.class);
        if (ubi == null) {
            logParsingFailure("getAppValue");
            responseWithResultListener.IconCompatParcelizer(new CustomNamedCurves$2(SkeinEngine.FailUnknown));
            return;
        }
        SkeinEngine$UbiTweak tweak = ubi.RemoteActionCompatParcelizer();
        String key;
        if (tweak != null && (key = tweak.IconCompatParcelizer()) != null && !AuthTypeChecks.isBlank(key)) {
            component.getAppValue(ubi.RemoteActionCompatParcelizer().IconCompatParcelizer(), new HybridRequestDispatcher$GetAppValueCallback(ubi, responseListener, this));
            return;
        }
        logMissingParams("getAppValue");
        responseWithResultListener.IconCompatParcelizer(new CustomNamedCurves$2(SkeinEngine.FailMissingParams));
    }

    public final void handleOpenPdfReader(String request, PdfReader component,
            BasicConstraints<? super String, NoResult> responseListener,
            BasicConstraints<? super CustomNamedCurves$2, NoResult> responseWithResultListener) {
        ExtendedKeyUsage._access$001_2(request, "");
        ExtendedKeyUsage._access$001_2(component, "");
        ExtendedKeyUsage._access$001_2(responseListener, "");
        ExtendedKeyUsage._access$001_2(responseWithResultListener, "");
        OpenPdfReaderRequest pdfReaderRequest = JsonUtils.fromJson(this.gson, request, OpenPdfReaderRequest.class);
        if (pdfReaderRequest == null) {
            logParsingFailure("openPdfReader");
            responseWithResultListener.IconCompatParcelizer(new CustomNamedCurves$2(SkeinEngine.FailUnknown));
            return;
        }
        WhirlpoolDigest params = pdfReaderRequest.getParams();
        if (params != null && params._access$001() != null) {
            if (pdfReaderRequest.getParams().IconCompatParcelizer() != null) {
                String location = pdfReaderRequest.getParams().read();
                if (location != null && !AuthTypeChecks.isBlank(location)) {
                    SHA512Digest source = SHA512Digest.RemoteActionCompatParcelizer._access$001(pdfReaderRequest.getParams()._access$001());
                    if (source == null) {
                        logUnknownParams("openPdfReader");
                        responseWithResultListener.IconCompatParcelizer(new CustomNamedCurves$2(SkeinEngine.FailUnknownParams));
                        return;
                    }
                    component.openPdfReader(source, pdfReaderRequest.getParams().IconCompatParcelizer(), pdfReaderRequest.getParams().read(), new HybridRequestDispatcher$OpenPdfReaderCallback(pdfReaderRequest, responseListener, this));
                    return;
                }
            }
        }
        logMissingParams("openPdfReader");
        responseWithResultListener.IconCompatParcelizer(new CustomNamedCurves$2(SkeinEngine.FailMissingParams));
    }

    public final void handleCallPhone(String request, PhoneCaller component,
            BasicConstraints<? super String, NoResult> responseListener,
            BasicConstraints<? super CustomNamedCurves$2, NoResult> responseWithResultListener) {
        ExtendedKeyUsage._access$001_2(request, "");
        ExtendedKeyUsage._access$001_2(component, "");
        ExtendedKeyUsage._access$001_2(responseListener, "");
        ExtendedKeyUsage._access$001_2(responseWithResultListener, "");
        SkeinEngine$Configuration configuration = JsonUtils.fromJson(this.gson, request, SkeinEngine$Configuration.class);
        if (configuration == null) {
            logParsingFailure("callPhone");
            responseWithResultListener.IconCompatParcelizer(new CustomNamedCurves$2(SkeinEngine.FailUnknown));
            return;
        }
        CallPhoneParams params = configuration.read();
        String phoneNumber;
        if (params != null && (phoneNumber = params.getPhoneNumber()) != null && !AuthTypeChecks.isBlank(phoneNumber)) {
            component.callPhone(configuration.read().getPhoneNumber(), new HybridRequestDispatcher$CallPhoneCallback(configuration, responseListener, this));
            return;
        }
        logMissingParams("callPhone");
        responseWithResultListener.IconCompatParcelizer(new CustomNamedCurves$2(SkeinEngine.FailMissingParams));
    }

    public final void handleGetAes256Data(String request, SHA384Digest component,
            BasicConstraints<? super String, NoResult> responseListener,
            BasicConstraints<? super CustomNamedCurves$2, NoResult> responseWithResultListener) {
        ExtendedKeyUsage._access$001_2(request, "");
        ExtendedKeyUsage._access$001_2(component, "");
        ExtendedKeyUsage._access$001_2(responseListener, "");
        ExtendedKeyUsage._access$001_2(responseWithResultListener, "");
        Aes256DataRequest aesDataRequest = JsonUtils.fromJson(this.gson, request, Aes256DataRequest.class);
        if (aesDataRequest == null) {
            logParsingFailure("getAES256Data");
            responseWithResultListener.IconCompatParcelizer(new CustomNamedCurves$2(SkeinEngine.FailUnknown));
            return;
        }
        Aes256DataParams params = aesDataRequest.getParams();
        String data;
        if (params != null && (data = params.getData()) != null && !AuthTypeChecks.isBlank(data)) {
            if (aesDataRequest.getParams().getMode() != null && aesDataRequest.getParams().getPadding() != null) {
                SHA256Digest mode = SHA256Digest.IconCompatParcelizer.write(aesDataRequest.getParams().getMode());
                SHA224Digest padding = SHA224Digest.IconCompatParcelizer.RemoteActionCompatParcelizer(aesDataRequest.getParams().getPadding());
                if (mode != null && padding != null) {
                    String key = aesDataRequest.getParams().getKey();
                    if (key == null) {
                        key = HybridBridge.Companion.getConfig().getAesKey();
                    }
                    component.IconCompatParcelizer(key, mode, padding, aesDataRequest.getParams().getIv(), aesDataRequest.getParams().getData(), new HybridRequestDispatcher$GetAes256DataCallback(aesDataRequest, responseListener, this));
                    return;
                }
                logUnknownParams("getAES256Data");
                responseWithResultListener.IconCompatParcelizer(new CustomNamedCurves$2(SkeinEngine.FailUnknownParams));
                return;
            }
        }
        logMissingParams("getAES256Data");
        responseWithResultListener.IconCompatParcelizer(new CustomNamedCurves$2(SkeinEngine.FailMissingParams));
    }

    public final void handleSendWebApi(String request, RIPEMD320Digest component,
            BasicConstraints<? super String, NoResult> responseListener,
            BasicConstraints<? super CustomNamedCurves$2, NoResult> responseWithResultListener) {
        ExtendedKeyUsage._access$001_2(request, "");
        ExtendedKeyUsage._access$001_2(component, "");
        ExtendedKeyUsage._access$001_2(responseListener, "");
        ExtendedKeyUsage._access$001_2(responseWithResultListener, "");
        CustomNamedCurves$10 webApiRequest = JsonUtils.fromJson(this.gson, request, CustomNamedCurves$10.class);
        if (webApiRequest == null) {
            logParsingFailure("sendWebApi");
            responseWithResultListener.IconCompatParcelizer(new CustomNamedCurves$2(SkeinEngine.FailUnknown));
            return;
        }
        CustomNamedCurves$1 webApiArgs = webApiRequest._access$001();
        String target;
        if (webApiArgs != null && (target = webApiArgs._access$001()) != null && !AuthTypeChecks.isBlank(target)) {
            String methodName = webApiRequest._access$001().read();
            if (methodName != null && !AuthTypeChecks.isBlank(methodName)) {
                SHA3Digest method = SHA3Digest.RemoteActionCompatParcelizer.IconCompatParcelizer(webApiRequest._access$001().read());
                if (method == null) {
                    logUnknownParams("sendWebApi");
                    responseWithResultListener.IconCompatParcelizer(new CustomNamedCurves$2(SkeinEngine.FailUnknownParams));
                    return;
                }
                component.RemoteActionCompatParcelizer(webApiRequest._access$001()._access$001(), method, webApiRequest._access$001().write(), webApiRequest._access$001().RemoteActionCompatParcelizer(), webApiRequest._access$001().IconCompatParcelizer(), new HybridRequestDispatcher$SendWebApiCallback(webApiRequest, method, responseListener, this));
                return;
            }
        }
        logMissingParams("sendWebApi");
        responseWithResultListener.IconCompatParcelizer(new CustomNamedCurves$2(SkeinEngine.FailMissingParams));
    }

    public final void handleSetBrightness(String request, BrightnessController component,
            BasicConstraints<? super String, NoResult> responseListener,
            BasicConstraints<? super CustomNamedCurves$2, NoResult> responseWithResultListener) {
        ExtendedKeyUsage._access$001_2(request, "");
        ExtendedKeyUsage._access$001_2(component, "");
        ExtendedKeyUsage._access$001_2(responseListener, "");
        ExtendedKeyUsage._access$001_2(responseWithResultListener, "");
        CustomNamedCurves$12 brightnessRequest = JsonUtils.fromJson(this.gson, request, CustomNamedCurves$12.class);
        if (brightnessRequest == null) {
            logParsingFailure("setBrightness");
            responseWithResultListener.IconCompatParcelizer(new CustomNamedCurves$2(SkeinEngine.FailUnknown));
            return;
        }
        BrightnessParams params = brightnessRequest._access$001();
        if (params != null && params.getBrightness() != null) {
            component.setBrightness(brightnessRequest._access$001().getBrightness(), new HybridRequestDispatcher$SetBrightnessCallback(brightnessRequest, responseListener, this));
            return;
        }
        logMissingParams("setBrightness");
        responseWithResultListener.IconCompatParcelizer(new CustomNamedCurves$2(SkeinEngine.FailMissingParams));
    }

    public final void handleGetContactsInfo(String request, ItemsCallback component,
            BasicConstraints<? super String, NoResult> responseListener,
            BasicConstraints<? super CustomNamedCurves$2, NoResult> responseWithResultListener) {
        ExtendedKeyUsage._access$001_2(request, "");
        ExtendedKeyUsage._access$001_2(component, "");
        ExtendedKeyUsage._access$001_2(responseListener, "");
        ExtendedKeyUsage._access$001_2(responseWithResultListener, "");
        BasicRequest basicRequest = JsonUtils.fromJson(this.gson, request, BasicRequest.class);
        if (basicRequest == null) {
            logParsingFailure("getContactsInfo");
            responseWithResultListener.IconCompatParcelizer(new CustomNamedCurves$2(SkeinEngine.FailUnknown));
            return;
        }
        component.getContactsInfo(new HybridRequestDispatcher$GetContactsInfoCallback(basicRequest, responseListener, this));
    }

    public final void handleCheckNetworkStatus(String request, NetworkStatusChecker component,
            BasicConstraints<? super String, NoResult> responseListener,
            BasicConstraints<? super CustomNamedCurves$2, NoResult> responseWithResultListener) {
        ExtendedKeyUsage._access$001_2(request, "");
        ExtendedKeyUsage._access$001_2(component, "");
        ExtendedKeyUsage._access$001_2(responseListener, "");
        ExtendedKeyUsage._access$001_2(responseWithResultListener, "");
        BasicRequest basicRequest = JsonUtils.fromJson(this.gson, request, BasicRequest.class);
        if (basicRequest == null) {
            logParsingFailure("checkNetworkStatus");
            responseWithResultListener.IconCompatParcelizer(new CustomNamedCurves$2(SkeinEngine.FailUnknown));
            return;
        }
        component.checkNetworkStatus(new HybridRequestDispatcher$CheckNetworkStatusCallback(basicRequest, responseListener, this));
    }

    public final void handleStartBarcodeScanner(String request, GeoFenceListener component,
            BasicConstraints<? super String, NoResult> responseListener,
            BasicConstraints<? super CustomNamedCurves$2, NoResult> responseWithResultListener) {
        ExtendedKeyUsage._access$001_2(request, "");
        ExtendedKeyUsage._access$001_2(component, "");
        ExtendedKeyUsage._access$001_2(responseListener, "");
        ExtendedKeyUsage._access$001_2(responseWithResultListener, "");
        CustomNamedCurves$18 barcodeScannerRequest = JsonUtils.fromJson(this.gson, request, CustomNamedCurves$18.class);
        if (barcodeScannerRequest == null) {
            logParsingFailure("startBarcodeScanner");
            responseWithResultListener.IconCompatParcelizer(new CustomNamedCurves$2(SkeinEngine.FailUnknown));
            return;
        }
        BarcodeScannerParams params = barcodeScannerRequest.write();
        String xText;
        if (params != null && (xText = params.getX()) != null && !AuthTypeChecks.isBlank(xText)) {
            String yText = barcodeScannerRequest.write().getY();
            if (yText != null && !AuthTypeChecks.isBlank(yText)) {
                String widthText = barcodeScannerRequest.write().getWidth();
                if (widthText != null && !AuthTypeChecks.isBlank(widthText)) {
                    String heightText = barcodeScannerRequest.write().getHeight();
                    if (heightText != null && !AuthTypeChecks.isBlank(heightText)) {
                        Collection<String> formatNames = barcodeScannerRequest.write().getFormats();
                        if (formatNames != null && !formatNames.isEmpty()) {
                            Double x = AuthTypeChecks.parseDouble(barcodeScannerRequest.write().getX());
                            Double y = AuthTypeChecks.parseDouble(barcodeScannerRequest.write().getY());
                            Double width = AuthTypeChecks.parseDouble(barcodeScannerRequest.write().getWidth());
                            Double height = AuthTypeChecks.parseDouble(barcodeScannerRequest.write().getHeight());
                            ArrayList<BarcodeFormat> formats = new ArrayList<>();
                            for (String formatName : barcodeScannerRequest.write().getFormats()) {
                                BarcodeFormat format = BarcodeFormat.Companion.fromName(formatName);
                                if (format != null) {
                                    formats.add(format);
                                }
                            }
                            if (x != null && y != null && width != null && height != null
                                    && formats.size() == barcodeScannerRequest.write().getFormats().size()) {
                                component.startBarcodeScanner(x, y, width, height, formats, new HybridRequestDispatcher$StartBarcodeScannerCallback(barcodeScannerRequest, responseListener, this));
                                return;
                            }
                            logUnknownParams("startBarcodeScanner");
                            responseWithResultListener.IconCompatParcelizer(new CustomNamedCurves$2(SkeinEngine.FailUnknownParams));
                            return;
                        }
                    }
                }
            }
        }
        logMissingParams("startBarcodeScanner");
        responseWithResultListener.IconCompatParcelizer(new CustomNamedCurves$2(SkeinEngine.FailMissingParams));
    }

    public final void handleGetStorageData(String request, SHA384Digest component,
            BasicConstraints<? super String, NoResult> responseListener,
            BasicConstraints<? super CustomNamedCurves$2, NoResult> responseWithResultListener) {
        ExtendedKeyUsage._access$001_2(request, "");
        ExtendedKeyUsage._access$001_2(component, "");
        ExtendedKeyUsage._access$001_2(responseListener, "");
        ExtendedKeyUsage._access$001_2(responseWithResultListener, "");
        GetStorageDataRequest storageDataRequest = JsonUtils.fromJson(this.gson, request, GetStorageDataRequest.class);
        if (storageDataRequest == null) {
            logParsingFailure("getStorageData");
            responseWithResultListener.IconCompatParcelizer(new CustomNamedCurves$2(SkeinEngine.FailUnknown));
            return;
        }
        GetStorageDataParams params = storageDataRequest.getParams();
        String key;
        if (params != null && (key = params.getKey()) != null && !AuthTypeChecks.isBlank(key)) {
            component.IconCompatParcelizer(storageDataRequest.getParams().getKey(), new HybridRequestDispatcher$GetStorageDataCallback(storageDataRequest, responseListener, this));
            return;
        }
        logMissingParams("getStorageData");
        responseWithResultListener.IconCompatParcelizer(new CustomNamedCurves$2(SkeinEngine.FailMissingParams));
    }

    public final void handleSetStorageData(String request, SHA384Digest component,
            BasicConstraints<? super String, NoResult> responseListener,
            BasicConstraints<? super CustomNamedCurves$2, NoResult> responseWithResultListener) {
        ExtendedKeyUsage._access$001_2(request, "");
        ExtendedKeyUsage._access$001_2(component, "");
        ExtendedKeyUsage._access$001_2(responseListener, "");
        ExtendedKeyUsage._access$001_2(responseWithResultListener, "");
        CustomNamedCurves$14 storageDataRequest = JsonUtils.fromJson(this.gson, request, CustomNamedCurves$14.class);
        if (storageDataRequest == null) {
            logParsingFailure("setStorageData");
            responseWithResultListener.IconCompatParcelizer(new CustomNamedCurves$2(SkeinEngine.FailUnknown));
            return;
        }
        CustomNamedCurves$19 storageData = storageDataRequest.write();
        String key;
        if (storageData != null && (key = storageData.read()) != null && !AuthTypeChecks.isBlank(key)) {
            if (storageDataRequest.write().RemoteActionCompatParcelizer() != null) {
                component.write(storageDataRequest.write().read(), storageDataRequest.write().RemoteActionCompatParcelizer(), new HybridRequestDispatcher$SetStorageDataCallback(storageDataRequest, responseListener, this));
                return;
            }
        }
        logMissingParams("setStorageData");
        responseWithResultListener.IconCompatParcelizer(new CustomNamedCurves$2(SkeinEngine.FailMissingParams));
    }

    public final void handleGetAes256DecryptData(String request, SHA384Digest component,
            BasicConstraints<? super String, NoResult> responseListener,
            BasicConstraints<? super CustomNamedCurves$2, NoResult> responseWithResultListener) {
        ExtendedKeyUsage._access$001_2(request, "");
        ExtendedKeyUsage._access$001_2(component, "");
        ExtendedKeyUsage._access$001_2(responseListener, "");
        ExtendedKeyUsage._access$001_2(responseWithResultListener, "");
        Aes256DecryptRequest decryptRequest = JsonUtils.fromJson(this.gson, request, Aes256DecryptRequest.class);
        if (decryptRequest == null) {
            logParsingFailure("getAES256DecryptData");
            responseWithResultListener.IconCompatParcelizer(new CustomNamedCurves$2(SkeinEngine.FailUnknown));
            return;
        }
        Aes256DecryptParams params = decryptRequest.getParams();
        if (params != null && params.getMode() != null) {
            if (decryptRequest.getParams().getPadding() != null && decryptRequest.getParams().getIv() != null) {
                String data = decryptRequest.getParams().getData();
                if (data != null && !AuthTypeChecks.isBlank(data)) {
                    SHA256Digest mode = SHA256Digest.IconCompatParcelizer.write(decryptRequest.getParams().getMode());
                    SHA224Digest padding = SHA224Digest.IconCompatParcelizer.RemoteActionCompatParcelizer(decryptRequest.getParams().getPadding());
                    if (mode != null && padding != null) {
                        String key = decryptRequest.getParams().getKey();
                        if (key == null) {
                            key = HybridBridge.Companion.getConfig().getAesKey();
                        }
                        component._access$001(key, mode, padding, decryptRequest.getParams().getIv(), decryptRequest.getParams().getData(), new HybridRequestDispatcher$GetAes256DecryptDataCallback(decryptRequest, responseListener, this));
                        return;
                    }
                    logUnknownParams("getAES256DecryptData");
                    responseWithResultListener.IconCompatParcelizer(new CustomNamedCurves$2(SkeinEngine.FailUnknownParams));
                    return;
                }
            }
        }
        logMissingParams("getAES256DecryptData");
        responseWithResultListener.IconCompatParcelizer(new CustomNamedCurves$2(SkeinEngine.FailMissingParams));
    }

    public final void handleSaveAlbumPhoto(String request, ResponseListener component,
            BasicConstraints<? super String, NoResult> responseListener,
            BasicConstraints<? super CustomNamedCurves$2, NoResult> responseWithResultListener) {
        ExtendedKeyUsage._access$001_2(request, "");
        ExtendedKeyUsage._access$001_2(component, "");
        ExtendedKeyUsage._access$001_2(responseListener, "");
        ExtendedKeyUsage._access$001_2(responseWithResultListener, "");
        SaveAlbumPhotoRequest saveAlbumPhotoRequest = JsonUtils.fromJson(this.gson, request, SaveAlbumPhotoRequest.class);
        if (saveAlbumPhotoRequest == null) {
            logParsingFailure("saveAlbumPhoto");
            responseWithResultListener.IconCompatParcelizer(new CustomNamedCurves$2(SkeinEngine.FailUnknown));
            return;
        }
        SaveAlbumPhotoParams params = saveAlbumPhotoRequest.getParams();
        String photo;
        if (params != null && (photo = params.getPhoto()) != null && !AuthTypeChecks.isBlank(photo)) {
            component.saveAlbumPhoto(DataEncoding.decode(saveAlbumPhotoRequest.getParams().getPhoto()), new HybridRequestDispatcher$SaveAlbumPhotoCallback(saveAlbumPhotoRequest, responseListener, this));
            return;
        }
        logMissingParams("saveAlbumPhoto");
        responseWithResultListener.IconCompatParcelizer(new CustomNamedCurves$2(SkeinEngine.FailMissingParams));
    }

    public final void handleGetAlbumPhoto(String request, ResponseListener component,
            BasicConstraints<? super String, NoResult> responseListener,
            BasicConstraints<? super CustomNamedCurves$2, NoResult> responseWithResultListener) {
        ExtendedKeyUsage._access$001_2(request, "");
        ExtendedKeyUsage._access$001_2(component, "");
        ExtendedKeyUsage._access$001_2(responseListener, "");
        ExtendedKeyUsage._access$001_2(responseWithResultListener, "");
        BasicRequest basicRequest = JsonUtils.fromJson(this.gson, request, BasicRequest.class);
        if (basicRequest == null) {
            logParsingFailure("getAlbumPhoto");
            responseWithResultListener.IconCompatParcelizer(new CustomNamedCurves$2(SkeinEngine.FailUnknown));
            return;
        }
        component.getAlbumPhoto(new HybridRequestDispatcher$GetAlbumPhotoCallback(basicRequest, responseListener, this));
    }

    public final void handleSetFlashlight(String request, PermissionListener component,
            BasicConstraints<? super String, NoResult> responseListener,
            BasicConstraints<? super CustomNamedCurves$2, NoResult> responseWithResultListener) {
        ExtendedKeyUsage._access$001_2(request, "");
        ExtendedKeyUsage._access$001_2(component, "");
        ExtendedKeyUsage._access$001_2(responseListener, "");
        ExtendedKeyUsage._access$001_2(responseWithResultListener, "");
        CustomNamedCurves$11 flashlightRequest = JsonUtils.fromJson(this.gson, request, CustomNamedCurves$11.class);
        if (flashlightRequest == null) {
            logParsingFailure("setFlashlight");
            responseWithResultListener.IconCompatParcelizer(new CustomNamedCurves$2(SkeinEngine.FailUnknown));
            return;
        }
        SkeinEngine$Parameter parameter = flashlightRequest.IconCompatParcelizer();
        if (parameter != null && parameter._access$001() != null) {
            component.setFlashlight(flashlightRequest.IconCompatParcelizer()._access$001(), new HybridRequestDispatcher$SetFlashlightCallback(flashlightRequest, responseListener, this));
            return;
        }
        logMissingParams("setFlashlight");
        responseWithResultListener.IconCompatParcelizer(new CustomNamedCurves$2(SkeinEngine.FailMissingParams));
    }

    public final void handleStopBarcodeScanner(String request, GeoFenceListener component,
            BasicConstraints<? super String, NoResult> responseListener,
            BasicConstraints<? super CustomNamedCurves$2, NoResult> responseWithResultListener) {
        ExtendedKeyUsage._access$001_2(request, "");
        ExtendedKeyUsage._access$001_2(component, "");
        ExtendedKeyUsage._access$001_2(responseListener, "");
        ExtendedKeyUsage._access$001_2(responseWithResultListener, "");
        BasicRequest basicRequest = JsonUtils.fromJson(this.gson, request, BasicRequest.class);
        if (basicRequest == null) {
            logParsingFailure("stopBarcodeScanner");
            responseWithResultListener.IconCompatParcelizer(new CustomNamedCurves$2(SkeinEngine.FailUnknown));
            return;
        }
        component.stopBarcodeScanner(new HybridRequestDispatcher$StopBarcodeScannerCallback(basicRequest, responseListener, this));
    }

    public final void handleDecodeBarcodePhoto(String request, DataCallback component,
            BasicConstraints<? super String, NoResult> responseListener,
            BasicConstraints<? super CustomNamedCurves$2, NoResult> responseWithResultListener) {
        ExtendedKeyUsage._access$001_2(request, "");
        ExtendedKeyUsage._access$001_2(component, "");
        ExtendedKeyUsage._access$001_2(responseListener, "");
        ExtendedKeyUsage._access$001_2(responseWithResultListener, "");
        DecodeBarcodePhotoRequest decodeRequest = JsonUtils.fromJson(this.gson, request, DecodeBarcodePhotoRequest.class);
        if (decodeRequest == null) {
            logParsingFailure("decodeBarcodePhoto");
            responseWithResultListener.IconCompatParcelizer(new CustomNamedCurves$2(SkeinEngine.FailUnknown));
            return;
        }
        DecodeBarcodePhotoParams params = decodeRequest.getParams();
        String photoText;
        if (params != null && (photoText = params.getPhoto()) != null && !AuthTypeChecks.isBlank(photoText)) {
            String photo = DataEncoding.decode(decodeRequest.getParams().getPhoto());
            Iterable<String> formatNames = decodeRequest.getParams().getFormats();
            ArrayList<BarcodeFormat> formats = null;
            if (formatNames != null) {
                formats = new ArrayList<>();
                for (String formatName : formatNames) {
                    BarcodeFormat format = BarcodeFormat.Companion.fromName(formatName);
                    if (format != null) {
                        formats.add(format);
                    }
                }
            }
            component.decodeBarcodePhoto(photo, formats, new HybridRequestDispatcher$DecodeBarcodePhotoCallback(decodeRequest, responseListener, this));
            return;
        }
        logMissingParams("decodeBarcodePhoto");
        responseWithResultListener.IconCompatParcelizer(new CustomNamedCurves$2(SkeinEngine.FailMissingParams));
    }

    public final void handleGetSha256Data(String request, BasicConstraints<? super String, NoResult> responseListener, BasicConstraints<? super CustomNamedCurves$2, NoResult> responseWithResultListener) throws NoSuchAlgorithmException {
        ExtendedKeyUsage._access$001_2(request, "");
        ExtendedKeyUsage._access$001_2(responseListener, "");
        ExtendedKeyUsage._access$001_2(responseWithResultListener, "");
        Sha256DataRequest sha256Request = JsonUtils.fromJson(this.gson, request, Sha256DataRequest.class);
        if (sha256Request == null) {
            logParsingFailure("getSHA256Data");
            responseWithResultListener.IconCompatParcelizer(new CustomNamedCurves$2(SkeinEngine.FailUnknown));
            return;
        }
        Sha256DataParams params = sha256Request.getParams();
        String data;
        if (params != null && (data = params.getData()) != null && !AuthTypeChecks.isBlank(data)) {
            Sha256DataResponse response = new Sha256DataResponse(sha256Request, new CustomNamedCurves$2(SkeinEngine.Success), new ECElGamalDecryptor(DataEncoding.sha256(sha256Request.getParams().getData())));
            String json = this.gson.toJson(response);
            responseListener.IconCompatParcelizer(json);
            return;
        }
        logMissingParams("getSHA256Data");
        responseWithResultListener.IconCompatParcelizer(new CustomNamedCurves$2(SkeinEngine.FailMissingParams));
    }

    public final void handleShareContent(String request, ContentSharer component,
            BasicConstraints<? super String, NoResult> responseListener,
            BasicConstraints<? super CustomNamedCurves$2, NoResult> responseWithResultListener) {
        ExtendedKeyUsage._access$001_2(request, "");
        ExtendedKeyUsage._access$001_2(component, "");
        ExtendedKeyUsage._access$001_2(responseListener, "");
        ExtendedKeyUsage._access$001_2(responseWithResultListener, "");
        CustomNamedCurves$15 shareContentRequest = JsonUtils.fromJson(this.gson, request, CustomNamedCurves$15.class);
        if (shareContentRequest == null) {
            logParsingFailure("shareContent");
            responseWithResultListener.IconCompatParcelizer(new CustomNamedCurves$2(SkeinEngine.FailUnknown));
            return;
        }
        CustomNamedCurves$13 shareContentData = shareContentRequest.RemoteActionCompatParcelizer();
        if (shareContentData != null && shareContentData.write() != null) {
            String content = shareContentRequest.RemoteActionCompatParcelizer().read();
            if (content != null && !AuthTypeChecks.isBlank(content)) {
                ContentType contentType = ContentType.Companion.fromName(shareContentRequest.RemoteActionCompatParcelizer().write());
                if (contentType == null) {
                    logUnknownParams("shareContent");
                    responseWithResultListener.IconCompatParcelizer(new CustomNamedCurves$2(SkeinEngine.FailUnknownParams));
                    return;
                }
                switch (contentType) {
                    case Text:
                        component.shareContent(contentType, shareContentRequest.RemoteActionCompatParcelizer().read(), "", new HybridRequestDispatcher$ShareTextCallback(shareContentRequest, responseListener, this));
                        break;
                    case Image: {
                        String image = DataEncoding.decode(shareContentRequest.RemoteActionCompatParcelizer().read());
                        String extra = shareContentRequest.RemoteActionCompatParcelizer().RemoteActionCompatParcelizer();
                        if (extra != null && !AuthTypeChecks.isBlank(extra)) {
                            DataEncoding.decode(shareContentRequest.RemoteActionCompatParcelizer().RemoteActionCompatParcelizer());
                        }
                        component.shareContent(contentType, image, "", new HybridRequestDispatcher$ShareImageCallback(shareContentRequest, responseListener, this));
                        break;
                    }
                    case Hybrid: {
                        String extra = shareContentRequest.RemoteActionCompatParcelizer().RemoteActionCompatParcelizer();
                        if (extra == null || AuthTypeChecks.isBlank(extra)) {
                            logUnknownParams("shareContent");
                            responseWithResultListener.IconCompatParcelizer(new CustomNamedCurves$2(SkeinEngine.FailUnknownParams));
                            return;
                        }
                        component.shareContent(contentType, shareContentRequest.RemoteActionCompatParcelizer().read(), DataEncoding.decode(shareContentRequest.RemoteActionCompatParcelizer().RemoteActionCompatParcelizer()), new HybridRequestDispatcher$ShareHybridCallback(shareContentRequest, responseListener, this));
                        break;
                    }
                    default:
                        break;
                }
                return;
            }
        }
        logMissingParams("shareContent");
        responseWithResultListener.IconCompatParcelizer(new CustomNamedCurves$2(SkeinEngine.FailMissingParams));
    }

    public final void handleGetAes256Key(String request, DigestCallback component,
            BasicConstraints<? super String, NoResult> responseListener,
            BasicConstraints<? super CustomNamedCurves$2, NoResult> responseWithResultListener) throws NoSuchAlgorithmException {
        ExtendedKeyUsage._access$001_2(request, "");
        ExtendedKeyUsage._access$001_2(component, "");
        ExtendedKeyUsage._access$001_2(responseListener, "");
        ExtendedKeyUsage._access$001_2(responseWithResultListener, "");
        Aes256KeyRequest keyRequest = JsonUtils.fromJson(this.gson, request, Aes256KeyRequest.class);
        if (keyRequest == null) {
            logParsingFailure("getAES256Key");
            responseWithResultListener.IconCompatParcelizer(new CustomNamedCurves$2(SkeinEngine.FailUnknown));
            return;
        }
        Aes256KeyParams params = keyRequest.getParams();
        if (params != null && params.getInput() != null) {
            component.getAes256Key(keyRequest.getParams().getInput(), new HybridRequestDispatcher$GetAes256KeyCallback(keyRequest, responseListener, this));
            return;
        }
        logMissingParams("getAES256Key");
        responseWithResultListener.IconCompatParcelizer(new CustomNamedCurves$2(SkeinEngine.FailMissingParams));
    }

    public final void handleVerifyCertificate(String request, SHA384Digest component,
            BasicConstraints<? super String, NoResult> responseListener,
            BasicConstraints<? super CustomNamedCurves$2, NoResult> responseWithResultListener) {
        ExtendedKeyUsage._access$001_2(request, "");
        ExtendedKeyUsage._access$001_2(component, "");
        ExtendedKeyUsage._access$001_2(responseListener, "");
        ExtendedKeyUsage._access$001_2(responseWithResultListener, "");
        BasicRequest basicRequest = JsonUtils.fromJson(this.gson, request, BasicRequest.class);
        if (basicRequest == null) {
            logParsingFailure("verifyCertificate");
            responseWithResultListener.IconCompatParcelizer(new CustomNamedCurves$2(SkeinEngine.FailUnknown));
            return;
        }
        component.read(new HybridRequestDispatcher$VerifyCertificateCallback(basicRequest, responseListener, this));
    }

    public final void handleGetRsaData(String request, RIPEMD160Digest component,
            BasicConstraints<? super String, NoResult> responseListener,
            BasicConstraints<? super CustomNamedCurves$2, NoResult> responseWithResultListener) {
        ExtendedKeyUsage._access$001_2(request, "");
        ExtendedKeyUsage._access$001_2(component, "");
        ExtendedKeyUsage._access$001_2(responseListener, "");
        ExtendedKeyUsage._access$001_2(responseWithResultListener, "");
        RsaDataRequest rsaDataRequest = JsonUtils.fromJson(this.gson, request, RsaDataRequest.class);
        if (rsaDataRequest == null) {
            logParsingFailure("getRSAData");
            responseWithResultListener.IconCompatParcelizer(new CustomNamedCurves$2(SkeinEngine.FailUnknown));
            return;
        }
        TigerDigest params = rsaDataRequest.getParams();
        RsaPadding padding = null;
        if (params == null || params.read() == null) {
            logMissingParams("getRSAData");
            responseWithResultListener.IconCompatParcelizer(new CustomNamedCurves$2(SkeinEngine.FailMissingParams));
            return;
        }
        String paddingName = rsaDataRequest.getParams().write();
        if (paddingName != null) {
            if (AuthTypeChecks.isBlank(paddingName)) {
                paddingName = null;
            }
            if (paddingName != null) {
                padding = RsaPadding.Companion.fromName(paddingName);
                if (padding == null) {
                    logUnknownParams("getRSAData");
                    responseWithResultListener.IconCompatParcelizer(new CustomNamedCurves$2(SkeinEngine.FailUnknownParams));
                    return;
                }
            }
        }
        // A blank or absent padding falls back to PKCS1 padding
        RsaPadding rsaPadding = padding == null ? RsaPadding.PKCS1Padding : padding;
        String key = rsaDataRequest.getParams().IconCompatParcelizer();
        component.write(key == null ? HybridBridge.Companion.getConfig().getRsaKey() : key, rsaPadding, rsaDataRequest.getParams().read(), new HybridRequestDispatcher$GetRsaDataCallback(rsaDataRequest, responseListener, this));
    }

    public final void handleOpenWeb(String request, WebOpener component,
            BasicConstraints<? super String, NoResult> responseListener,
            BasicConstraints<? super CustomNamedCurves$2, NoResult> responseWithResultListener) {
        ExtendedKeyUsage._access$001_2(request, "");
        ExtendedKeyUsage._access$001_2(component, "");
        ExtendedKeyUsage._access$001_2(responseListener, "");
        ExtendedKeyUsage._access$001_2(responseWithResultListener, "");
        OpenWebRequest openWebRequest = JsonUtils.fromJson(this.gson, request, OpenWebRequest.class);
        if (openWebRequest == null) {
            logParsingFailure("openWeb");
            responseWithResultListener.IconCompatParcelizer(new CustomNamedCurves$2(SkeinEngine.FailUnknown));
            return;
        }
        OpenWebParams params = openWebRequest.getParams();
        if (params != null && params.getType() != null) {
            String url = openWebRequest.getParams().getUrl();
            if (url != null && !AuthTypeChecks.isBlank(url)) {
                WebTarget target = WebTarget.Companion.from(openWebRequest.getParams().getType(), openWebRequest.getParams().getSubType());
                if (target == null) {
                    logUnknownParams("openWeb");
                    responseWithResultListener.IconCompatParcelizer(new CustomNamedCurves$2(SkeinEngine.FailUnknownParams));
                    return;
                }
                component.openWeb(target, openWebRequest.getParams().getUrl(), new HybridRequestDispatcher$OpenWebCallback(openWebRequest, responseListener, this));
                return;
            }
        }
        logMissingParams("openWeb");
        responseWithResultListener.IconCompatParcelizer(new CustomNamedCurves$2(SkeinEngine.FailMissingParams));
    }

    public final void logUnknownParams(String str) {
        HybridLogger.logDefault(HybridLogger.INSTANCE, "[DemoBridgeKit] ERROR: " + str + " unknown params.", LogLevel.WARN, null, 4, null);
    }

    public final void logMissingParams(String str) {
        HybridLogger.logDefault(HybridLogger.INSTANCE, "[DemoBridgeKit] ERROR: " + str + " missing params.", LogLevel.WARN, null, 4, null);
    }

    public final void logParsingFailure(String str) {
        HybridLogger.logDefault(HybridLogger.INSTANCE, "[DemoBridgeKit] ERROR: " + str + " parsing request fail.", LogLevel.WARN, null, 4, null);
    }
}
