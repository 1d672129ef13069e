package tw.com.zenlatec.authsdk.helper;

import java.lang.reflect.Type;

import o.OtherRevVals;
import o.getHashAlgorithm;
import o.getHashValue;
import o.getOtherRevRefType;
import o.getOtherRevRefs;

/**
 * Registered in JsonHelper for String. When either test on the primitive holds, it throws
 * OtherRevVals with the JSON instead of returning a value.
 */
class StringDeserializer implements getOtherRevRefType {

    @Override
    public Object deserialize(getHashValue json, Type typeOfT, getHashAlgorithm context) {
        getOtherRevRefs primitive = json.addOnConfigurationChangedListener();
        if (primitive.initViewTreeOwners() || primitive.addOnNewIntentListener()) {
            throw new OtherRevVals("parsing String error json : " + json);
        }
        return json.addContentView();
    }
}
