package tw.com.zenlatec.authsdk.authenticator.pattern;

public class LockConstants {
    /**
     * Ascending text sizes passed to TextViewCompat.setAutoSizeTextTypeUniformWithPresetSizes for the title and result texts.
     */
    public static final int[] SAMPLE_POINTS = new int[]{1, 8, 12, 16, 20};
}
