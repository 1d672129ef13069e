/*
 * Converts between the app's permission types (SHAKEDigest values) and Android permission strings,
 * choosing the storage and notification permissions by SDK level. toPermissions lists the strings
 * to request for some types, IconCompatParcelizer reports whether each type is currently granted,
 * and read maps a permission-request result back to one type and its present grant state. Every
 * grant test calls ideaFunc.write with the stored context and one permission string.
 */
package o;

import android.content.Context;
import android.os.Build;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class chineseRemainder {
    private final Context context;
    private final String logTag;

    public chineseRemainder(Context context) {
        Intrinsics.checkNotNullParameter(context, "");
        this.context = context;
        // The log tag is computed once per instance from this class and is used by both warnings
        // in toPermissions.
        this.logTag = convertValueToObject.RemoteActionCompatParcelizer(chineseRemainder.class).read();
    }

    // Android permissions to request for the given permission types.
    public final List<String> toPermissions(List<? extends SHAKEDigest> list) {
        Intrinsics.checkNotNullParameter(list, "");
        ArrayList arrayList = new ArrayList();
        for (SHAKEDigest permission : list) {
            // The type is looked up again from permission.read(); a null result is logged and
            // skipped, so the returned list can be shorter than the input.
            SHAKEDigest permissionType = SHAKEDigest.RemoteActionCompatParcelizer.write(permission.read());
            if (permissionType == null) {
                o.LogImpl.IconCompatParcelizer(mul0x3.IconCompatParcelizer, "Permissions-" + permission.read() + " 需加入list以便詢問權限", null, this.logTag, 2, (Object) null);
                continue;
            }
            // ReadSMS, SendSMS and Calendar have no case here, so they reach default, where they
            // are logged and add no permission.
            switch (permissionType) {
                case Location:
                    arrayList.add("android.permission.ACCESS_FINE_LOCATION");
                    arrayList.add("android.permission.ACCESS_COARSE_LOCATION");
                    break;
                case Contacts:
                    arrayList.add("android.permission.READ_CONTACTS");
                    arrayList.add("android.permission.WRITE_CONTACTS");
                    break;
                case Camera:
                    arrayList.add("android.permission.CAMERA");
                    break;
                case Storage:
                    // Storage by SDK level: below 29, both WRITE_ and READ_EXTERNAL_STORAGE; from
                    // 29 to 32, only READ_EXTERNAL_STORAGE; from 33 up, only READ_MEDIA_IMAGES.
                    // For example, on SDK 30 this test fails and the next one adds
                    // READ_EXTERNAL_STORAGE.
                    if (Build.VERSION.SDK_INT < 29) {
                        arrayList.add("android.permission.WRITE_EXTERNAL_STORAGE");
                    }
                    if (Build.VERSION.SDK_INT < 33) {
                        arrayList.add("android.permission.READ_EXTERNAL_STORAGE");
                        break;
                    } else {
                        arrayList.add("android.permission.READ_MEDIA_IMAGES");
                        break;
                    }
                case Notification:
                    // Below SDK 33, Notification adds nothing, because there is no runtime
                    // notification permission to request there.
                    if (Build.VERSION.SDK_INT >= 33) {
                        arrayList.add("android.permission.POST_NOTIFICATIONS");
                        break;
                    }
                    break;
                case CallPhone:
                    arrayList.add("android.permission.CALL_PHONE");
                    break;
                default:
                    o.LogImpl.IconCompatParcelizer(mul0x3.IconCompatParcelizer, "Permissions-" + permission.read() + " 需加入list以便詢問權限", null, this.logTag, 2, (Object) null);
                    break;
            }
        }
        // Order follows the input, and a type listed twice adds its permissions twice, because
        // nothing removes duplicates.
        return arrayList;
    }

    // Whether each permission type is currently granted.
    public final Map<SHAKEDigest, Boolean> IconCompatParcelizer(List<? extends SHAKEDigest> list) {
        Intrinsics.checkNotNullParameter(list, "");
        // LinkedHashMap keeps input order; a type listed twice keeps one key, which holds the
        // later check's result.
        Map linkedHashMap = new LinkedHashMap(copyInts.IconCompatParcelizer(isMultiValued.mapCapacity(_dumpAsString.read((Iterable) list, 10)), 16));
        for (Object obj : list) {
            boolean granted = false;
            // A null element makes this enum switch throw NullPointerException.
            switch ((SHAKEDigest) obj) {
                case Location:
                    // Location counts as granted if either fine or coarse location is held, while
                    // Contacts and Calendar below need both their read and write permissions.
                    if (!ideaFunc.write(this.context, "android.permission.ACCESS_FINE_LOCATION") && !ideaFunc.write(this.context, "android.permission.ACCESS_COARSE_LOCATION")) {
                        break;
                    } else {
                        granted = true;
                        break;
                    }
                case Contacts:
                    if (ideaFunc.write(this.context, "android.permission.READ_CONTACTS") && ideaFunc.write(this.context, "android.permission.WRITE_CONTACTS")) {
                        granted = true;
                        break;
                    }
                    break;
                case Camera:
                    granted = ideaFunc.write(this.context, "android.permission.CAMERA");
                    break;
                case ReadSMS:
                    granted = ideaFunc.write(this.context, "android.permission.READ_SMS");
                    break;
                case SendSMS:
                    granted = ideaFunc.write(this.context, "android.permission.SEND_SMS");
                    break;
                case Calendar:
                    if (ideaFunc.write(this.context, "android.permission.READ_CALENDAR") && ideaFunc.write(this.context, "android.permission.WRITE_CALENDAR")) {
                        granted = true;
                        break;
                    }
                    break;
                case Storage:
                    // Storage checks the same permissions that toPermissions requests for this SDK
                    // level; below 29 both must be held, or granted stays false.
                    if (Build.VERSION.SDK_INT >= 33) {
                        granted = ideaFunc.write(this.context, "android.permission.READ_MEDIA_IMAGES");
                        break;
                    } else if (Build.VERSION.SDK_INT < 29) {
                        if (ideaFunc.write(this.context, "android.permission.WRITE_EXTERNAL_STORAGE") && ideaFunc.write(this.context, "android.permission.READ_EXTERNAL_STORAGE")) {
                            granted = true;
                            break;
                        }
                    } else {
                        granted = ideaFunc.write(this.context, "android.permission.READ_EXTERNAL_STORAGE");
                        break;
                    }
                    break;
                case Notification:
                    if (Build.VERSION.SDK_INT >= 33) {
                        granted = ideaFunc.write(this.context, "android.permission.POST_NOTIFICATIONS");
                        break;
                    } else {
                        // Below SDK 33, Notification is reported as granted without any check.
                        granted = true;
                        break;
                    }
                case CallPhone:
                    granted = ideaFunc.write(this.context, "android.permission.CALL_PHONE");
                    break;
                default:
                    // Any other type throws getK1, so that call returns no map at all.
                    throw new getK1();
            }
            linkedHashMap.put(obj, Boolean.valueOf(granted));
        }
        return linkedHashMap;
    }

    // Maps a permission request result to its permission type and current grant state.
    public final Map<SHAKEDigest, Boolean> read(Map<String, Boolean> map) {
        Intrinsics.checkNotNullParameter(map, "");
        Map<SHAKEDigest, Boolean> linkedHashMap = new LinkedHashMap();
        // Only the keys of the result map are used; its Boolean values are ignored, and each grant
        // is checked again with ideaFunc.write. The branches are tried in this order and the first
        // match wins, so the returned map always holds exactly one entry.
        if (map.containsKey("android.permission.ACCESS_FINE_LOCATION") && map.containsKey("android.permission.ACCESS_COARSE_LOCATION")) {
            // Both location keys are required: a map with only ACCESS_FINE_LOCATION matches no
            // branch and ends in the Notification fallback.
            linkedHashMap.put(SHAKEDigest.Location, Boolean.valueOf(ideaFunc.write(this.context, "android.permission.ACCESS_FINE_LOCATION") || ideaFunc.write(this.context, "android.permission.ACCESS_COARSE_LOCATION")));
        } else if (map.containsKey("android.permission.READ_CONTACTS") && map.containsKey("android.permission.WRITE_CONTACTS")) {
            linkedHashMap.put(SHAKEDigest.Contacts, Boolean.valueOf(ideaFunc.write(this.context, "android.permission.READ_CONTACTS") && ideaFunc.write(this.context, "android.permission.WRITE_CONTACTS")));
        } else if (map.containsKey("android.permission.CAMERA")) {
            // A map holding both CAMERA and READ_SMS yields only Camera, because the camera test
            // comes first.
            linkedHashMap.put(SHAKEDigest.Camera, Boolean.valueOf(ideaFunc.write(this.context, "android.permission.CAMERA")));
        } else if (map.containsKey("android.permission.READ_SMS")) {
            linkedHashMap.put(SHAKEDigest.ReadSMS, Boolean.valueOf(ideaFunc.write(this.context, "android.permission.READ_SMS")));
        } else if (map.containsKey("android.permission.SEND_SMS")) {
            linkedHashMap.put(SHAKEDigest.SendSMS, Boolean.valueOf(ideaFunc.write(this.context, "android.permission.SEND_SMS")));
        } else if (map.containsKey("android.permission.READ_CALENDAR") && map.containsKey("android.permission.WRITE_CALENDAR")) {
            linkedHashMap.put(SHAKEDigest.Calendar, Boolean.valueOf(ideaFunc.write(this.context, "android.permission.READ_CALENDAR") && ideaFunc.write(this.context, "android.permission.WRITE_CALENDAR")));
        } else if (Build.VERSION.SDK_INT >= 33 && map.containsKey("android.permission.READ_MEDIA_IMAGES")) {
            // Storage matches only the key set that fits the running SDK level, mirroring what
            // toPermissions requests.
            linkedHashMap.put(SHAKEDigest.Storage, Boolean.valueOf(ideaFunc.write(this.context, "android.permission.READ_MEDIA_IMAGES")));
        } else if (Build.VERSION.SDK_INT < 29 && map.containsKey("android.permission.WRITE_EXTERNAL_STORAGE") && map.containsKey("android.permission.READ_EXTERNAL_STORAGE")) {
            linkedHashMap.put(SHAKEDigest.Storage, Boolean.valueOf(ideaFunc.write(this.context, "android.permission.WRITE_EXTERNAL_STORAGE") && ideaFunc.write(this.context, "android.permission.READ_EXTERNAL_STORAGE")));
        } else if (Build.VERSION.SDK_INT < 33 && Build.VERSION.SDK_INT >= 29 && map.containsKey("android.permission.READ_EXTERNAL_STORAGE")) {
            linkedHashMap.put(SHAKEDigest.Storage, Boolean.valueOf(ideaFunc.write(this.context, "android.permission.READ_EXTERNAL_STORAGE")));
        } else if (map.containsKey("android.permission.CALL_PHONE")) {
            linkedHashMap.put(SHAKEDigest.CallPhone, Boolean.valueOf(ideaFunc.write(this.context, "android.permission.CALL_PHONE")));
        } else {
            // Fallback for anything unmatched, including an empty map: the result is Notification,
            // true below SDK 33 and otherwise the POST_NOTIFICATIONS check.
            linkedHashMap.put(SHAKEDigest.Notification, Boolean.valueOf(Build.VERSION.SDK_INT >= 33 ? ideaFunc.write(this.context, "android.permission.POST_NOTIFICATIONS") : true));
        }
        return linkedHashMap;
    }
}
