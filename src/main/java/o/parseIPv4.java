/*
 * Tests whether an int lies in an inclusive range and prints the range as first..last.
 */
package o;

/**
 * A closed range of ints, first..last.
 */
public final class parseIPv4 {
    private final int first;
    private final int last;

    public parseIPv4(int first, int last) {
        this.first = first;
        this.last = last;
    }

    /**
     * Both ends count, so 1..5 holds 1 and 5; if first is greater than last, no value is held.
     */
    public boolean read(int value) {
        return this.first <= value && value <= this.last;
    }

    @Override
    public String toString() {
        return this.first + ".." + this.last;
    }
}
