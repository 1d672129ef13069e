package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import model.GetRootStatusResponse;
import model.RootStatusArgs;

import android.provider.Settings;

final class ContextListener extends Lambda implements Function2 {
    final RootStatusRequest rotate;
    final Function1<GetRootStatusResponse, Unit> callback;

    @Override
    public Object invoke(Object obj, Object obj2) {
        handle((HybridResult) obj, (Boolean) obj2);
        return Unit.INSTANCE;
    }

    public final void handle(HybridResult hybridResult, boolean z) {
        // adb_enabled is read again on every result. A missing setting defaults to 0, and only the
        // exact value 1 counts as enabled.
        boolean adbEnabled = Settings.Secure.getInt(FidoApplication.Companion.getApplication().getContentResolver(), "adb_enabled", 0) == 1;
        RootStatusArgs rotateInfo = new RootStatusArgs(z, adbEnabled);
        GetRootStatusResponse contextResult = new GetRootStatusResponse(rotate, rotateInfo, hybridResult);
        callback.invoke(contextResult);
    }

    ContextListener(RootStatusRequest rotate, Function1<? super GetRootStatusResponse, Unit> constraints) {
        super(2);
        this.rotate = rotate;
        this.callback = (Function1<GetRootStatusResponse, Unit>) constraints;
    }
}
