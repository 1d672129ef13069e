package tw.com.zenlatec.authsdk.helper;

import java.lang.reflect.Type;

import com.google.gson.JsonParseException;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonPrimitive;

/**
 * Registered in JsonHelper for String. When either test on the primitive holds, it throws
 * JsonParseException with the JSON instead of returning a value.
 */
class StringDeserializer implements JsonDeserializer {

    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        JsonPrimitive primitive = json.getAsJsonPrimitive();
        if (primitive.isBoolean() || primitive.isNumber()) {
            throw new JsonParseException("parsing String error json : " + json);
        }
        return json.getAsString();
    }
}
