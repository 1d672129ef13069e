package o;

/**
 * The flashlight state arrives as a SkeinEngineParameter through callback.
 */
public interface PermissionListener {
    void onPermission(
            boolean secure,
            Certificate<? super HybridResult, ? super SkeinEngineParameter, UnitValue> callback
    );
}
