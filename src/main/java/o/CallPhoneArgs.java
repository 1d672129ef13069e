package o;

/**
 * The argument of callPhone.
 */
public final class CallPhoneArgs {
    public String phoneNumber;

    public final String getPhoneNumber() {
        return phoneNumber;
    }
}
