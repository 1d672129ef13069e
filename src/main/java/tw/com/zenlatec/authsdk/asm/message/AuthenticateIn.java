/*
 * Mutable input for an authenticate call: app and key ids, the final challenge, user and display
 * names, transactions to show and extensions to sign. Each value is stored exactly as set, with no
 * checks, and toString prints all of them.
 */
package tw.com.zenlatec.authsdk.asm.message;

import java.util.List;

import tw.com.zenlatec.authsdk.to.Extension;
import tw.com.zenlatec.authsdk.to.Transaction;

public class AuthenticateIn {

    private String appId;
    private String keyId;
    /**
     * Final Challenge
     */
    private String finalChallenge;
    /**
     * username
     */
    private String userName;
    /**
     * transaction content
     */
    private List<Transaction> transactions;
    /**
     * extension datas which need to sign
     */
    private List<Extension> requireSignExtsDataList;
    /**
     * displayName username
     */
    private String displayName;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show
     * through getRequireSignExtsDataList.
     */
    public void setRequireSignExtsDataList(List<Extension> requireSignExtsDataList) {
        this.requireSignExtsDataList = requireSignExtsDataList;
    }

    public String getDisplayName() {
        return displayName;
    }

    /**
     * Stores the list reference as given; a null list stays null, and edits the caller makes
     * afterwards are seen by getTransactions.
     */
    public void setTransactions(List<Transaction> transactions) {
        this.transactions = transactions;
    }

    public String getFinalChallenge() {
        return finalChallenge;
    }

    public void setFinalChallenge(String finalChallenge) {
        this.finalChallenge = finalChallenge;
    }

    public String getKeyId() {
        return keyId;
    }

    public void setKeyId(String keyId) {
        this.keyId = keyId;
    }

    public List<Extension> getRequireSignExtsDataList() {
        return requireSignExtsDataList;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public List<Transaction> getTransactions() {
        return transactions;
    }

    public String getUserName() {
        return userName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    @Override
    public String toString() {
        // Concatenates every field, with the lists rendered through their elements' toString, so
        // the challenge, user name and transaction content all appear in the string.
        return "AuthenticateIn{" +
                "appId='" + appId + '\'' +
                ", keyId='" + keyId + '\'' +
                ", finalChallenge='" + finalChallenge + '\'' +
                ", userName='" + userName + '\'' +
                ", transactions=" + transactions +
                ", requireSignExtsDataList=" + requireSignExtsDataList +
                ", displayName='" + displayName + '\'' +
                '}';
    }
}
