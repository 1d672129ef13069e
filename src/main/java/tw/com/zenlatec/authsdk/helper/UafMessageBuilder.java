/*
 * Builds UAF tag-length-value byte structures and creates Android Keystore keys for the SDK. Every
 * TLV is a 2-byte tag and a 2-byte length, both little-endian through toShortBytes, followed by
 * the value. Each encoder writes the outer tag with a zero length, appends child TLVs while
 * summing their sizes with tagLength, and then patches bytes 2 and 3 with the total. encodeKrd and
 * encodeSignedData return raw bytes, while the two build methods wrap raw data plus a signature
 * into base64url strings. The key helpers create an EC key per user alias and one RSA key under a
 * fixed alias, and read private keys back.
 */
package tw.com.zenlatec.authsdk.helper;

import static android.security.keystore.KeyProperties.DIGEST_SHA256;
import static android.security.keystore.KeyProperties.DIGEST_SHA512;
import static android.security.keystore.KeyProperties.ENCRYPTION_PADDING_RSA_OAEP;
import static android.security.keystore.KeyProperties.KEY_ALGORITHM_EC;
import static android.security.keystore.KeyProperties.KEY_ALGORITHM_RSA;
import static android.security.keystore.KeyProperties.PURPOSE_DECRYPT;
import static android.security.keystore.KeyProperties.PURPOSE_ENCRYPT;
import static android.security.keystore.KeyProperties.PURPOSE_SIGN;
import static android.security.keystore.KeyProperties.PURPOSE_VERIFY;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.cert.CertificateException;
import java.security.spec.ECGenParameterSpec;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import lombok.SneakyThrows;
import tw.com.zenlatec.authsdk.AuthSDK;
import tw.com.zenlatec.authsdk.R;
import tw.com.zenlatec.authsdk.message.AssertionInfo;
import tw.com.zenlatec.authsdk.message.Counters;
import tw.com.zenlatec.authsdk.message.KeyRegistrationData;
import tw.com.zenlatec.authsdk.message.SignedData;
import tw.com.zenlatec.authsdk.core.common.AuthenticatorType;
import tw.com.zenlatec.authsdk.uaf.constant.UafTag;
import tw.com.zenlatec.authsdk.exception.InvalidArgumentException;
import tw.com.zenlatec.authsdk.storage.SecureStorage;
import tw.com.zenlatec.authsdk.to.Extension;

public class UafMessageBuilder {

    /**
     * The user name is the alias. If that alias already exists the method returns at once, so a
     * different authenticator index or biometric setting never changes an existing key.
     */
    public static void createEcKey(String userName, int authenticatorIndex)
        throws IOException, InvalidAlgorithmParameterException, KeyStoreException,
            NoSuchAlgorithmException, NoSuchProviderException, CertificateException {
        // Each keystore method in this class calls this before opening AndroidKeyStore.
        SdkUtils.getKeyStoreProvider();
        KeyStore ks = KeyStore.getInstance("AndroidKeyStore");
        // load(null) opens the Android Keystore, which takes no stream or password.
        ks.load(null);
        if (ks.containsAlias(userName)) {
            return;
        }

        Calendar end = Calendar.getInstance();
        end.add(Calendar.YEAR, 100);

        // User authentication is required only when authenticatorIndex is the fingerprint
        // authenticator's index and SdkUtils.isStrongBiometricRequired() is true. Every other key
        // can be used without it.
        KeyGenParameterSpec spec = new KeyGenParameterSpec.Builder(userName, PURPOSE_ENCRYPT | PURPOSE_DECRYPT | PURPOSE_SIGN | PURPOSE_VERIFY)
                .setDigests(DIGEST_SHA256, DIGEST_SHA512)
                .setAlgorithmParameterSpec(new ECGenParameterSpec("secp256r1"))
                .setUserAuthenticationRequired(authenticatorIndex == AuthenticatorType.FINGER_AUTHENTICATOR.getIndex() && SdkUtils.isStrongBiometricRequired())
                .build();
        KeyPairGenerator ekpg = KeyPairGenerator.getInstance(KEY_ALGORITHM_EC, "AndroidKeyStore");
        ekpg.initialize(spec, SdkUtils.createSecureRandom());
        ekpg.generateKeyPair();
    }

    /**
     * Layout: the registration assertion tag, the total length, rawData copied as given, then a
     * basic-full attestation TLV that nests a signature TLV and a certificate TLV. The certificate
     * TLV holds the bytes of the raw resource authsdk_pub.
     */
    public static String buildRegistrationMessage(byte[] rawData, byte[] signature) throws IOException, InvalidArgumentException {

        // Bytes 2 and 3 are a zero placeholder for the total length, which is patched after all
        // children are appended.
        byte[] assertion = concat(concat(new byte[]{}, toShortBytes(UafTag.TAG_UAFV1_REG_ASSERTION.value), new byte[] {0,0}), rawData);
        // rawData already carries its own tag and length
        int length = rawData.length;

        // 2.
        byte[] certificate;

        InputStream in = null;
        ByteArrayOutputStream out = null;
        try {
            in = AuthSDK.getCONTEXT().getResources().openRawResource(R.raw.authsdk_pub);
            out = new ByteArrayOutputStream();

            int readSize;
            byte[] tmpBuf = new byte[1024];
            // read returns -1 at end of stream, which ends the loop. Each chunk of up to 1024
            // bytes is appended in order.
            while ((readSize = in.read(tmpBuf, 0, tmpBuf.length)) >= 0) {
                out.write(tmpBuf, 0, readSize);
            }

            certificate = out.toByteArray();
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                Log.e("RawFileHelper", e.toString());
            }
            try {
                if (in != null) {
                    in.close();
                }
            } catch (IOException e) {
                Log.e("RawFileHelper", e.toString());
            }
        }

        // value = signature TLV + certificate TLV
        int attestationTypeTagLength = tagLength(0, signature.length) + tagLength(0, certificate.length);
        // sub tag = TAG_ATTESTATION_BASIC_FULL
        assertion = concat(assertion, toShortBytes(UafTag.TAG_ATTESTATION_BASIC_FULL.value), toShortBytes(attestationTypeTagLength));
        // Tag+Length
        length = tagLength(length, 0);

        // 4.
        // sub tag = TAG_SIGNATURE
        assertion = concat(assertion, toShortBytes(UafTag.TAG_SIGNATURE.value), toShortBytes(signature.length), signature);
        // Tag+Length
        length = tagLength(length, signature.length);

        // 5.
        // sub tag = TAG_ATTESTATION_CERT
        assertion = concat(assertion, toShortBytes(UafTag.TAG_ATTESTATION_CERT.value), toShortBytes(certificate.length), certificate);
        // Tag+Length
        length = tagLength(length, certificate.length);

        // write the total length into the header
        byte[] lengthBytes = toShortBytes(length);
        // Example: rawData 200, signature 70 and certificate 500 bytes give an attestation length
        // of (4+70)+(4+500) = 578 and a total of 200+4+74+504 = 782, written as 0x0E, 0x03.
        assertion[2] = lengthBytes[0];
        assertion[3] = lengthBytes[1];

        // Produces URL-safe base64 with no padding and no line breaks, the same flags the encoders
        // use when decoding their inputs.
        return Base64.encodeToString(assertion, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }

    /**
     * The UTF-8 bytes are hashed with SHA-256, and the 32-byte digest becomes a 43-character
     * base64url string with no padding.
     */
    public static String hashSha256Base64(String input) throws NoSuchAlgorithmException {
        MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
        messageDigest.update(input.getBytes(Charset.forName("UTF-8")));
        byte[] fcByteArr = messageDigest.digest();
        return Base64.encodeToString(fcByteArr, android.util.Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }

    /**
     * Creates a single 2048-bit RSA key under the fixed alias Auth_SDK_Alias, with no
     * user-authentication requirement.
     */
    public static void createRsaKey()
            throws IOException, InvalidAlgorithmParameterException, KeyStoreException,
            NoSuchAlgorithmException, NoSuchProviderException, CertificateException {
        SdkUtils.getKeyStoreProvider();
        KeyStore ks = KeyStore.getInstance("AndroidKeyStore");
        ks.load(null);
        // When the key already exists, nothing below runs, including the reset of stored data.
        if (ks.containsAlias("Auth_SDK_Alias")) {
            return;
        }

        // This point is reached only when the alias is absent. The preferences file is emptied
        // with a synchronous commit and SecureStorage.destroy() runs before the new key pair
        // exists.
        SharedPreferences prefs = AuthSDK.getCONTEXT().getSharedPreferences("Auth_SDK_KeyStore_SharedPreferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.clear();
        editor.commit();
        SecureStorage.destroy();

        Calendar end = Calendar.getInstance();
        end.add(Calendar.YEAR, 100);

        // Listing OAEP is what allows Android Keystore to use this key for OAEP encryption and
        // decryption. Paddings not listed are refused for this key.
        KeyGenParameterSpec spec = new KeyGenParameterSpec.Builder("Auth_SDK_Alias", PURPOSE_ENCRYPT | PURPOSE_DECRYPT | PURPOSE_SIGN | PURPOSE_VERIFY)
                .setDigests(DIGEST_SHA256, DIGEST_SHA512)
                .setEncryptionPaddings(ENCRYPTION_PADDING_RSA_OAEP)
                .setKeySize(2048)
                .build();

        KeyPairGenerator ekpg = KeyPairGenerator.getInstance(KEY_ALGORITHM_RSA, "AndroidKeyStore");
        ekpg.initialize(spec, SdkUtils.createSecureRandom());
        ekpg.generateKeyPair();
    }

    /**
     * Same framing as registration but without attestation. The total length is rawData.length + 4
     * + signature.length, so 150 and 72 bytes give 226.
     */
    public static String buildAuthenticationMessage(byte[] rawData, byte[] signature) throws InvalidArgumentException {
        // sub tag = TAG_UAFV1_AUTH_ASSERTION
        byte[] assertion = concat(concat(new byte[]{}, toShortBytes(UafTag.TAG_UAFV1_AUTH_ASSERTION.value), new byte[] {0,0}), rawData);
        int length = rawData.length;

        // sub tag = TAG_SIGNATURE
        assertion = concat(assertion, toShortBytes(UafTag.TAG_SIGNATURE.value), toShortBytes(signature.length), signature);
        length = tagLength(length, signature.length);

        byte[] lengthBytes = toShortBytes(length);
        assertion[2] = lengthBytes[0];
        assertion[3] = lengthBytes[1];

        return Base64.encodeToString(assertion, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }

    /**
     * Children are written in this order: AAID, assertion info, final challenge hash, key ID,
     * counters, public key, then one TLV per extension.
     */
    public static byte[] encodeKrd(KeyRegistrationData krd) throws InvalidArgumentException {
        // Tag + Length placeholder; the length is filled in at the end
        byte[] assertion = concat(new byte[]{}, toShortBytes(UafTag.TAG_UAFV1_KRD.value), new byte[] {0,0});

        // appID is not included.
        // Tag: AAID, Length: aaid.length, Value: aaid bytes

        String aaidStr = krd.getAaid();
        // The AAID is written as UTF-8, so its byte count, not its character count, becomes the
        // length.
        byte[] aaid = aaidStr.getBytes(Charset.forName("UTF-8"));

        assertion = concat(assertion, toShortBytes(UafTag.TAG_AAID.value), toShortBytes(aaid.length), aaid);
        // The running length counts each child's 4-byte header plus its value, never the outer
        // header. A 9-byte AAID gives 13.
        int length = tagLength(0, aaid.length);

        AssertionInfo ai = krd.getAssertionInfo();
        // The value is 7 bytes: version (2), authentication mode (1), signature algorithm (2) and
        // public-key algorithm (2), with each short little-endian.
        byte[] data = concat(
                toShortBytes(ai.getAuthenticatorVersion()),
                new byte[] {ai.getAuthenticationMode().byteValue()},
                toShortBytes(ai.getSignatureAlgAndEncoding()),
                toShortBytes(ai.getPublicKeyAlgAndEncoding())
                );
        assertion = concat(assertion, toShortBytes(UafTag.TAG_ASSERTION_INFO.value), toShortBytes(data.length), data);
        length = tagLength(length, data.length);

        // The hash, key ID and public key arrive as base64url strings and are stored as decoded
        // bytes. A 43-character hash string from hashSha256Base64 decodes to 32 bytes.
        data = Base64.decode(krd.getFinalChallengeHash(), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        assertion = concat(assertion, toShortBytes(UafTag.TAG_FINAL_CHALLENGE_HASH.value), toShortBytes(data.length), data);
        length = tagLength(length, data.length);

        data = Base64.decode(krd.getKeyId(), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        assertion = concat(assertion, toShortBytes(UafTag.TAG_KEYID.value), toShortBytes(data.length), data);
        length = tagLength(length, data.length);

        Counters counters = krd.getCounters();
        // The value is 8 bytes: the sign counter, then the registration counter, each 4 bytes
        // little-endian.
        data = concat(
                toIntBytes(counters.getSignCounter()),
                toIntBytes(counters.getRegCounter()));
        assertion = concat(assertion, toShortBytes(UafTag.TAG_COUNTERS.value), toShortBytes(data.length), data);
        length = tagLength(length, data.length);

        data = Base64.decode(krd.getPubKey(), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        assertion = concat(assertion, toShortBytes(UafTag.TAG_PUB_KEY.value), toShortBytes(data.length), data);
        length = tagLength(length, data.length);

        // Reg Extension_list 開始
        List<Extension> list = krd.getRequireSignExtsDataList();
        // Each extension becomes a required or optional TLV whose value nests an ID TLV and a data
        // TLV. An empty list adds nothing, and a null list throws NullPointerException.
        for (Extension extension : list) {
            byte[] extensionType;
            if (extension.getFailIfUnknown()) {
                extensionType = toShortBytes(UafTag.TAG_REQUIRE_EXTENSION.value);
            } else {
                extensionType = toShortBytes(UafTag.TAG_OPTIONAL_EXTENSION.value);
            }

            byte[] extensionId = toShortBytes(UafTag.TAG_EXTENSION_ID.value);
            // The ID and data are UTF-8, so their byte counts go into the nested lengths.
            data = extension.getId().getBytes(StandardCharsets.UTF_8);
            byte[] extensionIdLength = toShortBytes(data.length);
            byte[] extensionIdValue = data;
            int extensionIdLen = tagLength(0, data.length);

            byte[] extensionData = toShortBytes(UafTag.TAG_EXTENSION_DATA.value);
            data = extension.getData().getBytes(StandardCharsets.UTF_8);
            byte[] extensionDataLength = toShortBytes(data.length);
            byte[] extensionDataValue = data;
            // This is the size of the whole nested value. An ID "ext" (3 bytes) with 5 data bytes
            // gives (4+3)+(4+5) = 16, and the outer length then grows by 20.
            int extensionDataLen = tagLength(extensionIdLen, data.length);

            assertion = concat(assertion,
                    extensionType, toShortBytes(extensionDataLen),
                    extensionId, extensionIdLength, extensionIdValue,
                    extensionData, extensionDataLength, extensionDataValue
            );
            length = tagLength(length, extensionDataLen);
        }

        // Patches the placeholder with the total, which excludes the outer 4-byte header.
        data = toShortBytes(length);
        assertion[2] = data[0];
        assertion[3] = data[1];

        return assertion;

    }

    /**
     * Order: AAID, assertion info, authenticator nonce, final challenge hash, transaction content
     * hash, key ID, counters, extensions. Unlike encodeKrd, the assertion info is 5 bytes with no
     * public-key algorithm, and the counters hold only the sign counter.
     */
    public static byte[] encodeSignedData(SignedData signedData) throws InvalidArgumentException {
        // Tag + Length placeholder; the length is filled in at the end
        byte[] assertion = concat(new byte[]{}, toShortBytes(UafTag.TAG_UAFV1_SIGNED_DATA.value), new byte[] {0,0});

        // appID is not included.
        // Tag: AAID, Length: aaid.length, Value: aaid bytes

        String aaidStr = signedData.getAaid();
        byte[] aaid = aaidStr.getBytes(Charset.forName("UTF-8"));

        assertion = concat(assertion, toShortBytes(UafTag.TAG_AAID.value), toShortBytes(aaid.length), aaid);
        int length = tagLength(0, aaid.length);

        AssertionInfo ai = signedData.getAssertionInfo();
        byte[] data = concat(
                toShortBytes(ai.getAuthenticatorVersion()),
                new byte[] {ai.getAuthenticationMode().byteValue()},
                toShortBytes(ai.getSignatureAlgAndEncoding())
        );
        assertion = concat(assertion, toShortBytes(UafTag.TAG_ASSERTION_INFO.value), toShortBytes(data.length), data);
        length = tagLength(length, data.length);

        // The nonce is written as the bytes given, without base64 decoding.
        data = signedData.getAuthnrNonce();
        assertion = concat(assertion, toShortBytes(UafTag.TAG_AUTHENTICATOR_NONCE.value), toShortBytes(data.length), data);
        length = tagLength(length, data.length);

        data = Base64.decode(signedData.getFinalChallengeHash(), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        assertion = concat(assertion, toShortBytes(UafTag.TAG_FINAL_CHALLENGE_HASH.value), toShortBytes(data.length), data);
        length = tagLength(length, data.length);

        // a missing transaction content hash is written with length 0 and no value
        data = (signedData.getTcHash() == null) ? null : Base64.decode(signedData.getTcHash(), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        // A hash that decodes to an empty array also gets length 0, giving the same bytes as a
        // null hash.
        int tcHashLength = data == null ? 0 : data.length;
        assertion = concat(assertion, toShortBytes(UafTag.TAG_TRANSACTION_CONTENT_HASH.value), toShortBytes(tcHashLength));
        if (tcHashLength != 0) {
            assertion = concat(assertion, data);
        }
        length = tagLength(length, tcHashLength);

        data = Base64.decode(signedData.getKeyId(), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        assertion = concat(assertion, toShortBytes(UafTag.TAG_KEYID.value), toShortBytes(data.length), data);
        length = tagLength(length, data.length);

        Counters counters = signedData.getCounters();
        // The counter value is the 4-byte little-endian sign counter alone.
        data = toIntBytes(counters.getSignCounter());
        assertion = concat(assertion, toShortBytes(UafTag.TAG_COUNTERS.value), toShortBytes(data.length), data);
        length = tagLength(length, data.length);

        // Extension_list 開始
        List<Extension> list = signedData.getRequireSignExtsDataList();
        // Uses the same nested extension layout as encodeKrd.
        for (Extension extension : list) {
            byte[] extensionType;
            if (extension.getFailIfUnknown()) {
                extensionType = toShortBytes(UafTag.TAG_REQUIRE_EXTENSION.value);
            } else {
                extensionType = toShortBytes(UafTag.TAG_OPTIONAL_EXTENSION.value);
            }

            byte[] extensionId = toShortBytes(UafTag.TAG_EXTENSION_ID.value);
            data = extension.getId().getBytes(StandardCharsets.UTF_8);
            byte[] extensionIdLength = toShortBytes(data.length);
            byte[] extensionIdValue = data;
            int extensionIdLen = tagLength(0, data.length);

            byte[] extensionData = toShortBytes(UafTag.TAG_EXTENSION_DATA.value);
            data = extension.getData().getBytes(StandardCharsets.UTF_8);
            byte[] extensionDataLength = toShortBytes(data.length);
            byte[] extensionDataValue = data;
            int extensionDataLen = tagLength(extensionIdLen, data.length);

            assertion = concat(assertion,
                    extensionType, toShortBytes(extensionDataLen),
                    extensionId, extensionIdLength, extensionIdValue,
                    extensionData, extensionDataLength, extensionDataValue
            );
            length = tagLength(length, extensionDataLen);
        }

        // Patches the placeholder with the summed child sizes.
        data = toShortBytes(length);
        assertion[2] = data[0];
        assertion[3] = data[1];

        return assertion;
    }

    /**
     * Adds one child TLV to a running size: 2 tag bytes, 2 length bytes and the value. For
     * example, tagLength(10, 32) = 46.
     */
    private static int tagLength(int length, int valueLength) {
        return length + 2 + 2 + valueLength;
    }

    /**
     * Null or empty input gives an empty string; only the first character changes.
     */
    private static String capitalize(String s) {
        if (s == null || s.length() == 0) {
            return "";
        }
        char first = s.charAt(0);
        if (Character.isUpperCase(first)) {
            return s;
        } else {
            return Character.toUpperCase(first) + s.substring(1);
        }
    }

    /**
     * 16-bit little-endian, low byte first: 782 becomes {0x0E, 0x03}. Bits above 16 are dropped,
     * so 65536 encodes as {0, 0}.
     */
    private static byte[] toShortBytes(int val) {
        byte[] bytes = new byte[2];
        bytes[0] = (byte) (val & 0xFF);
        bytes[1] = (byte) ((val & 0xFF00) >> 8);
        return bytes;
    }

    /**
     * Joins the arrays in argument order into a new array. The catch exists because
     * OutputStream.write declares IOException.
     */
    private static byte[] concat(byte[]... arrays)
            throws InvalidArgumentException {
        byte[] data = null;
        try (ByteArrayOutputStream t = new ByteArrayOutputStream();) {
            for (byte[] arr : arrays) {
                t.write(arr);
            }
            data = t.toByteArray();
        } catch (IOException e) {
            throw new InvalidArgumentException("concatByteArr encounter error");
        }
        return data;
    }

    /**
     * Example: manufacturer "maker" with model "maker m1" gives "Maker m1", and with model "m1"
     * gives "Maker m1" as well. The comparison ignores case.
     */
    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.toLowerCase(Locale.getDefault()).startsWith(manufacturer.toLowerCase(Locale.getDefault()))) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }

    @SneakyThrows
    public static PrivateKey getPrivateKey(String alias) {
        SdkUtils.getKeyStoreProvider();
        KeyStore ks = KeyStore.getInstance("AndroidKeyStore");
        ks.load(null);
        PrivateKey privateKey = (PrivateKey) ks.getKey(alias, null);
        return privateKey;
    }

    /**
     * 32-bit little-endian: 0x01020304 becomes {0x04, 0x03, 0x02, 0x01}. The sign-extending shift
     * on the top byte is harmless because the cast keeps only the low 8 bits.
     */
    private static byte[] toIntBytes(int val) {
        byte[] bytes = new byte[4];
        bytes[0] = (byte) (val & 0xFF);
        bytes[1] = (byte) ((val & 0xFF00) >> 8);
        bytes[2] = (byte) ((val & 0xFF0000) >> 16);
        bytes[3] = (byte) ((val & 0xFF000000) >> 24);
        return bytes;
    }
}
