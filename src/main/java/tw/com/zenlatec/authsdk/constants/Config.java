package tw.com.zenlatec.authsdk.constants;

/**
 * Keys of the map given to AuthSDK.setConfigMap.
 */
public enum Config {
    DEV("dev"),
    BIOMETRIC_TIER("biometricTier");

    private final String key;

    Config(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
