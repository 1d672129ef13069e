package o;

public interface RequestDispatcher {
    /**
     * The callback accepts HybridResult or any supertype and returns UnitValue.
     */
    void dispatch(String name, Callback<? super HybridResult, UnitValue> callback);
}
