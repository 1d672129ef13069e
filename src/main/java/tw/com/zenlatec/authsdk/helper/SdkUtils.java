/*
 * Static helpers used across the SDK: random tokens and an AES counter-mode generator, a
 * lock-screen check, a hash of the app's signing certificate, biometric policy read from config
 * and string resources, and small matching helpers. Several methods read the context or config map
 * held by AuthSDK and depend on those being available. Apart from the compiled hex-pair pattern,
 * no state is kept between calls.
 */
package tw.com.zenlatec.authsdk.helper;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.spongycastle.crypto.engines.AESEngine;
import org.spongycastle.crypto.prng.SP800SecureRandom;
import org.spongycastle.crypto.prng.SP800SecureRandomBuilder;

import tw.com.zenlatec.authsdk.AuthSDK;
import tw.com.zenlatec.authsdk.R;
import tw.com.zenlatec.authsdk.constants.Config;
import tw.com.zenlatec.authsdk.exception.DeviceNotSupportedException;

public class SdkUtils {

    /**
     * Matches exactly four hex digits, a '#', then four more in either letter case, e.g.
     * "00aB#12Cd"; the anchors reject longer input.
     */
    final private static Pattern hexPairPattern = Pattern.compile("^[0-9A-Fa-f]{4}#[0-9A-Fa-f]{4}$");

    /**
     * Draws 32 random bytes and encodes them URL-safe with no padding or line breaks, so the token
     * is always 43 characters (256 bits / 6 per character, rounded up).
     */
    public static String generateRandomToken() {
        SecureRandom secureRandom = new SecureRandom();
        byte[] bytes = new byte[32];
        secureRandom.nextBytes(bytes);
        int flag = Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING;
        return Base64.encodeToString(bytes, flag);
    }

    /**
     * Registration keeps its keys in the Android key store, which needs a secure lock screen (PIN,
     * pattern or password); without one the device is not supported.
     */
    public static void checkDeviceSecurity() throws DeviceNotSupportedException {
        KeyguardManager keyguardManager = (KeyguardManager) AuthSDK.getCONTEXT().getSystemService(Context.KEYGUARD_SERVICE);
        if (keyguardManager == null || !keyguardManager.isDeviceSecure()) {
            throw new DeviceNotSupportedException();
        }
    }

    /**
     * Reads the config map only when isOverrideFromConfig is true and the stored value is a
     * String; a missing key or any other type falls back to the string resource.
     */
    public static int getBiometricTier(final boolean isOverrideFromConfig) {
        Object valueObject = AuthSDK.getConfigMap().get(Config.BIOMETRIC_TIER.getKey());
        String strBiometricTier =
                (isOverrideFromConfig && (valueObject instanceof String)) ? (String) valueObject :
                        AuthSDK.getCONTEXT().getString(R.string.zenlatec_fido_biometric_tier);

        // Weak 回傳 255，其餘回傳 15
        final int biometricTier = TextUtils.equals(strBiometricTier, "Weak") ? 0b11111111 : 0b1111;

        return biometricTier;
    }

    /**
     * Returns "android:apk-key-hash:" plus the Base64 SHA-1 of the first signing certificate of
     * the first package under this app's uid; the 20-byte digest encodes to 27 characters with
     * padding dropped.
     */
    public static String getApkKeyHash() throws PackageManager.NameNotFoundException, NoSuchAlgorithmException, CertificateException {
        String hash = "android:apk-key-hash:";
        Context context = AuthSDK.getCONTEXT();
        ApplicationInfo applicationInfo =
                context.getPackageManager().getApplicationInfo(
                        context.getApplicationContext().getPackageName(),
                        PackageManager.GET_ACTIVITIES);

        String packageName = context.getApplicationContext().getPackageName();
        String packages[] =
                context.getPackageManager().getPackagesForUid(applicationInfo.uid);
        String Packs = packages[0];

        byte[] bb = context.getPackageManager().getPackageInfo(packages[0], PackageManager.GET_SIGNATURES).signatures[0].toByteArray();
        ByteArrayInputStream bytesIn = new ByteArrayInputStream(bb);
        CertificateFactory certf = CertificateFactory.getInstance("X509");
        X509Certificate cert  = (X509Certificate) certf.generateCertificate(bytesIn);
        MessageDigest digester = MessageDigest.getInstance("SHA1");
        byte[] key = cert.getEncoded();
        digester.update(key);
        String sha1 = Base64.encodeToString(digester.digest(), Base64.NO_PADDING | Base64.NO_WRAP);
        hash += sha1;

        return hash;
    }

    /**
     * Replaces every "%@", not just the first: "%@ of %@" with "3" gives "3 of 3".
     */
    public static String replacePlaceholder(final String orig, final String text) {
        final String placeholder = "%@";
        return orig.replace(placeholder, text);
    }

    final private static String androidKeyStore = "AndroidKeyStore" ;
    /**
     * A null expectedValue is a wildcard that matches anything, even a null input; otherwise
     * equals() decides, so a null input never matches a non-null expectation.
     */
    public static boolean isNullOrMatch(final Integer expectedValue, final Integer in) {
        return expectedValue == null || expectedValue.equals(in);
    }

    public static boolean isNullOrMatch(final Long expectedValue, final Long in) {
        return expectedValue == null || expectedValue.equals(in);
    }

    public static boolean isHexPair(final String strAaGuid) {
        Matcher matcher = hexPairPattern.matcher(strAaGuid);
        return matcher.matches();
    }

    public static <T> boolean isNullOrMatch(final List<T> expectedValueList, final T in) {
        return (expectedValueList == null) || expectedValueList.contains(in);
    }

    public static String getKeyStoreProvider() {
        return androidKeyStore ;
    }


    /**
     * Builds a new CTR-mode DRBG on each call, using AES with a 128-bit key, 128-bit security
     * strength and no prediction resistance. Its nonce is 64 bytes taken from the platform
     * SecureRandom.
     */
    public static SP800SecureRandom createSecureRandom() {

        // SP800 recommended random number generation

        SP800SecureRandomBuilder rBuild = new SP800SecureRandomBuilder();

        byte[] nonce = new byte[64] ;
        SecureRandom initialRandom = new SecureRandom();
        initialRandom.nextBytes(nonce);

        SP800SecureRandom sp800SecureRandom = rBuild.setEntropyBitsRequired(128).setSecurityStrength(128).buildCTR(new AESEngine(), 128, nonce, false);

        return sp800SecureRandom ;
    }

    /**
     * Uses the resource tier only, so the config override is ignored. A "Weak" tier never requires
     * strong biometrics; any other tier requires them unless the security level resource is
     * exactly "Convenience".
     */
    public static boolean isStrongBiometricRequired() {
        boolean isBiometricStrongRequired = false;
        if (getBiometricTier(false) != 0b11111111) {
            String strSecurityLevel =
                    AuthSDK.getCONTEXT().getString(R.string.zenlatec_fido_biometric_security_level);
            isBiometricStrongRequired = !TextUtils.equals(strSecurityLevel, "Convenience");
        }
        return isBiometricStrongRequired;
    }

    /**
     * Only a Boolean stored under the DEV key counts; a missing key or a value of another type,
     * such as the string "true", means dev mode is off.
     */
    public static boolean isDevMode() {
        Object value = AuthSDK.getConfigMap().get(Config.DEV.getKey());
        if (value != null && value instanceof Boolean) {
            return (boolean) value;
        }

        return false;
    }
}
