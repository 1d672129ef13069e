/*
 * Enumerates two result codes, Success and Fail, each tied to a fixed string code; the nested
 * Accessor has no members beyond its constructors.
 */
package o;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum ResultCode {
   Success("0000"),
   Fail("0001");

   public static final Accessor ACCESSOR = new Accessor(null);
   public final String value;
   public final String code;

   private ResultCode(String value) {
      // Both fields receive the same string, so getValue and getCode always agree, e.g. "0000" for
      // Success.
      this.value = value;
      this.code = value;
   }

   public final String getValue() {
      return this.value;
   }

   public final String getCode() {
      return this.code;
   }

   public static final class Accessor {
      public Accessor() {
      }

      public Accessor(DefaultConstructorMarker marker) {
         this();
      }
   }
}
