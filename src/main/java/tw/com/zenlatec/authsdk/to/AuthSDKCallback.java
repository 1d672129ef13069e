/*
 * Receives either a typed result on success or an AuthSDKStatusCode on error.
 */
package tw.com.zenlatec.authsdk.to;

import tw.com.zenlatec.authsdk.constants.AuthSDKStatusCode;

public interface AuthSDKCallback<T> {
    void onSuccess(T result);

    void onError(AuthSDKStatusCode statusCode);
}
