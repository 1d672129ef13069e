package o;

import kotlin.Unit;

public interface RequestDispatcher {
    /**
     * The callback accepts HybridResult or any supertype and returns Unit.
     */
    void dispatch(String name, Callback<? super HybridResult, Unit> callback);
}
