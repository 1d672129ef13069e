package o;

import java.util.List;

/**
 * Checks or asks for permissions and answers with each one's state (the app's handler).
 */
public interface PermissionChecker {
    void checkPermission(List<Permission> permissions, Certificate<? super HybridResult, ? super List<PermissionResult>, UnitValue> callback);

    void requestPermission(List<Permission> permissions, Certificate<? super HybridResult, ? super List<PermissionResult>, UnitValue> callback);
}
