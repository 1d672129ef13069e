package o;

/**
 * The page's openWeb request.
 */
public final class OpenWebRequest extends ArgsRequest<OpenWebRequestArgs> {
}
