package o;

/**
 * The page's getSHA256Data request.
 */
public final class Sha256DataRequest extends ArgsRequest<Sha256DataArgs> {
}
