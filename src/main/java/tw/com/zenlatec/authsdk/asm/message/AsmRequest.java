/*
 * Mutable carrier for one request: a command type, an authenticator index, a user-name hash string
 * and an argument object of type T. Setters fill it, getters read it back, and nothing is checked
 * on either side.
 */
package tw.com.zenlatec.authsdk.asm.message;

import tw.com.zenlatec.authsdk.asm.status.AsmCommand;

/**
 * ASM Request.
 */
public class AsmRequest<T> {
    //Command Type
    private AsmCommand requestType;
    //Authenticator Index
    private Integer authenticatorIndex;
    //username hash code string
    private String userNameHashStr;
    //request data
    private T args;

    public T getArgs() {
        return args;
    }

    public void setAuthenticatorIndex(Integer authenticatorIndex) {
        this.authenticatorIndex = authenticatorIndex;
    }

    public void setArgs(T args) {
        this.args = args;
    }

    public void setUserNameHashStr(String userNameHashStr) {
        this.userNameHashStr = userNameHashStr;
    }

    public void setRequestType(AsmCommand requestType) {
        this.requestType = requestType;
    }

    /**
     * Boxed Integer, so it stays null until setAuthenticatorIndex is called, and unboxing it
     * before then throws NullPointerException.
     */
    public Integer getAuthenticatorIndex() {
        return authenticatorIndex;
    }

    public AsmCommand getRequestType() {
        return requestType;
    }

    public String getUserNameHashStr() {
        return userNameHashStr;
    }

    @Override
    public String toString() {
        // Prints the user-name hash as is and the args through their own toString, so whatever
        // they hold ends up in any log of the request.
        return "ASMRequest{" +
                "requestType=" + requestType +
                ", authenticatorIndex=" + authenticatorIndex +
                ", userNameHashStr='" + userNameHashStr + '\'' +
                ", args=" + args +
                '}';
    }
}
