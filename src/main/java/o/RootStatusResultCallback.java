/*
 * Completes a root-status query. It takes the result and the root flag, adds whether the
 * adb_enabled system setting is on, and delivers a GetRootStatusResponse to the callback.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import model.GetRootStatusResponse;
import model.RootStatusArgs;

import android.provider.Settings;

final class RootStatusResultCallback extends Lambda implements Function2 {
    final RootStatusRequest request;
    final Function1<GetRootStatusResponse, Unit> callback;

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The Lambda receives untyped arguments, so they are cast here. Unboxing a null Boolean
        // would throw.
        handle((HybridResult) obj, (Boolean) obj2);
        return Unit.INSTANCE;
    }

    public final void handle(HybridResult hybridResult, boolean z) {
        // adb_enabled is read again on every result. A missing setting defaults to 0, and only the
        // exact value 1 counts as enabled.
        boolean adbEnabled = Settings.Secure.getInt(FidoApplication.Companion.getApplication().getContentResolver(), "adb_enabled", 0) == 1;
        // The incoming flag goes first and the freshly read adb state second.
        RootStatusArgs rootStatusArgs = new RootStatusArgs(z, adbEnabled);
        GetRootStatusResponse response = new GetRootStatusResponse(request, rootStatusArgs, hybridResult);
        callback.invoke(response);
    }

    RootStatusResultCallback(RootStatusRequest request, Function1<? super GetRootStatusResponse, Unit> callback) {
        // super(2) gives the Lambda the arity that matches Function2's two arguments.
        super(2);
        this.request = request;
        this.callback = (Function1<GetRootStatusResponse, Unit>) callback;
    }
}
