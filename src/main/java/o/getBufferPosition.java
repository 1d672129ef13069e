package o;

/**
 * The buffer position that BufferPositionProvider hands out.
 */
public interface getBufferPosition {
}
