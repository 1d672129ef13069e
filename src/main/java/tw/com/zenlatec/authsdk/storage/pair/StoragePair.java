/*
 * Plain holder of two string fields, read and written through a key accessor pair and a value
 * accessor pair.
 */
package tw.com.zenlatec.authsdk.storage.pair;

public class StoragePair {

    private String value;
    private String key;

    public String getValue() {
        return key;
    }

    public void setValue(String value) {
        this.key = value;
    }

    public String getKey() {
        return value;
    }

    public void setKey(String key) {
        this.value = key;
    }
}
