/*
 * Keeps per-user string values in SharedPreferences, encrypted with an AES key and IV that
 * initialize stores in encrypted form under one key-store alias. Each put or decrypt call reads
 * that key and IV back through PatternSecurityUtils. Each user gets a separate preferences file
 * named by appending the user id, and values are stored as hex of the ciphertext. Group entries
 * come from the StorageDao database; they are Base64url-decoded, gunzipped into key/value pairs
 * and held in a static cache until evicted. An EC private key comes from decrypting embedded bytes
 * in native code and parsing them as PKCS#8.
 */
package tw.com.zenlatec.authsdk.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;
import android.util.Log;

import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.HashMap;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import tw.com.zenlatec.authsdk.AuthSDK;
import tw.com.zenlatec.authsdk.authenticator.pattern.lockpolicy.PatternSecurityUtils;
import tw.com.zenlatec.authsdk.exception.CryptographyException;
import tw.com.zenlatec.authsdk.exception.InvalidArgumentException;
import tw.com.zenlatec.authsdk.exception.UnknownException;
import tw.com.zenlatec.authsdk.storage.dao.StorageDao;
import tw.com.zenlatec.authsdk.storage.model.StorageRecord;
import tw.com.zenlatec.authsdk.storage.pair.StoragePair;

public class SecureStorage {

    /**
     * Volatile, so a flag set on one thread is seen by others. It turns true only after the keys
     * are stored, so a failed initialize can be retried.
     */
    private static volatile boolean initialized = false;

    /**
     * prepare the AES key and IV under the SDK alias, once
     */
    public static void initialize() {
        if (initialized) {
            Log.e("SecureStorage",
                    "SecureStorage has already been initialized!");
            return;
        }
        try {
            PatternSecurityUtils.storeEncryptedKeys("Auth_SDK_Alias", "SecureStorage_AES_Key",
                    "SecureStorage_AES_IV");
            initialized = true;
        } catch (Exception e) {
            Log.e("SecureStorage", "SecureStorage initialization failed", e);
        }
    }

    /**
     * check if key with keyname exists in the user's SharedPreferences
     */
    public static boolean hasValue(String keyname, String userId) {
        // The file name includes userId, so the same keyname under two users refers to separate
        // entries.
        SharedPreferences sp = AuthSDK.getCONTEXT()
                .getSharedPreferences("Auth_SDK_SharedPreferences_" + userId, Context.MODE_PRIVATE);
        return sp.contains(keyname);
    }

    /**
     * remove entry in SharedPreferences
     */
    public static void removeValue(String keyname, String userId) {
        SharedPreferences sp = AuthSDK.getCONTEXT()
                .getSharedPreferences("Auth_SDK_SharedPreferences_" + userId, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.remove(keyname);
        // apply() updates memory at once and writes to disk in the background, so a following
        // hasValue already sees the removal.
        editor.apply();
    }

    /**
     * decrypt stored value in SharedPreferences
     *
     * @throws InvalidAlgorithmParameterException
     * @throws InvalidKeyException
     * @throws NoSuchAlgorithmException
     * @throws NoSuchProviderException
     * @throws BadPaddingException
     * @throws IllegalBlockSizeException
     * @throws NoSuchPaddingException
     */
    public static String decryptValue(String keyname, String userId)
            throws InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, NoSuchProviderException,
            BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException {
        SharedPreferences sp = AuthSDK.getCONTEXT()
                .getSharedPreferences("Auth_SDK_SharedPreferences_" + userId, Context.MODE_PRIVATE);
        byte[] value = {};
        // A missing key leaves the ciphertext empty instead of failing here.
        if (sp.contains(keyname)) {
            String hexStr = sp.getString(keyname, "");
            value = PatternSecurityUtils.hexToBytes(hexStr);
        }

        // The AES key and IV are fetched on every call, under the same alias and names that
        // initialize used to store them.
        byte[] keyAes = PatternSecurityUtils.decryptHexWithPrivateKey("Auth_SDK_Alias", "SecureStorage_AES_Key");
        byte[] ivAes = PatternSecurityUtils.decryptHexWithPrivateKeyAlt("Auth_SDK_Alias", "SecureStorage_AES_IV");
        byte[] decryptValue = PatternSecurityUtils.decryptAes(value, keyAes, ivAes);
        // Bytes are decoded as UTF-8, the same encoding putValue uses to encode them.
        return new String(decryptValue, Charset.forName("UTF-8"));
    }

    /**
     * load the entry of a group from the database, cached after the first read
     *
     * @param groupId
     * @return StoragePair
     * @throws UnknownException
     */
    public static StoragePair getEntry(String groupId) throws CryptographyException,
            InvalidArgumentException, UnknownException {
        //check cache for existing entry
        StoragePair dbEntry = entryCache.get(groupId);
        // Only successful loads are cached, so a group with no record throws every time it is
        // requested.
        if (dbEntry == null) {
            StorageDao dao = new StorageDao(AuthSDK.getCONTEXT());
            StorageRecord record = dao.getRecord(groupId);
            if (record != null) {
                String d1 = record.getD1();
                String d2 = record.getD2();
                // d1 and d2 hold gzip data as URL-safe Base64 without padding; d1 becomes the
                // pair's key and d2 its value.
                byte[] d1Bytes = Base64.decode(d1,
                        Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
                byte[] d2Bytes = Base64.decode(d2,
                        Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
                String d1Value = PatternSecurityUtils.gunzipToString(d1Bytes);
                String d2Value = PatternSecurityUtils.gunzipToString(d2Bytes);
                dbEntry = new StoragePair();
                dbEntry.setKey(d1Value);
                dbEntry.setValue(d2Value);
                //add entry to cache
                entryCache.put(groupId, dbEntry);
            } else {
                throw new UnknownException("user has no WB table data.");
            }
        }
        return dbEntry;
    }

    /**
     * stored encryped data into SharedPreferences
     *
     * @throws InvalidAlgorithmParameterException
     * @throws InvalidKeyException
     * @throws NoSuchAlgorithmException
     * @throws NoSuchProviderException
     * @throws BadPaddingException
     * @throws IllegalBlockSizeException
     * @throws NoSuchPaddingException
     */
    public static void putValue(String keyname, String userId, String value)
            throws InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, NoSuchProviderException,
            BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException {
        // Encrypts with the same key and IV that decryptValue uses, then stores the ciphertext as
        // hex under keyname, replacing any earlier value.
        byte[] valueBytes = value.getBytes(Charset.forName("UTF-8"));
        byte[] keyAes = PatternSecurityUtils.decryptHexWithPrivateKey("Auth_SDK_Alias", "SecureStorage_AES_Key");
        byte[] ivAes = PatternSecurityUtils.decryptHexWithPrivateKeyAlt("Auth_SDK_Alias", "SecureStorage_AES_IV");
        byte[] encryptValue = PatternSecurityUtils.encryptAes(valueBytes, keyAes, ivAes);

        SharedPreferences sp = AuthSDK.getCONTEXT()
                .getSharedPreferences("Auth_SDK_SharedPreferences_" + userId, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(keyname, PatternSecurityUtils.toHex(encryptValue));
        // commit() writes synchronously, so the value is on disk when this method returns.
        editor.commit();
    }

    /**
     * mark the storage as not initialized
     */
    public static void destroy() {
        // Only the flag is cleared; cached entries and stored preferences remain, and the next
        // initialize runs storeEncryptedKeys again.
        initialized = false;
        android.util.Log.e("SecureStorage", "SecureStorage has already been destroyed!");
    }

    // Cache for storagePair entries, keyed by group id. Not synchronized
    private static HashMap<String, StoragePair> entryCache =
            new HashMap<String, StoragePair>();

    /**
     * Drops the cached pair, so the next getEntry for that group reads the database again.
     */
    public static void evictEntry(String keyName) {
        entryCache.remove(keyName);
    }

    // JNI methods for native code:
    private static native void aesWhiteboxDecryptCfb(byte[] IV,
                                                     byte[] ciphertext,
                                                     byte[] plaintext);

    /**
     * Native routine that takes the IV, the plaintext and caller-supplied lookup tables, and
     * returns the output bytes.
     */
    public static native byte[] aesWhiteboxEncryptCfb(byte[] IV,
                                                      byte[] plaintext,
                                                      int[][][] TBox,
                                                      byte[][] XORTables,
                                                      int[][][] TyBox,
                                                      byte[][] TXORTables);

    /**
     * load EC private key, convert to PrivateKey object
     *
     * @throws NoSuchAlgorithmException
     * @throws InvalidKeySpecException
     */
    public static PrivateKey loadPrivateKey()
            throws NoSuchAlgorithmException, InvalidKeySpecException {
        String keyHexString = "dafbf79ea87ce2eb5fb8d6e58963ec04710b61ff2ea89d40d4326ab95f98ce5d10dfb26aeddd4c6b47d100853aff009a56213b26c04dd4feb04803e932ab9a7717a81b5d5bde1d39c7acf0e77bc1aa73c8c9db80987f29bc27c073ae471ff1fa4cad6c74dbc7316417426659d02f4db8e2a23a8dd6050e07bdc869cc0426485a0e5f04cc4d44588e3a2f";
        String ivStr = "82a64ffaae3549ac71ef3ca75b7e6ff2";
        byte[] encryptedKey = PatternSecurityUtils.hexToBytes(keyHexString);

        byte[] iv = PatternSecurityUtils.hexToBytes(ivStr);
        // CFB output is as long as its input, so the plaintext buffer is sized to the ciphertext
        // and filled in place by the native call.
        byte[] decryptedKey = new byte[encryptedKey.length];
        aesWhiteboxDecryptCfb(iv, encryptedKey, decryptedKey);
        PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(decryptedKey);
        // The decrypted bytes must form a PKCS#8 EC key; otherwise generatePrivate throws
        // InvalidKeySpecException.
        KeyFactory kf = KeyFactory.getInstance("EC");
        PrivateKey key = kf.generatePrivate(keySpec);
        return key;
    }
}
