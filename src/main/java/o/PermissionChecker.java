package o;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Checks or asks for permissions and answers with each one's state (the app's handler).
 */
public interface PermissionChecker {
    void checkPermission(List<Permission> permissions, Function2<? super HybridResult, ? super List<PermissionResult>, Unit> callback);

    void requestPermission(List<Permission> permissions, Function2<? super HybridResult, ? super List<PermissionResult>, Unit> callback);
}
