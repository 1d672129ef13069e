/*
 * Callback with two methods, each receiving a pair of ints.
 */
package core;

public interface IntPairCallback {
    void onPrimary(int i, int i2);

    void onSecondary(int i, int i2);
}
