/*
 * Encrypts and decrypts stored strings with one AES key and IV, and runs a one-time migration over
 * three existing stores. The single instance is built when the class loads. Its constructor has
 * PatternSecurityUtils store key material under a keystore alias, then decrypts the key and IV
 * into static fields that every encrypt and decrypt call uses. migrateStorage keeps a completion
 * flag per store in settings.
 */
package tw.com.zenlatec.authsdk.service;

import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import tw.com.zenlatec.authsdk.AuthSDK;
import tw.com.zenlatec.authsdk.asm.storage.AsmStorageDao;
import tw.com.zenlatec.authsdk.asm.storage2.AsmStorage;
import tw.com.zenlatec.authsdk.core.dao.AuthenticatorDao;
import tw.com.zenlatec.authsdk.core.model.AuthenticatorStorage;
import tw.com.zenlatec.authsdk.authenticator.pattern.lockpolicy.PatternSecurityUtils;
import tw.com.zenlatec.authsdk.exception.CryptographyException;
import tw.com.zenlatec.authsdk.storage.dao.StorageDao;

public class EncryptStorageDataService {

    /**
     * Created eagerly during class initialization, so the keystore work in the constructor runs
     * the first time the class is touched.
     */
    private static EncryptStorageDataService instance = new EncryptStorageDataService();

    // 取出AES key 跟AES IV後放到全域變數，僅在進app建物件的時候做
    private static byte[] aesKey;
    private static byte[] aesIv;

    private EncryptStorageDataService() {
        try {

            // 產生並存放AES key、AES IV
            PatternSecurityUtils.storeEncryptedKeys("Auth_SDK_Alias", "EncryptStorageDataService_AES_Key", "EncryptStorageDataService_AES_IV");

            // Key and IV are read back through two different helpers, and each must stay paired
            // with the setting name it was stored under.
            aesKey = PatternSecurityUtils.decryptHexWithPrivateKey("Auth_SDK_Alias", "EncryptStorageDataService_AES_Key");
            aesIv = PatternSecurityUtils.decryptHexWithPrivateKeyAlt("Auth_SDK_Alias", "EncryptStorageDataService_AES_IV");

        } catch (KeyStoreException | IOException | CertificateException | NoSuchAlgorithmException
                | NoSuchPaddingException | InvalidKeyException | IllegalBlockSizeException | BadPaddingException | InvalidAlgorithmParameterException e) {
            // Failure is only logged, so any field not yet assigned stays null.
            Log.e("EncryptStorageDataService", " EncryptStorageDataService Constructor Error:" + e.getMessage());
        }
    }

    public static EncryptStorageDataService getInstance() {
        return instance;
    }

    /**
     * True only when the setting is exactly "Y"; null, empty or any other value such as "N" means
     * that migration step runs again.
     */
    private boolean isMigrated(String key) {
        String setting = PatternSecurityUtils.getSetting(key);
        return !(TextUtils.isEmpty(setting) || !"Y".equals(setting));
    }

    /**
     * 用AES key、AES IV將傳進來的參數解密
     *
     * @param source 解密的目標
     * @return 明文
     */
    public String decryptStorageData(String source) throws CryptographyException {
        String result = null;
        try {
            // Expects a hex string and uses the same static key and IV as encryptStorageData.
            result = PatternSecurityUtils.decryptHexAes(source, aesKey, aesIv);
        } catch (InvalidAlgorithmParameterException | NoSuchPaddingException | IllegalBlockSizeException | NoSuchAlgorithmException |
                BadPaddingException | NoSuchProviderException | InvalidKeyException e) {
            Log.e("EncryptStorageDataService", "decryptStorageData error" + e.getMessage());
            // The checked exception is replaced without its cause, so its detail survives only in
            // the log.
            throw new CryptographyException();
        }
        return result;
    }

    /**
     * 用AES key、AES IV將傳進來的參數加密
     *
     * @param source 加密的目標
     * @return 密文
     */
    public String encryptStorageData(String source) throws CryptographyException {
        String result = null;
        try {
            result = PatternSecurityUtils.encryptToHex(source, aesKey, aesIv);
        } catch (InvalidAlgorithmParameterException | NoSuchPaddingException | IllegalBlockSizeException | NoSuchAlgorithmException |
                BadPaddingException | NoSuchProviderException | InvalidKeyException e) {
            Log.e("EncryptStorageDataService", "encryptStorageData error" + e.getMessage());
            // Same wrapping as in decryptStorageData.
            throw new CryptographyException();
        }
        return result;
    }

    /**
     * Runs three independent conversions in order, each reading rows through its DAO built with
     * AuthSDK.getCONTEXT().
     */
    public void migrateStorage() {
        // 第一次需將舊storage的data加密並update回去
        if (!isMigrated("migrationAsm")) {
            AsmStorageDao asmStorageDao = new AsmStorageDao(AuthSDK.getCONTEXT());
            List<AsmStorage> allAsmStorages = asmStorageDao.getAll();
            // An empty store counts as success and gets its flag set; a failed update leaves the
            // flag unset so the step retries on the next call.
            boolean result = allAsmStorages.isEmpty() || asmStorageDao.updateUsernamesToEncrypted(allAsmStorages);
            if (!result) {
                Log.e("EncryptStorageDataService", "encryptAsmStorageUserName fail...");
            } else {
                // The flag stops later calls from running this update again over the same rows.
                PatternSecurityUtils.putSetting("migrationAsm", "Y");
            }
        }
        // Each store has its own flag, so one store's failure neither blocks nor repeats the
        // others.
        if (!isMigrated("migrationWBTable")) {
            StorageDao storageDao = new StorageDao(AuthSDK.getCONTEXT());
            List<String> allUsernames = storageDao.getAllUsernames();
            boolean result = allUsernames.isEmpty() || storageDao.encryptAllUsernames(allUsernames);
            if (!result) {
                Log.e("EncryptStorageDataService", "encryptWBTableStorageUserName fail...");
            } else {
                PatternSecurityUtils.putSetting("migrationWBTable", "Y");
            }
        }
        if (!isMigrated("migrationAuthenticator")) {
            AuthenticatorDao authenticatorStorageDao = new AuthenticatorDao(AuthSDK.getCONTEXT());
            List<AuthenticatorStorage> allAuthenticatorStorages = authenticatorStorageDao.listAll();
            boolean result = allAuthenticatorStorages.isEmpty() || authenticatorStorageDao.encryptAllUsernames(allAuthenticatorStorages);
            if (!result) {
                Log.e("EncryptStorageDataService", "encryptAuthenticatorStorageUserName fail...");
            } else {
                PatternSecurityUtils.putSetting("migrationAuthenticator", "Y");
            }
        }
    }

}
