package o;

/**
 * Base of ExcludedSubtreeCheck, which declares only a constructor.
 */
class addExcludedSubtree {
}
