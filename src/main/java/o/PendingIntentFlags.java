package o;

import android.os.Build;

public final class PendingIntentFlags {

    // PendingIntent.FLAG_IMMUTABLE where the platform supports it
    public static final int FLAG = Build.VERSION.SDK_INT >= 23 ? 67108864 : 0;
}
