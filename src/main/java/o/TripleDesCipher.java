/*
 * A stateless Triple DES helper used through the INSTANCE singleton. It generates random DESede
 * keys and encrypts or decrypts raw byte blocks in ECB mode without padding. Crypto failures
 * caught inside each method are logged to Logging at DEBUG level and turned into a null return, so
 * callers must treat null as failure. Only the algorithm and padding lookup exceptions of encrypt
 * and decrypt reach the caller.
 */
package o;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;
import kotlin.jvm.internal.Intrinsics;

public final class TripleDesCipher {
    /**
     * The private constructor makes this the only instance.
     */
    public static final TripleDesCipher INSTANCE = new TripleDesCipher();

    private TripleDesCipher() {
    }

    public final byte[] generateKey() {
        try {
            // Lets the NoSuchPaddingException handler below compile.
            if (false) {
                throw (NoSuchPaddingException) null;
            }
            KeyGenerator keyGenerator = KeyGenerator.getInstance("DESede");
            // A fresh SecureRandom seeds each generation, so every call returns a new key;
            // getEncoded yields the raw key bytes to pass to encrypt and decrypt.
            keyGenerator.init(new SecureRandom());
            return keyGenerator.generateKey().getEncoded();
        } catch (NoSuchAlgorithmException noSuchAlgorithmException) {
            Logging.LogImpl logger = Logging.LOG;
            StringBuilder stringBuilder = new StringBuilder().append("Exception == ");
            String message = noSuchAlgorithmException.getMessage();
            // Mask 6 makes this a DEBUG entry with no class name. It is written only when Logging
            // is enabled, and a null exception message becomes an empty string.
            Logging.LogImpl.log$default(logger, stringBuilder.append(message != null ? message : "").toString(), null, null, 6, null);
        } catch (NoSuchPaddingException noSuchPaddingException) {
            Logging.LogImpl logger = Logging.LOG;
            StringBuilder stringBuilder = new StringBuilder().append("Exception == ");
            String message = noSuchPaddingException.getMessage();
            Logging.LogImpl.log$default(logger, stringBuilder.append(message != null ? message : "").toString(), null, null, 6, null);
        }
        // Reached only after a logged exception, so null means no key was produced.
        return null;
    }

    public final byte[] encrypt(byte[] key, byte[] data) throws NoSuchAlgorithmException, NoSuchPaddingException {
        Intrinsics.checkNotNullParameter(key, "");
        Intrinsics.checkNotNullParameter(data, "");
        byte[] result;
        try {
            // NoPadding requires data whose length is a multiple of the 8-byte DESede block. For
            // example, 16 bytes is accepted, but 10 bytes raises IllegalBlockSizeException, which
            // is logged and turned into null. Lookup failures from getInstance are not caught here
            // and propagate to the caller.
            Cipher cipher = Cipher.getInstance("DESede/ECB/NoPadding");
            Intrinsics.checkNotNullExpressionValue(cipher, "");
            // Mode 1 is Cipher.ENCRYPT_MODE; a key the provider rejects for DESede raises
            // InvalidKeyException, which is logged below.
            cipher.init(1, new SecretKeySpec(key, "DESede"));
            // ECB encrypts each 8-byte block on its own, so the output is the same length as the
            // input.
            result = cipher.doFinal(data);
        } catch (IllegalBlockSizeException illegalBlockSizeException) {
            Logging.LogImpl logger = Logging.LOG;
            StringBuilder stringBuilder = new StringBuilder().append("Exception == ");
            String message = illegalBlockSizeException.getMessage();
            Logging.LogImpl.log$default(logger, stringBuilder.append(message != null ? message : "").toString(), null, null, 6, null);
            result = null;
        } catch (BadPaddingException badPaddingException) {
            Logging.LogImpl logger = Logging.LOG;
            StringBuilder stringBuilder = new StringBuilder().append("Exception == ");
            String message = badPaddingException.getMessage();
            Logging.LogImpl.log$default(logger, stringBuilder.append(message != null ? message : "").toString(), null, null, 6, null);
            result = null;
        } catch (InvalidKeyException invalidKeyException) {
            Logging.LogImpl logger = Logging.LOG;
            StringBuilder stringBuilder = new StringBuilder().append("Exception == ");
            String message = invalidKeyException.getMessage();
            Logging.LogImpl.log$default(logger, stringBuilder.append(message != null ? message : "").toString(), null, null, 6, null);
            result = null;
        }
        // Null whenever one of the three caught exceptions occurred.
        return result;
    }

    public final byte[] decrypt(byte[] key, byte[] data) throws NoSuchAlgorithmException, NoSuchPaddingException {
        Intrinsics.checkNotNullParameter(key, "");
        Intrinsics.checkNotNullParameter(data, "");
        byte[] result;
        try {
            Cipher cipher = Cipher.getInstance("DESede/ECB/NoPadding");
            Intrinsics.checkNotNullExpressionValue(cipher, "");
            // Mode 2 is Cipher.DECRYPT_MODE. The key and block-length rules match encrypt, so the
            // key used to encrypt must be used here.
            cipher.init(2, new SecretKeySpec(key, "DESede"));
            // With no padding, the plaintext has exactly the ciphertext's length, and no trailing
            // bytes are stripped.
            result = cipher.doFinal(data);
        } catch (IllegalBlockSizeException illegalBlockSizeException) {
            Logging.LogImpl logger = Logging.LOG;
            StringBuilder stringBuilder = new StringBuilder().append("Exception == ");
            String message = illegalBlockSizeException.getMessage();
            Logging.LogImpl.log$default(logger, stringBuilder.append(message != null ? message : "").toString(), null, null, 6, null);
            result = null;
        } catch (BadPaddingException badPaddingException) {
            Logging.LogImpl logger = Logging.LOG;
            StringBuilder stringBuilder = new StringBuilder().append("Exception == ");
            String message = badPaddingException.getMessage();
            Logging.LogImpl.log$default(logger, stringBuilder.append(message != null ? message : "").toString(), null, null, 6, null);
            result = null;
        } catch (InvalidKeyException invalidKeyException) {
            Logging.LogImpl logger = Logging.LOG;
            StringBuilder stringBuilder = new StringBuilder().append("Exception == ");
            String message = invalidKeyException.getMessage();
            Logging.LogImpl.log$default(logger, stringBuilder.append(message != null ? message : "").toString(), null, null, 6, null);
            result = null;
        }
        return result;
    }
}
