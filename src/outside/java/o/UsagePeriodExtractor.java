package o;

final class UsagePeriodExtractor extends FunctionBase implements BasicConstraints {
   public static final UsagePeriodExtractor INSTANCE = new UsagePeriodExtractor();

   @Override
   public Object invoke(Object element) {
      return this.asUsagePeriod((IETFUtils.Element)element);
   }

   public final PrivateKeyUsagePeriod asUsagePeriod(IETFUtils.Element element) {
      return element instanceof PrivateKeyUsagePeriod ? (PrivateKeyUsagePeriod)element : null;
   }

   UsagePeriodExtractor() {
      super(1);
   }
}
