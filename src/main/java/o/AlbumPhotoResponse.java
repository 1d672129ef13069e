/*
 * Packages a photo reply: a request's origin, uuid and name, a server result's return code and
 * message, and an AlbumPhotoResponseArgs with the image data and photo type strings. The
 * four-argument constructor builds that args object itself from the data string and an
 * ImageFormat, then hands off to the six-argument constructor. Equality, hashing and printing
 * cover all six fields.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class AlbumPhotoResponse {
    /**
     * origin, uuid and name can be reassigned after construction and take part in equals and
     * hashCode, so changing them on an instance stored as a hash key makes later lookups use a
     * different hash.
     */
    @SigPolicyQualifiers(IconCompatParcelizer = "name")
    public String name;
    @SigPolicyQualifiers(IconCompatParcelizer = "origin")
    public String origin;
    @SigPolicyQualifiers(IconCompatParcelizer = "returnCode")
    public final String returnCode;
    @SigPolicyQualifiers(IconCompatParcelizer = "returnMsg")
    public final String returnMsg;
    @SigPolicyQualifiers(IconCompatParcelizer = "uuid")
    public String uuid;
    @SigPolicyQualifiers(IconCompatParcelizer = "args")
    public final AlbumPhotoResponseArgs args;

    public AlbumPhotoResponse(String origin, String uuid, String name, String returnCode, String returnMsg, AlbumPhotoResponseArgs args) {
        Intrinsics.checkNotNullParameter(origin, "");
        Intrinsics.checkNotNullParameter(uuid, "");
        Intrinsics.checkNotNullParameter(name, "");
        Intrinsics.checkNotNullParameter(returnCode, "");
        Intrinsics.checkNotNullParameter(returnMsg, "");
        // Only args itself must be non-null here; its data and photoType may each be null.
        Intrinsics.checkNotNullParameter(args, "");
        this.origin = origin;
        this.uuid = uuid;
        this.name = name;
        this.returnCode = returnCode;
        this.returnMsg = returnMsg;
        this.args = args;
    }

    public final String getOrigin() {
        return this.origin;
    }

    public final String getUuid() {
        return this.uuid;
    }

    public final String getName() {
        return this.name;
    }

    public final String getReturnCode() {
        return this.returnCode;
    }

    public final String getReturnMsg() {
        return this.returnMsg;
    }

    public AlbumPhotoResponse(RequestInfo request, HybridResult server, String data, ImageFormat photoType) {
        // photoType is optional: a null ImageFormat becomes a null photoType string, otherwise its
        // getValue() result is stored. data is passed through unchecked, so it may be null too. A
        // null request or server fails at its getter call here, before the checks below.
        this(request.getOrigin(), request.getUuid(), request.getName(), server.getReturnCode(), server.getReturnMsg(), new AlbumPhotoResponseArgs(data, photoType != null ? photoType.getValue() : null));
        Intrinsics.checkNotNullParameter(request, "");
        Intrinsics.checkNotNullParameter(server, "");
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AlbumPhotoResponse)) {
            return false;
        }
        AlbumPhotoResponse albumPhotoResponse = (AlbumPhotoResponse) other;
        if (!Intrinsics.areEqual(this.origin, albumPhotoResponse.origin)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uuid, albumPhotoResponse.uuid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, albumPhotoResponse.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.returnCode, albumPhotoResponse.returnCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.returnMsg, albumPhotoResponse.returnMsg)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.args, albumPhotoResponse.args)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same 31-based fold as the other response types, with args added last;
        // args.hashCode() already maps a null data or photoType to 0.
        return this.args.hashCode() + (((((((((this.origin.hashCode() * 31) + this.uuid.hashCode()) * 31) + this.name.hashCode()) * 31) + this.returnCode.hashCode()) * 31) + this.returnMsg.hashCode()) * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GetAlbumPhotoResponse(origin=");
        sb.append(this.origin);
        sb.append(", uuid=");
        sb.append(this.uuid);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", returnCode=");
        sb.append(this.returnCode);
        sb.append(", returnMsg=");
        sb.append(this.returnMsg);
        sb.append(", args=");
        sb.append(this.args);
        sb.append(')');
        return sb.toString();
    }
}
