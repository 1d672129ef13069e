package o;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SkeinDigest implements JsBridgeRequest {
    @SigPolicyQualifiers(value = "origin")
    public final String origin;
    @SigPolicyQualifiers(value = "uuid")
    public final String uuid;
    @SigPolicyQualifiers(value = "name")
    public final String name;

    public SkeinDigest(String origin, String uuid, String name) {
        LangUtils.checkParameters(origin, "origin", uuid, "uuid", name, "name");
        this.origin = origin;
        this.uuid = uuid;
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getOrigin() {
        return origin;
    }

    @Override
    public String getUuid() {
        return uuid;
    }

    // Bits of mask select defaults: 1 for origin, 2 for uuid, 4 for name.
    public SkeinDigest(String origin, String uuid, String name, int mask, DefaultConstructorMarker marker) {
        // Each set bit replaces the passed argument with its default, even when an argument was
        // given. Bit 2 draws a new uuid for every instance.
        this((mask & 1) != 0 ? RequestOrigin.Native.getValue() : origin,
                (mask & 2) != 0 ? UuidSource.instance.newUuid() : uuid,
                (mask & 4) != 0 ? RequestName.NotifyScreenshot.getValue() : name);
    }

    public SkeinDigest() {
        // Mask 7 takes all three defaults, so the null arguments are never used.
        this(null, null, null, 7, null);
    }
}
