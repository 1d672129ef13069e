package o;

/**
 * The permission outcome arrives as a PermissionInfo through callback.
 */
public interface PermissionListener {
    void onPermission(
            boolean secure,
            Certificate<? super CustomNamedCurves$2, ? super PermissionInfo, ScriptResult> callback
    );
}
