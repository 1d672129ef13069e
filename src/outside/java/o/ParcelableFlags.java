/*
 * Holds a fixed set of field settings (a type code, enabled and required flags, and maximum and
 * minimum lengths) and writes them into a Parcel. CREATOR is the Parcelable.Creator that turns a
 * parcel back into an instance.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableFlags extends ParcelableBase {
   public static final Parcelable.Creator<ParcelableFlags> CREATOR = new ParcelableFlagsCreator();
   private final int typeCode;
   private final boolean enabled;
   private final boolean required;
   private final int maxLength;
   private final int minLength;

   public ParcelableFlags(int typeCode, boolean enabled, boolean required, int maxLength, int minLength) {
      this.typeCode = typeCode;
      this.enabled = enabled;
      this.required = required;
      this.maxLength = maxLength;
      this.minLength = minLength;
   }

   public int getMaxLength() {
      return this.maxLength;
   }

   public int getTypeCode() {
      return this.typeCode;
   }

   public boolean isRequired() {
      return this.required;
   }

   public boolean isEnabled() {
      return this.enabled;
   }

   public int getMinLength() {
      return this.minLength;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      // The header returned by beginObject is handed to endObject after the last field, so every
      // field write must sit between these two calls.
      int header = ParcelWriter.beginObject(parcel);
      // Fields carry ids 1 to 5 in declaration order. A reader matches values by these ids, so
      // changing an id breaks parcels written with the old one.
      ParcelWriter.writeInt(parcel, 1, this.getTypeCode());
      ParcelWriter.writeBoolean(parcel, 2, this.isEnabled());
      ParcelWriter.writeBoolean(parcel, 3, this.isRequired());
      ParcelWriter.writeInt(parcel, 4, this.getMaxLength());
      ParcelWriter.writeInt(parcel, 5, this.getMinLength());
      ParcelWriter.endObject(parcel, header);
   }
}
