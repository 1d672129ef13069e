/*
 * Describes one extension entry with an id, its data and a fail-if-unknown flag. validate collects
 * missing or malformed fields, but it rejects a flagged id that is absent from
 * AuthConstants.requiredExtensionKeys before it reports them.
 */
package tw.com.zenlatec.authsdk.to;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;

import o.SigPolicyQualifiers;

import tw.com.zenlatec.authsdk.exception.RequiredFieldException;
import tw.com.zenlatec.authsdk.exception.UnknownException;
import tw.com.zenlatec.authsdk.core.common.AuthConstants;

public class Extension{

    private String id;

    private String data;

    @SigPolicyQualifiers(IconCompatParcelizer = "fail_if_unknown")
    private Boolean failIfUnknown;

    public String getData() {
        return data;
    }

    public Boolean getFailIfUnknown() {
        return failIfUnknown;
    }

    public String getId() {
        return id;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setFailIfUnknown(Boolean failIfUnknown) {
        this.failIfUnknown = failIfUnknown;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void validate() throws RequiredFieldException, UnknownException {

        ArrayList<String> requiredFields = new ArrayList<>();

        // An id longer than 32 characters is reported as a missing field, the same as null or
        // empty: 32 characters passes and 33 fails.
        if(TextUtils.isEmpty(id)||id.length()>32){
            requiredFields.add("id");
        }

        if(data==null){
            requiredFields.add("data");
        }

        if(failIfUnknown==null){
            requiredFields.add("fail_if_unknown");
        }else{
            // This throws at once, ahead of the required-field report. So with data null and an
            // unlisted id flagged true, the caller gets UnknownException, not
            // RequiredFieldException.
            if(failIfUnknown && ! AuthConstants.requiredExtensionKeys.contains(id)){
                throw new UnknownException("unknown extension id : "+id);
            }
        }

        // Names are listed in check order, with the flag under the name fail_if_unknown, for
        // example Extension : [data, fail_if_unknown].
        if(requiredFields.size()>0){
            throw new RequiredFieldException("Extension : "+Arrays.toString(requiredFields.toArray(new String[0])));
        }
    }
}
