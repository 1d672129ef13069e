/*
 * Holds a span from start to end plus a base and a limit, and an index that stays -1 until
 * computeIndex or setIndex fills it; isValid then checks that index against the base.
 */
package o;

final class Group {
    private final int base;
    private final int end;
    private int index;
    private final int limit;
    private final int start;

    Group(int start, int end, int base, int limit) {
        int i = -1;
        this.index = i;
        this.start = start;
        this.end = end;
        this.base = base;
        this.limit = limit;
    }

    boolean isValid() {
        return matches(this.index);
    }

    boolean matches(int value) {
        return value != -1 && this.base == (value % 3) * 3;
    }

    void computeIndex() {
        // For limit 65 and base 6 this gives 2 * 3 + 2 = 8, and matches(8) holds because (8 % 3) *
        // 3 = 6.
        this.index = ((this.limit / 30) * 3) + (this.base / 3);
    }

    int length() {
        return this.end - this.start;
    }

    int getStart() {
        return this.start;
    }

    int getEnd() {
        return this.end;
    }

    int getBase() {
        return this.base;
    }

    int getLimit() {
        return this.limit;
    }

    int getIndex() {
        return this.index;
    }

    void setIndex(int index) {
        this.index = index;
    }

    @Override
    public String toString() {
        return this.index + "|" + this.limit;
    }
}
