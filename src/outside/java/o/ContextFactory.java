/*
 * Static entry points that build an ApiClientImpl for a Context, using ApiParams.DEFAULT when no
 * parameters are given.
 */
package o;

import android.content.Context;

public class ContextFactory {

    public static ApiClient create(Context context) {
        return create(context, ApiParams.DEFAULT);
    }

    public static ApiClient create(Context context, ApiParams apiParams) {
        return new ApiClientImpl(context, apiParams);
    }
}
