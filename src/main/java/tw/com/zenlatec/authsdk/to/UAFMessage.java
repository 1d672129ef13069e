/*
 * Wraps a UAF protocol message string with an optional JSON object of extra data. validate
 * requires only the message.
 */
package tw.com.zenlatec.authsdk.to;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;

import com.google.gson.JsonObject;

import tw.com.zenlatec.authsdk.exception.RequiredFieldException;

public class UAFMessage {

    private String uafProtocolMessage;

    /**
     * Not checked by validate, and the getter returns the same JsonObject that was set, so changes
     * to it are shared.
     */
    private JsonObject additionalData;

    public JsonObject getAdditionalData() {
        return additionalData;
    }

    public String getUafProtocolMessage() {
        return uafProtocolMessage;
    }

    public void setAdditionalData(JsonObject additionalData) {
        this.additionalData = additionalData;
    }

    public void setUafProtocolMessage(String uafProtocolMessage) {
        this.uafProtocolMessage = uafProtocolMessage;
    }

    @Override
    public String toString() {
        return "UAFMessage{" +
                "uafProtocolMessage='" + uafProtocolMessage + '\'' +
                ", additionalData=" + additionalData +
                '}';
    }

    public void validate() throws RequiredFieldException {

        ArrayList<String> requiredFields = new ArrayList<>();
        if (TextUtils.isEmpty(uafProtocolMessage)) {
            requiredFields.add("uafProtocolMessage");
        }

        // Only uafProtocolMessage can be reported, so a failure always reads
        // AuthenticationRequest:[uafProtocolMessage].
        if (requiredFields.size() > 0) {
            throw new RequiredFieldException("AuthenticationRequest:" + Arrays.toString(requiredFields.toArray(new String[0])));
        }

    }
}
