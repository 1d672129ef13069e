package o;

public interface RequestDispatcher {
    /**
     * The callback accepts HybridResult or any supertype and returns getNamedCurve.
     */
    void dispatch(String name, Callback<? super HybridResult, getNamedCurve> callback);
}
