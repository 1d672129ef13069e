package o;

/**
 * Base of MultiValuedRdn, which declares only a constructor.
 */
class RdnBase {
}
