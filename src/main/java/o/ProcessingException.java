package o;

/**
 * Thrown when a sampled point falls outside the image or the output size is empty.
 */
public final class ProcessingException extends Exception {
    static ProcessingException create() {
        return new ProcessingException();
    }
}
