/*
 * Immutable wrapper around one boolean fixed at construction.
 */
package tw.com.zenlatec.authsdk.asm.message;

public class BooleanHolder { //用于包裹boolean的容器

    private boolean value;

    public BooleanHolder(boolean v) {
        this.value = v;
    }

    public boolean getValue() {
        return value;
    }


}
