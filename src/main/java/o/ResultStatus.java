/*
 * Result statuses, each pairing a four-character code with a user-facing message in Traditional
 * Chinese, read through public final fields or the matching getters.
 */
package o;

public enum ResultStatus {
    Success("0000", "成功"),
    Fail("0001", "失敗"),
    FailUnknownParams("0002", "未知參數"),
    FailMissingParams("0003", "缺少必填欄位"),
    /**
     * Codes in the 01xx range carry network failures and those in the 02xx range device failures,
     * as their messages state.
     */
    FailNoNetwork("0101", "沒有網路"),
    FailConnect("0102", "連線失敗"),
    FailCertificate("0103", "驗證憑證失敗"),
    FailDeviceNotSupport("0201", "裝置不支援"),
    FailDeviceDisabled("0202", "裝置設定未開啟"),
    FailPermissions("0203", "無存取權限"),
    FailUnknown("C999", "未知錯誤")
    ;
    public final String code;
    public final String message;

    public final String getCode(){
        return code;
    }

    public final String getMessage(){
        return message;
    }

    ResultStatus(String code, String message) {
        this.code = code;
        this.message = message;
    }
}
