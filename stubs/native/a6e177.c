/*
 * Stand-in for the native library "a6e177" (white-box AES) that AuthSDK.initialize loads and
 * SecureStorage's JNI methods call. The real library is not to be had. This one does plain
 * AES-128 in CFB mode through the JVM's own javax.crypto:
 *
 *   aesWhiteboxEncryptCfb(IV, plaintext, TBox, XORTables, TyBox, TXORTables)
 *     key = the first 16 bytes of TXORTables[0] (the last table the caller passes),
 *     iv  = the first 16 bytes of IV,
 *     returns AES/CFB/NoPadding of plaintext.
 *
 * The other tables are not used.
 *
 *   aesWhiteboxDecryptCfb(IV, ciphertext, plaintext)
 *     key = the stand-in's white-box key, WHITEBOX_KEY below (the real library's key is not to
 *           be had; SecureStorage.loadPrivateKey's attestation key is encrypted under this one),
 *     iv  = the first 16 bytes of IV,
 *     writes AES/CFB/NoPadding decryption of ciphertext into plaintext.
 *
 * Built by the pom (gcc, JDK include dirs) into target/native/liba6e177.so for the tests.
 */
#include <jni.h>

static const unsigned char WHITEBOX_KEY[16] = {
    0x00, 0x09, 0xc9, 0xc5, 0xd3, 0x25, 0x54, 0x3a, 0x97, 0xf2, 0x8c, 0x8d, 0xa1, 0x8b, 0xbc, 0xdb
};

/* AES/CFB/NoPadding of input with the first 16 bytes of key and iv; mode is Cipher's ENCRYPT_MODE or DECRYPT_MODE. */
static jbyteArray aesCfb(JNIEnv *env, jint mode, jbyteArray key, jbyteArray iv, jbyteArray input) {
    jclass keySpecClass = (*env)->FindClass(env, "javax/crypto/spec/SecretKeySpec");
    jmethodID keySpecInit = (*env)->GetMethodID(env, keySpecClass, "<init>", "([BIILjava/lang/String;)V");
    jobject keySpec = (*env)->NewObject(env, keySpecClass, keySpecInit, key, 0, 16, (*env)->NewStringUTF(env, "AES"));
    if ((*env)->ExceptionCheck(env)) return NULL;

    jclass ivSpecClass = (*env)->FindClass(env, "javax/crypto/spec/IvParameterSpec");
    jmethodID ivSpecInit = (*env)->GetMethodID(env, ivSpecClass, "<init>", "([BII)V");
    jobject ivSpec = (*env)->NewObject(env, ivSpecClass, ivSpecInit, iv, 0, 16);
    if ((*env)->ExceptionCheck(env)) return NULL;

    jclass cipherClass = (*env)->FindClass(env, "javax/crypto/Cipher");
    jmethodID getInstance = (*env)->GetStaticMethodID(env, cipherClass, "getInstance", "(Ljava/lang/String;)Ljavax/crypto/Cipher;");
    jobject cipher = (*env)->CallStaticObjectMethod(env, cipherClass, getInstance, (*env)->NewStringUTF(env, "AES/CFB/NoPadding"));
    if ((*env)->ExceptionCheck(env)) return NULL;

    jmethodID init = (*env)->GetMethodID(env, cipherClass, "init", "(ILjava/security/Key;Ljava/security/spec/AlgorithmParameterSpec;)V");
    (*env)->CallVoidMethod(env, cipher, init, mode, keySpec, ivSpec);
    if ((*env)->ExceptionCheck(env)) return NULL;

    jmethodID doFinal = (*env)->GetMethodID(env, cipherClass, "doFinal", "([B)[B");
    return (jbyteArray) (*env)->CallObjectMethod(env, cipher, doFinal, input);
}

JNIEXPORT jbyteArray JNICALL
Java_tw_com_zenlatec_authsdk_storage_SecureStorage_aesWhiteboxEncryptCfb(JNIEnv *env, jclass cls,
        jbyteArray iv, jbyteArray plaintext, jobjectArray tBox, jobjectArray xorTables,
        jobjectArray tyBox, jobjectArray txorTables) {
    jbyteArray firstRow = (jbyteArray) (*env)->GetObjectArrayElement(env, txorTables, 0);
    if ((*env)->ExceptionCheck(env)) return NULL;
    return aesCfb(env, 1 /* Cipher.ENCRYPT_MODE */, firstRow, iv, plaintext);
}

JNIEXPORT void JNICALL
Java_tw_com_zenlatec_authsdk_storage_SecureStorage_aesWhiteboxDecryptCfb(JNIEnv *env, jclass cls,
        jbyteArray iv, jbyteArray ciphertext, jbyteArray plaintext) {
    jbyteArray key = (*env)->NewByteArray(env, 16);
    (*env)->SetByteArrayRegion(env, key, 0, 16, (const jbyte *) WHITEBOX_KEY);
    jbyteArray result = aesCfb(env, 2 /* Cipher.DECRYPT_MODE */, key, iv, ciphertext);
    if (result == NULL) return;
    jbyte *bytes = (*env)->GetByteArrayElements(env, result, NULL);
    (*env)->SetByteArrayRegion(env, plaintext, 0, (*env)->GetArrayLength(env, result), bytes);
    (*env)->ReleaseByteArrayElements(env, result, bytes, JNI_ABORT);
}
