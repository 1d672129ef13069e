/*
 * Base for ParcelableEntity types, reporting no special contents from describeContents.
 */
package o;

public abstract class ParcelableBase implements ParcelableEntity {
    public final int describeContents() {
        return 0;
    }
}
