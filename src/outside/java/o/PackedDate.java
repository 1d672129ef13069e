/*
 * Static encode delegates to one shared getMessage encoder. The class has a private constructor
 * and one abstract accessor.
 */
package o;

public abstract class PackedDate {
    private static final getMessage encoder;

    public static byte[] encode(final Object o) {
        return PackedDate.encoder.IconCompatParcelizer(o);
    }

    private PackedDate() {
    }

    public abstract getCrlOcspRefs getRefs();

    static {
        // Built once at class load and reused by every encode call.
        encoder = getMessage.RemoteActionCompatParcelizer().read(setOrderOfBasePointR.write).write();
    }
}
