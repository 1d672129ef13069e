/*
 * Answers a registration message by creating a per-user EC key, sealing the user name and access
 * token into an encrypted key handle, and returning signed key registration data. Control enters
 * handleMessage with a RegisterResponse. The handler builds the KRD from the request and
 * constants, encodes and signs it, stores a new AuthenticatorStorage row, fills the response and
 * hands it to the callback. The key alias prefix and the key handle encryption must match
 * SignHandler, which later reloads that key and decrypts that handle.
 */
package tw.com.zenlatec.authsdk.handler;

import android.os.Handler;
import android.os.Message;
import android.util.Base64;
import android.util.Log;

import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.util.Date;
import java.util.List;

import tw.com.zenlatec.authsdk.AuthSDK;
import tw.com.zenlatec.authsdk.authenticator.pattern.lockpolicy.PatternSecurityUtils;
import tw.com.zenlatec.authsdk.core.AuthenticatorManager;
import tw.com.zenlatec.authsdk.core.common.AuthConstants;
import tw.com.zenlatec.authsdk.core.common.UafCmdStatus;
import tw.com.zenlatec.authsdk.core.dao.AuthenticatorDao;
import tw.com.zenlatec.authsdk.core.model.AuthenticatorStorage;
import tw.com.zenlatec.authsdk.constants.AuthenticationAlgorithms;
import tw.com.zenlatec.authsdk.constants.PublicKeyRepresentationFormats;
import tw.com.zenlatec.authsdk.helper.JsonHelper;
import tw.com.zenlatec.authsdk.helper.SdkUtils;
import tw.com.zenlatec.authsdk.helper.UafMessageBuilder;
import tw.com.zenlatec.authsdk.message.AssertionInfo;
import tw.com.zenlatec.authsdk.message.Callback;
import tw.com.zenlatec.authsdk.message.Counters;
import tw.com.zenlatec.authsdk.message.KeyRegistrationData;
import tw.com.zenlatec.authsdk.message.RawKeyHandle;
import tw.com.zenlatec.authsdk.message.RegisterRequest;
import tw.com.zenlatec.authsdk.message.RegisterResponse;
import tw.com.zenlatec.authsdk.storage.SecureStorage;
import tw.com.zenlatec.authsdk.to.Extension;

public class RegisterHandler extends Handler {
    private RegisterRequest registerRequest;
    private tw.com.zenlatec.authsdk.message.Callback callback;
    private String aaid;

    public RegisterHandler(RegisterRequest registerRequest, String aaid, tw.com.zenlatec.authsdk.message.Callback callback) {
        this.registerRequest = registerRequest;
        this.callback = callback;
        this.aaid = aaid;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // msg.obj must be a RegisterResponse that carries a status; the cast and the status read
        // come before the try, so a wrong or missing object throws out of handleMessage instead of
        // reaching the callback.
        RegisterResponse registerResponse = (RegisterResponse) msg.obj;
        UafCmdStatus status = registerResponse.getStatusCode();
        try {
            AuthenticatorManager manager = AuthenticatorManager.getInstance();
            String username = registerRequest.getUserName();
            String finalChallengeHash = registerRequest.getFinalChallengeHash();
            String kHAccessToken = registerRequest.getKHAccessToken();
            String usernameHash = registerRequest.getUserNameHashStr();
            AuthenticationAlgorithms algo = AuthConstants.signatureAlgorithm;
            PublicKeyRepresentationFormats format = AuthConstants.publicKeyFormat;
            List<Extension> exts = registerRequest.getRequireSignExtsDataList();

            // A non-OK status from the sender passes through unchanged, and no key, row or KRD is
            // created.
            if (!status.equals(UafCmdStatus.UAF_CMD_STATUS_OK)) {
                callback.deliver(registerResponse);
                return;
            }

            // Creates the EC key under an alias built from the user name hash; SignHandler
            // rebuilds the same alias from its own request's hash when it signs with this key.
            UafMessageBuilder.createEcKey("RegisterHandler_Alias_" + usernameHash, registerRequest.getAuthenticatorIndex());

            String keyAlias = "RegisterHandler_Alias_" + usernameHash;
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            // Reads the public half from the certificate stored with the new alias; load(null)
            // must run before any keystore entry can be read.
            PublicKey authPublicKey = keyStore.getCertificate(keyAlias).getPublicKey();
            byte[] authPublicKeyEncoded = authPublicKey.getEncoded();
            String authPublicKeyHex = PatternSecurityUtils.toHex(authPublicKeyEncoded);

            RawKeyHandle rawKeyHandle = new RawKeyHandle();
            rawKeyHandle.setUserName(username);
            rawKeyHandle.setKhAccessToken(kHAccessToken);
            String plainKeyHandle = JsonHelper.toJson(rawKeyHandle);
            // The JSON handle is encrypted to hex with a key and an IV that are first recovered by
            // decrypting the manager's stored values with the Auth_SDK_Alias key; SignHandler uses
            // the same pair to read the handle back.
            String encryptKeyHandle = PatternSecurityUtils.encryptToHex(plainKeyHandle, PatternSecurityUtils.decryptHexWithPrivateKey("Auth_SDK_Alias", manager.getAesKeyAlias()),
                    PatternSecurityUtils.decryptHexWithPrivateKeyAlt("Auth_SDK_Alias", manager.getAesIvAlias()));

            AuthenticatorDao authenticatorDao = new AuthenticatorDao(AuthSDK.getCONTEXT());

            String keyId = "";
            // find Unique keyId
            do {
                // Retries random tokens until the DAO reports no row with that keyId, so the new
                // row's keyId is not already stored.
                keyId = SdkUtils.generateRandomToken();
            } while (authenticatorDao.existsByKeyId(keyId));

            // Build KRD
            KeyRegistrationData krd = new KeyRegistrationData();
            krd.setAaid(this.aaid);
            krd.setFinalChallengeHash(finalChallengeHash);
            krd.setPubKey(Base64.encodeToString(authPublicKey.getEncoded(), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP));
            krd.setKeyId(keyId);
            Counters counters = new Counters();
            // Registration starts the sign counter at 1, the same value as the stored row below;
            // SignHandler adds 1 before each signature.
            counters.setRegCounter(0);
            counters.setSignCounter(1);
            krd.setCounters(counters);
            krd.setRequireSignExtsDataList(exts);
            AssertionInfo assertionInfo = new AssertionInfo();
            assertionInfo.setAuthenticationMode(1);
            assertionInfo.setAuthenticatorVersion(1);
            assertionInfo.setSignatureAlgAndEncoding(algo.getAuthAlgoCode());
            assertionInfo.setPublicKeyAlgAndEncoding(format.getFormatCode());

            krd.setAssertionInfo(assertionInfo);
            krd.toString();
            // These exact bytes are signed and sent, so a change to krd after this line is not
            // covered by the signature.
            byte[] krdBytes = UafMessageBuilder.encodeKrd(krd);

            // Build Assertion
            PrivateKey privateKey = SecureStorage.loadPrivateKey();
            Signature signature = Signature.getInstance("SHA256withECDSA");
            signature.initSign(privateKey);
            signature.update(krdBytes);

            byte[] signBytes = signature.sign();
            String base64SignBytes = Base64.encodeToString(signBytes, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
            String message = UafMessageBuilder.buildRegistrationMessage(krdBytes, signBytes);


            // The row is inserted only after signing succeeds, so an earlier failure leaves no
            // stored row; its signCounter of 1 matches the KRD counters.
            AuthenticatorStorage storage = new AuthenticatorStorage();
            storage.setKeyId(keyId);
            storage.setUserName(username);
            storage.setSignCounter(1);
            storage.setCounter(0);
            storage.setCreateTime(new Date());
            authenticatorDao.insert3(storage);

            registerResponse.setAssertion(message);
            registerResponse.setKeyHandle(encryptKeyHandle);
            registerResponse.setKrd(krd);
        } catch (Exception e) {
            Log.e("RegisterHandler", e.toString());
            registerResponse.setStatusCode(UafCmdStatus.UAF_CMD_STATUS_ERR_UNKONW);
            callback.deliver(registerResponse);
            return;
        }

        callback.deliver(registerResponse);
    }
}
