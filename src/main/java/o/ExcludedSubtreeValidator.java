/*
 * Subclass of NameConstraintValidator that adds only a public no-argument constructor.
 */
package o;

class ExcludedSubtreeValidator extends NameConstraintValidator {
    public ExcludedSubtreeValidator() {
    }
}
