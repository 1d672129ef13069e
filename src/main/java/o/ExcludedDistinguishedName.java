/*
 * Declares an abstract class extending checkExcludedURI and implementing TBSCertificate, adding
 * nothing.
 */
package o;

public abstract class ExcludedDistinguishedName extends checkExcludedURI implements TBSCertificate {
}
