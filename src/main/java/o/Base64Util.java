/*
 * Encodes bytes as URL-safe Base64, without padding or line breaks, using the Android platform
 * encoder.
 */
package o;

/**
 * 线程安全、无状态的Base64工具类（静态方法，无副作用）
 */
public final class Base64Util {

    /**
     * 标准URL安全化Base64编码（无padding，无换行，URL可用）
     */
    public static String encode(byte[] data) {
        // Null input returns null instead of throwing.
        if (data == null) {
            return null;
        }
        int mode = android.util.Base64.NO_PADDING
                | android.util.Base64.NO_WRAP
                | android.util.Base64.URL_SAFE;
        return android.util.Base64.encodeToString(data, mode);
    }
}
