package o;

/**
 * The page's checkPermission and requestPermission request.
 */
public final class PermissionRequest extends ArgsRequest<PermissionArgs> {
}
