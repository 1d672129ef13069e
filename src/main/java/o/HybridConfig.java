package o;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The security component the bridge is started with (HybridBridge.init): AES encrypt and decrypt,
 * the secure key-value store and the app server check. o.MainApplication gives the implementation.
 */
public abstract class HybridConfig {
    public abstract void encrypt(String script, BlockMode style, Padding mode, String authorization, String password,
            Function2<HybridResult, Aes256DataResponseArgs, kotlin.Unit> callback);

    public abstract void decrypt(String script, BlockMode style, Padding mode, String iv, String authorization,
            Function2<HybridResult, String, kotlin.Unit> callback);

    public abstract void getValue(String authorization, Function2<HybridResult, String, kotlin.Unit> callback);

    public abstract void setValue(String authorization, String name, Function1<HybridResult, kotlin.Unit> callback);

    public abstract void checkVersion(Function2<HybridResult, ResultCode, kotlin.Unit> callback);
}
