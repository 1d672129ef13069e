package o;

/**
 * Supertype of Base; Base is its only user and adds nothing.
 */
public interface GeneralNamesBuilder {
}
