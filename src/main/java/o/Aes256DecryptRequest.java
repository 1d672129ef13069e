package o;

/**
 * The page's getAES256DecryptData request.
 */
public final class Aes256DecryptRequest extends ArgsRequest<GetAES256DataArgs> {
}
