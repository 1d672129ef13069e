/*
 * Wraps a JsBridge as a one-argument Kotlin function that passes each string it receives, with the
 * bridge's web view, to the shared HybridBridge instance's sendToWeb.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NavigationAction extends Lambda implements Function1 {
   public final JsBridge jsBridge;

   @Override
   public Object invoke(Object value) {
      // A non-string argument fails this cast with ClassCastException, and Unit is returned
      // because the function has no result.
      this.navigate((String) value);
      return Unit.INSTANCE;
   }

   public final void navigate(String value) {
      HybridBridge.Companion.getInstance().sendToWeb(JsBridge.getWebView(this.jsBridge), value);
   }

   public NavigationAction(JsBridge bridge) {
      super(1);
      this.jsBridge = bridge;
   }
}
