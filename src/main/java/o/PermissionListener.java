package o;

/**
 * The flashlight state arrives as a FlashlightArgs through callback.
 */
public interface PermissionListener {
    void onPermission(
            boolean secure,
            Certificate<? super HybridResult, ? super FlashlightArgs, UnitValue> callback
    );
}
