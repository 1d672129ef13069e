package tw.com.zenlatec.authsdk.helper;

import java.lang.reflect.Type;

import o.OtherRevVals;
import o.getHashAlgorithm;
import o.getHashValue;
import o.getOtherRevRefType;

/**
 * Registered in JsonHelper for Long. A value that fails the check below stops parsing with
 * OtherRevVals, and the message includes the JSON.
 */
class LongDeserializer implements getOtherRevRefType {

    @Override
    public Object deserialize(getHashValue json, Type typeOfT, getHashAlgorithm context) {
        if (!json.addOnConfigurationChangedListener().addOnNewIntentListener()) {
            throw new OtherRevVals("parsing Long error json : " + json);
        }
        return json.IconCompatParcelizer();
    }
}
