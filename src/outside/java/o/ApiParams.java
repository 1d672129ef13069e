/*
 * Immutable options value holding an optional api string, created through Builder and converted to
 * a Bundle; equality and hashing depend only on that string.
 */
package o;

import android.os.Bundle;

public class ApiParams implements ApiOptions {
    /**
     * Shared default instance, built from a fresh Builder.
     */
    public static final ApiParams DEFAULT = builder().build();
    private final String api;

    ApiParams(String str, ParamsMarker marker) {
        this.api = str;
    }

    public static Builder builder() {
        return new Builder(null);
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        String str = this.api;
        // A null api leaves the key out entirely, so an unset value yields an empty Bundle.
        if (str != null) {
            bundle.putString("api", str);
        }
        return bundle;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ApiParams)) {
            return false;
        }
        // Equality looks only at api, which keeps it consistent with hashCode below.
        return ObjectUtils.equal(this.api, ((ApiParams) obj).api);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return ObjectUtils.hash(this.api);
    }

    public static class Builder {
        private String api;

        private Builder() {
        }

        Builder(BuilderMarker marker) {
            this();
        }

        public ApiParams build() {
            return new ApiParams(this.api, null);
        }
    }
}
