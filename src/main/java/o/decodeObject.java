package o;

/**
 * Base of Canonicalizer, which declares nothing of its own.
 */
public class decodeObject {
}
