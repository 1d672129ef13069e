/*
 * Feeds hand-built FCM messages to MessagingService.onMessageReceived and inspects the single
 * notification it posts: title, big text, an optional picture and the content intent. That intent
 * opens MainActivity with a route in FIREBASE_MSG made from message_id, is_login and the param
 * pairs; for example "7", "Y" and "a=1&b=2" give
 * "#push-notification?message_id=7&is_login=Y&a=1&b=2". The image test serves a PNG from a local
 * HTTP server and delivers the message on a worker thread.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tw.gov.belviria.mpost.ui.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class MessagingServiceTest {

    /**
     * JUnit makes a new test instance for each test, so each test gets its own created service.
     */
    private final MessagingService service = Robolectric.buildService(MessagingService.class).create().get();

    // An FCM message as the service receives it: data pairs plus the notification's title and body
    private static RemoteMessage message(String... data) {
        Bundle bundle = new Bundle();
        // The gcm.n. keys are where RemoteMessage finds the notification part of a message.
        bundle.putString("gcm.n.e", "1");
        bundle.putString("gcm.n.title", "Title");
        bundle.putString("gcm.n.body", "Body");
        // Arguments come as key, value pairs; an odd count would run past the end of the array.
        for (int i = 0; i < data.length; i += 2) {
            bundle.putString(data[i], data[i + 1]);
        }
        return new RemoteMessage(bundle);
    }

    private static Notification onlyNotification() {
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        List<Notification> all = shadowOf(manager).getAllNotifications();
        // Exactly one notification is expected; Robolectric starts each test with an empty
        // NotificationManager.
        assertEquals(1, all.size());
        return all.get(0);
    }

    private static void assertOpensRoute(Notification notification, String route) {
        // The saved intent is the one inside the notification's PendingIntent.
        Intent intent = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(route, intent.getStringExtra("FIREBASE_MSG"));
    }

    @Test
    public void textPushPostsNotificationOpeningItsRoute() {
        // FCM hands its messages to the service the manifest registers for its event
        assertEquals(MessagingService.class.getName(), RuntimeEnvironment.getApplication().getPackageManager().resolveService(
                new Intent("com.google.firebase.MESSAGING_EVENT").setPackage("tw.gov.belviria.mpost"), 0).serviceInfo.name);
        service.onMessageReceived(message("message_id", "7", "is_login", "Y", "param", "a=1&b=2"));

        Notification notification = onlyNotification();
        assertEquals("Title", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Body", notification.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        assertOpensRoute(notification, "#push-notification?message_id=7&is_login=Y&a=1&b=2");
    }

    @Test
    public void imagePushLoadsThePictureFromItsHost() throws Exception {
        // A 40 by 20 PNG; the width checked at 473 ties the bitmap back to this image.
        BufferedImage image = new BufferedImage(40, 20, BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        // Port 0 lets the system pick a free port, which is read back for the URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/push.png", exchange -> {
            // The declared length matches the PNG bytes written below.
            exchange.sendResponseHeaders(200, png.size());
            try (OutputStream body = exchange.getResponseBody()) {
                body.write(png.toByteArray());
            }
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/push.png";
            RemoteMessage message = message("message_id", "8", "is_login", "N", "param", "c=3",
                    "attached_type", "Image", "attached_url", url);
            // FCM delivers on a worker thread, and Glide waits for the picture only off the main thread
            AtomicReference<Throwable> failure = new AtomicReference<>();
            // An exception on the worker would not fail the test by itself, so it is caught and
            // rethrown on the test thread.
            Thread worker = new Thread(() -> {
                try {
                    service.onMessageReceived(message);
                } catch (Throwable t) {
                    failure.set(t);
                }
            });
            worker.start();
            // After 20 seconds the test goes on even if the worker has not finished;
            // onlyNotification then finds no notification and fails.
            worker.join(20000);
            if (failure.get() != null) {
                throw new AssertionError(failure.get());
            }
        } finally {
            // stop(0) shuts the server down without waiting, and finally does it even when
            // delivery failed.
            server.stop(0);
        }

        Notification notification = onlyNotification();
        Bitmap picture = (Bitmap) notification.extras.get(Notification.EXTRA_PICTURE);
        assertNotNull(picture);
        assertEquals(40, picture.getWidth());
        // attached_type and attached_url stay out of the route; only message_id, is_login and the
        // param pairs go into it.
        assertOpensRoute(notification, "#push-notification?message_id=8&is_login=N&c=3");
    }
}
