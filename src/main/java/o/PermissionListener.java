package o;

/**
 * The flashlight state arrives as a SkeinEngineParameter through callback.
 */
public interface PermissionListener {
    void onPermission(
            boolean secure,
            Certificate<? super CustomNamedCurves$2, ? super SkeinEngineParameter, getNamedCurve> callback
    );
}
