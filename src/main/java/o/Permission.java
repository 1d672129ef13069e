package o;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Permission type.
 */
public enum Permission {


    /**
     * The Location.
     */
    Location("Location"),
    /**
     * The Contacts.
     */
    Contacts("Contacts"),
    /**
     * The Camera.
     */
    Camera("Camera"),
    /**
     * The Read sms.
     */
    ReadSMS("ReadSMS"),
    /**
     * The Send sms.
     */
    SendSMS("SendSMS"),
    /**
     * The Calendar.
     */
    Calendar("Calendar"),
    /**
     * The Storage.
     */
    Storage("Storage"),
    /**
     * The Notification.
     */
    Notification("Notification"),
    /**
     * The Call phone.
     */
    CallPhone("CallPhone");

    /**
     * The Companion.
     */
    public static final Permission.Companion Companion = new Permission.Companion(null);
    /**
     * The Value.
     */
    public final String value;

    /**
     * Each value string equals the constant's name exactly, including the upper-case SMS.
     */
    Permission(String value) {
        this.value = value;
    }

    /**
     * Gets value.
     *
     * @return the value
     */
    public final String getValue() {
        return this.value;
    }

    /**
     * The type Companion.
     */
    public static final class Companion {
        public Companion() {
        }

        /**
         * From value permission.
         *
         * @param writeTo the value to look up
         * @return the permission
         */
        public final Permission fromValue(String writeTo) {
            // A null argument is rejected by checkNotNull before the lookup.
            Intrinsics.checkNotNull(writeTo, "");
            Permission[] permissions = Permission.values();
            int length = permissions.length;

            // This scans the nine constants in declaration order, comparing value strings with
            // ValueUtils.equals.
            for(int i = 0; i < length; ++i) {
                Permission permission = permissions[i];
                if (Intrinsics.areEqual(permission.getValue(), writeTo)) {
                    return permission;
                }
            }

            // An unmatched string returns null instead of throwing, so callers must check for
            // null.
            return null;
        }

        /**
         * Constructor used by the enum's static initializer.
         */
        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
