/*
 * Groups an InternalValue, a handler and an int position in final fields that the constructor
 * assigns once.
 */
package o;

public final class BufferEntry {
    public final InternalValue internalValue;
    public final AndroidExceptionPreHandler<?> handler;
    public final int position;

    public BufferEntry(InternalValue intern, int i, AndroidExceptionPreHandler<?> prepareForSend) {
        this.internalValue = intern;
        this.position = i;
        this.handler = prepareForSend;
    }
}
