/*
 * Completes an ASM registration once the authenticator manager reports back: on success it saves
 * the new key's ASM record and forwards the assertion, otherwise it forwards an error status. The
 * constructor sets the fields from values executeAsm collected, and deliver reads them.
 */
package tw.com.zenlatec.authsdk.asm;

import android.util.Log;

import java.util.Date;

import tw.com.zenlatec.authsdk.AuthSDK;
import tw.com.zenlatec.authsdk.asm.status.AsmStatus;
import tw.com.zenlatec.authsdk.asm.exception.AsmException;
import tw.com.zenlatec.authsdk.asm.message.AsmCallback;
import tw.com.zenlatec.authsdk.asm.message.RegisterOut;
import tw.com.zenlatec.authsdk.asm.storage2.AsmStorage;
import tw.com.zenlatec.authsdk.asm.storage.AsmStorageDao;
import tw.com.zenlatec.authsdk.core.common.UafCmdStatus;
import tw.com.zenlatec.authsdk.message.Callback;
import tw.com.zenlatec.authsdk.message.KeyRegistrationData;
import tw.com.zenlatec.authsdk.message.RegisterResponse;

class RegisterCallback implements Callback {
    final AsmCallback callback;
    final String userName;
    /**
     * Holds the caller id passed by executeAsm, saved as the record's caller id.
     */
    final String appId;
    /**
     * Holds the app id passed by executeAsm, saved as the record's app id; the key handle saved
     * comes from the response instead.
     */
    final String keyHandle;
    /**
     * Holds the ASM token, saved so Authenticate can rebuild the same access token.
     */
    final String facetId;
    /**
     * Holds the authenticator index, saved with the record.
     */
    final int counter;

    @Override
    public void deliver(Object result) {

        RegisterResponse registerResponse = (RegisterResponse) result;
        final String logMsg = "ASM register onResult RegisterResponse:" + registerResponse;
        try {
            UafCmdStatus statusCode = registerResponse.getStatusCode();
            String assertion = registerResponse.getAssertion();
            String keyHandle = registerResponse.getKeyHandle();
            KeyRegistrationData krd = registerResponse.getKrd();

            if(!UafCmdStatus.UAF_CMD_STATUS_OK.equals(statusCode)) {
                callback.onError(new AsmException(AsmStatus.fromCmdStatus(statusCode)));
                return;
            }

            final String logKrd = "ASM register onResult krd:" + krd;

            AsmStorage aSMStorage = new AsmStorage();
            aSMStorage.setUsername(userName);
            aSMStorage.setAaid("006E#0001");
            aSMStorage.setCallerId(appId);
            aSMStorage.setAppId(this.keyHandle);
            aSMStorage.setKeyHandle(keyHandle);
            aSMStorage.setKeyId(krd.getKeyId());
            aSMStorage.setAsmToken(facetId);
            aSMStorage.setAuthenticatorIndex(counter);
            // The creation time is the moment the response is handled.
            aSMStorage.setCreateTime(new Date());
            final String logmsg_storege = "ASM register onResult ASMStorage:"+aSMStorage;

            AsmStorageDao aSMStorageDao = new AsmStorageDao(AuthSDK.getCONTEXT());
            aSMStorageDao.insert2(aSMStorage);
            RegisterOut out = new RegisterOut();
            out.setAssertion(assertion);
            callback.onSuccess(out);
        } catch( Exception e) {
            Log.e("ASMCommunicator", String.valueOf(e.getMessage()));
            callback.onError(new AsmException(AsmStatus.UAF_ASM_STATUS_ERROR, e.getMessage()));
            return;
        }
    }

    RegisterCallback(ASMCommunicator communicator, AsmCallback callback, String userId, String appId, String keyHandle, String facetId, int counter) {
        this.callback = callback;
        this.userName = userId;
        this.appId = appId;
        this.keyHandle = keyHandle;
        this.facetId = facetId;
        this.counter = counter;
    }
}
