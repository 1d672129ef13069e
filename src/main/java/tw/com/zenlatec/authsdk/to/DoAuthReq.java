/*
 * Carries the inputs for an authentication call: a request string, the user name, a display name
 * and a string map of extension data. It has no checks, so every field may be null.
 */
package tw.com.zenlatec.authsdk.to;

import java.util.HashMap;

public class DoAuthReq {

    private String req;

    private String userName;

    /**
     * The setter keeps the caller's map and the getter hands back that same instance, so changes
     * made through either side are seen by the other.
     */
    private HashMap<String, String> extsData;

    private String displayName;


    public String getDisplayName() {
        return displayName;
    }

    public HashMap<String, String> getExtsData() {
        return extsData;
    }

    public String getReq() {
        return req;
    }

    public String getUserName() {
        return userName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setExtsData(HashMap<String, String> extsData) {
        this.extsData = extsData;
    }

    public void setReq(String req) {
        this.req = req;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * The map prints through HashMap's own toString, and its entries appear in no fixed order.
     */
    @Override
    public String toString() {
        return "DoAuthReq{" +
                "req='" + req + '\'' +
                ", userName='" + userName + '\'' +
                ", extsData=" + extsData +
                ", displayName='" + displayName + '\'' +
                '}';
    }


}
