package o;

/**
 * Base of ExcludedDistinguishedName.
 */
public abstract class checkExcludedURI {
}
