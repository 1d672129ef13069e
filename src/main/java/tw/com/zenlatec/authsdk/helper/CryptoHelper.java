/*
 * Wraps JCA primitives for the SDK: createSignature returns a Signature already set up for
 * SHA256withECDSA signing, and encryptRsa and decryptRsa run RSA OAEP with one shared parameter
 * object. Because both RSA methods use that same parameter set, data encrypted with a public key
 * here can be decrypted with the matching private key.
 */
package tw.com.zenlatec.authsdk.helper;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.MGF1ParameterSpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;

import lombok.SneakyThrows;

public class CryptoHelper {
    /**
     * OAEP uses SHA-256 as its digest but SHA-1 inside MGF1. A peer must use the same pair, or
     * decryption fails with BadPaddingException.
     */
    private static final OAEPParameterSpec oaepParams = new OAEPParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA1, PSource.PSpecified.DEFAULT);

    @SneakyThrows
    public static Signature createSignature(PrivateKey privateKey) {
        Signature signature = Signature.getInstance("SHA256withECDSA");
        // The caller still has to feed data with update and then call sign on the returned object.
        signature.initSign(privateKey);
        return signature;
    }

    public static byte[] decryptRsa(byte[] encrypt, PrivateKey privateKey) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        Cipher cipher = Cipher.getInstance("RSA/NONE/OAEPwithSHA-256andMGF1Padding");
        cipher.init(Cipher.DECRYPT_MODE, privateKey, oaepParams);
        return cipher.doFinal(encrypt);
    }

    public static byte[] encryptRsa(byte[] content, PublicKey publicKey) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        Cipher cipher = Cipher.getInstance("RSA/NONE/OAEPwithSHA-256andMGF1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, publicKey, oaepParams);
        // OAEP limits the input: with a 2048-bit key and SHA-256, at most 256 - 2*32 - 2 = 190
        // bytes fit, and anything longer makes doFinal throw.
        return cipher.doFinal(content);
    }
}
