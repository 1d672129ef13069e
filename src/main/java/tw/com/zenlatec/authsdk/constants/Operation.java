package tw.com.zenlatec.authsdk.constants;

/**
 * The UAF operation names written in a response header's op field.
 */
public enum Operation {
    REG("Reg"),
    AUTH("Auth");

    private final String op;

    Operation(String op) {
        this.op = op;
    }

    public String getOp() {
        return op;
    }
}
