/*
 * Single-method interface that supplies a getBufferPosition value from getPosition().
 */
package o;

public interface BufferPositionProvider {
    getBufferPosition getPosition();
}
