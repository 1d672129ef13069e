/*
 * Public interface extending ValueContract without declaring any methods of its own.
 */
package o;

public interface ExtendedValueContract extends ValueContract {
}
