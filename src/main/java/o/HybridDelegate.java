package o;

import kotlin.jvm.functions.Function2;

/**
 * The RSA component for getRSAData: encrypts data with a key and padding. MainApplication registers
 * it in HybridBridge.digest.
 */
public interface HybridDelegate {
    void write(String key, RsaPadding padding, String data, Function2<HybridResult, String, kotlin.Unit> callback);
}
