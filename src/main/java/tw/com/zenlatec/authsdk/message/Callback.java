/*
 * Receives a handler's finished response, whether success or error, through deliver.
 */
package tw.com.zenlatec.authsdk.message;

public interface Callback<T> {
    /**
     * 處理訊息
     */
    void deliver(T message);
}
