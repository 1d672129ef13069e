/*
 * Declares one callback, `read`, which takes no arguments and returns nothing.
 */
package o;

public interface PolicyInformation {
    void read();
}
