package o;

/**
 * Shares its Output type with Converter.
 */
public interface OutputProvider<Output> {
}
