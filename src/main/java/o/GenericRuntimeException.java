/*
 * Declares an unchecked exception type that adds no fields, constructors or methods.
 */
package o;

public class GenericRuntimeException extends RuntimeException {
}
