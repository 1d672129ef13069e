package o;

/**
 * Base of DefaultComponent, which declares only a constructor.
 */
class BaseComponent {
}
