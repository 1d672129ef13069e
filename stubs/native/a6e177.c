/*
 * Stand-in for the native library "a6e177" (white-box AES) that AuthSDK.initialize loads and
 * SecureStorage's JNI methods call. The real library is not to be had. This one does plain
 * AES-128 in CFB mode through the JVM's own javax.crypto, with a key the caller hands over:
 *
 *   aesWhiteboxEncryptCfb(IV, plaintext, TBox, XORTables, TyBox, TXORTables)
 *     key = the first 16 bytes of TXORTables[0] (the last table the caller passes),
 *     iv  = the first 16 bytes of IV,
 *     returns AES/CFB/NoPadding of plaintext.
 *
 * The other tables are not used. aesWhiteboxDecryptCfb, which the real library does with a key
 * of its own, is not offered: nothing here can supply that key.
 * Built by the pom (gcc, JDK include dirs) into target/native/liba6e177.so for the tests.
 */
#include <jni.h>

JNIEXPORT jbyteArray JNICALL
Java_tw_com_zenlatec_authsdk_storage_SecureStorage_aesWhiteboxEncryptCfb(JNIEnv *env, jclass cls,
        jbyteArray iv, jbyteArray plaintext, jobjectArray tBox, jobjectArray xorTables,
        jobjectArray tyBox, jobjectArray txorTables) {
    jbyteArray firstRow = (jbyteArray) (*env)->GetObjectArrayElement(env, txorTables, 0);
    if ((*env)->ExceptionCheck(env)) return NULL;

    jclass keySpecClass = (*env)->FindClass(env, "javax/crypto/spec/SecretKeySpec");
    jmethodID keySpecInit = (*env)->GetMethodID(env, keySpecClass, "<init>", "([BIILjava/lang/String;)V");
    jobject keySpec = (*env)->NewObject(env, keySpecClass, keySpecInit, firstRow, 0, 16, (*env)->NewStringUTF(env, "AES"));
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
    (*env)->CallVoidMethod(env, cipher, init, 1 /* Cipher.ENCRYPT_MODE */, keySpec, ivSpec);
    if ((*env)->ExceptionCheck(env)) return NULL;

    jmethodID doFinal = (*env)->GetMethodID(env, cipherClass, "doFinal", "([B)[B");
    return (jbyteArray) (*env)->CallObjectMethod(env, cipher, doFinal, plaintext);
}
