/*
 * Holds the content shown to the user for a transaction, as text or PNG, with an optional display
 * descriptor. validate checks presence first, then the type, then the content. TransactionAdapter
 * decides how an instance is written to JSON.
 */
package tw.com.zenlatec.authsdk.to;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;

import tw.com.zenlatec.authsdk.authenticator.pattern.lockpolicy.PatternSecurityUtils;
import tw.com.zenlatec.authsdk.exception.InvalidArgumentException;
import tw.com.zenlatec.authsdk.exception.RequiredFieldException;

public class Transaction implements Serializable {

    private String contentType;

    private String content;

    /**
     * validate does not check this field. Because the class is Serializable, Java serialization of
     * a non-null value also needs the descriptor type to be serializable.
     */
    private DisplayPNGCharacteristicsDescriptor tcDisplayPNGCharacteristics;

    public String getContent() {
        return content;
    }

    public String getContentType() {
        return contentType;
    }

    public DisplayPNGCharacteristicsDescriptor getTcDisplayPNGCharacteristics() {
        return tcDisplayPNGCharacteristics;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setTcDisplayPNGCharacteristics(DisplayPNGCharacteristicsDescriptor tcDisplayPNGCharacteristics) {
        this.tcDisplayPNGCharacteristics = tcDisplayPNGCharacteristics;
    }

    @Override
    public String toString() {
        return "Transaction{" +
                "contentType='" + contentType + '\'' +
                ", content='" + content + '\'' +
                ", tcDisplayPNGCharacteristics=" + tcDisplayPNGCharacteristics +
                '}';
    }

    public void validate() throws InvalidArgumentException, RequiredFieldException {

        ArrayList<String> requiredFields = new ArrayList<>();
        if (TextUtils.isEmpty(contentType)) {
            requiredFields.add("contentType");
        }

        if (TextUtils.isEmpty(content)) {
            requiredFields.add("content");
        }

        // Both missing names are gathered before throwing: a null type with empty content gives
        // validate:[contentType, content].
        if (requiredFields.size() > 0) {
            throw new RequiredFieldException("validate:" + Arrays.toString(requiredFields.toArray(new String[0])));
        }

        // The match is exact and case-sensitive, so text/PLAIN or image/jpeg is rejected.
        if (!(TextUtils.equals(contentType, "text/plain") || TextUtils.equals(contentType, "image/png"))) {
            throw new InvalidArgumentException("invalid contentType : " + contentType);
        }

        // Content passes only at 200 characters or fewer and only in a form isUrlSafe accepts. A
        // 201-character string fails even if it is url-safe.
        if (content.length() > 200 || !PatternSecurityUtils.isUrlSafe(content)) {
            throw new InvalidArgumentException("invalid content : " + content);
        }
    }
}
