/*
 * Registers an encoder for a type; the encoder may accept any supertype.
 */
package o;

public interface EncoderRegistry {
    <T> void register(Class<T> type, TypeEncoder<? super T> encoder);
}
