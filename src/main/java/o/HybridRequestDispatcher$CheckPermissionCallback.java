package o;

import java.util.List;

/**
 * Answers checkPermission and requestPermission with each permission's state.
 */
public final class HybridRequestDispatcher$CheckPermissionCallback implements Certificate<HybridResult, List<PermissionResult>, getNamedCurve> {
    public final checkInitialised request;
    public final BasicConstraints<? super String, getNamedCurve> callback;
    public final HybridRequestDispatcher owner;

    public HybridRequestDispatcher$CheckPermissionCallback(checkInitialised request, BasicConstraints<? super String, getNamedCurve> callback, HybridRequestDispatcher owner) {
        this.request = request;
        this.callback = callback;
        this.owner = owner;
    }

    @Override
    public getNamedCurve write(HybridResult result, List<PermissionResult> permissions) {
        callback.IconCompatParcelizer(owner.gson.toJson(new HybridArgsResponse(request, result, permissions)));
        return getNamedCurve.IconCompatParcelizer;
    }
}
