package o;

public interface RequestDispatcher {
    /**
     * The callback accepts Request or any supertype and returns UnitValue.
     */
    void dispatch(String name, Callback<? super Request, UnitValue> callback);
}
