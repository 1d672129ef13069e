package o;

/**
 * Base of EmptyPermittedSubtree, which declares only a constructor.
 */
class checkExcluded {
}
