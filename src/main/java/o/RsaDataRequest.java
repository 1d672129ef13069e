package o;

/**
 * The page's getRSAData request.
 */
public final class RsaDataRequest extends ArgsRequest<RsaDataArgs> {
}
