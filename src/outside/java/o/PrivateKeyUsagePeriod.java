/*
 * Abstract, closeable Dispatcher with a static `KEY`. That key pairs `Dispatcher.KEY` with
 * UsagePeriodExtractor, which returns an element only when it is a PrivateKeyUsagePeriod and null
 * otherwise.
 */
package o;

import java.io.Closeable;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class PrivateKeyUsagePeriod extends Dispatcher implements Closeable {
   public static final Key KEY;

   static {
      KEY = new Key((DefaultConstructorMarker)null);
   }

   public static final class Key extends BCStyle<Dispatcher, PrivateKeyUsagePeriod> {
      private Key() {
         super(Dispatcher.KEY, UsagePeriodExtractor.INSTANCE);
      }

      /**
       * The marker argument is ignored. This public constructor is the one the static initializer
       * calls with null.
       */
      public Key(DefaultConstructorMarker marker) {
         this();
      }
   }
}
