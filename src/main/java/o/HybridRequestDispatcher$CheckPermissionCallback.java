package o;

import java.util.List;

/**
 * Answers checkPermission and requestPermission with each permission's state.
 */
public final class HybridRequestDispatcher$CheckPermissionCallback implements Certificate<HybridResult, List<PermissionResult>, UnitValue> {
    public final checkInitialised request;
    public final BasicConstraints<? super String, UnitValue> callback;
    public final HybridRequestDispatcher owner;

    public HybridRequestDispatcher$CheckPermissionCallback(checkInitialised request, BasicConstraints<? super String, UnitValue> callback, HybridRequestDispatcher owner) {
        this.request = request;
        this.callback = callback;
        this.owner = owner;
    }

    @Override
    public UnitValue write(HybridResult result, List<PermissionResult> permissions) {
        callback.IconCompatParcelizer(owner.gson.toJson(new HybridArgsResponse(request, result, permissions)));
        return UnitValue.INSTANCE;
    }
}
