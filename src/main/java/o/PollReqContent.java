/*
 * Implements AndroidDispatcherFactory with `equals` and `hashCode`, and both of them throw
 * NullPointerException through `throw null`.
 */
package o;

public final class PollReqContent implements AndroidDispatcherFactory {
   @Override
   public final boolean equals(Object other) {
      throw null;
   }

   @Override
   public final int hashCode() {
      throw null;
   }
}
