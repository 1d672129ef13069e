/*
 * Contract with two clear variants, a reset and a string write, all left to implementers.
 */
package o;

public interface Theta1 {
    void clear();

    void clear(String str);

    void reset();

    void write(String str);
}
