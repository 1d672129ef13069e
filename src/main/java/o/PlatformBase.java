package o;

/**
 * Base of PlatformImpl, which declares only a constructor.
 */
class PlatformBase {
}
