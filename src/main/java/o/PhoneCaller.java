package o;

/**
 * Starts a phone call to a number (the app's handler).
 */
public interface PhoneCaller {
    void callPhone(String phoneNumber, BasicConstraints<? super HybridResult, UnitValue> callback);
}
