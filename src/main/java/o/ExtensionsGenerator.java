/*
 * Iterates characters from a start character to an end character in fixed steps, and stops after
 * the end character itself has been returned. A negative step counts downward.
 */
package o;

import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;

public final class ExtensionsGenerator extends kotlin.collections.CharIterator {
    private final int step;
    private final int last;
    private boolean hasNextFlag;
    private int next;

    public ExtensionsGenerator(char from, char to, int step) {
        this.step = step;
        this.last = to;

        // The range is empty when the step points away from the end, e.g. from 'c' to 'a' with
        // step 1.
        boolean z;
        if (step > 0) {
            z = Intrinsics.compare(from, to) <= 0;
        } else {
            z = Intrinsics.compare(from, to) >= 0;
        }
        this.hasNextFlag = z;
        // On an empty range next starts at last, so the first nextChar takes the last branch with
        // the flag false and throws.
        this.next = this.hasNextFlag ? (int) from : (int) to;
    }

    @Override
    public boolean hasNext() {
        return this.hasNextFlag;
    }

    @Override
    public char nextChar() {
        int value = this.next;
        // Reaching last returns it once and clears the flag, so 'a' to 'e' with step 2 yields a,
        // c, e.
        if (value == this.last) {
            if (!this.hasNextFlag) {
                throw new NoSuchElementException();
            }
            this.hasNextFlag = false;
        } else {
            this.next = this.step + value;
        }
        return (char) value;
    }
}
