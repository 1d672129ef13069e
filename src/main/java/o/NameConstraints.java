package o;

/**
 * Base of NameConstraintValidatorException, which declares only a constructor.
 */
class NameConstraints {
}
