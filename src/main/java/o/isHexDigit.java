/*
 * A chain node exposing one stack trace element and the following node.
 */
package o;

public interface isHexDigit {
    StackTraceElement getStackTraceElement();

    isHexDigit getNext();
}
