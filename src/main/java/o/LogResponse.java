/*
 * Immutable value holding one wait time in milliseconds; its text form, equality and hash are all
 * built from that single field.
 */
package o;

final class LogResponse extends LogResponseInfo {
    private final long nextRequestWaitMillis;
    
    LogResponse(final long nextRequestWaitMillis) {
        super();
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }
    
    @Override
    public long getNextRequestWaitMillis() {
        return this.nextRequestWaitMillis;
    }
    
    @Override
    public String toString() {
        final long nextRequestWaitMillis = this.nextRequestWaitMillis;
        final StringBuilder sb = new StringBuilder(57);
        sb.append("LogResponse{nextRequestWaitMillis=");
        sb.append(nextRequestWaitMillis);
        sb.append("}");
        return sb.toString();
    }
    
    @Override
    public boolean equals(final Object o) {
        // Equality accepts any LogResponseInfo, not only this class, and compares just the wait
        // value read through its getter.
        return o == this || (o instanceof LogResponseInfo && this.nextRequestWaitMillis == ((LogResponseInfo)o).getNextRequestWaitMillis());
    }
    
    @Override
    public int hashCode() {
        final long nextRequestWaitMillis = this.nextRequestWaitMillis;
        // Folds the high 32 bits into the low 32 and then XORs 1000003; for example, a wait of 5
        // hashes to 5 ^ 1000003.
        return (int)(nextRequestWaitMillis ^ nextRequestWaitMillis >>> 32) ^ 1000003;
    }
}
