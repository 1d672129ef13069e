package o;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the collect library's HTTP client and its Retrofit, with Gson bodies. The collect
 * server's base URL is the setting "collect.baseUrl" (a system property, ending in "/").
 */
public final class CollectRetrofitFactory {
    public static final CollectRetrofitFactory INSTANCE = new CollectRetrofitFactory();

    public final OkHttpClient okHttpClient() {
        return new OkHttpClient.Builder().build();
    }

    public final Retrofit retrofit(OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("collect.baseUrl"))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
