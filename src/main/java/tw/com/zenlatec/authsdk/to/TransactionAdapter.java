/*
 * Gson serializer that writes a Transaction as a JSON object with contentType and content, plus
 * tcDisplayPNGCharacteristics only when that field is set. It is used only where it is registered
 * on a Gson builder for Transaction.
 */
package tw.com.zenlatec.authsdk.to;

import java.lang.reflect.Type;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

public class TransactionAdapter implements JsonSerializer<Transaction> {

    @Override
    public JsonElement serialize(Transaction src, Type typeOfSrc, JsonSerializationContext context) {
        JsonObject transactionObj = new JsonObject();

        transactionObj.add("contentType", context.serialize(src.getContentType()));

        transactionObj.add("content", context.serialize(src.getContent()));

        // The descriptor key is left out when the value is null, while the first two keys are
        // always added, whatever their values.
        if (src.getTcDisplayPNGCharacteristics() != null) {
            transactionObj.add("tcDisplayPNGCharacteristics", context.serialize(src.getTcDisplayPNGCharacteristics()));
        }

        return transactionObj;
    }
}
