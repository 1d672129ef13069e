package o;

/**
 * Base of CompatImpl, which declares only a constructor.
 */
class CompatBase {
}
