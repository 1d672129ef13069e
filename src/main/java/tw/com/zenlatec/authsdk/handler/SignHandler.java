/*
 * Answers an authentication message by checking the key handle, building signed data for the
 * user's registered key, signing it and advancing the stored sign counter. handleMessage decrypts
 * the handle that RegisterHandler produced and compares its access token. It then loads the user's
 * AuthenticatorStorage row, optionally hashes a plain-text transaction, encodes SignedData and
 * signs it, using either the alias key or the Signature in the response's CryptoObject. The
 * database is updated only after a signature exists.
 */
package tw.com.zenlatec.authsdk.handler;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import java.security.PrivateKey;
import java.security.Signature;
import java.security.SignatureException;
import java.util.List;

import tw.com.zenlatec.authsdk.AuthSDK;
import tw.com.zenlatec.authsdk.authenticator.pattern.lockpolicy.PatternSecurityUtils;
import tw.com.zenlatec.authsdk.core.AuthenticatorManager;
import tw.com.zenlatec.authsdk.core.common.AuthConstants;
import tw.com.zenlatec.authsdk.core.common.UafCmdStatus;
import tw.com.zenlatec.authsdk.core.dao.AuthenticatorDao;
import tw.com.zenlatec.authsdk.core.model.AuthenticatorStorage;
import tw.com.zenlatec.authsdk.constants.AuthenticationAlgorithms;
import tw.com.zenlatec.authsdk.helper.JsonHelper;
import tw.com.zenlatec.authsdk.helper.SdkUtils;
import tw.com.zenlatec.authsdk.helper.SyncedClock;
import tw.com.zenlatec.authsdk.helper.UafMessageBuilder;
import tw.com.zenlatec.authsdk.message.AssertionInfo;
import tw.com.zenlatec.authsdk.message.Callback;
import tw.com.zenlatec.authsdk.message.Counters;
import tw.com.zenlatec.authsdk.message.RawKeyHandle;
import tw.com.zenlatec.authsdk.message.SignRequest;
import tw.com.zenlatec.authsdk.message.SignResponse;
import tw.com.zenlatec.authsdk.message.SignedData;
import tw.com.zenlatec.authsdk.to.Extension;
import tw.com.zenlatec.authsdk.to.Transaction;

public class SignHandler extends Handler {
    private SignRequest signRequest;
    private tw.com.zenlatec.authsdk.message.Callback callback;
    private String aaid;

    public SignHandler(SignRequest signRequest, String aaid, tw.com.zenlatec.authsdk.message.Callback callback) {
        this.signRequest = signRequest;
        this.callback = callback;
        this.aaid = aaid;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // msg.obj must be a SignResponse that carries a status; these two lines sit outside the
        // try.
        SignResponse signResponse = (SignResponse) msg.obj;
        UafCmdStatus status = signResponse.getStatusCode();
        try {
            AuthenticatorManager manager = AuthenticatorManager.getInstance();
            String keyHandle = signRequest.getKeyHandle();
            String finalChallengeHash = signRequest.getFinalChallengeHash();
            String kHAccessToken = signRequest.getKhAccessToken();
            String usernameHashStr = signRequest.getUserNameHashStr();
            List<Transaction> transactions = signRequest.getTransactions();
            String username = signRequest.getUserName();
            AuthenticationAlgorithms algo = AuthConstants.signatureAlgorithm;
            List<Extension> exts = signRequest.getRequireSignExtsDataList();

            if (!status.equals(UafCmdStatus.UAF_CMD_STATUS_OK)) {
                callback.deliver(signResponse);
                return;
            }

            // 解Key取出明文RawKeyHandle
            String key1Bytes = PatternSecurityUtils.decryptHexAes(keyHandle, PatternSecurityUtils.decryptHexWithPrivateKey("Auth_SDK_Alias", manager.getAesKeyAlias()),
                    PatternSecurityUtils.decryptHexWithPrivateKeyAlt("Auth_SDK_Alias", manager.getAesIvAlias()));
            // Parses the decrypted JSON, whose short field names come from RawKeyHandle's
            // annotations.
            RawKeyHandle rawKeyHandle = JsonHelper.fromJson(key1Bytes, RawKeyHandle.class);
            // 驗證accessToken
            if (!kHAccessToken.equals(rawKeyHandle.getKhAccessToken())) {
                // A token mismatch denies access before any key or counter is touched; a null
                // request token throws in equals and ends in the generic error instead.
                signResponse.setStatusCode(UafCmdStatus.UAF_CMD_STATUS_ACCESS_DENIED);
                callback.deliver(signResponse);
                return;
            }


            AuthenticatorDao authenticatorDao = new AuthenticatorDao(AuthSDK.getCONTEXT());

            // The row is looked up by user name, not by keyId; its keyId is the one placed in the
            // signed data.
            AuthenticatorStorage storage = authenticatorDao.findByUsername(username);
            String keyId = storage.getKeyId();
            int signCounter = storage.getSignCounter();

            // Example: if registration stored 1, this sign uses 2, and 2 is written back below
            // only if signing succeeds.
            signCounter += 1;

            String tcHash = null;
            // 取TC hash值
            if (transactions != null && !transactions.isEmpty()) {
                for (Transaction t : transactions) {
                    if (TextUtils.equals("text/plain", t.getContentType())) {
                        String content = t.getContent();
                        String tcBytes = PatternSecurityUtils.decodeBase64(t.getContent());
                        tcHash = UafMessageBuilder.hashSha256Base64(tcBytes);
                    }
                }
            }

            // Build SignedData
            SignedData signedData = new SignedData();
            signedData.setAaid(aaid);

            AssertionInfo assertionInfo = new AssertionInfo();
            assertionInfo.setAuthenticatorVersion(1);
            // Mode 2 is used exactly when a transaction hash is included, and mode 1 otherwise.
            assertionInfo.setAuthenticationMode(tcHash != null ? 2 : 1);
            assertionInfo.setSignatureAlgAndEncoding(algo.getAuthAlgoCode());
            signedData.setAssertionInfo(assertionInfo);

            // The nonce is the raw bytes of a random token read as URL-safe Base64 without
            // padding.
            byte[] authnrNonceBytes = Base64.decode(SdkUtils.generateRandomToken(), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);

            signedData.setAuthnrNonce(authnrNonceBytes);
            signedData.setFinalChallengeHash(finalChallengeHash);
            signedData.setTcHash(tcHash);
            signedData.setKeyId(keyId);
            Counters counters = new Counters();
            counters.setSignCounter(signCounter);
            signedData.setCounters(counters);

            signedData.setRequireSignExtsDataList(exts);
            // These bytes are what gets signed, so every field must be set before this call.
            byte[] signedDataBytes = UafMessageBuilder.encodeSignedData(signedData);

            // Build Assertion
            byte[] signBytes;

            // Without a CryptoObject, the handler loads the alias key that RegisterHandler created
            // for this user name hash and signs with SHA256withECDSA itself.
            if (signResponse.getCryptoObject() == null) {
                PrivateKey privateKey = UafMessageBuilder.getPrivateKey("RegisterHandler_Alias_" + usernameHashStr);
                Signature signature = Signature.getInstance("SHA256withECDSA");
                signature.initSign(privateKey);
                signature.update(signedDataBytes);
                signBytes = signature.sign();
            } else {
                // With a CryptoObject, its Signature signs the data, and the object is then
                // cleared so the response no longer carries it.
                try {
                    // 簽章
                    signResponse.getCryptoObject().getSignature().update(signedDataBytes);
                    signBytes = signResponse.getCryptoObject().getSignature().sign();
                    signResponse.setCryptoObject(null);
                } catch (SignatureException e) {
                    // A cause message of Key user not authenticated is reported as the key having
                    // permanently disappeared; any other signature failure is rethrown to the
                    // outer catch and becomes the generic error.
                    if (e.getCause() != null &&
                            TextUtils.equals(e.getCause().getMessage(), "Key user not authenticated")) {
                        signResponse.setStatusCode(UafCmdStatus.UAF_CMD_STATUS_KEY_DISAPPEARED_PERMANENTLY);
                        callback.deliver(signResponse);
                        return;
                    } else {
                        throw e;
                    }
                }
            }

            String message = UafMessageBuilder.buildAuthenticationMessage(signedDataBytes, signBytes);


            // 更新db
            storage.setAuthDate(SyncedClock.getInstance().getDate());
            // This runs after the assertion is built, so a failed signature leaves the stored
            // counter unchanged; counter resets to 0 and authDate takes the synced clock's time.
            storage.setCounter(0);
            storage.setSignCounter(signCounter);
            authenticatorDao.updateCounters(storage);

            signResponse.setAssertion(message);
        } catch (Exception e) {
            Log.e("SignHandler", e.toString());
            signResponse.setStatusCode(UafCmdStatus.UAF_CMD_STATUS_ERR_UNKONW);
            callback.deliver(signResponse);
            return;
        }

        callback.deliver(signResponse);
    }
}
