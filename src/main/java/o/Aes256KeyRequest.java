package o;

/**
 * The page's getAES256Key request.
 */
public final class Aes256KeyRequest extends ArgsRequest<Aes256KeyArgs> {
}
