/*
 * Declares an empty final subclass of decodeObject that adds no members.
 */
package o;

public final class Canonicalizer extends decodeObject {
}
