/*
 * Static helpers for continuations and cancellation callbacks. The first read returns a
 * checkExcludedEmail for a delegate. It passes 1 for plain delegates and 2 for a
 * V2TBSCertListGenerator, unless that generator already holds a reusable one. The other two
 * methods wrap a node or a handle in a function object and register it through the cancellable's
 * RemoteActionCompatParcelizer.
 */
package o;

import kotlin.jvm.functions.Function1;

public final class checkPermittedDNS {
    public static final <T> checkExcludedEmail<T> read(foundMatch<? super T> delegate) {
        if (!(delegate instanceof V2TBSCertListGenerator)) {
            return new checkExcludedEmail<>(delegate, 1);
        }
        // Reuse the existing continuation when it allows it.
        checkExcludedEmail continuation = ((V2TBSCertListGenerator) delegate).getContinuation();
        if (continuation != null) {
            // A held continuation is reused only if this call returns true; otherwise a new one is
            // built with 2.
            if (!continuation.addOnPictureInPictureModeChangedListener()) {
                continuation = null;
            }
            if (continuation != null) {
                return continuation;
            }
        }
        return new checkExcludedEmail<>(delegate, 2);
    }

    public static final void read(checkExcludedDNS<?> cancellable, setThisUpdate node) {
        cancellable.RemoteActionCompatParcelizer((Function1) new getIssuerUniqueId(node));
    }

    public static final void RemoteActionCompatParcelizer(checkExcludedDNS<?> cancellable, PolicyInformation handle) {
        cancellable.RemoteActionCompatParcelizer((Function1) new getRequireExplicitPolicyMapping(handle));
    }
}
