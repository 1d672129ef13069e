/*
 * Mutable carrier that pairs an AsmStatus with output data of type T; both stay null until their
 * setters are called.
 */
package tw.com.zenlatec.authsdk.asm.message;

import tw.com.zenlatec.authsdk.asm.status.AsmStatus;

/**
 * ASM Response to Client.
 */
public class AsmResponse<T> {
    //狀態碼
    private AsmStatus statusCode;
    //輸出資料
    private T responseData;

    public T getResponseData() {
        return responseData;
    }

    public void setResponseData(T responseData) {
        this.responseData = responseData;
    }

    public void setStatusCode(AsmStatus statusCode) {
        this.statusCode = statusCode;
    }

    public AsmStatus getStatusCode() {
        return statusCode;
    }

    @Override
    public String toString() {
        // Appends responseData through its own toString, so the output only shows what that type's
        // toString reveals.
        return "ASMResponse{" +
                "statusCode=" + statusCode +
                ", responseData=" + responseData +
                '}';
    }
}
