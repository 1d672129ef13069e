package o;

/**
 * Base of NameConstraintValidator, which declares only a constructor.
 */
class KeyUsage {
}
