package o;

/**
 * The service that GenMsgContent shares.
 */
public interface SharedService {
}
