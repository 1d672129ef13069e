package o;

import kotlin.jvm.internal.Intrinsics;

public abstract class Target2 {
   public static final Target2.Factory factory = new Target2.Factory((ConstructorMarker)null);

   public Target2() {
   }

   public Target2(ConstructorMarker marker) {
      this();
   }

   public static final class BrowserTarget extends Target2 {
      public static final BrowserTarget INSTANCE;

      static {
         // Single shared instance, so browser targets need no equals override and compare by
         // identity.
         BrowserTarget browserTarget = new BrowserTarget();
         INSTANCE = browserTarget;
      }

      public BrowserTarget() {
         super((ConstructorMarker)null);
      }
   }

   public static final class Factory {
      public Factory() {
      }

      public Factory(ConstructorMarker marker) {
         this();
      }

      /**
       * Only "Frame" and "Browser" are recognised. Any other type, including null, yields null, so
       * callers must handle a null target.
       */
      public final Target2 create(String type, String data) {
         Target2 target;
         if (Intrinsics.areEqual((Object)type, (Object)"Frame")) {
            target = new Target2.FrameTarget(data);
         } else if (Intrinsics.areEqual((Object)type, (Object)"Browser")) {
            // The browser target ignores data and always reuses the shared singleton.
            target = Target2.BrowserTarget.INSTANCE;
         } else {
            target = null;
         }

         return target;
      }
   }

   public static final class FrameTarget extends Target2 {
      public final String data;

      public FrameTarget(String data) {
         super((ConstructorMarker)null);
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
         } else if (!(other instanceof Target2.FrameTarget)) {
            return false;
         } else {
            Target2.FrameTarget that = (Target2.FrameTarget)other;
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
         // Null data hashes to 0, so a frame with null data can still go in hash-based
         // collections.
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
