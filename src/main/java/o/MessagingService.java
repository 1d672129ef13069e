/*
 * Handles Firebase Cloud Messaging events for the app. onNewToken only logs the new token.
 * onMessageReceived builds an in-app route string from the data payload and shows a notification,
 * choosing a picture style when the payload says "Image" and falling back to text if the image
 * fails. Tapping a notification opens MainActivity with the route in the "FIREBASE_MSG" extra,
 * built by IntentFactory through a per-notification PendingIntent.
 */
package o;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import tw.gov.belviria.mpost.R;
import tw.gov.belviria.mpost.ui.MainActivity;

public final class MessagingService extends FirebaseMessagingService {
    private static final String TAG = MessagingService.class.getSimpleName();
    public static final IntentFactory intentFactory = new IntentFactory(null);

    @Override
    public void onNewToken(String other) {
        Intrinsics.checkNotNullParameter(other, "");
        super.onNewToken(other);

        Logging.LogImpl.log$default(Logging.LOG, "FCM token: " + other, null, TAG, 2, null);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Intrinsics.checkNotNullParameter(remoteMessage, "");
        super.onMessageReceived(remoteMessage);

        Map<String, String> data = remoteMessage.getData();
        Logging.LogImpl.log$default(Logging.LOG, "Message Notification data: " + data, null, TAG, 2, null);

        // For example, message_id=42, is_login=true and param "a=1" give
        // "#push-notification?message_id=42&is_login=true&a=1". A missing key is concatenated as
        // the text "null".
        String url = "#push-notification" +
                "?message_id=" + data.get("message_id") +
                "&is_login=" + data.get("is_login") +
                "&" + data.get("param");

        // A missing key becomes "null" through String.valueOf, so only the exact, case-sensitive
        // "Image" selects the picture path.
        if (Intrinsics.areEqual((Object) String.valueOf(data.get("attached_type")), (Object) "Image")) {
            String imageUrl = String.valueOf(data.get("attached_url"));
            RemoteMessage.Notification title = remoteMessage.getNotification();
            // Without a notification payload, the title and body become the literal text "null".
            String title1 = String.valueOf(title != null ? title.getTitle() : null);
            RemoteMessage.Notification body = remoteMessage.getNotification();
            showImageNotification(title1, String.valueOf(body != null ? body.getBody() : null), imageUrl, url);
        } else {
            RemoteMessage.Notification title = remoteMessage.getNotification();
            String title1 = String.valueOf(title != null ? title.getTitle() : null);
            RemoteMessage.Notification body = remoteMessage.getNotification();
            showTextNotification(title1, String.valueOf(body != null ? body.getBody() : null), url);
        }
    }

    private void showImageNotification(String title, String message, String url, String linkUrl) {
        try {
            Context context = this;
            // get() blocks the calling thread until the image downloads. A failed or invalid load
            // throws, and the catch below shows a text notification instead.
            FutureTarget<Bitmap> get = Glide.with(context).asBitmap().load(url).submit();
            Intrinsics.checkNotNullParameter(get, "");
            Bitmap bitmap = get.get();

            PendingIntent contentIntent = createPendingIntent(linkUrl);
            NotificationCompat.Builder notification = new NotificationCompat.Builder(context,
                    "mPost"
            ).setContentTitle(title).setContentText(message).setSmallIcon(R.drawable.ic_notification).setPriority(0).setLargeIcon(bitmap).setAutoCancel(true).setContentIntent(contentIntent).setStyle(
                    new NotificationCompat.BigPictureStyle().bigPicture(bitmap).bigLargeIcon((Bitmap) null)
            );
            Intrinsics.checkNotNullParameter(notification, "");

            Glide.with(context).clear(get);

            // The id is milliseconds modulo 10000, so ids range from 0 to 9999. For example, a
            // time ending in 12345 ms gives 2345. Posts whose times differ by an exact multiple of
            // 10 seconds share an id, and the later one replaces the earlier.
            NotificationManagerCompat.from(context).notify((int) (System.currentTimeMillis() % 10000), notification.build());
        } catch (Throwable t) {
            // Any failure, including checked exceptions from loading the image, falls back to a
            // text notification.
            showTextNotification(title, message, linkUrl);
        }
    }

    /**
     * The body is set only as big text, so the collapsed view shows the title without a content
     * line.
     */
    private void showTextNotification(String title, String message, String linkUrl) {
        PendingIntent contentIntent = createPendingIntent(linkUrl);

        Context context = this;
        NotificationCompat.Builder notification = new NotificationCompat.Builder(context,
                "mPost"
        ).setContentTitle(title).setSmallIcon(R.drawable.ic_notification).setPriority(0).setAutoCancel(true).setContentIntent(contentIntent).setStyle(
                new NotificationCompat.BigTextStyle().bigText(message)
        );
        Intrinsics.checkNotNullParameter(notification, "");

        NotificationManagerCompat.from(context).notify((int) (System.currentTimeMillis() % 10000), notification.build());
    }

    private PendingIntent createPendingIntent(String url) {
        Context context = this;
        // The millisecond request code, truncated to int, keeps each PendingIntent distinct, so
        // FLAG_UPDATE_CURRENT does not overwrite the route extra of earlier notifications. API 31
        // and above require an explicit mutability flag, so FLAG_IMMUTABLE is added there.
        PendingIntent contentIntent = PendingIntent.getActivity(context,
                (int) System.currentTimeMillis(),
                intentFactory.createIntent(context, url),
                Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT
        );
        Intrinsics.checkNotNullParameter(contentIntent, "");

        return contentIntent;
    }

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    public static final class IntentFactory {
        private IntentFactory() {
        }

        public final Intent createIntent(Context context, String url) {
            Intrinsics.checkNotNullParameter(context, "");
            Intrinsics.checkNotNullParameter(url, "");

            // CLEAR_TOP finishes any activities above an existing MainActivity so it receives the
            // route. Otherwise a new MainActivity is started.
            Intent intent = new Intent(context, MainActivity.class)
                    .putExtra("FIREBASE_MSG", url)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            Intrinsics.checkNotNullParameter(intent, "");

            return intent;
        }

        public IntentFactory(DefaultConstructorMarker marker) {
            this();
        }
    }
}
