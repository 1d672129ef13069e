/*
 * Holds one shared getMessage encoder, built once when the class loads, and exposes it through the
 * static encode method.
 */
package o;

public abstract class ObjectCodec {

    public abstract setHint createHint();
    private static final getMessage encoder = getMessage.RemoteActionCompatParcelizer().read(setBoxStrokeColorStateList.access$001).write();

    private ObjectCodec() {
    }

    public static byte[] encode(Object value) {
        return encoder.IconCompatParcelizer(value);
    }
}
