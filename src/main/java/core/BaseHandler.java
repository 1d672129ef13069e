/*
 * Handler subclass whose three constructors pass the optional looper and callback straight to
 * Handler.
 */
package core;

import android.os.Handler;
import android.os.Looper;

public class BaseHandler extends Handler {
    public BaseHandler() {
    }

    public BaseHandler(Looper looper) {
        super(looper);
    }

    public BaseHandler(Looper looper, Callback callback) {
        super(looper, callback);
    }
}
