/*
 * Implements StatusType but adds no fields or methods of its own.
 */
package o;

public final class EmptyPkiStatus implements StatusType {
}
