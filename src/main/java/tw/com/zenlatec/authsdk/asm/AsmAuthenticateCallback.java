/*
 * Turns a SignResponse into the result handed to an AsmCallback. deliver reads the status and
 * assertion. On success it wraps the assertion in an AuthenticateOut and calls onSuccess.
 * Otherwise it maps the status to an AsmStatus and calls onError with an AsmException. When the
 * key has disappeared permanently, it first asks the ASMCommunicator to deregister the appId, so
 * the removal runs before onError is called.
 */
package tw.com.zenlatec.authsdk.asm;

import android.util.Log;

import tw.com.zenlatec.authsdk.asm.exception.AsmException;
import tw.com.zenlatec.authsdk.asm.message.AsmCallback;
import tw.com.zenlatec.authsdk.asm.message.AuthenticateOut;
import tw.com.zenlatec.authsdk.asm.message.Deregister;
import tw.com.zenlatec.authsdk.asm.status.AsmStatus;
import tw.com.zenlatec.authsdk.core.common.UafCmdStatus;
import tw.com.zenlatec.authsdk.message.Callback;
import tw.com.zenlatec.authsdk.message.SignResponse;

class AsmAuthenticateCallback implements Callback {
    final ASMCommunicator communicator;
    final String appId;
    final AsmCallback callback;

    @Override
    public void deliver(Object response) {
        // The response must be a SignResponse; any other type throws ClassCastException here,
        // before either callback is called.
        SignResponse signResponse = (SignResponse) response;

        UafCmdStatus status = signResponse.getStatusCode();
        String assertion = signResponse.getAssertion();

        if (UafCmdStatus.UAF_CMD_STATUS_OK.equals(status)) {
            AuthenticateOut authenticateOut = new AuthenticateOut();
            authenticateOut.setAssertion(assertion);
            callback.onSuccess(authenticateOut);
        } else {
            //若錯誤碼為 KEY_DISAPPEARED_PERMANENTLY 則清除使用者註冊資料
            if (UafCmdStatus.UAF_CMD_STATUS_KEY_DISAPPEARED_PERMANENTLY.getStatusCode() == status.getStatusCode()) {
                try {
                    Deregister deregisterIn = new Deregister();
                    // appId serves as the username of the registration to remove.
                    deregisterIn.setUsername(appId);
                    communicator.deregisterHandle(deregisterIn);
                } catch (Exception e) {
                    Log.e("ASMCommunicator", String.valueOf(e.getMessage()), e);
                }
            }
            callback.onError(new AsmException(AsmStatus.fromCmdStatus(status)));
        }

    }

    AsmAuthenticateCallback(ASMCommunicator communicator, String appId, AsmCallback callback) {
        this.communicator = communicator;
        this.appId = appId;
        this.callback = callback;
    }
}
