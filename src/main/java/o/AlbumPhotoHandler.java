/*
 * Answers an album photo request with three inputs: a HybridResult, a string and an ImageFormat.
 * It combines them with the stored RequestInfo into an AlbumPhotoResponse. It serializes that
 * response through the owner's gson and hands the JSON to the callback.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AlbumPhotoHandler extends Lambda implements Function3 {
   public final RequestInfo album;
   public final Function1<String, Unit> callback;
   public final HybridRequestDispatcher owner;

   public AlbumPhotoHandler(RequestInfo album, Function1<? super String, Unit> callback, HybridRequestDispatcher owner) {
      super(3);
      this.album = album;
      this.callback = (Function1<String, Unit>) callback;
      this.owner = owner;
   }

   @Override
   public Object invoke(Object arg1, Object arg2, Object arg3) {
      HybridResult request = (HybridResult) arg1;
      String value = (String) arg2;
      ImageFormat photo = (ImageFormat) arg3;
      // Only the result is checked; the string and the ImageFormat may be null and go to
      // AlbumPhotoResponse unchanged.
      Intrinsics.checkNotNullParameter(request, "");
      AlbumPhotoResponse response = new AlbumPhotoResponse(this.album, request, value, photo);
      Function1<String, Unit> consumer = this.callback;
      String json = this.owner.gson.toJson(response);
      Intrinsics.checkNotNullParameter(json, "");
      consumer.invoke(json);
      return Unit.INSTANCE;
   }
}
