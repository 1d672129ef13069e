/*
 * Gathers the properties that discover reports for one authenticator, filled field by field
 * through setters. No field has a getter, and no setter checks its input, so any value, null
 * included, is stored as given. Reference fields stay null, and primitive fields stay 0 or false,
 * until their setter runs.
 */
package tw.com.zenlatec.authsdk.to;

/**
 * What discover reports about one authenticator (the UAF Authenticator dictionary).
 */
public class AuthenticatorData {

    private String title;
    private String aaid;
    private String description;
    /**
     * Arrays are stored by reference, so the caller's later edits to one show through this object.
     */
    private Version[] supportedUAFVersions;
    private String assertionScheme;
    /**
     * Numeric codes are held as primitives: authenticationAlgorithm, keyProtection,
     * matcherProtection and tcDisplay as short, and userVerification and attachmentHint as long.
     */
    private short authenticationAlgorithm;
    /**
     * One short per code, in the caller's order; setAttestationTypes stores the array without
     * sorting it or removing duplicates.
     */
    private short[] attestationTypes;
    private long userVerification;
    private short keyProtection;
    private short matcherProtection;
    private long attachmentHint;
    /**
     * False until setSecondFactorOnly runs.
     */
    private boolean secondFactorOnly;
    private short tcDisplay;
    private String tcDisplayContentType;
    private DisplayPNGCharacteristicsDescriptor[] tcDisplayPNGCharacteristics;
    private String icon;
    /**
     * Stays null, not empty, when setSupportedExtensionIDs is never called.
     */
    private String[] supportedExtensionIDs;

    public void setAaid(String aaid) {
        this.aaid = aaid;
    }

    public void setAssertionScheme(String assertionScheme) {
        this.assertionScheme = assertionScheme;
    }

    public void setAttachmentHint(long attachmentHint) {
        this.attachmentHint = attachmentHint;
    }

    public void setAttestationTypes(short[] attestationTypes) {
        this.attestationTypes = attestationTypes;
    }

    public void setAuthenticationAlgorithm(short authenticationAlgorithm) {
        this.authenticationAlgorithm = authenticationAlgorithm;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setKeyProtection(short keyProtection) {
        this.keyProtection = keyProtection;
    }

    public void setMatcherProtection(short matcherProtection) {
        this.matcherProtection = matcherProtection;
    }

    public void setSecondFactorOnly(boolean secondFactorOnly) {
        this.secondFactorOnly = secondFactorOnly;
    }

    public void setSupportedExtensionIDs(String[] supportedExtensionIDs) {
        this.supportedExtensionIDs = supportedExtensionIDs;
    }

    public void setSupportedUAFVersions(Version[] supportedUAFVersions) {
        this.supportedUAFVersions = supportedUAFVersions;
    }

    public void setTcDisplay(short tcDisplay) {
        this.tcDisplay = tcDisplay;
    }

    public void setTcDisplayContentType(String tcDisplayContentType) {
        this.tcDisplayContentType = tcDisplayContentType;
    }

    public void setTcDisplayPNGCharacteristics(DisplayPNGCharacteristicsDescriptor[] tcDisplayPNGCharacteristics) {
        this.tcDisplayPNGCharacteristics = tcDisplayPNGCharacteristics;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserVerification(long userVerification) {
        this.userVerification = userVerification;
    }
}
