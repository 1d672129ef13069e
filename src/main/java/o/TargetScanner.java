package o;

/**
 * Marker interface that extends BarcodeScanner and adds no members.
 */
public interface TargetScanner extends BarcodeScanner {
}
