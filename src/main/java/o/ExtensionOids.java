package o;

/**
 * Supertype of NonCriticalExtensionOids, which only marks the type.
 */
public interface ExtensionOids {
}
