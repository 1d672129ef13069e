/*
 * Process-wide holder for three mutable static settings, reached through INSTANCE: a version
 * string with a preset default, a nullable Boolean flag that starts false, and an AESWrapPadEngine
 * platform that starts as OTHER. The version and platform setters reject null, while setFlag
 * accepts it.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class ISAACEngine {
    public static final ISAACEngine INSTANCE = new ISAACEngine();
    private static String version = "1.29.0";
    private static Boolean flag = Boolean.valueOf(false);
    private static AESWrapPadEngine platform = AESWrapPadEngine.OTHER;

    private ISAACEngine() {
    }

    public final void setVersion(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        version = str;
    }

    public final String getVersion() {
        return version;
    }

    public final void setFlag(Boolean bool) {
        flag = bool;
    }

    public final Boolean getFlag() {
        return flag;
    }

    public final AESWrapPadEngine getPlatform() {
        return platform;
    }

    public final void setPlatform(AESWrapPadEngine aESWrapPadEngine) {
        Intrinsics.checkNotNullParameter(aESWrapPadEngine, "");
        platform = aESWrapPadEngine;
    }
}
