package o;

/**
 * The SharedService that GenMsgContent starts with.
 */
final class DefaultSharedService implements SharedService {
    DefaultSharedService(ConstructorMarker marker) {
    }
}
