/*
 * Models a UAF message header with getters and setters and checks it with validate. validate
 * gathers the missing required fields into one RequiredFieldException, then validates the protocol
 * version and any extensions in turn. appID, serverData and exts are optional here.
 */
package tw.com.zenlatec.authsdk.to;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import tw.com.zenlatec.authsdk.exception.RequiredFieldException;
import tw.com.zenlatec.authsdk.exception.UnknownException;

/**
 * The header of a UAF message: protocol version, operation, appID, serverData and extensions.
 */
public class OperationHeader {

    private Version upv;
    private String op;
    private String appID;
    private String serverData;
    private List<Extension> exts;

    public String getAppID() {
        return appID;
    }

    public List<Extension> getExts() {
        return exts;
    }

    public String getServerData() {
        return serverData;
    }

    public Version getUpv() {
        return upv;
    }

    public void setAppID(String appID) {
        this.appID = appID;
    }

    public void setExts(List<Extension> exts) {
        this.exts = exts;
    }

    public void setOp(String op) {
        this.op = op;
    }

    public void setServerData(String serverData) {
        this.serverData = serverData;
    }

    public void setUpv(Version upv) {
        this.upv = upv;
    }

    /**
     * upv and op are required; every extension is validated too.
     */
    public void validate() throws RequiredFieldException, UnknownException {
        // Both missing fields are collected before throwing, so a header with neither reports
        // "OperationHeader:[upv, op]" in a single exception.
        ArrayList<String> requiredFields = new ArrayList<>();
        if (upv == null) {
            requiredFields.add("upv");
        }
        if (op == null) {
            requiredFields.add("op");
        }
        if (requiredFields.size() > 0) {
            throw new RequiredFieldException("OperationHeader:" + Arrays.toString(requiredFields.toArray(new String[0])));
        }
        // Reached only with upv non-null, because the check above throws otherwise. The version's
        // rules run before any extension is checked.
        upv.validate();
        // exts is optional: a null list skips the extension checks, and an empty list checks
        // nothing.
        if (exts != null) {
            for (Extension extension : exts) {
                extension.validate();
            }
        }
    }
}
