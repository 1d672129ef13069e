package o;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The SharedService that GenMsgContent starts with.
 */
final class DefaultSharedService implements SharedService {
    DefaultSharedService(DefaultConstructorMarker marker) {
    }
}
