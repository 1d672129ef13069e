/*
 * Models where web content opens: a frame that carries a data string, or one shared browser
 * target. The nested factory maps a type name to one of these. Frame targets compare by their
 * data, so two frames with equal strings are equal targets.
 */
package o;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class OpenWebTarget {
   /**
    * Single shared factory, built through the marker constructor, which only delegates to the
    * no-argument one.
    */
   public static final OpenWebTarget.Factory factory = new OpenWebTarget.Factory((DefaultConstructorMarker)null);

   public OpenWebTarget() {
   }

   public OpenWebTarget(DefaultConstructorMarker marker) {
      this();
   }

   public static final class BrowserTarget extends OpenWebTarget {
      /**
       * A browser target carries no state, so one instance is built when the class loads and the
       * factory returns it every time.
       */
      public static final BrowserTarget INSTANCE;

      static {
         BrowserTarget browserTarget = new BrowserTarget();
         INSTANCE = browserTarget;
      }

      public BrowserTarget() {
         super((DefaultConstructorMarker)null);
      }
   }

   public static final class Factory {
      public Factory() {
      }

      public Factory(DefaultConstructorMarker marker) {
         this();
      }

      /**
       * Matching is exact and case-sensitive: create("Frame", "x") gives a FrameTarget holding
       * "x", while create("Browser", anything) ignores data and returns the shared instance.
       */
      public final OpenWebTarget create(String type, String data) {
         OpenWebTarget target;
         if (Intrinsics.areEqual((Object)type, (Object)"Frame")) {
            target = new OpenWebTarget.FrameTarget(data);
         } else if (Intrinsics.areEqual((Object)type, (Object)"Browser")) {
            target = OpenWebTarget.BrowserTarget.INSTANCE;
         } else {
            // Any other type, including null, gives null, so callers must handle an unknown type.
            target = null;
         }

         return target;
      }
   }

   public static final class FrameTarget extends OpenWebTarget {
      public final String data;

      public FrameTarget(String data) {
         super((DefaultConstructorMarker)null);
         this.data = data;
      }

      public final String getData() {
         return this.data;
      }

      @Override
      public boolean equals(Object other) {
         boolean result = true;
         if (this == other) {
            return result;
         } else if (!(other instanceof OpenWebTarget.FrameTarget)) {
            return false;
         } else {
            OpenWebTarget.FrameTarget that = (OpenWebTarget.FrameTarget)other;
            // Data is compared null-safely, so two frames with null data are equal.
            if (!Intrinsics.areEqual((Object)this.data, (Object)that.data)) {
               result = false;
            }

            return result;
         }
      }

      @Override
      public int hashCode() {
         String value = this.data;
         int hash;
         // Null data hashes to 0, which keeps hashCode consistent with equals for null data.
         if (value == null) {
            hash = 0;
         } else {
            hash = value.hashCode();
         }

         return hash;
      }

      @Override
      public String toString() {
         StringBuilder builder = new StringBuilder();
         builder.append("Frame(data=");
         builder.append(this.data);
         builder.append(')');
         return builder.toString();
      }
   }
}
