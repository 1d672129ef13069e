/*
 * Declares one method that exposes an integer code from an implementing type.
 */
package o;

public interface CodeProvider {
    int getCode();
}
