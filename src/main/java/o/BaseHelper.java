/*
 * Holds no state and defines only a public no-argument constructor.
 */
package o;

class BaseHelper {
    public BaseHelper() {
    }
}
