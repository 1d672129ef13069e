/*
 * Serialises values into a Parcel as tagged fields, each opened by a header int with the field id
 * in its low 16 bits. Fixed-size values use writeHeader, which packs their byte length into the
 * high bits. Variable-size values use beginHeader, which reserves a length int, and then
 * fillInSize, which seeks back to record the payload size once it is known. A caller opens an
 * object with beginObjectHeader and must pass the returned position to closeHeader after writing
 * the fields. For a null value, em chooses between a zero-length header and writing nothing at
 * all.
 */
package o;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ParcelWriter {
    /**
     * Returns the position just after the reserved length slot; closeHeader needs exactly this
     * value to back-fill the object's total size.
     */
    public static int beginObjectHeader(Parcel out) {
        return beginHeader(out, 20293);
    }

    public static void writeInt(Parcel out, int id, int val) {
        writeHeader(out, id, 4);
        out.writeInt(val);
    }

    public static void writeLong(Parcel out, int id, long val) {
        writeHeader(out, id, 8);
        out.writeLong(val);
    }

    public static void writeBoolean(Parcel out, int id, boolean val) {
        writeHeader(out, id, 4);
        // Booleans travel as a 4-byte int, 1 or 0.
        out.writeInt(val ? 1 : 0);
    }

    public static void writeFloat(Parcel out, int id, float val) {
        writeHeader(out, id, 4);
        out.writeFloat(val);
    }

    public static void writeBinder(Parcel out, int id, IBinder binder, boolean em) {
        if (binder == null) {
            if (em) {
                writeHeader(out, id, 0);
                return;
            }
            return;
        }
        int pos = beginHeader(out, id);
        out.writeStrongBinder(binder);
        fillInSize(out, pos);
    }

    public static void writeString(Parcel out, int id, String val, boolean em) {
        if (val == null) {
            if (em) {
                writeHeader(out, id, 0);
                return;
            }
            return;
        }
        int pos = beginHeader(out, id);
        out.writeString(val);
        fillInSize(out, pos);
    }

    public static void writeParcelable(Parcel out, int id, Parcelable val, int pf, boolean em) {
        if (val == null) {
            if (em) {
                writeHeader(out, id, 0);
                return;
            }
            return;
        }
        int pos = beginHeader(out, id);
        val.writeToParcel(out, pf);
        fillInSize(out, pos);
    }

    /**
     * Writes a placeholder int, then the payload, then overwrites the placeholder with the
     * payload's byte count and returns to the end; e.g. a 12-byte payload leaves 12 in the slot.
     */
    private static void writeParcelableWithLength(Parcel out, Parcelable val, int flags) {
        int lengthPos = out.dataPosition();
        out.writeInt(1);
        int pos = out.dataPosition();
        val.writeToParcel(out, flags);
        int dataSize = out.dataPosition();
        out.setDataPosition(lengthPos);
        out.writeInt(dataSize - pos);
        out.setDataPosition(dataSize);
    }

    public static <T extends Parcelable> void writeParcelableArray(Parcel out, int id, T[] val, int pf, boolean em) {
        if (val == null) {
            if (em) {
                writeHeader(out, id, 0);
                return;
            }
            return;
        }
        // Layout is the element count, then for each element either 0 for null or a
        // length-prefixed payload.
        int pos = beginHeader(out, id);
        int len = val.length;
        out.writeInt(len);
        for (int i = 0; i < len; i++) {
            T t = val[i];
            if (t == null) {
                out.writeInt(0);
            } else {
                writeParcelableWithLength(out, t, pf);
            }
        }
        fillInSize(out, pos);
    }

    public static <T extends Parcelable> void writeParcelableList(Parcel out, int id, List<T> val, boolean em) {
        if (val == null) {
            if (em) {
                writeHeader(out, id, 0);
                return;
            }
            return;
        }
        int pos = beginHeader(out, id);
        int len = val.size();
        out.writeInt(len);
        for (int i = 0; i < len; i++) {
            Parcelable t = (Parcelable)val.get(i);
            if (t == null) {
                out.writeInt(0);
            } else {
                // List elements are always written with flags 0, unlike the array form, which
                // passes pf.
                writeParcelableWithLength(out, t, 0);
            }
        }
        fillInSize(out, pos);
    }

    public static void writeBundle(Parcel out, int id, Bundle val, boolean em) {
        if (val == null) {
            if (em) {
                writeHeader(out, id, 0);
                return;
            }
            return;
        }
        int pos = beginHeader(out, id);
        out.writeBundle(val);
        fillInSize(out, pos);
    }

    public static void writeStringList(Parcel out, int id, List<String> val, boolean em) {
        if (val == null) {
            if (em) {
                writeHeader(out, id, 0);
                return;
            }
            return;
        }
        int pos = beginHeader(out, id);
        out.writeStringList(val);
        fillInSize(out, pos);
    }

    public static void writeIntArray(Parcel out, int id, int[] val, boolean em) {
        if (val == null) {
            if (em) {
                writeHeader(out, id, 0);
                return;
            }
            return;
        }
        int pos = beginHeader(out, id);
        out.writeIntArray(val);
        fillInSize(out, pos);
    }

    public static void closeHeader(Parcel out, int start) {
        fillInSize(out, start);
    }

    // Upper 16 bits all set: the length follows as its own int, filled in later by fillInSize
    private static int beginHeader(Parcel out, int id) {
        out.writeInt(id | -65536);
        out.writeInt(0);
        // The returned payload start is what fillInSize expects, because the length slot sits 4
        // bytes before it.
        return out.dataPosition();
    }

    // Id in the low 16 bits, payload length in the high 16 bits
    private static void writeHeader(Parcel out, int id, int len) {
        // Both id and len must fit in 16 bits or they overlap; e.g. id 3 with len 8 gives
        // 0x00080003.
        out.writeInt(id | (len << 16));
    }

    // Writes the payload length into the slot reserved just before start
    private static void fillInSize(Parcel out, int start) {
        int pos = out.dataPosition();
        out.setDataPosition(start - 4);
        // E.g. start 100 and current position 124 writes 24 at position 96.
        out.writeInt(pos - start);
        // Restoring the position lets later fields append after this payload, not over it.
        out.setDataPosition(pos);
    }
}
