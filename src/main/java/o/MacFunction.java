package o;

/**
 * A MAC over bytes: keyed by init, sized by getMacSize, computed by doFinal.
 */
public interface MacFunction {
    void init(byte[] key);

    int getMacSize();

    byte[] doFinal(byte[] input);
}
