/*
 * A size-bounded cache of Result values keyed by NetworkRepository, implementing MemoryStore.
 * write stores an entry through putEntry, read takes one out through removeEntry, and evicted
 * entries are reported to the optional removal listener.
 */
package o;

public class ResultHandler extends BoundedCache implements MemoryStore {
    private MemoryStore.RemovalListener listener;

    public ResultHandler(long size) {
        super(size);
    }

    @Override
    public void onEvicted(Object key, Object value) {
        notifyRemoved((NetworkRepository) key, (Result) value);
    }

    @Override
    public int getSize(Object value) {
        return sizeOf((Result) value);
    }

    @Override
    public Result read(NetworkRepository networkRepository) {
        return (Result) super.removeEntry(networkRepository);
    }

    @Override
    public Result write(NetworkRepository networkRepository, Result result) {
        return (Result) super.putEntry(networkRepository, result);
    }

    @Override
    public void setListener(MemoryStore.RemovalListener listener) {
        this.listener = listener;
    }

    protected void notifyRemoved(NetworkRepository networkRepository, Result<?> result) {
        MemoryStore.RemovalListener removalListener = this.listener;
        // Nothing is reported when no listener is set or the value is null.
        if (removalListener != null && result != null) {
            removalListener.onRemoved(result);
        }
    }

    protected int sizeOf(Result<?> result) {
        if (result == null) {
            // A null result falls back to the parent's own size for null.
            return super.getSize(null);
        }
        return result.getSize();
    }

    @Override
    public void write(int level) {
        // Levels of 40 and up call the no-argument write(). Levels 20 to 39 and exactly 15 call
        // read with half of read(). Any other level, such as 10, does nothing.
        if (level >= 40) {
            write();
        } else if (level >= 20 || level == 15) {
            read(read() / 2);
        }
    }
}
