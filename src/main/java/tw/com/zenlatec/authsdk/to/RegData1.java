package tw.com.zenlatec.authsdk.to;

/**
 * The white-box tables synced for a user: data1 (Tyboxes, TboxesLast, MBL) and data2 (permutations), each gzip then base64url.
 */
public class RegData1 {

    private String data1;
    private String data2;

    public String getData1() {
        return data1;
    }

    public String getData2() {
        return data2;
    }

    public void setData1(String data1) {
        this.data1 = data1;
    }

    public void setData2(String data2) {
        this.data2 = data2;
    }
}
