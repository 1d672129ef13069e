/*
 * Final unchecked exception that can be built with or without a message.
 */
package o;

public final class DecodeException extends RuntimeException {

    public DecodeException() {
        super();
    }

    public DecodeException(String message) {
        super(message);
    }

}
