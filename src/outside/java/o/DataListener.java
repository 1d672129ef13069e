/*
 * Callback handed a Data object carrying values of type T.
 */
package o;

public interface DataListener<T> {
    void onData(Data<T> data);
}
