package o;

/**
 * A pending value of type T that handlers complete (see ExcludedDNSHandler).
 */
public interface foundMatch<T> {
}
