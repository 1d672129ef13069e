/*
 * Single-method listener that receives a new string value for each event.
 */
package o;

public interface StringEventListener {
    void onEvent(String newValue);
}
