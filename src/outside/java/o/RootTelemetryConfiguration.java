/*
 * Parcelable telemetry settings: a TelemetryConfig, allowed and enabled flags, two int id arrays
 * and a version. writeToParcel writes them with SafeParcelWriter under field ids 1 to 6 inside one
 * object header. CREATOR supplies the creator for rebuilding an instance from a parcel.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public class RootTelemetryConfiguration extends AbstractSafeParcelable {

    private final TelemetryConfig config;

    private final boolean allowed;

    private final boolean enabled;

    /**
     * Both id arrays are stored and returned by reference, without copying.
     */
    private final int[] primaryIds;

    private final int version;

    private final int[] secondaryIds;

    public RootTelemetryConfiguration(TelemetryConfig config, boolean allowed, boolean enabled, int[] primaryIds, int version, int[] secondaryIds) {
        this.config = config;
        this.allowed = allowed;
        this.enabled = enabled;
        this.primaryIds = primaryIds;
        this.version = version;
        this.secondaryIds = secondaryIds;
    }

    public int getVersion() {
        return version;
    }

    public int[] getPrimaryIds() {
        return primaryIds;
    }

    public int[] getSecondaryIds() {
        return secondaryIds;
    }

    public final TelemetryConfig getConfig() {
        return this.config;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public boolean isAllowed() {
        return this.allowed;
    }

    // Parcelables

    public static final Parcelable.Creator<RootTelemetryConfiguration> CREATOR = new ObjectAtCreator();

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // finishObjectHeader needs this start position to record the object's size, so every field
        // write must come between the two calls.
        int headerStart = SafeParcelWriter.beginObjectHeader(dest);

        // The false argument leaves a null config out of the parcel instead of writing a null
        // marker.
        SafeParcelWriter.writeParcelable(dest, 1, config, flags, false);
        // The numbers are the ids the reading side matches fields by, so each must keep its
        // meaning on both sides.
        SafeParcelWriter.writeBoolean(dest, 2, isAllowed());
        SafeParcelWriter.writeBoolean(dest, 3, isEnabled());
        // A null array is omitted in the same way as a null config.
        SafeParcelWriter.writeIntArray(dest, 4, getPrimaryIds(), false);
        SafeParcelWriter.writeInt(dest, 5, getVersion());
        SafeParcelWriter.writeIntArray(dest, 6, getSecondaryIds(), false);

        SafeParcelWriter.finishObjectHeader(dest, headerStart);
    }
}
