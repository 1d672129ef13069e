package o;

/**
 * What every bridge request carries and every reply echoes: the command's name, the page's
 * origin and the request's uuid.
 */
public interface checkInitialised {
    String getName();

    String getOrigin();

    String getUuid();
}
