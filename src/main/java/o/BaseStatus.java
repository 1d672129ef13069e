/*
 * Holds an integer code that subclasses set once through the constructor and read back through
 * getCode.
 */
package o;

abstract class BaseStatus {
    private final int code;

    BaseStatus(int code) {
        this.code = code;
    }

    final int getCode() {
        return this.code;
    }
}
