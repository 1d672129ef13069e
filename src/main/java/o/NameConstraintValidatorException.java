/*
 * Empty subclass of NameConstraints with only a public no-argument constructor.
 */
package o;

class NameConstraintValidatorException extends NameConstraints {
    public NameConstraintValidatorException() {
    }
}
