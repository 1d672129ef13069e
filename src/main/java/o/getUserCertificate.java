package o;

/**
 * Base of DateRange.
 */
public abstract class getUserCertificate {
}
