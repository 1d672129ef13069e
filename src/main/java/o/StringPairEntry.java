/*
 * Holds two strings, a count and a flag, all fixed at construction. They can be read only through
 * package-private getters, and the class has no other behavior.
 */
package o;

public final class StringPairEntry {
    private final String first;
    private final String second;
    private final int count;
    private final boolean flag;

    // the third argument is accepted but not stored
    public StringPairEntry(String first, String second, boolean ignored, int count, boolean flag) {
        this.first = first;
        this.second = second;
        this.count = count;
        this.flag = flag;
    }

    final boolean getFlag() {
        return this.flag;
    }

    final String getSecond() {
        return this.second;
    }

    final int getCount() {
        return this.count;
    }

    final String getFirst() {
        return this.first;
    }
}
