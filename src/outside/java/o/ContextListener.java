package o;

import android.provider.Settings;

final class ContextListener extends CallbackBase implements BiCallback {
    final RotateRequest rotate;
    final BridgeCallback<ContextResult, Done> callback;

    @Override
    public Object invoke(Object obj, Object obj2) {
        handle((HybridResult) obj, (Boolean) obj2);
        return Done.DONE;
    }

    public final void handle(HybridResult hybridResult, boolean z) {
        // adb_enabled is read again on every result. A missing setting defaults to 0, and only the
        // exact value 1 counts as enabled.
        boolean adbEnabled = Settings.Secure.getInt(AppContext.instance.getContext().getContentResolver(), "adb_enabled", 0) == 1;
        KeyStream rotateInfo = new KeyStream(z, adbEnabled);
        ContextResult contextResult = new ContextResult(rotate, rotateInfo, hybridResult);
        callback.invoke(contextResult);
    }

    ContextListener(RotateRequest rotate, BridgeCallback<? super ContextResult, Done> constraints) {
        super(2);
        this.rotate = rotate;
        this.callback = (BridgeCallback<ContextResult, Done>) constraints;
    }
}
