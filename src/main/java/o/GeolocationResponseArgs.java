/*
 * Holds a latitude and a longitude as strings, keyed by their JsonName annotations, with equals,
 * hashCode and toString based on the two values. Neither constructor argument is null-checked, so
 * either field may be null.
 */
package o;

public final class GeolocationResponseArgs {
    @JsonName(value = "lat")
    public final String lat;
    @JsonName(value = "lon")
    public final String lon;

    public GeolocationResponseArgs(String lat, String lon) {
        this.lat = lat;
        this.lon = lon;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GeolocationResponseArgs)) {
            return false;
        }
        GeolocationResponseArgs geolocationResponseArgs = (GeolocationResponseArgs) obj;
        // Two instances match only when both lat and lon match under Checks.areEqual; lat is
        // compared first.
        return !(!Checks.areEqual(lat, geolocationResponseArgs.lat)) && Checks.areEqual(lon, geolocationResponseArgs.lon);
    }

    @Override // java.lang.Object
    public int hashCode() {
        String latValue = lat;
        // A null field adds 0, so lat null and lon "a" gives 0 * 31 + 97 = 97.
        int hashCode = (latValue == null ? 0 : latValue.hashCode()) * 31;
        String lonValue = lon;
        return hashCode + (lonValue != null ? lonValue.hashCode() : 0);
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GetGeolocationResponseArgs(lat=");
        // StringBuilder writes a null field as the text null instead of failing.
        sb.append((Object) lat);
        sb.append(", lon=");
        return sb.append(lon).append(')').toString();
    }
}
