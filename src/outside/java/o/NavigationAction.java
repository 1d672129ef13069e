package o;

public final class NavigationAction extends BaseLambda implements SingleArgFunction {
   public final JsBridge jsBridge;

   @Override
   public Object invoke(Object value) {
      this.navigate((String) value);
      return UnitResult.INSTANCE;
   }

   public final void navigate(String value) {
      HybridBridge.Companion.getInstance().open(JsBridge.getHost(this.jsBridge), value);
   }

   public NavigationAction(JsBridge bridge) {
      // Arity 1 matches the single argument that invoke accepts.
      super(1);
      this.jsBridge = bridge;
   }
}
