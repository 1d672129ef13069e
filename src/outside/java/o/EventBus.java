package o;

import kotlin.jvm.functions.Function1;

/**
 * This bus routes string data by routerId. Results come back through callbacks typed with
 * HybridResult and Outcome, and one subscribe overload takes a BlockMode and Padding pair.
 */
public interface EventBus {

    /**
     * Publish event with data.
     *
     * @param routerId  the routerId
     * @param data      the data
     * @param outResult the out result
     */
    void publish(String routerId, String data, Function1<? super HybridResult, Outcome> outResult);

    /**
     * Subscribe for incoming event.
     *
     * @param routerId the routerId
     * @param callback the callback
     */
    void subscribe(String routerId, Observer<? super HybridResult, ? super String, Outcome> callback);

    /**
     * Subscribe.
     *
     * @param secret    the secret
     * @param iv        the iv
     * @param algorithm the algorithm
     * @param mode      the mode
     * @param padding   the padding
     * @param callback  the callback
     */
    void subscribe(String secret, BlockMode mode, Padding padding, String algorithm, String iv, Observer<? super HybridResult, ? super Aes256DataResponseArgs, Outcome> callback);

    /**
     * Unsubscribe.
     *
     * @param routerId    the routerId
     * @param data        the block mode
     * @param tag         the padding
     * @param dpVersion   the first string argument
     * @param dpModelName the second string argument
     * @param callback    the callback
     */
    void unsubscribe(String routerId, BlockMode data, Padding tag, String dpVersion, String dpModelName, Observer<? super HybridResult, ? super String, Outcome> callback);

    /**
     * Subscribe.
     *
     * @param callback the callback
     */
    void subscribe(Observer<? super HybridResult, ? super ResultCode, Outcome> callback);
}
