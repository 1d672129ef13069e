/*
 * Enum of two HTTP verbs, each carrying a string value. The companion's fromValue maps a string
 * back to its constant by scanning the constants in declaration order, and returns null when none
 * matches.
 */
package o;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum HttpMethod {

    /**
     * The Get.
     */
    Get("Get"),
    /**
     * The Post.
     */
    Post("Post");

    /**
     * The constant value.
     */
    public final String value;

    HttpMethod(String value) {
        this.value = value;
    }

    /**
     * The Companion.
     */
    public static final HttpMethod.Companion Companion = new HttpMethod.Companion(null);

    /**
     * Gets value.
     *
     * @return the value
     */
    public final String getValue() {
        return this.value;
    }

    /**
     * Companion.
     */
    public static final class Companion {
        public Companion() {
        }

        public final HttpMethod fromValue(String value) {
            // Null input throws before the scan starts.
            Intrinsics.checkNotNull(value, "");
            HttpMethod[] methods = HttpMethod.values();
            int length = methods.length;

            for (int i = 0; i < length; ++i) {
                HttpMethod method = methods[i];
                // The match is exact and case-sensitive: "Post" yields Post, while "post" falls
                // through to the null return.
                if (Intrinsics.areEqual(method.getValue(), value)) {
                    return method;
                }
            }

            // Callers must handle null for any string other than the two values.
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
