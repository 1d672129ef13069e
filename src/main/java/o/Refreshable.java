/*
 * A single-method contract that implementers fulfil with their own logic when refresh is called.
 */
package o;

public interface Refreshable {
    void refresh();
}
