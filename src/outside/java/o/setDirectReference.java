/*
 * Answers transaction codes under the ICertData descriptor. Code 1 writes the object from
 * IconCompatParcelizer() through getName.RemoteActionCompatParcelizer, and code 2 writes the int
 * from RemoteActionCompatParcelizer(), each after writeNoException. Any other code returns false.
 */
package o;

import android.os.Parcel;

public abstract class setDirectReference extends getByName implements getObjFromVector {
    public setDirectReference() {
        super("com.google.android.gms.common.internal.ICertData");
    }

    @Override
    public final boolean write(int code, Parcel data, Parcel reply, int flags) {
        if (code == 1) {
            DERTaggedObject wrapped = IconCompatParcelizer();
            reply.writeNoException();
            getName.RemoteActionCompatParcelizer(reply, wrapped);
        } else if (code != 2) {
            return false;
        } else {
            int value = RemoteActionCompatParcelizer();
            reply.writeNoException();
            reply.writeInt(value);
        }
        return true;
    }
}
