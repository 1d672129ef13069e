package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Starts a phone call to a number (the app's handler).
 */
public interface PhoneCaller {
    void callPhone(String phoneNumber, Function1<? super HybridResult, Unit> callback);
}
