package tw.com.zenlatec.authsdk.helper;

import java.lang.reflect.Type;

import o.OtherRevVals;
import o.getHashAlgorithm;
import o.getHashValue;
import o.getOtherRevRefType;

/**
 * Registered in JsonHelper for Integer. A value that fails the check below stops parsing with
 * OtherRevVals, and the message includes the JSON.
 */
class IntegerDeserializer implements getOtherRevRefType {

    @Override
    public Object deserialize(getHashValue json, Type typeOfT, getHashAlgorithm context) {
        if (!json.addOnConfigurationChangedListener().addOnNewIntentListener()) {
            throw new OtherRevVals("parsing Integer error json : " + json);
        }
        return json.write();
    }
}
