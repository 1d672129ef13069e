package o;

/**
 * Client Callback.
 */
public interface StyleCallback {

    /**
     * On style loaded.
     *
     * @param response the response
     */
    void onStyleLoaded(TextStyleInfo response);

    /**
     * On error.
     *
     * @param e the e
     */
    void onError(Exception e);
}
