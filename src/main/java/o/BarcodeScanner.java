package o;

/**
 * Supertype of TargetScanner, which adds no members.
 */
public interface BarcodeScanner {
}
