package tw.com.zenlatec.authsdk;

import android.app.Application;

/**
 * The application base that o.MainApplication extends; it adds nothing to Application.
 */
public class AuthSDKApplication extends Application {
}
