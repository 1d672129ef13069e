/*
 * Empty subclass of KeyUsage with only a public no-argument constructor.
 */
package o;

class NameConstraintValidator extends KeyUsage {
    public NameConstraintValidator() {
    }
}
