/*
 * A plain Handler subclass whose constructors pass the looper and callback straight through to
 * Handler.
 */
package o;

import android.os.Handler;
import android.os.Looper;

public class MainHandler extends Handler {
    public MainHandler() {
    }

    public MainHandler(Looper looper) {
        super(looper);
    }

    public MainHandler(Looper looper, Callback other) {
        super(looper, other);
    }
}
