/*
 * Lists the ASM-level error statuses, each with a user-facing message, and converts SDK
 * UafCmdStatus values into them. fromCmdStatus tests ten specific statuses in turn and falls back
 * to UAF_ASM_STATUS_ERROR for everything else. getMessage returns the constant's current text. The
 * message of USER_PATTERN_LOCK_TEMP_LOCKOUT is shared mutable state: each mapping of that status
 * overwrites it for every later reader.
 */
package tw.com.zenlatec.authsdk.asm.status;

import tw.com.zenlatec.authsdk.core.common.UafCmdStatus;

/**
 * asm 錯誤訊息
 */

public enum AsmStatus {
    UAF_ASM_STATUS_OK(0, "成功"),
    UAF_ASM_STATUS_ERROR(1, "失敗"),
    UAF_ASM_STATUS_ACCESS_DENIED(2, "拒絕訪問"),
    UAF_ASM_STATUS_USER_CANCELLED(3, "使用者取消"),
    UAF_ASM_STATUS_KEY_DISAPPEARED_PERMANENTLY(9, "使用者於註冊指紋驗證後在系統新增指紋, 清除使用者註冊資料"),
    UAF_ASM_STATUS_AUTHENTICATOR_DISCONNECTED(11, ""),
    UAF_ASM_STATUS_USER_NOT_RESPONSIVE(14, ""),
    UAF_ASM_STATUS_INSUFFICIENT_AUTHENTICATOR_RESOURCES(15, "無有效認證資源"),
    UAF_ASM_STATUS_USER_LOCKOUT(16, "使用者被鎖定"),
    UAF_ASM_STATUS_USER_NOT_ENROLLED(17, ""),

    UAF_ASM_STATUS_PRECONDITION_FAILED(2, "使用者前置條件失敗"),

    UAF_ASM_STATUS_USER_BIOMETRY_TEMP_LOCKOUT(4, "使用者暫時無法使用生物辨識, 稍後再試"),

    UAF_ASM_STATUS_USER_PATTERN_LOCK_TEMP_LOCKOUT(5, "使用者暫時無法使用圖形辨識,請稍後再試"),

    UAF_ASM_STATUS_PATTERN_LOCK_INVALID_POLICY(6, "無效的圖形辨識鎖定POLICY"),

    UAF_ASM_STATUS_PATTERN_LOCK_ATTEMPT_FAIL(7, "已達最大連續錯誤次數，請稍後再試"),

    UAF_ASM_STATUS_USER_BIOMETRY_TIMEOUT(8, "生物辨識逾時, 稍後再試");

    /**
     * Not final, because fromCmdStatus rewrites it for one constant.
     */
    private String message;

    /**
     * statusCode is not stored, so the numbers above have no effect on behavior. For example,
     * ACCESS_DENIED and PRECONDITION_FAILED both pass 2 but remain distinct constants, and nothing
     * here looks a status up by number.
     */
    AsmStatus(int statusCode, String message) {
        this.message = message;
    }


    /**
     * SDK 錯誤訊息 轉 asm 錯誤訊息
     *
     * @param status SDK 錯誤訊息
     * @return asm 錯誤訊息
     */

    public static AsmStatus fromCmdStatus(UafCmdStatus status) {
        // Several statuses never come out of this mapping: OK, AUTHENTICATOR_DISCONNECTED,
        // USER_NOT_RESPONSIVE, INSUFFICIENT_AUTHENTICATOR_RESOURCES and USER_NOT_ENROLLED.
        if (UafCmdStatus.UAF_CMD_STATUS_USER_CANCELLED.equals(status)) {
            return AsmStatus.UAF_ASM_STATUS_USER_CANCELLED;
        } else if (UafCmdStatus.UAF_CMD_STATUS_ACCESS_DENIED.equals(status)) {
            return AsmStatus.UAF_ASM_STATUS_ACCESS_DENIED;
        } else if (UafCmdStatus.UAF_CMD_STATUS_USER_LOCKOUT.equals(status)) {
            return AsmStatus.UAF_ASM_STATUS_USER_LOCKOUT;
        } else if (UafCmdStatus.UAF_CMD_STATUS_PRECONDITION_FAILED.equals(status)) {
            return AsmStatus.UAF_ASM_STATUS_PRECONDITION_FAILED;
        } else if (UafCmdStatus.UAF_CMD_STATUS_KEY_DISAPPEARED_PERMANENTLY.equals(status)) {
            return AsmStatus.UAF_ASM_STATUS_KEY_DISAPPEARED_PERMANENTLY;
        } else if (UafCmdStatus.UAF_CMD_STATUS_USER_BIOMETRY_TEMP_LOCKOUT.equals(status)) {
            return AsmStatus.UAF_ASM_STATUS_USER_BIOMETRY_TEMP_LOCKOUT;
        } else if (UafCmdStatus.UAF_CMD_STATUS_PATTERN_LOCK_ATTEMPT_FAIL.equals(status)) {
            return AsmStatus.UAF_ASM_STATUS_PATTERN_LOCK_ATTEMPT_FAIL;
        } else if (UafCmdStatus.UAF_CMD_STATUS_PATTERN_LOCK_INVALID_POLICY.equals(status)) {
            return AsmStatus.UAF_ASM_STATUS_PATTERN_LOCK_INVALID_POLICY;
        } else if (UafCmdStatus.UAF_CMD_STATUS_USER_PATTERN_LOCK_TEMP_LOCKOUT.equals(status)) {
            // Copies the SDK status's message onto the enum constant itself, so the text remains
            // for all later getMessage calls until another pattern-lock lockout replaces it.
            AsmStatus.UAF_ASM_STATUS_USER_PATTERN_LOCK_TEMP_LOCKOUT.message = status.getMessage();
            return AsmStatus.UAF_ASM_STATUS_USER_PATTERN_LOCK_TEMP_LOCKOUT;
        } else if (UafCmdStatus.UAF_CMD_STATUS_TIMEOUT.equals(status)) {
            return AsmStatus.UAF_ASM_STATUS_USER_BIOMETRY_TIMEOUT;
        } else {
            // Any unlisted status falls through to the generic ERROR, including the SDK's OK
            // status and null, because every equals call above returns false for null.
            return AsmStatus.UAF_ASM_STATUS_ERROR;
        }
    }

    public String getMessage() {
        return message;
    }
}
