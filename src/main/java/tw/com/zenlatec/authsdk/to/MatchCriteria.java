/*
 * Carries the filters used to choose authenticators: identifier lists, numeric protection and
 * display settings, algorithm, scheme and attestation lists, a version, and nested Extension
 * entries. Fields are nullable values set through setters. validate checks them in a fixed order:
 * first the rule that ties the other fields to whether aaid is present, then the format of each
 * keyID, then each extension's own validate. The first failing check throws and stops the rest.
 */
package tw.com.zenlatec.authsdk.to;

import java.util.List;

import tw.com.zenlatec.authsdk.authenticator.pattern.lockpolicy.PatternSecurityUtils;
import tw.com.zenlatec.authsdk.exception.InvalidArgumentException;
import tw.com.zenlatec.authsdk.exception.RequiredFieldException;
import tw.com.zenlatec.authsdk.exception.UnknownException;

public class MatchCriteria {

    /**
     * validate branches on null against non-null, and an empty list counts as non-null, so leaving
     * this unset differs from setting an empty list.
     */
    private List<String> aaid;

    private List<String> vendorID;

    private List<String> keyIDs;

    /**
     * userVerification and attachmentHint are boxed Long, while the other single numbers are
     * Integer. Null means unset for all of them.
     */
    private Long userVerification;

    private Integer keyProtection;

    private Integer matcherProtection;

    private Long attachmentHint;

    private Integer tcDisplay;

    /**
     * These three lists, together with assertionSchemes, take part in the combined-field rule in
     * validate.
     */
    private List<Integer> authenticationAlgorithms;
    private List<String> assertionSchemes;
    private List<Integer> attestationTypes;
    private Integer authenticatorVersion;

    private List<Extension> exts;

    public List<String> getAaid() {
        return aaid;
    }

    public List<String> getAssertionSchemes() {
        return assertionSchemes;
    }

    public Long getAttachmentHint() {
        return attachmentHint;
    }

    public List<Integer> getAttestationTypes() {
        return attestationTypes;
    }

    public List<Integer> getAuthenticationAlgorithms() {
        return authenticationAlgorithms;
    }

    public Integer getAuthenticatorVersion() {
        return authenticatorVersion;
    }

    public List<Extension> getExts() {
        return exts;
    }

    public List<String> getKeyIDs() {
        return keyIDs;
    }

    public Integer getKeyProtection() {
        return keyProtection;
    }

    public Integer getMatcherProtection() {
        return matcherProtection;
    }

    public Integer getTcDisplay() {
        return tcDisplay;
    }

    public Long getUserVerification() {
        return userVerification;
    }

    public List<String> getVendorID() {
        return vendorID;
    }

    public void setAaid(List<String> aaid) {
        this.aaid = aaid;
    }

    public void setAssertionSchemes(List<String> assertionSchemes) {
        this.assertionSchemes = assertionSchemes;
    }

    public void setAttachmentHint(Long attachmentHint) {
        this.attachmentHint = attachmentHint;
    }

    public void setAttestationTypes(List<Integer> attestationTypes) {
        this.attestationTypes = attestationTypes;
    }

    public void setAuthenticationAlgorithms(List<Integer> authenticationAlgorithms) {
        this.authenticationAlgorithms = authenticationAlgorithms;
    }

    public void setAuthenticatorVersion(Integer authenticatorVersion) {
        this.authenticatorVersion = authenticatorVersion;
    }

    public void setExts(List<Extension> exts) {
        this.exts = exts;
    }

    public void setKeyIDs(List<String> keyIDs) {
        this.keyIDs = keyIDs;
    }

    public void setKeyProtection(Integer keyProtection) {
        this.keyProtection = keyProtection;
    }

    public void setMatcherProtection(Integer matcherProtection) {
        this.matcherProtection = matcherProtection;
    }

    public void setTcDisplay(Integer tcDisplay) {
        this.tcDisplay = tcDisplay;
    }

    public void setUserVerification(Long userVerification) {
        this.userVerification = userVerification;
    }

    public void setVendorID(List<String> vendorID) {
        this.vendorID = vendorID;
    }

    @Override
    public String toString() {
        // Lists print through their own toString. Extension defines none, so each entry in exts
        // shows as Object's default class name and hash.
        return "MatchCriteria{" +
                "aaid=" + aaid +
                ", vendorID=" + vendorID +
                ", keyIDs=" + keyIDs +
                ", userVerification=" + userVerification +
                ", keyProtection=" + keyProtection +
                ", matcherProtection=" + matcherProtection +
                ", attachmentHint=" + attachmentHint +
                ", tcDisplay=" + tcDisplay +
                ", authenticationAlgorithms=" + authenticationAlgorithms +
                ", assertionSchemes=" + assertionSchemes +
                ", attestationTypes=" + attestationTypes +
                ", authenticatorVersion=" + authenticatorVersion +
                ", exts=" + exts +
                '}';
    }

    public void validate() throws InvalidArgumentException, RequiredFieldException, UnknownException {

        if (aaid != null) {
            // When aaid is given, these eight fields must all be null, while keyIDs,
            // attachmentHint, authenticatorVersion and exts are still allowed. For example, aaid
            // plus tcDisplay 1 throws, but aaid plus keyIDs does not.
            if (vendorID != null
                    || userVerification != null
                    || keyProtection != null
                    || matcherProtection != null
                    || tcDisplay != null
                    || authenticationAlgorithms != null
                    || assertionSchemes != null
                    || attestationTypes != null) {
                throw new InvalidArgumentException("MatchCriteria combined field rule error");
            }
        } else {
            // Without aaid, both authenticationAlgorithms and assertionSchemes are required.
            // Either one null throws with the same message as the aaid branch, so the message
            // alone does not say which rule failed.
            if (authenticationAlgorithms == null ||
                    assertionSchemes == null) {
                throw new InvalidArgumentException("MatchCriteria combined field rule error");
            }
        }

        // keyID 必須為 url safe base64 格式
        if (keyIDs != null) {
            // Every keyID must pass isUrlSafe, and the exception names the first one that fails. A
            // null keyIDs list skips this loop.
            for (String keyID : keyIDs) {
                if (!PatternSecurityUtils.isUrlSafe(keyID)) {
                    throw new InvalidArgumentException("keyID not base64Url String :" + keyID);
                }
            }
        }

        // RequiredFieldException or UnknownException from an entry pass straight out and stop the
        // loop. A null element ends in a NullPointerException.
        if (exts != null) {
            for (Extension extension : exts) {
                extension.validate();
            }
        }

    }
}
