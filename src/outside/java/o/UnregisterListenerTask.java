/*
 * Boolean task, created with code 4 and a result source, that acts on one registration found by
 * key in the map that connection.addOnContextAvailableListener() returns. The two lookup overrides
 * only read that map. _access$001_2 removes the entry and settles the outcome.
 */
package o;

public final class UnregisterListenerTask extends doOutput<Boolean> {
    public final fromInputStream.write<?> registrationKey;

    public UnregisterListenerTask(fromInputStream.write<?> registrationKey, getAttrType<Boolean> resultSource) {
        super(4, resultSource);
        this.registrationKey = registrationKey;
    }

    @Override
    public final void write(fromOctetString tracker, boolean z) {
    }

    @Override
    public final setUseTextureView[] read(getCause<?> connection) {
        // A missing key gives null rather than an empty array.
        readTagNumber registration = (readTagNumber) connection.addOnContextAvailableListener().get(this.registrationKey);
        if (registration == null) {
            return null;
        }
        return registration.IconCompatParcelizer.RemoteActionCompatParcelizer();
    }

    @Override
    public final boolean write(getCause<?> connection) {
        readTagNumber registration = (readTagNumber) connection.addOnContextAvailableListener().get(this.registrationKey);
        // A missing key gives false without consulting any registration.
        return registration != null && registration.IconCompatParcelizer.write();
    }

    // Drops the registration for the key; reports false when nothing was registered.
    @Override
    public final void _access$001_2(getCause<?> connection) {
        // The entry is removed before anything else runs, so a second call with the same key finds
        // nothing and completes with false.
        readTagNumber registration = (readTagNumber) connection.addOnContextAvailableListener().remove(this.registrationKey);
        if (registration != null) {
            // Passes connection.write() and the inherited read to the removed registration's write
            // member, then calls _access$001 on its IconCompatParcelizer member.
            registration.write._access$001(connection.write(), read);
            registration.IconCompatParcelizer._access$001();
            return;
        }
        read.RemoteActionCompatParcelizer(Boolean.valueOf(false));
    }
}
