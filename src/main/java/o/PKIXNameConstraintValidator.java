/*
 * Abstract subclass of checkExcludedDN that declares no members of its own.
 */
package o;

public abstract class PKIXNameConstraintValidator extends checkExcludedDN {
}
