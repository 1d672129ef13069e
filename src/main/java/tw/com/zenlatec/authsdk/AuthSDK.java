/*
 * Runs UAF-style registration, authentication, deregistration and discovery for an Android app. It
 * turns JSON requests from a server into ASM commands sent through ASMCommunicator, and returns
 * response JSON or AuthSDKStatusCode values. Each request path parses a JSON list of versioned
 * messages and keeps the one at protocol version 1.1. It then checks the app's facet ID against
 * the trusted list fetched from appID and evaluates the accepted and disallowed policy criteria
 * against local authenticators and registrations. It builds a base64url final challenge for the
 * ASM. Registration and authentication finish in an AsmResponseListener that reports through
 * AuthSDKCallback, while the other public methods return status codes directly. initialize must
 * run first, because resources, connectivity, storage and policy switches all go through the
 * static Context it stores.
 */
package tw.com.zenlatec.authsdk;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Security;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import org.spongycastle.jce.provider.BouncyCastleProvider;

import tw.com.zenlatec.authsdk.asm.ASMCommunicator;
import tw.com.zenlatec.authsdk.asm.message.AsmRequest;
import tw.com.zenlatec.authsdk.asm.message.AsmResponse;
import tw.com.zenlatec.authsdk.asm.message.AsmResponseListener;
import tw.com.zenlatec.authsdk.asm.message.AuthenticateIn;
import tw.com.zenlatec.authsdk.asm.message.AuthenticateOut;
import tw.com.zenlatec.authsdk.asm.message.AuthenticatorInfo;
import tw.com.zenlatec.authsdk.asm.message.BooleanHolder;
import tw.com.zenlatec.authsdk.asm.message.Deregister;
import tw.com.zenlatec.authsdk.asm.message.DeregisterIn;
import tw.com.zenlatec.authsdk.asm.message.GetInfoOut;
import tw.com.zenlatec.authsdk.asm.message.GetRegistrationsIn;
import tw.com.zenlatec.authsdk.asm.message.GetRegistrationsOut;
import tw.com.zenlatec.authsdk.asm.message.RegisterIn;
import tw.com.zenlatec.authsdk.asm.message.RegisterOut;
import tw.com.zenlatec.authsdk.asm.status.AsmCommand;
import tw.com.zenlatec.authsdk.asm.status.AsmStatus;
import tw.com.zenlatec.authsdk.asm.storage.AsmStorageDao;
import tw.com.zenlatec.authsdk.asm.storage2.AsmStorage;
import tw.com.zenlatec.authsdk.authenticator.pattern.lockpolicy.PatternSecurityUtils;
import tw.com.zenlatec.authsdk.constants.AuthSDKStatusCode;
import tw.com.zenlatec.authsdk.constants.AuthenticatorInfoStatusCode;
import tw.com.zenlatec.authsdk.constants.Operation;
import tw.com.zenlatec.authsdk.core.AuthenticatorManager;
import tw.com.zenlatec.authsdk.core.common.AuthConstants;
import tw.com.zenlatec.authsdk.core.common.AuthenticatorType;
import tw.com.zenlatec.authsdk.exception.CryptographyException;
import tw.com.zenlatec.authsdk.exception.DeviceNotSupportedException;
import tw.com.zenlatec.authsdk.exception.DisAllowPolicyException;
import tw.com.zenlatec.authsdk.exception.HasEnrolledException;
import tw.com.zenlatec.authsdk.exception.InvalidArgumentException;
import tw.com.zenlatec.authsdk.exception.NoAllowAuthenticatorException;
import tw.com.zenlatec.authsdk.exception.NoAllowPolicyException;
import tw.com.zenlatec.authsdk.exception.NoTrustedFacetException;
import tw.com.zenlatec.authsdk.exception.NotActiveAuthenticatorFindException;
import tw.com.zenlatec.authsdk.exception.NotMatchedAuthenticatorException;
import tw.com.zenlatec.authsdk.exception.PreconditionFailedException;
import tw.com.zenlatec.authsdk.exception.RequiredFieldException;
import tw.com.zenlatec.authsdk.exception.UnSupportedVersionException;
import tw.com.zenlatec.authsdk.exception.UnknownException;
import tw.com.zenlatec.authsdk.helper.AuthDatabaseHelper;
import tw.com.zenlatec.authsdk.helper.JsonHelper;
import tw.com.zenlatec.authsdk.helper.SdkUtils;
import tw.com.zenlatec.authsdk.helper.SyncedClock;
import tw.com.zenlatec.authsdk.helper.UafMessageBuilder;
import tw.com.zenlatec.authsdk.helper.UrlFetchTask;
import tw.com.zenlatec.authsdk.service.EncryptStorageDataService;
import tw.com.zenlatec.authsdk.storage.SecureStorage;
import tw.com.zenlatec.authsdk.storage.dao.StorageDao;
import tw.com.zenlatec.authsdk.storage.model.StorageRecord;
import tw.com.zenlatec.authsdk.storage.pair.StoragePair;
import tw.com.zenlatec.authsdk.to.AuthSDKCallback;
import tw.com.zenlatec.authsdk.to.AuthenticationRequest;
import tw.com.zenlatec.authsdk.to.AuthenticationResponse;
import tw.com.zenlatec.authsdk.to.Authenticator;
import tw.com.zenlatec.authsdk.to.AuthenticatorAssertion;
import tw.com.zenlatec.authsdk.to.AuthenticatorData;
import tw.com.zenlatec.authsdk.to.AuthenticatorRegistrationAssertion;
import tw.com.zenlatec.authsdk.to.AuthenticatorSignAssertion;
import tw.com.zenlatec.authsdk.to.ChannelBinding;
import tw.com.zenlatec.authsdk.to.DeregisterAuthenticator;
import tw.com.zenlatec.authsdk.to.DeregistrationRequest;
import tw.com.zenlatec.authsdk.to.DiscoverResponse;
import tw.com.zenlatec.authsdk.to.DiscoveryData;
import tw.com.zenlatec.authsdk.to.DoAuthReq;
import tw.com.zenlatec.authsdk.to.DoRegReq;
import tw.com.zenlatec.authsdk.to.Extension;
import tw.com.zenlatec.authsdk.to.FacetID;
import tw.com.zenlatec.authsdk.to.FinalChallengeParams;
import tw.com.zenlatec.authsdk.to.GetFacetIdResponse;
import tw.com.zenlatec.authsdk.to.GetSupportedAuthenticatorResponse;
import tw.com.zenlatec.authsdk.to.MatchCriteria;
import tw.com.zenlatec.authsdk.to.OperationHeader;
import tw.com.zenlatec.authsdk.to.RegData1;
import tw.com.zenlatec.authsdk.to.RegistrationRequest;
import tw.com.zenlatec.authsdk.to.RegistrationResponse;
import tw.com.zenlatec.authsdk.to.SyncRegDataRequest;
import tw.com.zenlatec.authsdk.to.SyncServerData;
import tw.com.zenlatec.authsdk.to.Transaction;
import tw.com.zenlatec.authsdk.to.TrustedFacets;
import tw.com.zenlatec.authsdk.to.UafRequest;
import tw.com.zenlatec.authsdk.to.Version;

/**
 * Every member is static, so the Context, the configuration map and the initialized flag are
 * process-wide and shared by all callers and threads; the private constructor below leaves no way
 * to create instances.
 */
public class AuthSDK {
    private static final String TAG = "AuthSDK";
    /**
     * Set only by initialize and never cleared, not even by close. Resource switches, connectivity
     * checks and storage access all dereference it, so calling them before initialize raises a
     * NullPointerException, which the methods that catch Exception report as an error status.
     */
    private static Context CONTEXT;
    /**
     * setConfigMap replaces it wholesale and getConfigMap hands it out as is. Volatile makes a
     * newly assigned map visible to other threads, but the map object itself is a plain HashMap
     * shared by every reader.
     */
    private static volatile Map<String, Object> CONFIG_MAP = new HashMap<>();
    /**
     * Raised at the very start of the setup in initialize and lowered by close. If a setup step
     * throws, the flag stays true, so later initialize calls log and skip setup instead of
     * retrying it.
     */
    private static volatile boolean sIsInitialized = false;

    private AuthSDK() {
    }

    /**
     * @Title: close
     * @Description: close AuthSDK
     */
    public static void close() {
        sIsInitialized = false;
        // The database helper is fetched with the Context from the last initialize, because close
        // keeps CONTEXT; with the flag lowered, a later initialize repeats the whole setup.
        AuthDatabaseHelper.getInstance(CONTEXT).closeDatabase();
    }

    /**
     * @param doAuthReq authentication request
     * @param callback  receives the authentication response as JSON string, or the error status code
     * @Title: doAuthentication
     * @Description: do Authentication
     */
    public static void doAuthentication(DoAuthReq doAuthReq, final AuthSDKCallback<String> callback) {
        // Every exception thrown before the ASM call, whether from parsing, facet, policy or table
        // handling, reaches the catch at the end and is reported once through callback.onError;
        // success is reported only from the listener.
        try {
            if (doAuthReq == null) {
                throw new RequiredFieldException("Missing doRegReq");
            }
            doAuthReq.toString();
            String uafRequestStr = doAuthReq.getReq();
            String userName = doAuthReq.getUserName();
            HashMap<String, String> extsData = doAuthReq.getExtsData();
            // A missing display name is sent as an empty string so the ASM always receives a
            // non-null value.
            String displayName = doAuthReq.getDisplayName() == null ? "" : doAuthReq.getDisplayName();
            if (TextUtils.isEmpty(uafRequestStr)) {
                throw new RequiredFieldException("Missing uafRequestStr");
            }
            // The request string must be a JSON array of AuthenticationRequest objects, one per
            // protocol version. getSupportedVersionMsg rejects a null or repeated version and
            // returns the 1.1 entry, or null when none is 1.1, which ends here as
            // UnSupportedVersionException.
            List<AuthenticationRequest> inputRequest = (List<AuthenticationRequest>) JsonHelper.fromJsonType(uafRequestStr, new TypeToken<List<AuthenticationRequest>>() {
            }.getType());
            AuthenticationRequest authenticationRequest = (AuthenticationRequest) getSupportedVersionMsg(inputRequest);
            if (authenticationRequest == null) {
                throw new UnSupportedVersionException();
            }
            // Only the chosen 1.1 entry is validated; the other entries were checked just for
            // their version.
            authenticationRequest.validate();
            if (TextUtils.isEmpty(userName)) {
                throw new RequiredFieldException("userName");
            }
            // The appID exactly as sent is kept for the response header, while the resolved appId
            // below, which falls back to the facet ID when the sent one is empty, goes into the
            // final challenge and the ASM input.
            final String appIdFromClient = authenticationRequest.getHeader().getAppID();
            String challenge = authenticationRequest.getChallenge();
            final String serverData = authenticationRequest.getHeader().getServerData();
            final List<Extension> exts = authenticationRequest.getHeader().getExts();
            List<Transaction> transaction = authenticationRequest.getTransaction();
            // The facet ID from SdkUtils.getApkKeyHash must appear in the trusted facet list
            // fetched from appID; an empty appID skips the fetch and counts as trusted.
            String facetId = SdkUtils.getApkKeyHash();
            if (!checkTrustedFacetId(appIdFromClient, facetId)) {
                throw new NoTrustedFacetException();
            }
            String appId;
            if (TextUtils.isEmpty(appIdFromClient)) {
                appId = facetId;
            } else {
                appId = appIdFromClient;
            }
            FinalChallengeParams finalChallengeParams = genFinalChallengeParams(appId, challenge, facetId);
            finalChallengeParams.toString();
            // The final challenge is the JSON of appId, challenge, facet ID and an empty channel
            // binding, UTF-8 encoded as base64url without padding or line breaks; for example 5
            // JSON bytes give 7 characters instead of 8 with '=' padding. The same string goes to
            // the ASM, into the wb_encryption input and into the response fcParams.
            final String finalChallenge = Base64.encodeToString(JsonHelper.toJson(finalChallengeParams).getBytes(Charset.forName("UTF-8")),
                    Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
            // Returns the user's registered authenticator that the accepted policy names, with any
            // policy match_model extension attached; a fully matching disallowed criterion throws
            // instead.
            Authenticator authenticator = getAuthenticatorStatusBeforeAuth(userName, authenticationRequest);
            if (authenticator == null) {
                throw new NotActiveAuthenticatorFindException();
            }
            // When the matched authenticator's type is switched off in string resources, the
            // user's registration is deleted before the error, so the next attempt finds no
            // registration and the user must register again.
            if (!checkVerficationEnableStatus(authenticator.getDescription())) {
                doDeregistrationByUserName(userName);
                throw new NoAllowAuthenticatorException();
            }
            // Only the registered_uuid and wb_encryption header extensions become signed
            // extensions; any other id is skipped by the continue below and is not signed, though
            // every header extension is still echoed in the response header.
            List<Extension> requireSignExtsDataList = new ArrayList<>();
            if (exts != null) {
                for (Extension extension : exts) {
                    Extension signExtension;
                    if (TextUtils.equals(extension.getId(), "registered_uuid")) {
                        // The registered_uuid value comes from the caller's extsData, not from the
                        // header extension's data; a null or empty map or an empty value gives
                        // InvalidArgumentException.
                        if (extsData == null || extsData.isEmpty() || TextUtils.isEmpty(extsData.get("registered_uuid"))) {
                            throw new InvalidArgumentException("registered_uuid data not found.");
                        }
                        signExtension = new Extension();
                        signExtension.setId(extension.getId());
                        signExtension.setData(extsData.get("registered_uuid"));
                        signExtension.setFailIfUnknown(extension.getFailIfUnknown());
                    } else if (TextUtils.equals(extension.getId(), "wb_encryption")) {
                        //load the user's white-box AES tables from the synced registration data
                        StoragePair regData = SecureStorage.getEntry(userName);
                        // The stored entry supplies the table JSON: its key holds Tyboxes,
                        // TboxesLast and MBL, its value holds permutations, the same fields
                        // saveRegData1 required when the data was synced. A missing field makes
                        // get return null and the chained call throw, which is reported through
                        // onError.
                        JsonObject data1Json = JsonHelper.fromJson(regData.getKey(), JsonObject.class);

                        JsonArray tyboxesJson = data1Json.get("Tyboxes")
                                .getAsJsonArray();
                        // Each table has a fixed shape, here 13 by 16 by 256 ints. boundedSize
                        // stops a longer JSON level from indexing past it, and a shorter level
                        // leaves the rest at zero: a cell list of 200 entries fills indexes 0 to
                        // 199 and leaves 200 to 255 as 0.
                        int[][][] tyboxes = new int[13][16][256];
                        for (int i = 0, rows = boundedSize(tyboxesJson, tyboxes.length); i < rows; i++) {
                            JsonArray rowJson = tyboxesJson.get(i).getAsJsonArray();
                            for (int j = 0, cols = boundedSize(rowJson, tyboxes[i].length); j < cols; j++) {
                                JsonArray cellJson = rowJson.get(j).getAsJsonArray();
                                for (int k = 0, cells = boundedSize(cellJson, tyboxes[i][j].length); k < cells; k++) {
                                    // Int table entries go through
                                    // PatternSecurityUtils.parseUnsignedHex, while the byte tables
                                    // below use Integer.parseInt.
                                    tyboxes[i][j][k] = PatternSecurityUtils.parseUnsignedHex(cellJson.get(k).getAsString());
                                }
                            }
                        }

                        JsonArray tboxesLastJson = data1Json.get("TboxesLast")
                                .getAsJsonArray();
                        // Byte table entries are parsed as base-16 ints and cast, keeping the low
                        // 8 bits: "7f" gives 127, "ff" gives 255 stored as -1, and "1ff" gives
                        // 511, also stored as -1. A non-hex string throws NumberFormatException,
                        // reported through onError.
                        byte[][] tboxesLast = new byte[16][256];
                        for (int i = 0, rows = boundedSize(tboxesLastJson, tboxesLast.length); i < rows; i++) {
                            JsonArray rowJson = tboxesLastJson.get(i).getAsJsonArray();
                            for (int j = 0, cols = boundedSize(rowJson, tboxesLast[i].length); j < cols; j++) {
                                tboxesLast[i][j] = (byte) Integer.parseInt(rowJson.get(j).getAsString(), 16);
                            }
                        }

                        JsonArray mblJson = data1Json.get("MBL")
                                .getAsJsonArray();
                        // MBL has the same 13 by 16 by 256 int shape and parsing as Tyboxes.
                        int[][][] mbl = new int[13][16][256];
                        for (int i = 0, rows = boundedSize(mblJson, mbl.length); i < rows; i++) {
                            JsonArray rowJson = mblJson.get(i).getAsJsonArray();
                            for (int j = 0, cols = boundedSize(rowJson, mbl[i].length); j < cols; j++) {
                                JsonArray cellJson = rowJson.get(j).getAsJsonArray();
                                for (int k = 0, cells = boundedSize(cellJson, mbl[i][j].length); k < cells; k++) {
                                    mbl[i][j][k] = PatternSecurityUtils.parseUnsignedHex(cellJson.get(k).getAsString());
                                }
                            }
                        }

                        // Permutations come from the entry's value rather than its key and are
                        // parsed into a 16 by 256 byte table the same way as TboxesLast.
                        JsonArray permutationsJson = JsonHelper.fromJson(regData.getValue(), JsonObject.class)
                                .get("permutations").getAsJsonArray();
                        byte[][] permutations = new byte[16][256];
                        for (int i = 0, rows = boundedSize(permutationsJson, permutations.length); i < rows; i++) {
                            JsonArray rowJson = permutationsJson.get(i).getAsJsonArray();
                            for (int j = 0, cols = boundedSize(rowJson, permutations[i].length); j < cols; j++) {
                                permutations[i][j] = (byte) Integer.parseInt(rowJson.get(j).getAsString(), 16);
                            }
                        }

                        //encrypt the final challenge; the 16 byte parameter comes from the SHA-256 of the challenge
                        byte[] finalChallengeBytes = finalChallenge.getBytes(StandardCharsets.UTF_8);
                        MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                        messageDigest.update(challenge.getBytes(Charset.forName("UTF-8")));
                        // SHA-256 of the raw challenge yields 32 bytes; only the first 32
                        // characters of its hex text are converted back to bytes for the cipher.
                        // The plaintext is the UTF-8 bytes of the base64url final challenge
                        // string, not the JSON it encodes.
                        byte[] encrypted = SecureStorage.aesWhiteboxEncryptCfb(finalChallengeBytes,
                                PatternSecurityUtils.hexToBytes(PatternSecurityUtils.toHex(messageDigest.digest())
                                        .substring(0, 32)), tyboxes, tboxesLast, mbl, permutations);
                        signExtension = new Extension();
                        signExtension.setId(extension.getId());
                        // The ciphertext is carried as base64url without padding, and
                        // failIfUnknown is copied from the header extension so the server sees the
                        // same flag it sent.
                        signExtension.setData(Base64.encodeToString(encrypted, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP));
                        signExtension.setFailIfUnknown(extension.getFailIfUnknown());
                    } else {
                        continue;
                    }
                    requireSignExtsDataList.add(signExtension);
                }
            }
            // Policy-derived extensions go after the header ones; the map they come from only ever
            // uses the match_model key, so at most one extension is added here.
            requireSignExtsDataList.addAll(authenticator.getRequireSignDataList());
            String allowLog = "authentication allow authenticator:" + authenticator;
            String requireSignLog = "requireSignExtsDataList : " + requireSignExtsDataList;
            String keyID = authenticator.getKeyID();
            // The key ID and authenticator index come from the registration found above, so the
            // ASM signs with the key that passed the accepted policy.
            int authenticatorIndex = authenticator.getAuthenticatorIndex();

            AsmRequest asmRequest = new AsmRequest();
            asmRequest.setRequestType(AsmCommand.Authenticate);
            asmRequest.setAuthenticatorIndex(Integer.valueOf(authenticatorIndex));
            // The ASM request carries the user name only as its base64 SHA-256 hash, the same form
            // the registration and deregistration paths use to address the user's records, while
            // AuthenticateIn carries the plain name.
            asmRequest.setUserNameHashStr(UafMessageBuilder.hashSha256Base64(userName));
            AuthenticateIn authenticateIn = new AuthenticateIn();
            authenticateIn.setAppId(appId);
            authenticateIn.setFinalChallenge(finalChallenge);
            authenticateIn.setKeyId(keyID);
            authenticateIn.setUserName(userName);
            authenticateIn.setTransactions(transaction);
            authenticateIn.setRequireSignExtsDataList(requireSignExtsDataList);
            authenticateIn.setDisplayName(displayName);
            asmRequest.setArgs(authenticateIn);
            // The result arrives through the listener, and the response JSON is built only there,
            // so callers must wait for the callback rather than for this method's return.
            ASMCommunicator.getInstance().executeAsm(asmRequest, new AsmResponseListener() {
                @Override
                public void onResponse(AsmResponse asmResponse) {
                    String responseLog = "ASMResponse:" + asmResponse;
                    AsmStatus asmStatus = asmResponse.getStatusCode();
                    // Any ASM status other than UAF_ASM_STATUS_OK is mapped to an SDK status code,
                    // and no response JSON is produced.
                    if (!AsmStatus.UAF_ASM_STATUS_OK.equals(asmStatus)) {
                        callback.onError(AuthSDKStatusCode.getStatusCodeByC(asmStatus));
                        return;
                    }
                    AuthenticateOut authenticateOut = (AuthenticateOut) asmResponse.getResponseData();
                    List<AuthenticationResponse> responses = new ArrayList<>();
                    AuthenticationResponse response = new AuthenticationResponse();
                    responses.add(response);
                    // The header echoes the request's serverData, appID and extensions and fixes
                    // upv at 1.1, the only version getSupportedVersionMsg accepts.
                    OperationHeader header = new OperationHeader();
                    header.setOp(Operation.AUTH.getOp());
                    header.setServerData(serverData);
                    header.setAppID(appIdFromClient);
                    header.setExts(exts);
                    Version version = new Version();
                    version.setMajor(1);
                    version.setMinor(1);
                    header.setUpv(version);
                    response.setHeader(header);
                    response.setFcParams(finalChallenge);
                    List<AuthenticatorAssertion> assertions = new ArrayList<>();
                    // One sign assertion with scheme UAFV1TLV is returned, and the list wrapping
                    // the single response makes the output a JSON array of one element.
                    AuthenticatorAssertion assertion = new AuthenticatorSignAssertion();
                    assertion.setAssertionScheme("UAFV1TLV");
                    assertion.setAssertion(authenticateOut.getAssertion());
                    assertions.add(assertion);
                    response.setAssertions(assertions);
                    callback.onSuccess(JsonHelper.toJson(responses));
                }
            });
        } catch (Exception e) {
            Log.e(TAG, "authentication Exception:" + e.getClass() + "   message:" + e.getMessage());
            callback.onError(AuthSDKStatusCode.getStatusCodeByE(e));
        }
    }

    /**
     * @param doRegReq registration request
     * @param callback receives the registration response as JSON string, or the error status code
     * @Title: doRegistration
     * @Description: do Registration
     */
    public static void doRegistration(DoRegReq doRegReq, final AuthSDKCallback<String> callback) {
        try {
            // Device checks and key setup run before the request is even checked for null, so a
            // malformed request can still trigger key creation and storage initialization.
            SdkUtils.checkDeviceSecurity();
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            // When the AndroidKeyStore has no entry under Auth_SDK_Alias, the RSA key, secure
            // storage and stored AES key material are recreated in that order, and
            // storeEncryptedKeys receives the same alias that was just found missing.
            if (!keyStore.containsAlias("Auth_SDK_Alias")) {
                UafMessageBuilder.createRsaKey();
                SecureStorage.initialize();
                AuthenticatorManager authenticatorManager = AuthenticatorManager.getInstance();
                PatternSecurityUtils.storeEncryptedKeys("Auth_SDK_Alias", authenticatorManager.getAesKeyAlias(),
                        authenticatorManager.getAesIvAlias());
            }
            if (doRegReq == null) {
                throw new RequiredFieldException("Missing doRegReq");
            }
            doRegReq.toString();
            String uafRequestStr = doRegReq.getReq();
            String userVerification = doRegReq.getUserVerification();
            // A missing display name is sent as an empty string.
            String displayName = doRegReq.getDisplayName() == null ? "" : doRegReq.getDisplayName();
            if (TextUtils.isEmpty(uafRequestStr)) {
                throw new RequiredFieldException("Missing uafRequestStr");
            }
            List<RegistrationRequest> inputRequest = (List<RegistrationRequest>) JsonHelper.fromJsonType(uafRequestStr, new TypeToken<List<RegistrationRequest>>() {
            }.getType());
            // Same version selection as authentication: a JSON array of RegistrationRequest
            // objects, duplicates or null versions rejected, and the 1.1 entry used.
            RegistrationRequest regRequest = (RegistrationRequest) getSupportedVersionMsg(inputRequest);
            if (regRequest == null) {
                throw new UnSupportedVersionException();
            }
            List<Extension> reqPolicyExtensions = new ArrayList<>();
            regRequest.validate();
            // userVerification is the description of the authenticator type the user picked; it is
            // later compared with the descriptions that survive the policy filter.
            if (TextUtils.isEmpty(userVerification)) {
                throw new RequiredFieldException("userVerification");
            }
            String username = regRequest.getUsername();
            final String appIdFromClient = regRequest.getHeader().getAppID();
            String challenge = regRequest.getChallenge();
            final String serverData = regRequest.getHeader().getServerData();
            final List<Extension> exts = regRequest.getHeader().getExts();
            String facetId = SdkUtils.getApkKeyHash();
            if (!checkTrustedFacetId(appIdFromClient, facetId)) {
                throw new NoTrustedFacetException();
            }

            AsmRequest asmRequest = new AsmRequest();
            asmRequest.setRequestType(AsmCommand.GetInfo);
            asmRequest.setArgs(new BooleanHolder(false));
            // GetInfo lists the authenticators available on this device; the result drives whether
            // the device counts as supported at all.
            AsmResponse asmResponse = ASMCommunicator.getInstance().execute(asmRequest);
            GetInfoOut getInfoOut = (GetInfoOut) asmResponse.getResponseData();
            AuthenticatorInfo[] authenticatorInfos = getInfoOut.getAuthenticators();
            List<String> userVerifications = new ArrayList<>();
            AuthenticatorInfoStatusCode authenticatorInfoStatusCode;
            // With no local authenticator, a disabled choice gives NoAllowAuthenticatorException;
            // otherwise the status becomes DEVICE_NOT_SUPPORTED and DeviceNotSupportedException is
            // thrown further down.
            if (authenticatorInfos.length == 0) {
                if (!checkVerficationEnableStatus(userVerification)) {
                    throw new NoAllowAuthenticatorException();
                }
                authenticatorInfoStatusCode = AuthenticatorInfoStatusCode.AUTHENTICATORINFO_STATUS_DEVICE_NOT_SUPPORTED;
            } else {
                GetRegistrationsIn getRegistrationsIn = new GetRegistrationsIn();
                getRegistrationsIn.setUserName(regRequest.getUsername());
                AsmRequest getRegistrationsRequest = new AsmRequest();
                getRegistrationsRequest.setRequestType(AsmCommand.GetRegistrations);
                // The user's existing registration is looked up by the base64 SHA-256 of the name
                // from the request, not from any separate argument.
                getRegistrationsRequest.setUserNameHashStr(UafMessageBuilder.hashSha256Base64(regRequest.getUsername()));
                getRegistrationsRequest.setArgs(getRegistrationsIn);
                GetRegistrationsOut getRegistrationsOut = (GetRegistrationsOut) ASMCommunicator.getInstance()
                        .execute(getRegistrationsRequest).getResponseData();
                if (getRegistrationsOut != null) {
                    String toLog = "getSupportedAuthenticator Authenticator:" + getRegistrationsOut;
                    // An existing registration counts as enrolled only when the request's
                    // disallowed list names both its aaid and its key ID, which ends in
                    // HasEnrolledException. Otherwise the old registration is deleted here and the
                    // device is treated as supported, so registering again replaces the user's
                    // current key.
                    if (checkEnrolledNewVerForReg(getRegistrationsOut.getAaid(), getRegistrationsOut.getKeyId(), regRequest.getPolicy().getDisallowed())) {
                        userVerifications.add(AuthenticatorType.fromIndex(getRegistrationsOut.getAuthenticatorIndex()).getDescription());
                        authenticatorInfoStatusCode = AuthenticatorInfoStatusCode.AUTHENTICATORINFO_STATUS_USER_ENROLLED;
                    } else {
                        doDeregistrationByUserName(regRequest.getUsername());
                        authenticatorInfoStatusCode = AuthenticatorInfoStatusCode.AUTHENTICATORINFO_STATUS_SUPPORTED_DEVICE;
                    }
                } else {
                    authenticatorInfoStatusCode = AuthenticatorInfoStatusCode.AUTHENTICATORINFO_STATUS_SUPPORTED_DEVICE;
                }
                // For a supported device every local authenticator's description starts in the
                // candidate list that the policy filter then narrows.
                if (authenticatorInfoStatusCode.equals(AuthenticatorInfoStatusCode.AUTHENTICATORINFO_STATUS_SUPPORTED_DEVICE)) {
                    for (AuthenticatorInfo authenticatorInfo : authenticatorInfos) {
                        userVerifications.add(authenticatorInfo.getDescription());
                    }
                }
            }
            if (authenticatorInfoStatusCode.equals(AuthenticatorInfoStatusCode.AUTHENTICATORINFO_STATUS_SUPPORTED_DEVICE)) {
                // checkRegPolicyNewVer removes disallowed or unaccepted types from
                // userVerifications in place and adds at most one match_model extension to
                // reqPolicyExtensions; a blocking criterion or no accepted set throws.
                checkRegPolicyNewVer(userVerifications, regRequest.getPolicy().getAccepted(),
                        regRequest.getPolicy().getDisallowed(), reqPolicyExtensions);
            }
            if (authenticatorInfoStatusCode.equals(AuthenticatorInfoStatusCode.AUTHENTICATORINFO_STATUS_USER_ENROLLED)) {
                throw new HasEnrolledException();
            }
            if (authenticatorInfoStatusCode.equals(AuthenticatorInfoStatusCode.AUTHENTICATORINFO_STATUS_DEVICE_NOT_SUPPORTED)) {
                throw new DeviceNotSupportedException();
            }
            // The chosen type must survive the policy filter: with finger and pattern available
            // and a disallowed criterion whose userVerification equals the finger flags, only
            // pattern remains and choosing finger throws DeviceNotSupportedException.
            if (!userVerifications.contains(userVerification)) {
                throw new DeviceNotSupportedException();
            }
            String appId;
            if (TextUtils.isEmpty(appIdFromClient)) {
                appId = facetId;
            } else {
                appId = appIdFromClient;
            }
            final String finalChallenge = Base64.encodeToString(JsonHelper.toJson(genFinalChallengeParams(appId, challenge, facetId))
                    .getBytes(Charset.forName("UTF-8")), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
            // The chosen description is mapped to a type index and GetInfo is asked again for the
            // authenticator with that index; if none is listed, NotMatchedAuthenticatorException
            // is thrown.
            AuthenticatorInfo authenticatorInfo = getAuthenticatorInfo(AuthenticatorType.fromDescription(userVerification).getIndex());
            String authenticatorInfoLog = "authenticatorInfo:" + authenticatorInfo;
            int authenticatorIndex = authenticatorInfo.getAuthenticatorIndex();
            // The enable switch is checked again for the chosen authenticator, since the earlier
            // check ran only when the device listed no authenticators.
            if (!checkVerficationEnableStatus(authenticatorInfo.getDescription())) {
                throw new NoAllowAuthenticatorException();
            }

            AsmRequest registerRequest = new AsmRequest();
            registerRequest.setRequestType(AsmCommand.Register);
            registerRequest.setAuthenticatorIndex(Integer.valueOf(authenticatorIndex));
            registerRequest.setUserNameHashStr(UafMessageBuilder.hashSha256Base64(username));
            JsonHelper.toJson(reqPolicyExtensions);
            RegisterIn registerIn = new RegisterIn();
            registerIn.setAppId(appId);
            registerIn.setFinalChallenge(finalChallenge);
            registerIn.setUsername(username);
            // The policy extensions, at most one match_model entry carrying the device model, are
            // handed to the ASM to be included in what it signs.
            registerIn.setRequireSignExtsDataList(reqPolicyExtensions);
            registerIn.setDisplayName(displayName);
            registerRequest.setArgs(registerIn);
            // As in authentication, the outcome is delivered only through the listener and the
            // callback.
            ASMCommunicator.getInstance().executeAsm(registerRequest, new AsmResponseListener() {
                @Override
                public void onResponse(AsmResponse asmResponse) {
                    String responseLog = "ASMResponse:" + asmResponse;
                    AsmStatus asmStatus = asmResponse.getStatusCode();
                    // A non-OK ASM status becomes the mapped SDK status code and no registration
                    // response is built.
                    if (!AsmStatus.UAF_ASM_STATUS_OK.equals(asmStatus)) {
                        callback.onError(AuthSDKStatusCode.getStatusCodeByC(asmStatus));
                        return;
                    }
                    String assertionData = ((RegisterOut) asmResponse.getResponseData()).getAssertion();
                    List<RegistrationResponse> responses = new ArrayList<>();
                    RegistrationResponse response = new RegistrationResponse();
                    // The header echoes serverData, the appID as sent and the extensions, with op
                    // REG and upv fixed at 1.1.
                    OperationHeader header = new OperationHeader();
                    header.setOp(Operation.REG.getOp());
                    header.setServerData(serverData);
                    header.setAppID(appIdFromClient);
                    header.setExts(exts);
                    Version version = new Version();
                    version.setMajor(1);
                    version.setMinor(1);
                    header.setUpv(version);
                    response.setHeader(header);
                    response.setFcParams(finalChallenge);
                    List<AuthenticatorAssertion> assertions = new ArrayList<>();
                    // One registration assertion with scheme UAFV1TLV is returned inside a
                    // one-element response list.
                    AuthenticatorAssertion assertion = new AuthenticatorRegistrationAssertion();
                    assertion.setAssertionScheme("UAFV1TLV");
                    assertion.setAssertion(assertionData);
                    assertions.add(assertion);
                    response.setAssertions(assertions);
                    responses.add(response);
                    String responseStr = JsonHelper.toJson(responses);
                    callback.onSuccess(responseStr);
                }
            });
        } catch (Exception e) {
            Log.e(TAG, "doReg Exception:" + e.getClass() + "   message:" + e.getMessage());
            callback.onError(AuthSDKStatusCode.getStatusCodeByE(e));
        }
    }

    /**
     * Throws DisAllowPolicyException when one disallowed criterion fully describes the given
     * registered authenticator, and returns quietly for a null authenticator or a null criteria
     * list. Along the way it records the device model as a match_model extension in
     * requireSignExtsMap, which the caller later attaches to the authenticator for signing.
     */
    private static void checkAuthPolicyNewVer(Authenticator authenticator, List<MatchCriteria> disallowedPolicy, Map<String, Extension> requireSignExtsMap) throws
            DisAllowPolicyException, InvalidArgumentException,
            UnknownException {
        if (authenticator == null || disallowedPolicy == null) {
            return;
        }
        for (MatchCriteria matchCriteria : disallowedPolicy) {
            // aaid, vendor and key IDs are compared first with this authenticator's values; a
            // criterion that differs on any of them cannot apply and is skipped.
            if (!SdkUtils.isNullOrMatch(matchCriteria.getAaid(), authenticator.getAaid())
                    //if aaid not match
                    || !SdkUtils.isNullOrMatch(matchCriteria.getVendorID(), "006E")
                    //if vendor not match
                    || !SdkUtils.isNullOrMatch(matchCriteria.getKeyIDs(), authenticator.getKeyID())
                    //if keyIDs not match
                    ) {
                continue;
            }
            AuthenticatorType authenticatorType = AuthenticatorType.fromIndex(authenticator.getAuthenticatorIndex());
            // The other fields are compared with the fixed properties that discover advertises for
            // this client, and userVerification with the flags of the authenticator's type; how a
            // null criterion field is treated is left to SdkUtils.isNullOrMatch.
            if (!SdkUtils.isNullOrMatch(matchCriteria.getUserVerification(), Long.valueOf(authenticatorType.getFlags()))
                    || !SdkUtils.isNullOrMatch(matchCriteria.getKeyProtection(), AuthConstants.VERSION)
                    || !SdkUtils.isNullOrMatch(matchCriteria.getMatcherProtection(), AuthConstants.DEFAULT_VERSION)
                    || !SdkUtils.isNullOrMatch(matchCriteria.getAttachmentHint(), Long.valueOf(1L))
                    || !SdkUtils.isNullOrMatch(matchCriteria.getTcDisplay(), AuthConstants.PROTOCOL_VERSION)
                    || !SdkUtils.isNullOrMatch(matchCriteria.getAuthenticationAlgorithms(), AuthConstants.signatureAlgorithm.getAuthAlgoCode())
                    || !SdkUtils.isNullOrMatch(matchCriteria.getAssertionSchemes(), "UAFV1TLV")
                    || !SdkUtils.isNullOrMatch(matchCriteria.getAttestationTypes(), AuthConstants.TIMEOUT_CODE)
                    || !SdkUtils.isNullOrMatch(matchCriteria.getAuthenticatorVersion(), Integer.valueOf(1))
                    //if userVerification or other criteria not match
                    ) {
                continue;
            }

            // A match_model extension matches when its JSON list names this device model or
            // ALL_Android. Any other id aborts with UnknownException when failIfUnknown is set,
            // and otherwise just makes the criterion not apply.
            boolean isExtensionCriteriaNullOrMatch = true;
            if (matchCriteria.getExts() != null) {
                for (Extension extension : matchCriteria.getExts()) {
                    if (TextUtils.equals(extension.getId(), "match_model")) {
                        String deviceModel = UafMessageBuilder.getDeviceName();
                        List<String> deviceModels = (List<String>) JsonHelper.fromJsonType(extension.getData(), new TypeToken<List<String>>() {
                        }.getType());
                        boolean isDeviceModelCriteriaContains = false;
                        for (String targetModel : deviceModels) {
                            if (TextUtils.equals(deviceModel, targetModel) || TextUtils.equals("ALL_Android", targetModel)) {
                                isDeviceModelCriteriaContains = true;
                                break;
                            }
                        }
                        if (!isDeviceModelCriteriaContains) {
                            isExtensionCriteriaNullOrMatch = false;
                        }
                        //collect extension for reqPolicy
                        if (requireSignExtsMap.get("match_model") == null) {
                            Extension reqPolicyExtension = new Extension();
                            reqPolicyExtension.setId("match_model");
                            reqPolicyExtension.setFailIfUnknown(extension.getFailIfUnknown());
                            reqPolicyExtension.setData(deviceModel);
                            requireSignExtsMap.put("match_model", reqPolicyExtension);
                        }
                    } else {
                        if (extension.getFailIfUnknown()) {
                            throw new UnknownException("unknown policy extension id : " + extension.getId());
                        } else {
                            isExtensionCriteriaNullOrMatch = false;
                        }
                    }
                }
            }
            if (!isExtensionCriteriaNullOrMatch) {
                continue;
            }

            //matchCriteria not null and all match is disAllow
            String disAllowLog = "disAllow matchCriteria : " + matchCriteria;
            // Reached only when every field and extension of this criterion matched, so a single
            // full match blocks the authentication.
            throw new DisAllowPolicyException();
        }
    }


    /**
     * Reports whether the user's registration is named by the accepted policy. Only
     * single-criterion sets are read. The first one whose aaid contains the registration's aaid
     * and whose keyIDs are null or contain its key ID is checked further, and the loop stops there
     * whatever that check finds. A device model miss in that set throws NoAllowPolicyException
     * instead of trying the next set, and unknown extensions without failIfUnknown are ignored. It
     * returns false when no set names the registration.
     */
    private static boolean checkEnrolledNewVerForAuth(GetRegistrationsOut getRegistrationsOut, List<List<MatchCriteria>> accpetPolicy, Map<String, Extension> requireSignExtsMap) throws
            InvalidArgumentException, NoAllowPolicyException, UnknownException {
        String accpetPolicyLog = "checkEnrolledNewVerForAuth allowPolicy : " + accpetPolicy;
        String getRegistrationsOutLog = "checkEnrolledNewVerForAuth GetRegistrationsOut : " + getRegistrationsOut;
        boolean isGetRegistrationsOutMatch = false;
        for (List<MatchCriteria> matchCriterias : accpetPolicy) {
            if (matchCriterias.size() != 1) {
                //Accepted elements sets list size must be 1
                continue;
            }
            MatchCriteria matchCriteria = matchCriterias.get(0);
            // A criterion with a null aaid never matches here, whereas null keyIDs accept any key.
            if (matchCriteria.getAaid() != null
                    && matchCriteria.getAaid().contains(getRegistrationsOut.getAaid())
                    && (matchCriteria.getKeyIDs() == null
                    || matchCriteria.getKeyIDs().contains(getRegistrationsOut.getKeyId()))
                    ) {
                //Accepted elements aaid and keyIDs match
                isGetRegistrationsOutMatch = true;
                if (matchCriteria.getExts() != null) {
                    for (Extension extension : matchCriteria.getExts()) {
                        if (TextUtils.equals(extension.getId(), "match_model")) {
                            String deviceModel = UafMessageBuilder.getDeviceName();
                            List<String> deviceModels = (List<String>) JsonHelper.fromJsonType(extension.getData(), new TypeToken<List<String>>() {
                            }.getType());
                            boolean isDeviceModelCriteriaContains = false;
                            for (String targetModel : deviceModels) {
                                if (TextUtils.equals(deviceModel, targetModel) || TextUtils.equals("ALL_Android", targetModel)) {
                                    isDeviceModelCriteriaContains = true;
                                    break;
                                }
                            }
                            if (!isDeviceModelCriteriaContains) {
                                //Accepted elements match_model not match
                                throw new NoAllowPolicyException();
                            }
                            //collect extension for reqPolicy
                            if (requireSignExtsMap.get("match_model") == null) {
                                Extension reqPolicyExtension = new Extension();
                                reqPolicyExtension.setId("match_model");
                                reqPolicyExtension.setFailIfUnknown(extension.getFailIfUnknown());
                                reqPolicyExtension.setData(deviceModel);
                                requireSignExtsMap.put("match_model", reqPolicyExtension);
                            }
                        } else {
                            if (extension.getFailIfUnknown()) {
                                throw new UnknownException("unknown policy extension id : " + extension.getId());
                            }
                        }
                    }
                }
                //Accepted check all done
                break;
            }
        }

        return isGetRegistrationsOutMatch;
    }

    /**
     * Treats a registration as still enrolled only when some disallowed criterion has an aaid
     * containing the given aaid and keyIDs containing the given key ID; a null list, or a
     * criterion missing either field, gives false. For example keyIDs holding K returns true for K
     * and false for K2 with the same aaid.
     */
    private static boolean checkEnrolledNewVerForReg(String aaid, String kyeId, List<MatchCriteria> disAllowPolicy) {
        if (disAllowPolicy != null) {
            String allowPolicyLog = "disAllowPolicy : " + disAllowPolicy;
        }
        if (disAllowPolicy != null) {
            for (MatchCriteria disAllow : disAllowPolicy) {
                if (disAllow.getAaid() != null
                        && disAllow.getKeyIDs() != null
                        && disAllow.getAaid().contains(aaid)
                        && disAllow.getKeyIDs().contains(kyeId)
                        ) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns the element count of the JSON array. It throws InvalidArgumentException
     * if the count is below 0 or above limit, so the table loops can never index past their fixed
     * arrays. A count of 0 is allowed and leaves that level all zeros.
     */
    private static int boundedSize(JsonArray json, int limit) throws InvalidArgumentException {
        int size = json.size();
        // A level longer than its fixed dimension throws before any of its entries is read, for
        // example a TboxesLast array with 17 rows against a limit of 16.
        if (size < 0 || size > limit) {
            throw new InvalidArgumentException("Invalid RegData1 table size: " + size);
        }
        return size;
    }

    /**
     * Only version 1.1 passes; 1.0 and 2.0 give false. The trusted facet check, by contrast, reads
     * facet entries of version 1.0.
     */
    private static boolean checkProtocolVersion(Version version) {
        return version.getMajor().intValue() == 1
                && version.getMinor().intValue() == 1;
    }

    /**
     * Narrows enableAuthenticators, a list of type descriptions, in place by the disallowed and
     * then the accepted criteria, and adds at most one match_model extension to reqPolicyExtension
     * when that list is not null. It throws DisAllowPolicyException when a disallowed criterion
     * without a userVerification fully matches or nothing survives the disallowed pass, and
     * NoAllowPolicyException when no accepted set matches. Callers read the narrowed list
     * afterwards, so removals here decide which types can be registered.
     */
    private static void checkRegPolicyNewVer(List<String> enableAuthenticators, List<List<MatchCriteria>> accpetPolicy, List<MatchCriteria> disallowedPolicy, List<Extension> reqPolicyExtension) throws
            DisAllowPolicyException, InvalidArgumentException, NoAllowPolicyException,
            UnknownException {
        //disallow filter
        Map<String, Extension> requireSignExtsMap = new HashMap<>();
        if (disallowedPolicy != null) {
            for (MatchCriteria matchCriteria : disallowedPolicy) {
                // Only criteria that match this client's aaid and vendor and name no key IDs take
                // part; key-specific criteria are left to checkEnrolledNewVerForReg, which
                // compares them with an existing registration.
                if (!SdkUtils.isNullOrMatch(matchCriteria.getAaid(), "006E#0001")
                        //if aaid not match
                        || !SdkUtils.isNullOrMatch(matchCriteria.getVendorID(), "006E")
                        //if vendor not match
                        || matchCriteria.getKeyIDs() != null
                        //if keyIDs is not null
                        ) {
                    continue;
                }
                //a disallowed userVerification only removes the matching authenticators
                if (matchCriteria.getUserVerification() != null) {
                    Iterator<String> iterator = enableAuthenticators.iterator();
                    while (iterator.hasNext()) {
                        AuthenticatorType authenticatorType = AuthenticatorType.fromDescription(iterator.next());
                        // Flags are compared for equality, not as a bit mask, so a criterion with
                        // flags 6 does not remove a type whose flags are 2.
                        if (authenticatorType.getFlags() == matchCriteria.getUserVerification().longValue()) {
                            iterator.remove();
                        }
                    }
                    // A criterion that names a userVerification only removes the types with those
                    // flags and never blocks registration, even if its other fields and extensions
                    // would match.
                    continue;
                } else if (!SdkUtils.isNullOrMatch(matchCriteria.getKeyProtection(), AuthConstants.VERSION)
                        || !SdkUtils.isNullOrMatch(matchCriteria.getMatcherProtection(), AuthConstants.DEFAULT_VERSION)
                        || !SdkUtils.isNullOrMatch(matchCriteria.getAttachmentHint(), Long.valueOf(1L))
                        || !SdkUtils.isNullOrMatch(matchCriteria.getTcDisplay(), AuthConstants.PROTOCOL_VERSION)
                        || !SdkUtils.isNullOrMatch(matchCriteria.getAuthenticationAlgorithms(), AuthConstants.signatureAlgorithm.getAuthAlgoCode())
                        || !SdkUtils.isNullOrMatch(matchCriteria.getAssertionSchemes(), "UAFV1TLV")
                        || !SdkUtils.isNullOrMatch(matchCriteria.getAttestationTypes(), AuthConstants.TIMEOUT_CODE)
                        || !SdkUtils.isNullOrMatch(matchCriteria.getAuthenticatorVersion(), Integer.valueOf(1))
                        //if the criterias exclude userVerification not match
                        ) {
                    continue;
                }

                // Here an unknown extension without failIfUnknown leaves the criterion applying,
                // while a device model miss stops reading its extensions and skips the criterion.
                boolean isExtensionCriteriaNullOrMatch = true;
                if (matchCriteria.getExts() != null) {
                    for (Extension criteriaExtension : matchCriteria.getExts()) {
                        if (TextUtils.equals(criteriaExtension.getId(), "match_model")) {
                            String deviceModel = UafMessageBuilder.getDeviceName();
                            List<String> criteriaModels = (List<String>) JsonHelper.fromJsonType(criteriaExtension.getData(), new TypeToken<List<String>>() {
                            }.getType());
                            boolean isDeviceModelCriteriaContains = false;
                            for (String targetModel : criteriaModels) {
                                if (TextUtils.equals(deviceModel, targetModel) || TextUtils.equals("ALL_Android", targetModel)) {
                                    isDeviceModelCriteriaContains = true;
                                    break;
                                }
                            }
                            // The device model is recorded before the mismatch check, so even a
                            // disallowed criterion that does not apply can supply the match_model
                            // extension and its failIfUnknown.
                            if (requireSignExtsMap.get("match_model") == null) {
                                Extension tempExtension = new Extension();
                                tempExtension.setId("match_model");
                                tempExtension.setData(deviceModel);
                                tempExtension.setFailIfUnknown(criteriaExtension.getFailIfUnknown());
                                requireSignExtsMap.put("match_model", tempExtension);
                            }
                            if (!isDeviceModelCriteriaContains) {
                                isExtensionCriteriaNullOrMatch = false;
                                break;
                            }
                        } else {
                            if (criteriaExtension.getFailIfUnknown()) {
                                throw new UnknownException("unknown policy extension id : " + criteriaExtension.getId());
                            } else {
                                isExtensionCriteriaNullOrMatch = true;
                            }
                        }
                    }
                }
                if (!isExtensionCriteriaNullOrMatch) {
                    continue;
                }
                //disAllow policy match
                String disAllowLog = "disAllow matchCriteria : " + matchCriteria;
                // A disallowed criterion without userVerification that fully matches blocks
                // registration for every authenticator type, not just one.
                throw new DisAllowPolicyException();
            }
        }
        //if the authenticators is empty, disallow policy has full control
        if (enableAuthenticators.isEmpty()) {
            throw new DisAllowPolicyException();
        }

        //allow first filter
        boolean isAcceptPolicyMatch = false;
        for (List<MatchCriteria> acceptPolicy : accpetPolicy) {
            // Only single-criterion sets are considered. Sets with zero or more than one
            // criterion are skipped.
            if (acceptPolicy.size() != 1) {
                //Accepted elements sets list size must be 1
                continue;
            }
            MatchCriteria matchCriteria = acceptPolicy.get(0);
            // Accepted criteria must match this client's aaid, vendor and fixed properties and
            // must name no key IDs; any other set is skipped.
            if (!SdkUtils.isNullOrMatch(matchCriteria.getAaid(), "006E#0001")
                    //if aaid not match
                    || !SdkUtils.isNullOrMatch(matchCriteria.getVendorID(), "006E")
                    //if vendor not match
                    || matchCriteria.getKeyIDs() != null
                    //if keyIDs is not null
                    || !SdkUtils.isNullOrMatch(matchCriteria.getKeyProtection(), AuthConstants.VERSION)
                    || !SdkUtils.isNullOrMatch(matchCriteria.getMatcherProtection(), AuthConstants.DEFAULT_VERSION)
                    || !SdkUtils.isNullOrMatch(matchCriteria.getAttachmentHint(), Long.valueOf(1L))
                    || !SdkUtils.isNullOrMatch(matchCriteria.getTcDisplay(), AuthConstants.PROTOCOL_VERSION)
                    || !SdkUtils.isNullOrMatch(matchCriteria.getAuthenticationAlgorithms(), AuthConstants.signatureAlgorithm.getAuthAlgoCode())
                    || !SdkUtils.isNullOrMatch(matchCriteria.getAssertionSchemes(), "UAFV1TLV")
                    || !SdkUtils.isNullOrMatch(matchCriteria.getAttestationTypes(), AuthConstants.TIMEOUT_CODE)
                    || !SdkUtils.isNullOrMatch(matchCriteria.getAuthenticatorVersion(), Integer.valueOf(1))
                    ) {
                continue;
            }

            boolean isUserVerificationCriteriaNullOrMatch = true;
            if (matchCriteria.getUserVerification() != null) {
                boolean hasExistUserVerficationCriteriaKey = false;
                Iterator<String> iterator = enableAuthenticators.iterator();
                while (iterator.hasNext()) {
                    AuthenticatorType authenticatorType = AuthenticatorType.fromDescription(iterator.next());
                    // Every type with other flags is removed before it is known whether any type
                    // matches. When none has those flags the list ends up empty, the set is
                    // skipped, and any later set sees the emptied list.
                    if (matchCriteria.getUserVerification().longValue() == authenticatorType.getFlags()) {
                        hasExistUserVerficationCriteriaKey = true;
                    } else {
                        iterator.remove();
                    }
                }
                if (!hasExistUserVerficationCriteriaKey) {
                    isUserVerificationCriteriaNullOrMatch = false;
                }
            }
            if (!isUserVerificationCriteriaNullOrMatch) {
                continue;
            }

            boolean isExtensionCriteriaNullOrMatch = true;
            if (matchCriteria.getExts() != null) {
                criteriaExtensionLoop:
                for (Extension criteriaExtension : matchCriteria.getExts()) {
                    if (TextUtils.equals(criteriaExtension.getId(), "match_model")) {
                        String deviceModel = UafMessageBuilder.getDeviceName();
                        List<String> criteriaModels = (List<String>) JsonHelper.fromJsonType(criteriaExtension.getData(), new TypeToken<List<String>>() {
                        }.getType());
                        boolean isDeviceModelCriteriaContains = false;
                        for (String targetModel : criteriaModels) {
                            if (TextUtils.equals(deviceModel, targetModel) || TextUtils.equals("ALL_Android", targetModel)) {
                                isDeviceModelCriteriaContains = true;
                                break;
                            }
                        }
                        if (!isDeviceModelCriteriaContains) {
                            isExtensionCriteriaNullOrMatch = false;
                            // The labeled break leaves the extension loop at the first device
                            // model miss, so a later unknown extension in the same set is not
                            // examined.
                            break criteriaExtensionLoop;
                        }
                        //reg and reqPolicy only collect failIfUnknown=true ext
                        if (criteriaExtension.getFailIfUnknown()) {
                            if (requireSignExtsMap.get("match_model") == null) {
                                Extension tempExtension = new Extension();
                                tempExtension.setId("match_model");
                                tempExtension.setData(deviceModel);
                                tempExtension.setFailIfUnknown(true);
                                requireSignExtsMap.put("match_model", tempExtension);
                            }
                        }
                    } else {
                        if (criteriaExtension.getFailIfUnknown()) {
                            throw new UnknownException("unknown policy extension id : " + criteriaExtension.getId());
                        }
                    }
                }
            }
            if (!isExtensionCriteriaNullOrMatch) {
                continue;
            }
            // The first set that passes all checks ends the search; later sets cannot narrow the
            // list further.
            isAcceptPolicyMatch = true;
            break;
        }

        if (!isAcceptPolicyMatch) {
            //supported authenticator is DisAllow by policy
            throw new NoAllowPolicyException();
        }

        // Query callers pass null and get only the filtering; the map can only ever hold
        // match_model, so at most one extension is added.
        if (reqPolicyExtension != null) {
            //collect match ext for reg or sign
            for (Map.Entry<String, Extension> entry : requireSignExtsMap.entrySet()) {
                Extension extension = entry.getValue();
                reqPolicyExtension.add(extension);
            }
        }
    }

    /**
     * Returns true straight away for an empty appID. Otherwise it requires an active network,
     * throwing NoTrustedFacetException without one, fetches the document at appID, parses it as
     * FacetID and collects the ids of trusted facet entries whose version is 1.0. The facet ID is
     * trusted only on an exact match with one of those ids. An interrupt, a fetch failure or
     * InvalidArgumentException from parsing is logged and leaves the list empty, so the result is
     * false.
     */
    private static boolean checkTrustedFacetId(String facetUrl, String facetId) throws NoTrustedFacetException {
        boolean isTrustFacet = false;
        final List<String> trustedFacetIds = new ArrayList<>();
        if (TextUtils.isEmpty(facetUrl)) {
            return true;
        } else {
            if (networkConnected()) {
                UrlFetchTask urlFetchTask = new UrlFetchTask(facetUrl);
                String facet = null;
                try {
                    // execute starts the fetch and get blocks the calling thread until the
                    // document string is available.
                    facet = (String) urlFetchTask.execute(new String[0]).get();
                    FacetID faceId = JsonHelper.fromJson(facet, FacetID.class);
                    if (faceId.getTrustedFacets() != null) {
                        for (TrustedFacets trustedFacets : faceId.getTrustedFacets()) {
                            Version version = trustedFacets.getVersion();
                            if (version.getMajor().intValue() == 1
                                    && version.getMinor().intValue() == 0) {
                                trustedFacetIds.addAll(trustedFacets.getIds());
                            }
                        }
                    }
                } catch (InterruptedException | ExecutionException | InvalidArgumentException e) {
                    String interruptedException = "checkTrustedFacetId() : " + e.getMessage();
                    Log.e(TAG, interruptedException);
                }
            } else {
                throw new NoTrustedFacetException();
            }
        }
        for (String trustedFacetId : trustedFacetIds) {
            if (facetId.equals(trustedFacetId)) {
                isTrustFacet = true;
                break;
            }
        }
        return isTrustFacet;
    }

    /**
     * Reads the biometric and pattern-lock switches from string resources: only a value of exactly
     * "N" disables the matching type, and any other description, including null, counts as
     * enabled.
     */
    private static boolean checkVerficationEnableStatus(String userVerification) {
        if (TextUtils.equals(userVerification, AuthenticatorType.FINGER_AUTHENTICATOR.getDescription())
                && TextUtils.equals("N", CONTEXT.getString(R.string.zenlatec_fido_biometric_active))) {
            return false;
        }
        if (TextUtils.equals(userVerification, AuthenticatorType.PATTERN_AUTHENTICATOR.getDescription())
                && TextUtils.equals("N", CONTEXT.getString(R.string.zenlatec_fido_pattern_lock_active))) {
            return false;
        }
        return true;
    }

    /**
     * Sends the server data to the ASM as Deregister_Push and waits, without examining the
     * response, so the caller reports success whenever no exception is thrown.
     */
    private static void deregistrationByPush(SyncServerData data) {
        AsmRequest asmRequest = new AsmRequest();
        asmRequest.setRequestType(AsmCommand.Deregister_Push);
        asmRequest.setArgs(data);
        ASMCommunicator.getInstance().execute(asmRequest);
    }

    /**
     * @return DiscoverResponse
     * @Title: discover
     * @Description: discover AuthSDK information
     */
    public static DiscoverResponse discover() {
        // On an exception the response keeps no discover data and carries only the mapped status
        // code.
        DiscoverResponse discoverResponse = new DiscoverResponse();
        try {
            DiscoveryData data = new DiscoveryData();
            data.setClientVendor("006E");
            Version version = new Version(Integer.valueOf(1), Integer.valueOf(1));
            data.setClientVersion(version);
            Version[] versions = new Version[]{version};
            data.setSupportedUAFVersions(versions);

            AsmRequest asmRequest = new AsmRequest();
            asmRequest.setRequestType(AsmCommand.GetInfo);
            asmRequest.setArgs(new BooleanHolder(false));
            AsmResponse asmResponse = ASMCommunicator.getInstance().execute(asmRequest);
            GetInfoOut getInfoOut = (GetInfoOut) asmResponse.getResponseData();
            AuthenticatorInfo[] authenticatorInfos = getInfoOut.getAuthenticators();
            AuthenticatorData[] authenticatorDatas;
            // All local authenticators are summarized as one entry with the fixed aaid; a device
            // without any yields an empty array rather than null.
            if (authenticatorInfos.length > 0) {
                authenticatorDatas = new AuthenticatorData[1];
                AuthenticatorData authenticatorData = new AuthenticatorData();
                authenticatorData.setTitle("zenlatec uaf authenticator");
                authenticatorData.setAaid("006E#0001");
                authenticatorData.setDescription("zenlatec uaf authenticator");
                authenticatorData.setSupportedUAFVersions(versions);
                authenticatorData.setAssertionScheme("UAFV1TLV");
                authenticatorData.setAuthenticationAlgorithm(AuthConstants.signatureAlgorithm.getAuthAlgoCode().shortValue());
                authenticatorData.setAttestationTypes(new short[]{AuthConstants.TIMEOUT_CODE.shortValue()});

                long userVerification = 0;
                // User verification is the sum of each authenticator's type flags. With distinct
                // single-bit flags, for example 2 and 8, the sum 10 equals their bitwise OR, but
                // two authenticators of the same type would add the same flag twice.
                for (AuthenticatorInfo authenticatorInfo : authenticatorInfos) {
                    AuthenticatorType type = AuthenticatorType.fromIndex(authenticatorInfo.getAuthenticatorIndex());
                    userVerification = userVerification + type.getFlags();
                }

                authenticatorData.setUserVerification(userVerification);
                authenticatorData.setKeyProtection(AuthConstants.VERSION.shortValue());
                authenticatorData.setMatcherProtection(AuthConstants.DEFAULT_VERSION.shortValue());
                authenticatorData.setAttachmentHint(1L);
                authenticatorData.setSecondFactorOnly(false);
                authenticatorData.setTcDisplay(AuthConstants.PROTOCOL_VERSION.shortValue());
                authenticatorData.setTcDisplayContentType("text/plain");
                authenticatorData.setTcDisplayPNGCharacteristics(null);
                authenticatorData.setIcon("data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAGQAAAAjCAYAAABiv6+AAAAABHNCSVQICAgIfAhkiAAADBhJREFUaIHtWk1s3NYR/ma4WctyUDNtmsCwHTMBkh6adukCAsW1NloXPfQSZIVeepO2KNrepD3kLO2hQG+SD0WBXrQ69hBIQhug6EWrKNGaNVCvkLRAD0WYNqnhAk0YNFnLm+WbHh5JkdzVj4MENgJ9gH74OPz43pvHmXkzj/CQUC5P2BSyCQBiqGB391b3YfXlUULhYb3YEGOZDKoCgAi1AVx/WH15lMAPuwOnyOJUIY8YThXyiOFUIY8YCuXyhG2IsRw37HRuJs51ulQy1fj4KiCmgG682elsJE+u3q0BmAdwA/Wnk3bHcazHmOcJYhNgC9AVUPczpW54nucf2pPVj0ygv17of1K91H2te7n72ib39le29/aCvGjUrzlAXkk1+30lzVHvuOY4VWaaBWDpFgqg1OaO57WOm6CK6ywBNA1QwL1ePd2fKdddJogNwOfevcaovj4oT4FCNuNoJw81fnadCFWAQCI2gA1Ah6y7kPVIrAqAAKDiOHNk8Go06Ph3lYDqGaa5iuM0Dp+E/QWAqoPiOQSXv2c/s7duy/jZ+XJ54no6JC6XJ2wRY4sIZvyOGGcMmpty3ZU3O50GECvu7DpRdnyD4jn8w/1J7fGZy4ufPP2tGdSfGhlyV1x3gQiLqfkIANTjSWTCQtwHNT6+B2DlZDzjADCj7zlLlOI51GRpwdRAiMz4XwPGaqH/aUb+muNUD5QxAkQmGbx6zXGqh0i0E/77nybPFMTYmi6VTEB/fQUxttJ9yYMJCxXXXQDiBTW82D74zsu4+8L38cnTz1uP3/37esyfhuM4FkEWc81WPFatjDQyX+sxPGLGPEScuTdSIeXyhJ0XjFFxnSUC2d/+069w5S+/w4W/vt4AAGbKKEMJVkTQEMFGuj0vl6B+oQ3w1Qt/fb3xwvav/aSdyFTjYwsAUGRaTCtDRNoiqqkEKxAJorYW93otPdiUMkQC3SfV/Kz4eMJ/5t6HVsyfRpFpdZTip0sl89AxjMCD8gxtDKdLJVOJsZ6zBgAiRUEr6vydd/C1f7/d3uncXNHtZMVyItISJZuiL7vMZBPp+0RkOY5jYRTqT3XvAN0XSqWWGj97O34GoFkAS0Q0l3pHO+3vyuWJNUMK1Z3OzRUAqLiTs2nqAYUHpu9nf1x54p+d28X9wLr4zh8S/lh2yDqkEI6PLzLFvuhoRKbqgXiGFHLUCw0xlhNFiQR9JXUAoJBNGAdyRDRnGAeTN8RjKBNiHHYb23t7QcV11gBajPiscnnCzggpWUtfRpOd9gXJGESkvdtJpWbqTwQvus5aYgUSxWcXXR4E2IdNcB6aB8uj7h3FM2SyMrYxMgMJUWrVCGhkRHMcRKQ1lLciDH3SAj6fvg5DPjSCORYn4I9hwDgwI5GZO+BJmUtIV0Tah70yzyMirZPwHOrUBdIVyI2R90TaO51O0tEB4Ofvh6G6Hv+8e/XHzbuWWx9gcHWnc7MeiSXPEMiect1afO04jsWQuXRfPM/zMwvEoPlMp1b/Y2P1zhJW71ij+NPBxHSpZOb5gQP/eNBOTYL6eMQEBCHC+lB7hFE8gLw3SjbPc2hyMURYN8C1oRsiAffuzaSbPM/zK+5kO/6CiKjKTAGg9t5++ZfTwYUXq1ry1evYvQAAUErW0maNCesVd7IloIAhcxlHKLSmB4YNAuYAPcmV8uRtiGzun3vy/O3+/xYGxXOA3hs9kec3mNanXLdFUB8r0Cxl+GUzH/FEPmpF7x9yUwBq7u7e6n73Rz/FBy++DAB4/o3fABg2eUfyCBq7nSzPSIWIqOZu51a34jpDClGg+psjNkAhhY10SEqEGoYVWkUU3r7lee2KO9lKO2oimkt2L8ngpRs7au7da8j42VryDpANIjs8ex6RMgBo86T53Q3dDwBEJgMLeaMgIn5foVVk2ko1Jv5xeG70BAPA337wKgZj2vKFZ85h+sM7psqZqgfl4QGQMQV6ArwlAAhJbWRJsJHZraewu3urGyqZyfudb/h/jv8NALTS93Y6N+sZ25rvNKTLn95LIqntvb1gQOH12MTEePy/7+LiO7+HeecdANSI27nXq+fD7jx/SOHMY8zzlHLsWf+Y8l056zAYO5/cCy682A3HxxezpkpuHMaTVlSah4A4tcDzAvhGr9fMbetrBMwC2OZer3VUegA4LK1Bm0c9+3lSGxXHmQPzK/Em66j0zHH8WXPCQdo/6vGMLQB0JaTwRiYg0emeZUAC4Eyz8tsfZvYz8cJO+uw6SwCXQho0D+c5xSlOcYpTnOIUpzjFF48kw1cuT9jWpcu/uHDxkm9dumRbzzxTu3L50s8vX7z48XNPPhm8d/fu/nFkFXdy65/vv792nFy5PGE/9/Vv7qc5R7UBOmT91wcf+Me1fVWQbIkr7uQWoNMdQ7UQkeC+kqvpGH/KdWtMWMcRUIKkeheViucBVInIUoIZUsoE02xfSb3ItArIdj52f6nsShiq6295Xvuotq8KCkBcuaKqhKoOhiWimrr+CwuQNQLNF5kWy+WJZGNEwKzeBUuSEyKiqkC6EPKh1Kaxv5/sko2Q7ThrEU9muTxhGzDmiyMKNXozp1PUzDQ75bomQSW7YGaarbhOVcDdfPbAcRyrqNM0EOaAlDJPUj+fLpVMNTZWO4nsl4UCADDrukMfaBd1DcKK7vsATQvQHc5WignIdqS4LEgsYlre3ttrxU0K8BliAXQwwaEyFaRBzCZBMtlbBqyEm2BDECCVltBtZBEUgGx6pABYMGieQDZEfDD5umClv8CKO7kaj1FAXdILz1Q6Q1zVshQAYnLv3sxgbMzWi0MfUjgYu07jE8SGkrUvQpGcLnV6nucTUBtRP7AAujLq/C0RVeMfPU9kR0k/s+JOvpuTniYiK04oCnPJMHgrvfJj7HheK64IqlAab3Y6jZDChlLSBAAIrSklzbyJA3RikUC2iPjpfgJc0n2MEo6ggCA16BMfAGBFOS2fCDUiqn52rmiJoYKDYpZYIJgEmgfoCpFUQTjRF3gSFABdNEpnXR8E2rxpEPGiThaSSZAq9+5dje9F2d3ENBGUvdPxGlOuu03gWUAyvNrn6GyxYfBWpTzZJZAtRlLQecUwePma44z0JSKqqRTaxGySUqYwBSENmtOlkqmUNABAmAJSsgnmVwTwSak9YdqEkkCYTEDt7XZudR3HsQqsE4JF5mVA7YmCD6ZphKNrRp8XSXLRMHjrfqiejc9UDYvKdl+hFTt2HQQcmCwBdZmwkPgVJWt9oB3Ll8sTdgGF29rHyCZA0yGFDSNkW5hLcQ1ERDW1WdHnmIioKoJGX6mNM0y3heD3Q5kpMi0SUMsHG18G4jMAX/Z7gFxxoABYuoQr24BsR2bIj+1lBjmzRsB7+q9UCbDBNFtkXUwCAJaCDgIEgVK6JlJA4TYxLRNgCRCISCs2QTsdbykxWUp1Pc/z7yu5CgBnDH6XgNqAwuujJmm6VDKnXHdkPRuIF9PJ4Xmef5wyrjlOteI4c0fJnASZAtUA8A2RIB32alNGUcc6S0B81ojsAYV1QwoBQRZFqTUYrKt6RHMIVcbJkVJ7CtiMA4iQwkYYcpD74kaWOWOM7e8H6txZAIBQtmycGcfYmG1A5l5yJ+d0QKKdNRFZUf3Fesmd/AhA0l8RbBCkKqB2/Hen05mpuO66vkaXADt6pguCCYEJQkCiFxQAvFR2VyESxO9NlaxPhMwX4nmeT717z8a1cECXGdPXAFBkromIb0ihqpUhjbjG3VfSlFDVyeDV9IrZ8bxW2tbv7t7qHrXqyuUJXaKFXijl8oStzp3dAoD7oXoWAApibA2dRgHAjKocnECxQLARF+IINgiBEPxokqOKolhaPDbXUThPYkUVSkuBWlEZ2YbARFS3Fx3l+anrgIiqD6oMIPpCBoDPkXOOikhtAKi4TrOvsDE0cUoFwtwQpYLC/v6zb+hjO1aopBHJtqZcNyDGsC9SspY/FBG3q1R7GHJgsGzGnLogJZvc21/xdB+vVlx3wQjZRvb4D/oKrSLED4EmoEPo0FBdQ7imQrTFUAEAkGJzAPhFplpfyUaRuRbSoG1IodpXUbU0lBshdLQmRhhEp1+aRaAqzIHCwA8VB4ahzMc+7ftqfGyhr9AyjPDQ05VH4f8xvZyKLAKzWAAAAABJRU5ErkJggg==");
                // Advertised extension IDs come from AuthConstants.requiredExtensionKeys, copied
                // into a new array.
                authenticatorData.setSupportedExtensionIDs(AuthConstants.requiredExtensionKeys.toArray(new String[0]));
                authenticatorDatas[0] = authenticatorData;
            } else {
                authenticatorDatas = new AuthenticatorData[0];
            }
            data.setAvailableAuthenticators(authenticatorDatas);
            discoverResponse.setDiscoverData(JsonHelper.toJson(data));
            discoverResponse.setStatusCode(AuthSDKStatusCode.NO_ERROR);
        } catch (Exception e) {
            Log.e(TAG, "discover Exception:" + e.getClass() + "   message:" + e.getMessage());
            discoverResponse.setStatusCode(AuthSDKStatusCode.getStatusCodeByE(e));
        }
        return discoverResponse;
    }

    /**
     * @param deregRequestStr DeregistrationRequest list to JsonString
     * @return AuthSDKStatusCode
     * @Title: doDeregistration
     * @Description: do Deregistration
     */
    public static AuthSDKStatusCode doDeregistration(String deregRequestStr) {
        AuthSDKStatusCode authSDKStatusCode;
        try {
            // Takes a JSON array of deregistration requests. Every entry needs a valid version,
            // duplicates are detected through Version.toCheckString, and the last entry at 1.1 is
            // kept.
            List<DeregistrationRequest> inputRequests = (List<DeregistrationRequest>) JsonHelper.fromJsonType(deregRequestStr, new TypeToken<List<DeregistrationRequest>>() {
            }.getType());
            DeregistrationRequest deregRequest = null;
            List<String> checkVersionList = new ArrayList<>();
            for (DeregistrationRequest tempRequest : inputRequests) {
                Version version = tempRequest.getHeader().getUpv();
                if (version == null) {
                    throw new InvalidArgumentException("version can not be null");
                } else {
                    version.validate();
                }
                String checkString = version.toCheckString();
                if (checkVersionList.contains(checkString)) {
                    throw new InvalidArgumentException("Duplicate version : " + version);
                } else {
                    checkVersionList.add(checkString);
                }
                if (checkProtocolVersion(version)) {
                    deregRequest = tempRequest;
                }
            }

            if (deregRequest == null) {
                throw new UnSupportedVersionException();
            }
            // Only the kept entry is validated, after which the usual facet check and appID
            // fallback apply.
            deregRequest.validate();
            String appIdFromClient = deregRequest.getHeader().getAppID();
            String facetId = SdkUtils.getApkKeyHash();
            if (!checkTrustedFacetId(appIdFromClient, facetId)) {
                throw new NoTrustedFacetException();
            }
            String appId = null;
            if (TextUtils.isEmpty(appIdFromClient)) {
                appId = facetId;
            } else {
                appId = appIdFromClient;
            }
            // Only entries with an empty aaid or this client's aaid are sent, one Deregister per
            // key ID, and others are ignored. ASM responses are not checked, so NO_ERROR means
            // every command was sent without an exception.
            for (DeregisterAuthenticator deregisterAuthenticator : deregRequest.getAuthenticators()) {
                if (TextUtils.isEmpty(deregisterAuthenticator.getAaid())
                        || TextUtils.equals(deregisterAuthenticator.getAaid(), "006E#0001")) {
                    AsmRequest asmRequest = new AsmRequest();
                    asmRequest.setRequestType(AsmCommand.Deregister);
                    DeregisterIn deregisterIn = new DeregisterIn();
                    deregisterIn.setAppId(appId);
                    deregisterIn.setKeyId(deregisterAuthenticator.getKeyID());
                    asmRequest.setArgs(deregisterIn);
                    ASMCommunicator.getInstance().execute(asmRequest);
                }
            }
            authSDKStatusCode = AuthSDKStatusCode.NO_ERROR;
        } catch (Exception e) {
            Log.e(TAG, "doDeregistration Exception:" + e.getClass() + "   message:" + e.getMessage());
            authSDKStatusCode = AuthSDKStatusCode.getStatusCodeByE(e);
        }
        return authSDKStatusCode;
    }

    /**
     * Unlike the request paths, appID is mandatory here: an empty one throws
     * RequiredFieldException instead of skipping the facet check.
     */
    private static void doDeregistration(SyncServerData data) throws PackageManager.NameNotFoundException, NoSuchAlgorithmException, CertificateException,
            NoTrustedFacetException, RequiredFieldException {
        data.toString();
        if (TextUtils.isEmpty(data.getAppID())) {
            throw new RequiredFieldException("missing require field appID");
        }
        //Trusted check
        String facetId = SdkUtils.getApkKeyHash();
        if (!checkTrustedFacetId(data.getAppID(), facetId)) {
            throw new NoTrustedFacetException();
        }

        deregistrationByPush(data);
    }

    /**
     * @param username username
     * @return AuthSDKStatusCode
     * @Title: doDeregistrationByUserName
     * @Description: do Deregistration by userName
     */
    public static AuthSDKStatusCode doDeregistrationByUserName(String username) {
        // Asks the ASM to deregister the named user through Deregister_System, addressed by the
        // base64 SHA-256 of the name with no authenticator index. The ASM status is not inspected,
        // so the result is NO_ERROR unless hashing or sending throws. Authentication,
        // registration, getSupportedAuthenticator and syncRegData call it as a side effect.
        AuthSDKStatusCode authSDKStatusCode;
        try {
            String userNameHashStr = UafMessageBuilder.hashSha256Base64(username);

            AsmRequest asmRequest = new AsmRequest();
            asmRequest.setAuthenticatorIndex((Integer) null);
            asmRequest.setUserNameHashStr(userNameHashStr);
            asmRequest.setRequestType(AsmCommand.Deregister_System);
            Deregister deregister = new Deregister();
            deregister.setUsername(username);
            asmRequest.setArgs(deregister);
            AsmResponse asmResponse = ASMCommunicator.getInstance().execute(asmRequest);
            String rep = "rep" + asmResponse;
            authSDKStatusCode = AuthSDKStatusCode.NO_ERROR;
        } catch (Exception e) {
            Log.e(TAG, "doDeregistrationByUserName Exception:" + e.getClass() + "   message:" + e.getMessage());
            authSDKStatusCode = AuthSDKStatusCode.getStatusCodeByE(e);
        }
        return authSDKStatusCode;
    }

    /**
     * Combines the resolved appId, server challenge and facet ID with an empty ChannelBinding;
     * callers serialize it to JSON and base64url-encode it as the final challenge.
     */
    private static FinalChallengeParams genFinalChallengeParams(String appId, String challenge, String facetId) {
        FinalChallengeParams finalChallengeParams = new FinalChallengeParams();
        finalChallengeParams.setAppID(appId);
        finalChallengeParams.setChallenge(challenge);
        finalChallengeParams.setFacetID(facetId);
        finalChallengeParams.setChannelBinding(new ChannelBinding());
        return finalChallengeParams;
    }

    /**
     * Returns the first authenticator reported by GetInfo with the given index, throwing
     * NotMatchedAuthenticatorException when the device lists none with it.
     */
    private static AuthenticatorInfo getAuthenticatorInfo(int index) throws NotMatchedAuthenticatorException {
        AsmRequest asmRequest = new AsmRequest();
        asmRequest.setRequestType(AsmCommand.GetInfo);
        asmRequest.setArgs(new BooleanHolder(false));
        AsmResponse asmResponse = ASMCommunicator.getInstance().execute(asmRequest);
        GetInfoOut getInfoOut = (GetInfoOut) asmResponse.getResponseData();
        AuthenticatorInfo[] list = getInfoOut.getAuthenticators();
        AuthenticatorInfo authenticatorInfo = null;
        for (AuthenticatorInfo tempInfo : list) {
            if (tempInfo.getAuthenticatorIndex() == index) {
                authenticatorInfo = tempInfo;
                break;
            }
        }
        if (authenticatorInfo == null) {
            throw new NotMatchedAuthenticatorException("no found MatchedAuthenticator");
        } else {
            return authenticatorInfo;
        }
    }

    /**
     * Runs the pre-checks of registration or authentication without asking the ASM to sign, and
     * returns NO_ERROR when the operation could go ahead. For registration it reuses
     * getSupportedAuthenticator, so any error status there becomes PreconditionFailedException,
     * username is not used, and an existing registration not named in the disallowed list is
     * deleted. For authentication it repeats the version, validation, user name and policy checks
     * of doAuthentication, without the facet or enable checks.
     */
    public static AuthSDKStatusCode checkPolicy(String requestStr, String username, boolean isReg) {
        AuthSDKStatusCode authSDKStatusCode = null;
        try {
            if (isReg) {
                GetSupportedAuthenticatorResponse response = getSupportedAuthenticator(requestStr);
                if (response.getStatusCode().equals(AuthSDKStatusCode.NO_ERROR)) {
                    AuthenticatorInfoStatusCode authenticatorInfoStatusCode = response.getAuthenticatorStatusCode();
                    if (authenticatorInfoStatusCode.equals(AuthenticatorInfoStatusCode.AUTHENTICATORINFO_STATUS_USER_ENROLLED)) {
                        throw new HasEnrolledException();
                    } else if (authenticatorInfoStatusCode.equals(AuthenticatorInfoStatusCode.AUTHENTICATORINFO_STATUS_DEVICE_NOT_SUPPORTED)) {
                        throw new DeviceNotSupportedException();
                    }
                } else {
                    throw new PreconditionFailedException();
                }
            } else {
                List<AuthenticationRequest> inputRequest = (List<AuthenticationRequest>) JsonHelper.fromJsonType(requestStr, new TypeToken<List<AuthenticationRequest>>() {
                }.getType());
                AuthenticationRequest authenticationRequest = (AuthenticationRequest) getSupportedVersionMsg(inputRequest);
                if (authenticationRequest == null) {
                    throw new UnSupportedVersionException();
                } else {
                    authenticationRequest.validate();
                }
                if (TextUtils.isEmpty(username)) {
                    throw new RequiredFieldException("userName");
                }
                Authenticator result = getAuthenticatorStatusBeforeAuth(username, authenticationRequest);
                if (result == null) {
                    throw new NotActiveAuthenticatorFindException();
                }
            }
            authSDKStatusCode = AuthSDKStatusCode.NO_ERROR;
        } catch (Exception e) {
            Log.e(TAG, "checkPolicy Exception:" + e.getClass() + "   message:" + e.getMessage());
            authSDKStatusCode = AuthSDKStatusCode.getStatusCodeByE(e);
        }
        return authSDKStatusCode;
    }

    /**
     * A missing ConnectivityManager and no active network both count as offline.
     */
    private static boolean networkConnected() {
        ConnectivityManager manager = (ConnectivityManager) CONTEXT.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = null;
        if (manager != null) {
            networkInfo = manager.getActiveNetworkInfo();
        }
        return networkInfo != null && networkInfo.isConnected();
    }


    /**
     * Finds the user's registered authenticator accepted by the policy of the authentication request.
     *
     * @return the registered authenticator, or null if none is accepted
     */
    private static Authenticator getAuthenticatorStatusBeforeAuth(String userName, AuthenticationRequest tempRequest) throws NoSuchAlgorithmException,
            DisAllowPolicyException, InvalidArgumentException, NoAllowPolicyException,
            RequiredFieldException, UnknownException {
        String startLog = "getAuthenticatorStatusBeforeAuth start authenticationRequest:" + tempRequest;
        List<List<MatchCriteria>> acceptPolicy = tempRequest.getPolicy().getAccepted();
        List<MatchCriteria> disAllowPolicy = tempRequest.getPolicy().getDisallowed();
        Map<String, Extension> requireSignExtsMap = new HashMap<>();
        Authenticator result = null;
        if (TextUtils.isEmpty(userName)) {
            throw new RequiredFieldException("userName isEmpty");
        }

        AsmRequest asmRequest = new AsmRequest();
        asmRequest.setRequestType(AsmCommand.GetInfo);
        asmRequest.setArgs(new BooleanHolder(true));
        AsmResponse asmResponse = ASMCommunicator.getInstance().execute(asmRequest);
        GetInfoOut getInfoOut = (GetInfoOut) asmResponse.getResponseData();
        AuthenticatorInfo[] authenticatorInfos = getInfoOut.getAuthenticators();

        GetRegistrationsIn getRegistrationsIn = new GetRegistrationsIn();
        getRegistrationsIn.setUserName(userName);
        // The same GetRegistrations request for the user is sent once per local authenticator, and
        // a response counts only for the authenticator whose aaid and index it reports. The first
        // that also passes the accepted policy is taken, and the loop ends.
        for (AuthenticatorInfo authenticatorInfo : authenticatorInfos) {
            asmRequest = new AsmRequest();
            asmRequest.setRequestType(AsmCommand.GetRegistrations);
            asmRequest.setUserNameHashStr(UafMessageBuilder.hashSha256Base64(userName));
            asmRequest.setArgs(getRegistrationsIn);
            asmResponse = ASMCommunicator.getInstance().execute(asmRequest);
            GetRegistrationsOut getRegistrationsOut = (GetRegistrationsOut) asmResponse.getResponseData();
            if (getRegistrationsOut != null) {
                String toLog = "getSupportedAuthenticator Authenticator:" + getRegistrationsOut;
            }
            if (getRegistrationsOut != null
                    && TextUtils.equals(authenticatorInfo.getAaid(), getRegistrationsOut.getAaid())
                    && authenticatorInfo.getAuthenticatorIndex() == getRegistrationsOut.getAuthenticatorIndex()) {
                // Exceptions from the accepted policy check propagate and end the search instead
                // of moving on to the next authenticator.
                if (checkEnrolledNewVerForAuth(getRegistrationsOut, acceptPolicy, requireSignExtsMap)) {
                    result = new Authenticator();
                    result.setAaid(authenticatorInfo.getAaid());
                    result.setDescription(authenticatorInfo.getDescription());
                    result.setAuthenticatorInfoStatusCode(authenticatorInfo.getAuthenticatorInfoStatusCode());
                    result.setKeyID(getRegistrationsOut.getKeyId());
                    result.setAuthenticatorIndex(getRegistrationsOut.getAuthenticatorIndex());
                    // This second assignment replaces the status copied two lines above, so a
                    // returned authenticator always reports USER_ENROLLED.
                    result.setAuthenticatorInfoStatusCode(AuthenticatorInfoStatusCode.AUTHENTICATORINFO_STATUS_USER_ENROLLED);
                    break;
                }
            }
        }

        // Runs even when nothing was found, returning at once in that case, and runs before the
        // extensions are attached so a model recorded here is included.
        checkAuthPolicyNewVer(result, disAllowPolicy, requireSignExtsMap);
        if (result != null) {
            // The list is copied from a map that can only hold match_model, so it has at most one
            // element.
            List<Extension> extList = new ArrayList<>();
            for (Map.Entry<String, Extension> entry : requireSignExtsMap.entrySet()) {
                Extension extension = entry.getValue();
                extList.add(extension);
            }
            result.setRequireSignDataList(extList);
        }

        String endToLog = "getSupportedAuthenticator end authenticator:";
        if (result == null) {
            endToLog = endToLog + "not support";
        } else {
            endToLog = endToLog + result.toString();
        }
        return result;
    }

    public static Context getCONTEXT() {
        return CONTEXT;
    }

    public static Map<String, Object> getConfigMap() {
        return CONFIG_MAP;
    }

    public static String getDeviceModelName() {
        return UafMessageBuilder.getDeviceName();
    }

    /**
     * @return GetFacetIdResponse
     * @Title: getFacetId
     * @Description: get facetId
     */
    public static GetFacetIdResponse getFacetId() {
        GetFacetIdResponse response = new GetFacetIdResponse();
        try {
            String facetId = SdkUtils.getApkKeyHash();
            response.setFacetId(facetId);
            response.setStatusCode(AuthSDKStatusCode.NO_ERROR);
        } catch (Exception e) {
            Log.e(TAG, "getFacetId Exception:" + e.getClass() + "   message:" + e.getMessage());
            response.setStatusCode(AuthSDKStatusCode.getStatusCodeByE(e));
        }
        return response;
    }

    public static String getRunningSDKVersion() {
        return "1.2.6-rev1";
    }

    /**
     * Reports for a registration request whether the user is enrolled, whether the device cannot
     * register, or which type descriptions may be offered; keyID is set only when enrolled, and
     * aaid is always the fixed client value. Like doRegistration it deletes an existing
     * registration that the disallowed list does not name. For a supported device the policy
     * filter runs without collecting extensions, types disabled in resources are then removed, and
     * an empty list turns the status into DEVICE_NOT_SUPPORTED. Errors set only the status code.
     */
    public static GetSupportedAuthenticatorResponse getSupportedAuthenticator(String requestStr) {
        GetSupportedAuthenticatorResponse getSupportedAuthenticatorResponse = new GetSupportedAuthenticatorResponse();
        try {
            AuthenticatorInfoStatusCode authenticatorInfoStatusCode = null;
            String keyId = null;

            List<RegistrationRequest> inputRequest = (List<RegistrationRequest>) JsonHelper.fromJsonType(requestStr, new TypeToken<List<RegistrationRequest>>() {
            }.getType());
            RegistrationRequest regRequest = (RegistrationRequest) getSupportedVersionMsg(inputRequest);
            if (regRequest == null) {
                throw new UnSupportedVersionException();
            } else {
                regRequest.validate();
            }
            AsmRequest asmRequest = new AsmRequest();
            asmRequest.setRequestType(AsmCommand.GetInfo);
            asmRequest.setArgs(new BooleanHolder(false));
            AsmResponse asmResponse = ASMCommunicator.getInstance().execute(asmRequest);
            GetInfoOut getInfoOut = (GetInfoOut) asmResponse.getResponseData();
            AuthenticatorInfo[] authenticatorInfos = getInfoOut.getAuthenticators();
            List<String> userVerifications = new ArrayList<>();

            // Without local authenticators the switches are read as a whole: both disabled gives
            // NoAllowAuthenticatorException, otherwise DEVICE_NOT_SUPPORTED is returned as a
            // normal answer.
            if (authenticatorInfos.length == 0) {
                if (isAllUserVerficationDisable()) {
                    throw new NoAllowAuthenticatorException();
                } else {
                    authenticatorInfoStatusCode = AuthenticatorInfoStatusCode.AUTHENTICATORINFO_STATUS_DEVICE_NOT_SUPPORTED;
                }
            } else {
                GetRegistrationsIn getRegistrationsIn = new GetRegistrationsIn();
                getRegistrationsIn.setUserName(regRequest.getUsername());
                asmRequest = new AsmRequest();
                asmRequest.setRequestType(AsmCommand.GetRegistrations);
                asmRequest.setUserNameHashStr(UafMessageBuilder.hashSha256Base64(regRequest.getUsername()));
                asmRequest.setArgs(getRegistrationsIn);
                asmResponse = ASMCommunicator.getInstance().execute(asmRequest);
                GetRegistrationsOut getRegistrationsOut = (GetRegistrationsOut) asmResponse.getResponseData();
                if (getRegistrationsOut != null) {
                    String toLog = "getSupportedAuthenticator Authenticator:" + getRegistrationsOut;
                    // In the enrolled case the list holds only that registration's type, and
                    // neither the policy filter nor the enable switches are applied to it.
                    if (checkEnrolledNewVerForReg(getRegistrationsOut.getAaid(), getRegistrationsOut.getKeyId(), regRequest.getPolicy().getDisallowed())) {
                        keyId = getRegistrationsOut.getKeyId();
                        authenticatorInfoStatusCode = AuthenticatorInfoStatusCode.AUTHENTICATORINFO_STATUS_USER_ENROLLED;
                        userVerifications.add(AuthenticatorType.fromIndex(getRegistrationsOut.getAuthenticatorIndex()).getDescription());
                    } else {
                        doDeregistrationByUserName(regRequest.getUsername());
                        authenticatorInfoStatusCode = AuthenticatorInfoStatusCode.AUTHENTICATORINFO_STATUS_SUPPORTED_DEVICE;
                    }
                } else {
                    authenticatorInfoStatusCode = AuthenticatorInfoStatusCode.AUTHENTICATORINFO_STATUS_SUPPORTED_DEVICE;
                }

                if (authenticatorInfoStatusCode.equals(AuthenticatorInfoStatusCode.AUTHENTICATORINFO_STATUS_SUPPORTED_DEVICE)) {
                    for (AuthenticatorInfo authenticatorInfo : authenticatorInfos) {
                        userVerifications.add(authenticatorInfo.getDescription());
                    }
                }
            }

            if (authenticatorInfoStatusCode.equals(AuthenticatorInfoStatusCode.AUTHENTICATORINFO_STATUS_SUPPORTED_DEVICE)) {
                checkRegPolicyNewVer(userVerifications, regRequest.getPolicy().getAccepted(), regRequest.getPolicy().getDisallowed(), null);
                // With both switches off the request fails even if the policy left types;
                // otherwise each disabled type is dropped individually below.
                if (isAllUserVerficationDisable()) {
                    throw new NoAllowAuthenticatorException();
                }
                Iterator<String> iterator = userVerifications.iterator();
                while (iterator.hasNext()) {
                    if (!checkVerficationEnableStatus(iterator.next())) {
                        iterator.remove();
                    }
                }
                if (userVerifications.isEmpty()) {
                    authenticatorInfoStatusCode = AuthenticatorInfoStatusCode.AUTHENTICATORINFO_STATUS_DEVICE_NOT_SUPPORTED;
                }
            }

            getSupportedAuthenticatorResponse.setStatusCode(AuthSDKStatusCode.NO_ERROR);
            getSupportedAuthenticatorResponse.setAaid("006E#0001");
            getSupportedAuthenticatorResponse.setKeyID(keyId);
            getSupportedAuthenticatorResponse.setAuthenticatorStatusCode(authenticatorInfoStatusCode);
            getSupportedAuthenticatorResponse.setUserVerifications(userVerifications);
        } catch (Exception e) {
            Log.e(TAG, "getSupportedAuthenticator Exception:" + e.getClass() + "   message:" + e.getMessage());
            getSupportedAuthenticatorResponse.setStatusCode(AuthSDKStatusCode.getStatusCodeByE(e));
        }
        return getSupportedAuthenticatorResponse;
    }

    /**
     * Checks every entry first and only then picks one. A null or invalid version, or the same
     * version twice as judged by List.contains and Version.equals, throws before anything is
     * returned. The first entry at 1.1 wins and null means none: versions [1.0, 1.1] return the
     * second entry, [1.0] returns null.
     */
    private static UafRequest getSupportedVersionMsg(List<? extends UafRequest> inputRequest) throws InvalidArgumentException, RequiredFieldException {
        List<Version> versionCheckList = new ArrayList<>();
        for (UafRequest tempRegRequest : inputRequest) {
            Version version = tempRegRequest.getHeader().getUpv();
            if (version == null) {
                throw new InvalidArgumentException("version can not be null");
            } else {
                version.validate();
            }
            if (versionCheckList.contains(version)) {
                throw new InvalidArgumentException("Duplicate version : " + version);
            } else {
                versionCheckList.add(version);
            }
        }
        for (UafRequest tempRegRequest : inputRequest) {
            if (checkProtocolVersion(tempRegRequest.getHeader().getUpv())) {
                return tempRegRequest;
            }
        }
        return null;
    }


    /**
     * Maps the two known type descriptions to fixed display labels; any other value, including
     * null, yields an empty string.
     */
    public static String getTranslation(String Description) {
        if (AuthenticatorType.FINGER_AUTHENTICATOR.getDescription().equals(Description)) {
            return "生物辨識驗證";
        } else if (AuthenticatorType.PATTERN_AUTHENTICATOR.getDescription().equals(Description)) {
            return "圖形密碼驗證";
        }
        return "";
    }

    /**
     * @param context context
     * @Title: init
     * @Description: init AuthSDK
     */
    public static void initialize(Context context) {
        // Below API 23 it only logs and returns, so no state is set, storage migration is skipped
        // and every later call that needs CONTEXT fails.
        if (Build.VERSION.SDK_INT < 23) {
            Log.e(TAG, "AuthSDK min version 23");
            return;
        }
        // A repeated call logs and skips setup but still reaches the storage migration at the end.
        if (sIsInitialized) {
            String tmp = "AuthSDK has already been initialized!";
            Log.e(TAG, tmp);
        } else {
            try {
                // The flag is raised before the setup steps, so a step that throws is only logged
                // and is not retried by later calls.
                sIsInitialized = true;
                // CONTEXT is stored before any other step because saveUserPreviousPatternData and
                // the storage classes read it.
                CONTEXT = context;

                System.loadLibrary("a6e177");

                // Security.addProvider appends the provider at the end of the list and does
                // nothing when one with the same name is already installed, so an initialize after
                // close adds no second copy.
                Security.addProvider(new BouncyCastleProvider());
                UafMessageBuilder.createRsaKey();
                SecureStorage.initialize();
                // The synced clock starts from the device's current time.
                SyncedClock.getInstance().setDate(new Date());
                saveUserPreviousPatternData();
            } catch (Exception e) {
                String tmp = "AuthSDK init Error:" + e.getMessage();
                Log.e(TAG, tmp);
            }
        }
        // Migration runs on every call from API 23 up, including repeated calls and after a setup
        // step has thrown.
        EncryptStorageDataService.getInstance().migrateStorage();
    }

    /**
     * True only when both the biometric and the pattern-lock switch are exactly "N"; either one
     * enabled gives false.
     */
    private static boolean isAllUserVerficationDisable() {
        if (TextUtils.equals("N", CONTEXT.getString(R.string.zenlatec_fido_biometric_active))
                && TextUtils.equals("N", CONTEXT.getString(R.string.zenlatec_fido_pattern_lock_active))) {
            return true;
        }
        return false;
    }

    /**
     * For every user with pattern data in the ASM storage, copies the decrypted CCA_PATTERN value
     * into CCA_PREV_PATTERN under the same hashed name, and skips users without a stored value. It
     * runs during initialize, after the clock is set.
     */
    private static void saveUserPreviousPatternData() throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException,
            NoSuchProviderException, BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException, CryptographyException {
        AsmStorageDao asmStorageDao = new AsmStorageDao(CONTEXT);
        List<String> usernames = asmStorageDao.getPatternUsernames();
        String usernamesLog = "usernames : " + usernames;
        for (String username : usernames) {
            String usernameHash = UafMessageBuilder.hashSha256Base64(username);
            if (SecureStorage.hasValue("CCA_PATTERN", usernameHash)) {
                SecureStorage.putValue("CCA_PREV_PATTERN", usernameHash,
                        SecureStorage.decryptValue("CCA_PATTERN", usernameHash));
            }
        }
    }

    /**
     * Stores the caller's map itself, not a copy, so later changes by the caller show through
     * getConfigMap; a null map leaves the current one in place.
     */
    public static void setConfigMap(HashMap<String, Object> map) {
        if (map != null) {
            CONFIG_MAP = map;
        }
    }

    /**
     * An empty or null language clears the saved settings. Otherwise Locale.Builder checks all
     * three parts first and throws IllformedLocaleException for an ill-formed one, so bad input
     * leaves the previous settings untouched. Only then are they cleared and replaced, with an
     * empty script or region not stored: ("zh", "Hant", "TW") stores all three, ("en", "", "")
     * stores only language.
     */
    public static AuthSDKStatusCode setLanguage(String language, String script, String region) {
        AuthSDKStatusCode authSDKStatusCode;
        if (TextUtils.isEmpty(language)) {
            PatternSecurityUtils.clearSettings();
            return AuthSDKStatusCode.NO_ERROR;
        }
        try {
            new Locale.Builder().setLanguage(language).setScript(script).setRegion(region).build();
            PatternSecurityUtils.clearSettings();
            PatternSecurityUtils.putSetting("language", language);
            if (!TextUtils.isEmpty(script)) {
                PatternSecurityUtils.putSetting("script", script);
            }
            if (!TextUtils.isEmpty(region)) {
                PatternSecurityUtils.putSetting("region", region);
            }
            authSDKStatusCode = AuthSDKStatusCode.NO_ERROR;
        } catch (Exception e) {
            Log.e(TAG, "setLanguage Exception:" + e.getClass() + "   message:" + e.getMessage());
            authSDKStatusCode = AuthSDKStatusCode.getStatusCodeByE(e);
        }
        return authSDKStatusCode;
    }

    /**
     * @param syncRequest username and registration data to store
     * @return AuthSDKStatusCode
     * @Title: syncRegData
     * @Description: sync Reg Data
     */
    public static AuthSDKStatusCode syncRegData(SyncRegDataRequest syncRequest) {
        // On any failure the user's registration is removed through doDeregistrationByUserName, so
        // a user whose table data could not be stored has to register again.
        // SecureStorage.evictEntry runs for the username after success and failure alike, whenever
        // the request itself is not null.
        AuthSDKStatusCode authSDKStatusCode;
        try {
            if (syncRequest == null) {
                throw new RequiredFieldException("req cannot be null");
            }
            String userName = syncRequest.getUsername();
            if (TextUtils.isEmpty(userName)) {
                throw new RequiredFieldException("Missing Required Fields: username");
            }
            // The tables are stored before the pattern copy, so a rejected table set also skips
            // the copy and goes straight to deregistration.
            saveRegData1(userName, syncRequest.getRegData1());
            updatePatternData(userName);
            authSDKStatusCode = AuthSDKStatusCode.NO_ERROR;
        } catch (Exception e) {
            Log.e(TAG, "syncRegData Exception:" + e.getClass() + "   message:" + e.getMessage());
            authSDKStatusCode = AuthSDKStatusCode.getStatusCodeByE(e);
            if (syncRequest != null) {
                doDeregistrationByUserName(syncRequest.getUsername());
            }
        }
        if (syncRequest != null) {
            SecureStorage.evictEntry(syncRequest.getUsername());
        }
        return authSDKStatusCode;
    }

    /**
     * Each part must be non-empty, and when both equal the fixed no-data marker nothing is stored
     * and the method returns normally. Otherwise each part is base64url-decoded without padding,
     * gunzipped and parsed as JSON. data1 must hold Tyboxes, TboxesLast and MBL arrays and data2 a
     * permutations array. Only these top-level fields are checked here; boundedSize checks table
     * sizes when authentication reads them. The encoded strings as received, not the decoded JSON,
     * are saved.
     */
    private static void saveRegData1(String username, RegData1 regData1) throws CryptographyException,
            InvalidArgumentException, RequiredFieldException,
            UnknownException {
        if (regData1 == null) {
            throw new RequiredFieldException("Missing Required Fields: regData1");
        }
        String data1 = regData1.getData1();
        String data2 = regData1.getData2();
        if (TextUtils.isEmpty(data1)) {
            throw new RequiredFieldException("Missing Required Fields: data1");
        } else if (TextUtils.isEmpty(data2)) {
            throw new RequiredFieldException("Missing Required Fields: data2");
        } else if (TextUtils.equals(data1, "ZENLATEC_FIDO_NO_DATA") &&
                TextUtils.equals(data2, "ZENLATEC_FIDO_NO_DATA")
                ) {
            return;
        }
        String unzipData1 = PatternSecurityUtils.gunzipToString(Base64.decode(data1, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP));
        JsonObject data1Json = JsonHelper.fromJson(unzipData1, JsonObject.class);
        if (data1Json.get("Tyboxes") == null
                || data1Json.get("Tyboxes").isJsonArray() == false) {
            throw new InvalidArgumentException("Invalid RegData1.data1. Missing Required Field: Tyboxes");
        } else if (data1Json.get("TboxesLast") == null
                || data1Json.get("TboxesLast").isJsonArray() == false) {
            throw new InvalidArgumentException("Invalid RegData1.data1. Missing Required Field: TboxesLast");
        } else if (data1Json.get("MBL") == null
                || data1Json.get("MBL").isJsonArray() == false) {
            throw new InvalidArgumentException("Invalid RegData1.data1. Missing Required Field: MBL");
        }

        String unzipData2 = PatternSecurityUtils.gunzipToString(Base64.decode(data2, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP));
        JsonObject data2Json = JsonHelper.fromJson(unzipData2, JsonObject.class);
        if (data2Json.get("permutations") == null
                || data2Json.get("permutations").isJsonArray() == false) {
            throw new InvalidArgumentException("Invalid RegData1.data2. Missing Required Field: permutations");
        }

        StorageRecord toInsertRecord = new StorageRecord();
        toInsertRecord.setUsername(username);
        toInsertRecord.setD1(data1);
        toInsertRecord.setD2(data2);
        StorageDao storageDao = new StorageDao(getCONTEXT());
        long dbId = storageDao.saveRecord(toInsertRecord);
        // A returned row id of -1 is treated as a failed save and becomes UnknownException, which
        // makes syncRegData deregister the user.
        if (dbId == -1) {
            throw new UnknownException("error when save RegData1");
        }
    }

    /**
     * @param syncData data pushed by the server
     * @return AuthSDKStatusCode
     * @Title: syncServerData
     * @Description: deregister as requested by the server data
     */
    public static AuthSDKStatusCode syncServerData(SyncServerData syncData) {
        // A null payload gives RequiredFieldException; otherwise the server-pushed deregistration
        // runs after the appID and facet checks in doDeregistration.
        AuthSDKStatusCode authSDKStatusCode;
        try {
            if (syncData == null) {
                throw new RequiredFieldException("data cannot be null");
            } else {
                doDeregistration(syncData);
            }
            authSDKStatusCode = AuthSDKStatusCode.NO_ERROR;
        } catch (Exception e) {
            Log.e(TAG, "syncServerData Exception:" + e.getClass() + "   message:" + e.getMessage());
            authSDKStatusCode = AuthSDKStatusCode.getStatusCodeByE(e);
        }
        return authSDKStatusCode;
    }

    /**
     * Performs the same pattern copy as saveUserPreviousPatternData for one user, but only when
     * that user's stored record under the fixed aaid uses the pattern authenticator; no record, or
     * another type, leaves the pattern data unchanged.
     */
    private static void updatePatternData(String userName) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException,
            NoSuchProviderException, BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException, CryptographyException {
        AsmStorageDao asmStorageDao = new AsmStorageDao(CONTEXT);
        AsmStorage asmStorage = asmStorageDao.find(userName, "006E#0001");
        if (asmStorage == null || asmStorage.getAuthenticatorIndex() != AuthenticatorType.PATTERN_AUTHENTICATOR.getIndex()) {
            return;
        }
        String usernameHash = UafMessageBuilder.hashSha256Base64(userName);
        if (SecureStorage.hasValue("CCA_PATTERN", usernameHash)) {
            SecureStorage.putValue("CCA_PREV_PATTERN", usernameHash, SecureStorage.decryptValue("CCA_PATTERN", usernameHash));
        }
    }
}
