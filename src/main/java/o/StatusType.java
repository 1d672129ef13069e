package o;

/**
 * A status type; EmptyPkiStatus is one that declares nothing.
 */
public interface StatusType {
}
