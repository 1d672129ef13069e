/*
 * Mutable bean for one stored row: StorageDao sets username to the caller's plain name and d1, d2
 * to the column text exactly as stored.
 */
package tw.com.zenlatec.authsdk.storage.model;

/**
 * WBTableStorage 資料表的一筆記錄
 */
public class StorageRecord  {
    private String d2;
    private String username;
    private String d1;

    public String getD2() {
        return d2;
    }

    public void setD2(String d2) {
        this.d2 = d2;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getD1() {
        return d1;
    }

    public void setD1(String d1) {
        this.d1 = d1;
    }
}
