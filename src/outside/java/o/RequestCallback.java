package o;

/**
 * Both methods take a callback over a Request. One pairs it with dim, the other with String.
 */
public interface RequestCallback {
    void read(Certificate<? super Request, ? super dim, UnitValue> certificate);

    void write(Certificate<? super Request, ? super String, UnitValue> certificate);
}
