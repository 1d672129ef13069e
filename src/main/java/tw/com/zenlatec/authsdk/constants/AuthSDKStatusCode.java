/*
 * Maps internal outcomes to the integer status codes the SDK reports, each constant carrying a
 * code and a text description. getStatusCodeByC translates an ASM status and getStatusCodeByE
 * translates an exception. Both run a chain of checks where the first match wins and anything
 * unmatched becomes UNKNOWN. Codes fall into blocks by tens of thousands, from 0 through 60000.
 */
package tw.com.zenlatec.authsdk.constants;

import tw.com.zenlatec.authsdk.asm.status.AsmStatus;
import tw.com.zenlatec.authsdk.exception.DeviceNotSupportedException;
import tw.com.zenlatec.authsdk.exception.DisAllowPolicyException;
import tw.com.zenlatec.authsdk.exception.HasEnrolledException;
import tw.com.zenlatec.authsdk.exception.InvalidArgumentException;
import tw.com.zenlatec.authsdk.exception.NoAllowAuthenticatorException;
import tw.com.zenlatec.authsdk.exception.NoAllowPolicyException;
import tw.com.zenlatec.authsdk.exception.NoTrustedFacetException;
import tw.com.zenlatec.authsdk.exception.NotActiveAuthenticatorFindException;
import tw.com.zenlatec.authsdk.exception.NotMatchedAuthenticatorException;
import tw.com.zenlatec.authsdk.exception.PreconditionFailedException;
import tw.com.zenlatec.authsdk.exception.RequiredFieldException;
import tw.com.zenlatec.authsdk.exception.UnSupportedVersionException;

/**
 * 定義SDK回傳給Relying Party的狀態碼
 *
 */
public enum AuthSDKStatusCode {

    NO_ERROR(0, "NO_ERROR"),

    UNKNOWN(10000, "UNKNOWN"),

    AUTHENTICATOR_ACCESS_DENIED(20000, "AUTHENTICATOR_ACCESS_DENIED"),

    USER_NOT_ENROLLED(20001, "USER_NOT_ENROLLED"),

    USER_LOCKOUT(20002, "USER_LOCKOUT"),

    USER_HAS_ENROLLED(20003, "USER_HAS_ENROLLED"),

    USER_BIOMETRY_NOT_CURRENT_SET(20006, "USER_BIOMETRY_NOT_CURRENT_SET"),

    USER_BIOMETRY_TEMP_LOCKOUT(20007, "USER_BIOMETRY_TEMP_LOCKOUT"),

    // 特別用在 6入/圖形碼失敗, 要印出訊息的 NA
    // 要印封鎖訊息的, 則用 USER_PATTERN_LOCK_TEMP_LOCKOUT
    USER_PATTERN_LOCK_ATTEMPT_FAIL(20009,"USER_PATTERN_LOCK_ATTEMPT_FAIL"),

    /**
     * Its description starts empty and getStatusCodeByC overwrites it with the ASM message each
     * time that status is translated; the enum constant is shared, so every caller of
     * getDescription sees the last message written.
     */
    USER_PATTERN_LOCK_TEMP_LOCKOUT(20010, ""),

    /**
     * Declared after 20009 and 20010 although its code is 20008, so ordinal order does not follow
     * numeric order; compare codes through getValue.
     */
    USER_BIOMETRY_TIMEOUT(20008, "USER_BIOMETRY_TIMEOUT"),

    USER_CANCELLED(30000, "USER_CANCELLED"),

    USER_NOT_RESPONSIVE(30001, "USER_NOT_RESPONSIVE"),

    DISALLOW_POLICY(40000, "DISALLOW_POLICY"),

    PRECONDITION_FAILED(40001, "PRECONDITION_FAILED"),

    NO_MATCHED_AUTHENTICATOR(40002, "NO_MATCHED_AUTHENTICATOR"),

    DEVICE_NOT_SUPPORTED(40003, "DEVICE_NOT_SUPPORTED"),

    PATTERN_LOCK_INVALID_POLICY(40005, "PATTERN_LOCK_INVALID_POLICY"),

    /**
     * Code 40004 is declared after 40005, another break between ordinal and numeric order.
     */
    NO_ACTIVE_AUTHENTICATOR(40004, "NO_ACTIVE_AUTHENTICATOR"),

    NO_TRUSTED_APP(50000, "NO_TRUSTED_APP"),

    UNSUPPORTED_VERSION(50001, "UNSUPPORTED_VERSION"),

    MISS_REQUIRED_FIELD(60000, "MISS_REQUIRED_FIELD"),

    INVALID_ARGUMENT(60001, "INVALID_ARGUMENT");

    private int value;

    /**
     * Not final, because getStatusCodeByC rewrites it for USER_PATTERN_LOCK_TEMP_LOCKOUT, the only
     * place it changes after construction.
     */
    private String description;

    AuthSDKStatusCode (final int value, final String description) {
        this.value = value;
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public int getValue() {
        return value;
    }

    /**
     * Compares the input against each known ASM constant in turn. UAF_ASM_STATUS_ERROR and any
     * unlisted status both map to UNKNOWN, so the result cannot tell them apart.
     */
    public static AuthSDKStatusCode getStatusCodeByC(AsmStatus asmStatus) {
        if (AsmStatus.UAF_ASM_STATUS_OK.equals(asmStatus)) {
            return NO_ERROR;
        } else if (AsmStatus.UAF_ASM_STATUS_ERROR.equals(asmStatus)) {
            return UNKNOWN;
        } else if (AsmStatus.UAF_ASM_STATUS_ACCESS_DENIED.equals(asmStatus)) {
            return AUTHENTICATOR_ACCESS_DENIED;
        } else if (AsmStatus.UAF_ASM_STATUS_USER_NOT_ENROLLED.equals(asmStatus)) {
            return USER_NOT_ENROLLED;
        } else if (AsmStatus.UAF_ASM_STATUS_USER_CANCELLED.equals(asmStatus)) {
            return USER_CANCELLED;
        } else if (AsmStatus.UAF_ASM_STATUS_USER_NOT_RESPONSIVE.equals(asmStatus)) {
            return USER_NOT_RESPONSIVE;
        } else if (AsmStatus.UAF_ASM_STATUS_USER_LOCKOUT.equals(asmStatus)) {
            return USER_LOCKOUT;
        } else if (AsmStatus.UAF_ASM_STATUS_PRECONDITION_FAILED.equals(asmStatus)) {
            return PRECONDITION_FAILED;
        } else if (AsmStatus.UAF_ASM_STATUS_KEY_DISAPPEARED_PERMANENTLY.equals(asmStatus)) {
            // KEY_DISAPPEARED_PERMANENTLY has no code of its own and is reported as
            // USER_BIOMETRY_NOT_CURRENT_SET.
            return USER_BIOMETRY_NOT_CURRENT_SET;
        } else if (AsmStatus.UAF_ASM_STATUS_USER_BIOMETRY_TEMP_LOCKOUT.equals(asmStatus)) {
            return USER_BIOMETRY_TEMP_LOCKOUT;
        } else if (AsmStatus.UAF_ASM_STATUS_USER_PATTERN_LOCK_TEMP_LOCKOUT.equals(asmStatus)) {
            // Copies this status's message into the shared constant before returning it, so the
            // returned code carries the lockout text from this particular status.
            USER_PATTERN_LOCK_TEMP_LOCKOUT.description = asmStatus.getMessage();
            return USER_PATTERN_LOCK_TEMP_LOCKOUT;
        } else if (AsmStatus.UAF_ASM_STATUS_PATTERN_LOCK_INVALID_POLICY.equals(asmStatus)) {
            return PATTERN_LOCK_INVALID_POLICY;
        } else if (AsmStatus.UAF_ASM_STATUS_PATTERN_LOCK_ATTEMPT_FAIL.equals(asmStatus)) {
            return USER_PATTERN_LOCK_ATTEMPT_FAIL;
        }else if (AsmStatus.UAF_ASM_STATUS_USER_BIOMETRY_TIMEOUT.equals(asmStatus)) {
            return USER_BIOMETRY_TIMEOUT;
        } else {
            return UNKNOWN;
        }
    }

    /**
     * Tests the exception type in a fixed order and returns the first match; a null exception
     * fails every instanceof test and yields UNKNOWN. Both policy exceptions collapse to
     * DISALLOW_POLICY.
     */
    public static AuthSDKStatusCode getStatusCodeByE(Exception exception) {
        if (exception instanceof DisAllowPolicyException) {
            return DISALLOW_POLICY;
        }else if(exception instanceof NoAllowPolicyException){
            return DISALLOW_POLICY;
        }else if (exception instanceof NotActiveAuthenticatorFindException) {
            // This exception reports USER_NOT_ENROLLED, while NoAllowAuthenticatorException
            // further down maps to NO_ACTIVE_AUTHENTICATOR.
            return USER_NOT_ENROLLED;
        } else if (exception instanceof NoTrustedFacetException) {
            return NO_TRUSTED_APP;
        } else if (exception instanceof PreconditionFailedException) {
            return PRECONDITION_FAILED;
        } else if (exception instanceof NotMatchedAuthenticatorException) {
            return NO_MATCHED_AUTHENTICATOR;
        } else if (exception instanceof DeviceNotSupportedException) {
            return DEVICE_NOT_SUPPORTED;
        } else if (exception instanceof HasEnrolledException) {
            return USER_HAS_ENROLLED;
        } else if (exception instanceof RequiredFieldException) {
            return MISS_REQUIRED_FIELD;
        } else if (exception instanceof InvalidArgumentException) {
            return INVALID_ARGUMENT;
        } else if (exception instanceof UnSupportedVersionException) {
            return UNSUPPORTED_VERSION;
        } else if (exception instanceof NoAllowAuthenticatorException) {
            return NO_ACTIVE_AUTHENTICATOR;
        } else {
            return UNKNOWN;
        }
    }

}
