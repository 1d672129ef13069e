/*
 * Generic single-method contract whose read returns a value of type T.
 */
package o;

public interface TimeStampResp<T> {
    T read();
}
