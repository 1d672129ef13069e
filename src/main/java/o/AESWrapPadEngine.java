package o;

/**
 * The platform ISAACEngine records; OTHER until one is set.
 */
public enum AESWrapPadEngine {
    OTHER
}
