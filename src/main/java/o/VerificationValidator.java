package o;

import tw.com.zenlatec.authsdk.core.common.AuthenticatorType;

/**
 * Checks doRegistration's verificationsType against the SDK's authenticators ("biometry",
 * "pattern").
 */
public final class VerificationValidator {
    public static final VerificationValidator validator = new VerificationValidator();

    /** The authenticator the type names, or null when no authenticator has that name. */
    public final AuthenticatorType check(String verificationsType) {
        for (AuthenticatorType type : AuthenticatorType.values()) {
            if (type.getDescription().equals(verificationsType)) {
                return type;
            }
        }
        return null;
    }
}
