package o;

/**
 * Single accessor for a getStrokeColor instance.
 */
interface FactoryProvider {
    getStrokeColor getFactory();
}
