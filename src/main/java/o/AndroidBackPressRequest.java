package o;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The message the app sends the page when the Android back key was pressed. A bit set in mask gives the field its default:
 * 1 origin "Native", 2 a new uuid, 4 the event's name.
 */
public final class AndroidBackPressRequest extends BasicRequest {
    public AndroidBackPressRequest(String origin, String uuid, String name, int mask, DefaultConstructorMarker marker) {
        this.origin = (mask & 1) != 0 ? ContentSource.Native.getValue() : origin;
        this.uuid = (mask & 2) != 0 ? java.util.UUID.randomUUID().toString() : uuid;
        this.name = (mask & 4) != 0 ? WebApiAction.OnAndroidBackPress.getValue() : name;
    }
}
