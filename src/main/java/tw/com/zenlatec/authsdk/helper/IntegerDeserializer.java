package tw.com.zenlatec.authsdk.helper;

import java.lang.reflect.Type;

import com.google.gson.JsonParseException;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonDeserializer;

/**
 * Registered in JsonHelper for Integer. A value that fails the check below stops parsing with
 * JsonParseException, and the message includes the JSON.
 */
class IntegerDeserializer implements JsonDeserializer {

    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        if (!json.getAsJsonPrimitive().isNumber()) {
            throw new JsonParseException("parsing Integer error json : " + json);
        }
        return json.getAsInt();
    }
}
