/*
 * Turns media-store change notifications into a callback for newly added images. createObserver
 * builds a ContentObserver whose onChange checks the read-images permission and that the URI's
 * MIME type starts with image/, then queryBytes reads the row's display name and file path. The
 * pair is dropped if the path contains "QRCode", the name contains the app's album_name string or
 * equals the last reported name, the path fails isImagePath, or MainApplication reports no started
 * activity. lastPath, shared by the helper and every observer it creates, is set to the name just
 * before the callback runs. The observer is only returned, so the caller must register it, and can
 * keep it with setObserver.
 */
package o;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import tw.gov.belviria.mpost.R;

public final class ImageObserverHelper {
   private ContentObserver observer;
   private final Context context;
   private final String tag;
   /**
    * Display name of the last image passed to the callback, so the same name arriving again is
    * ignored.
    */
   private String lastPath;

   public ImageObserverHelper(Context context) {
      Intrinsics.checkNotNullParameter(context, "");
      this.context = context;
      this.tag = ImageObserverHelper.class.getSimpleName();
      this.lastPath = "";
   }

   /**
    * These static accessors let the anonymous observer in createObserver reach the helper's
    * private state.
    */
   public static final String getLastPath(ImageObserverHelper helper) {
      return helper.lastPath;
   }

   public static final Pair<String, String> resolveUri(ImageObserverHelper helper, Uri uri) {
      return helper.queryBytes(uri);
   }

   public static final void setLastPath(ImageObserverHelper helper, String path) {
      helper.lastPath = path;
   }

   public static final Context getContext(ImageObserverHelper helper) {
      return helper.context;
   }

   public final ContentObserver getObserver() {
      return observer;
   }

   public final void setObserver(ContentObserver observer) {
      this.observer = observer;
   }

   public final ContentObserver createObserver(Function0<Unit> callback) {
      Intrinsics.checkNotNullParameter(callback, "");
      // Binding the Handler to the main looper delivers onChange, and the content-resolver queries
      // it makes, on the main thread.
      return new ContentObserver(new Handler(Looper.getMainLooper())) {
         @Override
         public void onChange(boolean selfChange, Uri uri) {
            super.onChange(selfChange, uri);
            String permission;
            // API 33 and later need READ_MEDIA_IMAGES; older releases need READ_EXTERNAL_STORAGE.
            if (Build.VERSION.SDK_INT >= 33) {
               permission = "android.permission.READ_MEDIA_IMAGES";
            }
            else {
               permission = "android.permission.READ_EXTERNAL_STORAGE";
            }

            // Both tests run before any query, so a change is ignored unless the permission is
            // granted and the URI's type starts with image/.
            if (ContextCompat.checkSelfPermission(ImageObserverHelper.getContext(ImageObserverHelper.this), permission) == PackageManager.PERMISSION_GRANTED && ImageObserverHelper.this.isImageUri(uri)
            ) {
               Pair<String, String> media = ImageObserverHelper.resolveUri(ImageObserverHelper.this, uri);
               if (media != null) {
                  ImageObserverHelper helper = ImageObserverHelper.this;
                  Function0<Unit> listener = callback;
                  Logging.LogImpl.log$default(
                     Logging.LOG,
                     "name:" + media.getFirst() + ",path:" + media.getSecond(),
                     null,
                     helper.tag,
                     2,
                     null
                  );
                  // The album_name match is case-sensitive, and the repeat test compares display
                  // names, not paths.
                  if (!StringsKt.contains((CharSequence)media.getFirst(), (CharSequence)ImageObserverHelper.getContext(helper).getString(R.string.album_name), false)
                     && !Intrinsics.areEqual(media.getFirst(), ImageObserverHelper.getLastPath(helper))) {
                     // The listener fires only when the application is the MainApplication and it
                     // counts a started activity; a null count counts as no.
                     Intrinsics.checkNotNull(media.getSecond());
                     Application application = MainApplication.Companion.getInstance();
                     MainApplication appBlock;
                     if (application instanceof MainApplication) {
                        appBlock = (MainApplication)application;
                     }
                     else {
                        appBlock = null;
                     }

                     Integer count;
                     if (appBlock != null) {
                        count = appBlock.getStartedActivityCount();
                     }
                     else {
                        count = null;
                     }

                     if (helper.isImagePath(media.getSecond()) && count != null && count > 0) {
                        // Recording the name before invoking the listener means a later
                        // notification for the same name is dropped even if the listener throws.
                        ImageObserverHelper.setLastPath(helper, media.getFirst());
                        listener.invoke();
                     }
                  }
               }
            }
         }
      };
   }

   /**
    * Accepts a path whose lowercase form contains "jpg" or "png" anywhere, not only as the
    * extension; e.g. "/dcim/IMG_1.JPG" passes and "/dcim/a.gif" fails. An existing file on API 24
    * or later must also be at most 5 days old.
    */
   private final boolean isImagePath(String path) {
      Locale locale = Locale.getDefault();
      Intrinsics.checkNotNullParameter((Object)locale, "");
      String lowerPath = path.toLowerCase(locale);
      Intrinsics.checkNotNullParameter((Object)lowerPath, "");
      boolean isImage;
      label58: {
         if (!StringsKt.contains((CharSequence)lowerPath, (CharSequence)"jpg", false)) {
            locale = Locale.getDefault();
            Intrinsics.checkNotNullParameter((Object)locale, "");
            lowerPath = path.toLowerCase(locale);
            Intrinsics.checkNotNullParameter((Object)lowerPath, "");
            if (!StringsKt.contains((CharSequence)lowerPath, (CharSequence)"png", false)) {
               isImage = false;
               break label58;
            }
         }

         isImage = true;
      }

      if (!isImage) {
         return false;
      }
      else {
         label64: {
            File file = new File(path);
            if (file.exists()) {
               if (Build.VERSION.SDK_INT < 24) {
                  return isImage;
               }

               Date modified = new Date(file.lastModified());
               long now = Calendar.getInstance().getTimeInMillis();
               long modifiedTime = modified.getTime();
               // the millisecond difference is converted to days
               long age = TimeUnit.DAYS.convert(now - modifiedTime, TimeUnit.MILLISECONDS);
               // The conversion truncates, so a file 5 days 23 hours old gives 5 and is kept,
               // while one 6 days old gives 6 and is rejected.
               if (age <= 5L) {
                  break label64;
               }

               isImage = false;
            }

            return isImage;
         }

         return isImage;
      }
   }

   /**
    * Reads only the first row and returns (display name, _data path). It returns null when the URI
    * or cursor is null, the cursor has no columns or no row, or a column is missing. It also
    * returns null when the path contains "QRCode" (case-sensitive). Every branch closes the cursor
    * before returning.
    */
   private final Pair<String, String> queryBytes(Uri uri) {
      Pair<String, String> result = null;
      if (uri == null) {
         return null;
      }
      else {
         Cursor cursor = context.getContentResolver().query(
            uri, new String[]{"_display_name", "_data"}, null, null, null
         );
         if (cursor != null && cursor.getColumnCount() > 0) {
            int dataIndex = cursor.getColumnIndex("_data");
            int nameIndex = cursor.getColumnIndex("_display_name");
            if (cursor.moveToFirst() && dataIndex >= 0 && nameIndex >= 0
            ) {
               String data = cursor.getString(dataIndex);
               String name = cursor.getString(nameIndex);
               cursor.close();
               // A null column value fails this check and throws; the cursor is already closed by
               // then.
               Intrinsics.checkNotNullParameter((Object)data, "");
               if (StringsKt.contains((CharSequence)data, (CharSequence)"QRCode", false)) {
                  result = null;
               } else {
                  Intrinsics.checkNotNullParameter((Object)name, "");
                  result = new Pair<>(name, data);
               }
            } else {
               cursor.close();
               result = null;
            }

            return result;
         }
         else {
            if (cursor != null) {
               cursor.close();
            }
            return null;
         }
      }
   }

   /**
    * A type the resolver cannot report (null) counts as not an image; the prefix test is
    * case-sensitive.
    */
   private final boolean isImageUri(Uri uri) {
      if (uri == null) {
         return false;
      }
      else {
         String type = context.getContentResolver().getType(uri);
         boolean fallback = false;
         return type != null ? StringsKt.startsWith(type, "image/", false) : fallback;
      }
   }
}
