package o;

/**
 * The page's setAppValue request.
 */
public final class SetAppValueRequest extends ArgsRequest<SetAppValueRequestArgs> {
}
