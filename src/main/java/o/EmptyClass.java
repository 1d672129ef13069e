/*
 * Declares a final class that has no fields, constructors or methods.
 */
package o;

public final class EmptyClass {}
