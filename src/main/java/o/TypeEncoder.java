package o;

/**
 * Encodes values of type T; registered through EncoderRegistry.
 */
public interface TypeEncoder<T> {
}
