/*
 * Kotlin Function1 singleton that returns its argument as a PrivateKeyUsagePeriod when it is one
 * and null otherwise.
 */
package o;

import kotlin.jvm.functions.Function1;

final class UsagePeriodExtractor extends FunctionBase implements Function1 {
   public static final UsagePeriodExtractor INSTANCE = new UsagePeriodExtractor();

   @Override
   public Object invoke(Object element) {
      // Casting the argument throws ClassCastException if it is not an IETFUtils.Element. Null
      // passes through and yields null.
      return this.asUsagePeriod((IETFUtils.Element)element);
   }

   public final PrivateKeyUsagePeriod asUsagePeriod(IETFUtils.Element element) {
      return element instanceof PrivateKeyUsagePeriod ? (PrivateKeyUsagePeriod)element : null;
   }

   UsagePeriodExtractor() {
      // The 1 passed to the base constructor is the function's arity, matching Function1.
      super(1);
   }
}
