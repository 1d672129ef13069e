/*
 * Shared helpers for the pattern authenticator: failing a policy check, locale settings, and the
 * storage and use of symmetric keys. storeEncryptedKeys creates a random AES key and seed,
 * encrypts each with an RSA public key from the Android Keystore, and saves them as hex in a
 * private preferences file. decryptHexWithPrivateKey later reads one back through getKeyBytes and
 * decrypts it with the matching private key. The AES helpers use GCM with a 128-bit tag through
 * the "SC" provider and convert results to and from hex. Locale settings live in a second
 * preferences file that localizeContext reads.
 */
package tw.com.zenlatec.authsdk.authenticator.pattern.lockpolicy;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.util.Locale;
import java.util.zip.GZIPInputStream;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import tw.com.zenlatec.authsdk.AuthSDK;
import tw.com.zenlatec.authsdk.helper.CryptoHelper;
import tw.com.zenlatec.authsdk.helper.SdkUtils;
import tw.com.zenlatec.authsdk.helper.UafMessageBuilder;
import tw.com.zenlatec.authsdk.exception.InvalidArgumentException;
import tw.com.zenlatec.authsdk.exception.NoAllowPolicyException;

public class PatternSecurityUtils {

// generates an AES key and seed, encrypts both with the stored RSA public key and keeps them as hex
public static void storeEncryptedKeys(String rsaKey, String keyNAME, String seedName) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        SharedPreferences kvPair = AuthSDK.getCONTEXT().getSharedPreferences("Auth_SDK_KeyStore_SharedPreferences", Context.MODE_PRIVATE);
        //  if already stored return
        if (kvPair.contains(keyNAME) && kvPair.contains(seedName)) {
            // Both names must exist to skip the work. If only one exists, a fresh key and seed are
            // generated and both entries are overwritten.
            return;
        }
//  generate key & seed
byte[] _KEY = new byte[32];
        // 32 random bytes make an AES-256 key.
        SecureRandom ran = SdkUtils.createSecureRandom();
        ran.nextBytes(_KEY);
        byte[] _SEED = ran.generateSeed(12);// Gets the specified number of seed bytes  12 for gcm
//get public key
KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        // load(null) opens the Android Keystore. If rsaKey has no entry, getCertificate returns
        // null and the next call throws NullPointerException.
        keyStore.load(null);
        PublicKey public_key = keyStore.getCertificate(rsaKey).getPublicKey();
//encrypt seed & key
byte[] _EN_SEED = CryptoHelper.encryptRsa(_SEED, public_key);
        byte[] _EN_KEY = CryptoHelper.encryptRsa(_KEY, public_key);

//store in SharedPreferences

        SharedPreferences.Editor keyEditor = AuthSDK.getCONTEXT().getSharedPreferences("Auth_SDK_KeyStore_SharedPreferences", Context.MODE_PRIVATE).edit();
        // Hex turns the encrypted bytes into a string preference. Each commit writes
        // synchronously, so the key is saved before the seed.
        keyEditor.putString(keyNAME, toHex(_EN_KEY));
        keyEditor.commit();

        SharedPreferences.Editor seedEditor = AuthSDK.getCONTEXT().getSharedPreferences("Auth_SDK_KeyStore_SharedPreferences", Context.MODE_PRIVATE).edit();
        seedEditor.putString(seedName, toHex(_EN_SEED));
        seedEditor.commit();
        }

// localize context to language region  script
public static Context localizeContext(Context context) {
        Context locCont = context;
        // Only language decides whether to localize. A missing script or region is passed to
        // Locale.Builder as null, which leaves that part unset, while malformed values make the
        // builder throw.
        String language = PatternSecurityUtils.getSetting("language");
        String script = PatternSecurityUtils.getSetting("script");
        String region = PatternSecurityUtils.getSetting("region");
        if (language != null){
        Locale locale = new Locale.Builder().setLanguage(language).setScript(script).setRegion(region).build();
        // The current configuration is copied so that only the locale changes. The given context
        // is left as is and a new one is returned.
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(locale);
        locCont = context.createConfigurationContext(config);
        }
        return locCont;
        }

public static String decodeBase64(String payload) {
        // Decodes URL-safe Base64 (- and _ in place of + and /) without padding or line breaks,
        // then reads the bytes as UTF-8.
        return new String(Base64.decode(payload, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP), Charset.forName("UTF-8"));
        }


public static String decryptHexAes(String cipherText, byte[] key, byte[] iv) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, NoSuchProviderException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
byte[] extracted = hexToBytes(cipherText);
        return new String(PatternSecurityUtils.decryptAes(extracted, key, iv), StandardCharsets.UTF_8);
        }

public static String toHex(byte[] bytes) {
        String hex = "";
        for (int i = 0; i < bytes.length; i++) {
        // Adding 0x100 forces three hex digits and substring(1) drops the leading 1, so each byte
        // gives exactly two digits, e.g. 0x0A gives "10a" and then "0a".
        hex += Integer.toString((bytes[i] & 0xff) + 0x100, 16).substring(1);
        }
        return hex;
        }

        // remove the stored locale settings
public static void clearSettings() {
        // Only the three locale keys are removed; any other values in AUTH_SDK_SETTING stay.
        SharedPreferences.Editor editor = AuthSDK.getCONTEXT().getSharedPreferences("AUTH_SDK_SETTING", Context.MODE_PRIVATE).edit();
        editor.remove("language");
        editor.remove("script");
        editor.remove("region");
        editor.commit();
        }
/**
 * The lock policies use this to turn a failed validation into NoAllowPolicyException carrying the
 * message.
 */
public static void failIf(boolean condition, String message) throws NoAllowPolicyException {
        if (condition) {
        throw new NoAllowPolicyException(message);
        }
        }
//  decrypt the stored key bytes with the RSA private key
public static byte[] decryptHexWithPrivateKey(String privateKeyName, String keyName) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
java.security.PrivateKey priv_key = UafMessageBuilder.getPrivateKey(privateKeyName);
        // A key name that was never stored yields an empty array, which is passed to decryptRsa as
        // is.
        byte[] candidateBytes = getKeyBytes(keyName);
        return CryptoHelper.decryptRsa(candidateBytes, priv_key);
        }
// AES/GCM/NoPadding decryption

public static byte[] decryptAes(byte[] cipheredInput, byte[] key, byte[] iv) throws  InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, NoSuchProviderException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding", "SC");
        String providerInfo = "decryptAES AES provider:" + cipher.getProvider();
        SecretKey skey = new SecretKeySpec(key, "AES/GCM/NoPadding");
        // GCM checks its 128-bit tag in doFinal, so a wrong key or iv, or altered input, throws
        // AEADBadTagException, a subclass of BadPaddingException.
        cipher.init(Cipher.DECRYPT_MODE, skey, new GCMParameterSpec(128, iv));
        // Both AES helpers add the same empty associated data, so output of encryptAes decrypts
        // here when given the same key and iv.
        cipher.updateAAD("".getBytes());
        return cipher.doFinal(cipheredInput);
        }

// getting setting from shared preferences
public static String getSetting(String key) {
        // Returns null when the key was never stored, which localizeContext treats as having no
        // language set.
        return AuthSDK.getCONTEXT().getSharedPreferences("AUTH_SDK_SETTING", Context.MODE_PRIVATE).getString(key, null);
        }

public static String encryptToHex(String plainText, byte[] key, byte[] iv) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, NoSuchProviderException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
// GCM appends a 16-byte tag, so "hi" gives 18 bytes, or 36 hex characters. decryptHexAes reverses
// this when given the same key and iv.
byte[] extracted = encryptAes(plainText.getBytes(Charset.forName("UTF-8")), key, iv);
        return PatternSecurityUtils.toHex(extracted);
        }

//Decompresses 'data' to a UTF-8 string. Throws if the data could not be decompressed.
public static String gunzipToString(byte[] data) throws InvalidArgumentException {
        try (ByteArrayInputStream bais = new ByteArrayInputStream(data);
GZIPInputStream gzis = new GZIPInputStream(bais);
        ByteArrayOutputStream baos = new ByteArrayOutputStream()) {

        byte[] buffer = new byte[1024];
        int len;
        // read returns -1 at the end of the stream, which ends the loop. Corrupt or non-gzip input
        // raises IOException, which is rethrown as InvalidArgumentException.
        while ((len = gzis.read(buffer)) > 0) {
        baos.write(buffer, 0, len);
        }
        return baos.toString("UTF-8");
        } catch (IOException e) {
        throw new InvalidArgumentException("Decompression Error.");
        }
        }

// same as decryptHexWithPrivateKey
public static byte[] decryptHexWithPrivateKeyAlt(String privateKeyName, String keyName) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
java.security.PrivateKey priv_key = UafMessageBuilder.getPrivateKey(privateKeyName);
        byte[] extracted = getKeyBytes(keyName);
        return CryptoHelper.decryptRsa(extracted, priv_key);
        }
// AES/GCM/NoPadding encryption

public static byte[] encryptAes(byte[] to_encrypt, byte[] key, byte[] iv) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, NoSuchProviderException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding", "SC");
        String providerInfo = "encryptAES AES provider:" + cipher.getProvider();
        SecretKey skey = new SecretKeySpec(key, "AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, skey, new GCMParameterSpec(128, iv));
        cipher.updateAAD("".getBytes());
        return cipher.doFinal(to_encrypt);
        }
// put setting into shared preferences
public static void putSetting(String key, String value) {
        SharedPreferences.Editor editor = AuthSDK.getCONTEXT().getSharedPreferences("AUTH_SDK_SETTING", Context.MODE_PRIVATE).edit();
        editor.putString(key, value);
        // commit writes synchronously, so getSetting sees the new value right away.
        editor.commit();
        }
// getting stored key value with keyName
public static byte[] getKeyBytes(String keyName) {
        SharedPreferences kvPair = AuthSDK.getCONTEXT().getSharedPreferences("Auth_SDK_KeyStore_SharedPreferences", Context.MODE_PRIVATE);
        if (!kvPair.contains(keyName)) {
        return new byte[0];
        } else {
        // The stored values are the hex strings written by storeEncryptedKeys.
        return hexToBytes(kvPair.getString(keyName, ""));
        }
        }

public static byte[] hexToBytes(String s) {
        // Each pair of characters becomes one byte, e.g. "0aff" gives 0x0a and 0xff. A lone
        // trailing character is not read.
        int len = s.length() / 2;
        byte[] data = new byte[len];
        for (int i = 0; i < len; i++) {
        int pos = i * 2;
        // Any non-hex pair makes parseInt throw NumberFormatException.
        data[i] = (byte) Integer.parseInt(s.substring(pos, pos + 2), 16);
        }
        return data;
        }


public static boolean isUrlSafe(String message) {
        // True only for non-null text without +, / or =, the standard Base64 characters that the
        // URL-safe, unpadded form does not use.
        return message != null && !message.contains("+") && !message.contains("/") && !message.contains("=");
        }

public static int parseUnsignedHex(String stringVal) {
        if (stringVal == null) {
        throw new NumberFormatException("null");
        } else {
        int len = stringVal.length();
        if (len <= 0) {
        throw new NumberFormatException("For input string: \"" + stringVal + "\"");
        } else if (stringVal.charAt(0) == '-') {
        throw new NumberFormatException(String.format("Illegal leading minus sign on unsigned string %s.", stringVal));
        } else if (len <= 5) {
        return Integer.parseInt(stringVal, 16);
        } else {
        long iVal = Long.parseLong(stringVal, 16);
        // The mask keeps only the bits above 32; if any is set, the value exceeds 0xFFFFFFFF.
        // Values from 0x80000000 to 0xFFFFFFFF pass and wrap to negative ints, e.g. "FFFFFFFF"
        // returns -1.
        if ((iVal & -4294967296L) != 0L) {
        throw new NumberFormatException(String.format("String value %s exceeds range of unsigned int.", stringVal));
        } else {
        return (int) iVal;
        }
        }
        }
        }
        }
