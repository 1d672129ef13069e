package o;

import java.security.NoSuchAlgorithmException;

import kotlin.jvm.functions.Function2;

/**
 * Makes the AES-256 key for getAES256Key from the page's input (o.RandomKeyCallback).
 */
public interface DigestCallback {
    void generateKey(String authorization, Function2<HybridResult, String, kotlin.Unit> callback) throws NoSuchAlgorithmException;
}
