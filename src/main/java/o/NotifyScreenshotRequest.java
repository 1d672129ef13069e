package o;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The message the app sends the page when a new screenshot or image was saved. A bit set in mask gives the field its default:
 * 1 origin "Native", 2 a new uuid, 4 the event's name.
 */
public final class NotifyScreenshotRequest extends BasicRequest {
    public NotifyScreenshotRequest(String origin, String uuid, String name, int mask, DefaultConstructorMarker marker) {
        this.origin = (mask & 1) != 0 ? ContentSource.Native.getValue() : origin;
        this.uuid = (mask & 2) != 0 ? java.util.UUID.randomUUID().toString() : uuid;
        this.name = (mask & 4) != 0 ? WebApiAction.NotifyScreenshot.getValue() : name;
    }
}
