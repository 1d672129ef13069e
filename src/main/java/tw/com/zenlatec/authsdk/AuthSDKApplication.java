package tw.com.zenlatec.authsdk;

import android.app.Application;

/**
 * The Application base an app using the SDK extends. The SDK reads its context through
 * AuthSDK.initialize, which the app calls once it has started.
 */
public class AuthSDKApplication extends Application {
}
