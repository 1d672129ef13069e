package o;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Build;

import com.bumptech.glide.Glide;

import java.util.Map;

import tw.gov.belviria.mpost.ui.MainActivity;

public final class MessagingService extends getUsage {
    private static final String TAG = MessagingService.class.getSimpleName();
    public static final IntentFactory intentFactory = new IntentFactory(null);

    @Override
    public void _access$001_2(String other) {
        ExtendedKeyUsage._access$001_2(other, "");
        super._access$001_2(other);

        AppLogger.Companion.log(AppLogger.companion, "FCM token: " + other, null, TAG, 2, null);
    }

    @Override
    public void write(PublicKeyDataObject remoteMessage) {
        ExtendedKeyUsage._access$001_2(remoteMessage, "");
        super.write(remoteMessage);

        Map<String, String> data = remoteMessage._access$001();
        AppLogger.Companion.log(AppLogger.companion, "Message Notification data: " + data, null, TAG, 2, null);

        // A missing key becomes the text "null" in the link. "param" is appended raw, so it must
        // already be encoded query pairs, for example "a=1&b=2".
        String url = "#push-notification" +
                "?message_id=" + data.get("message_id") +
                "&is_login=" + data.get("is_login") +
                "&" + data.get("param");

        // String.valueOf turns a missing attached_type into "null". Only the exact value "Image"
        // takes the image path, and everything else gets a text notification.
        if (ExtendedKeyUsage.IconCompatParcelizer((Object) String.valueOf(data.get("attached_type")), (Object) "Image")) {
            String imageUrl = String.valueOf(data.get("attached_url"));
            PublicKeyDataObject.RemoteActionCompatParcelizer title = remoteMessage.read();
            // A message without a notification title or body shows the literal word "null".
            String title1 = String.valueOf(title != null ? title.RemoteActionCompatParcelizer() : null);
            PublicKeyDataObject.RemoteActionCompatParcelizer body = remoteMessage.read();
            showImageNotification(title1, String.valueOf(body != null ? body._access$001() : null), imageUrl, url);
        } else {
            PublicKeyDataObject.RemoteActionCompatParcelizer title = remoteMessage.read();
            String title1 = String.valueOf(title != null ? title.RemoteActionCompatParcelizer() : null);
            PublicKeyDataObject.RemoteActionCompatParcelizer body = remoteMessage.read();
            showTextNotification(title1, String.valueOf(body != null ? body._access$001() : null), url);
        }
    }

    private void showImageNotification(String title, String message, String url, String linkUrl) {
        try {
            Context context = this;
            setMaxLines<Bitmap> get = Glide._access$001_2(context).IconCompatParcelizer().RemoteActionCompatParcelizer(url).write();
            ExtendedKeyUsage.write(get, "");
            Bitmap bitmap = get.get();

            PendingIntent contentIntent = createPendingIntent(linkUrl);
            getRootStableInsets._001 notification = new getRootStableInsets._001(context,
                    "mPost"
            ).read(title).write(message).IconCompatParcelizer(2131230858).write(0).RemoteActionCompatParcelizer(bitmap).RemoteActionCompatParcelizer(true).read(contentIntent).RemoteActionCompatParcelizer(
                    new getRootStableInsets.write()._access$001_3(bitmap).read((Bitmap) null)
            );
            ExtendedKeyUsage.write(notification, "");

            Glide._access$001_2(context).write((setTextEndPaddingResource) get);

            // The id is the current time in milliseconds mod 10000, so it runs from 0 to 9999. For
            // example, 1700000012345 gives 2345, and two messages whose times share the last four
            // digits get the same id.
            getVisibleInsets.IconCompatParcelizer(context).write((int) (System.currentTimeMillis() % 10000), notification.read());
        } catch (Throwable t) {
            // Any failure, including checked exceptions from loading the image, is rethrown as it
            // is, without wrapping.
            throw sneakyThrow(t);
        }
    }

    private void showTextNotification(String title, String message, String linkUrl) {
        PendingIntent contentIntent = createPendingIntent(linkUrl);

        Context context = this;
        getRootStableInsets._001 notification = new getRootStableInsets._001(context,
                "mPost"
        ).read(title).IconCompatParcelizer(2131230858).write(0).RemoteActionCompatParcelizer(true).read(contentIntent).RemoteActionCompatParcelizer(
                new getRootStableInsets.RemoteActionCompatParcelizer().RemoteActionCompatParcelizer(message)
        );
        ExtendedKeyUsage.write(notification, "");

        getVisibleInsets.IconCompatParcelizer(context).write((int) (System.currentTimeMillis() % 10000), notification.read());
    }

    private PendingIntent createPendingIntent(String url) {
        Context context = this;
        PendingIntent contentIntent = PendingIntent.getActivity(context,
                (int) System.currentTimeMillis(),
                intentFactory.createIntent(context, url),
                Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT
        );
        ExtendedKeyUsage.write(contentIntent, "");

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

    // Rethrows checked exceptions (e.g. from the image download) without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class IntentFactory {
        private IntentFactory() {
        }

        public final Intent createIntent(Context context, String url) {
            ExtendedKeyUsage._access$001_2(context, "");
            ExtendedKeyUsage._access$001_2(url, "");

            // The link travels in the FIREBASE_MSG extra. CLEAR_TOP makes a running MainActivity
            // take the intent after the activities above it are closed.
            Intent intent = new Intent(context, MainActivity.class)
                    .putExtra("FIREBASE_MSG", url)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            ExtendedKeyUsage.write(intent, "");

            return intent;
        }

        public IntentFactory(ConstructorMarker marker) {
            this();
        }
    }
}
