package tw.com.zenlatec.authsdk.to;

import java.lang.reflect.Type;

import o.getCrlVals;
import o.getHashValue;
import o.getNoticeRef;
import o.getOtherRevValType;

/**
 * Writes a Transaction field by field rather than by default reflection.
 */
public class TransactionAdapter implements getNoticeRef<Transaction> {

    @Override
    public getHashValue serialize(Transaction src, Type typeOfSrc, getCrlVals context) {
        getOtherRevValType transactionObj = new getOtherRevValType();

        transactionObj.write("contentType", context.read(src.getContentType()));

        transactionObj.write("content", context.read(src.getContent()));

        // The key is left out entirely when no descriptor is set, instead of being written as
        // null.
        if (src.getTcDisplayPNGCharacteristics() != null) {
            transactionObj.write("tcDisplayPNGCharacteristics", context.read(src.getTcDisplayPNGCharacteristics()));
        }

        return transactionObj;
    }
}
