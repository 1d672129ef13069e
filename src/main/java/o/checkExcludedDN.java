package o;

/**
 * Base of PKIXNameConstraintValidator.
 */
public abstract class checkExcludedDN {
}
