package o;

/**
 * Both methods take a callback over a HybridResult. One pairs it with dim, the other with String.
 */
public interface RequestCallback {
    void read(Certificate<? super HybridResult, ? super dim, UnitValue> certificate);

    void write(Certificate<? super HybridResult, ? super String, UnitValue> certificate);
}
