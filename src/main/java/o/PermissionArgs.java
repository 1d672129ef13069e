package o;

import java.util.List;

/**
 * The argument of checkPermission and requestPermission: the permission names.
 */
public final class PermissionArgs {
    public List<String> permissions;

    public final List<String> getPermissions() {
        return permissions;
    }
}
