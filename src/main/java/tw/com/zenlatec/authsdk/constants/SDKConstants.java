/*
 * Shared string constants: the flags Y and N and one fixed message string.
 */
package tw.com.zenlatec.authsdk.constants;

public class SDKConstants {

    public static final String VALUE_Y = "Y";

    public static final String VALUE_N = "N";

    public static final String SYNC_REG_DATA_BY_PASS_MESSAGE = "ZENLATEC_FIDO_NO_DATA";
}
