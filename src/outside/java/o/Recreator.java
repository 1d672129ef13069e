package o;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class Recreator {
  /** Stores the owner as a tag on the view. */
  public static final void attach(View view, onPreMigrate gvrLifecycleOwner) {
    Intrinsics.checkNotNullParameter(view, "");
    // Replaces any owner already stored under this key on the view.
    view.setTag(onOpen.read.IconCompatParcelizer, gvrLifecycleOwner);
  }
}
