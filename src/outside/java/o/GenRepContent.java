/*
 * Sets up, once in its static initializer, a service API descriptor and three deprecated legacy
 * entry points, and creates client objects from a Context.
 */
package o;

import android.content.Context;

public class GenRepContent {
    private static final ServiceApi.ClientKey<LocationApiClient> clientKey;
    private static final ServiceApi.ClientBuilder<LocationApiClient, ServiceApi.Options.NoOptions> clientBuilder;

    @Deprecated
    public static final LegacyFirstApi LEGACY_FIRST;
    @Deprecated
    public static final LegacySecondApi LEGACY_SECOND;
    @Deprecated
    public static final OOBCertHash LEGACY_THIRD;

    public static final ServiceApi<ServiceApi.Options.NoOptions> API;
    /**
     * Each call returns a new client, because nothing is cached; getSettingsClient works the same
     * way.
     */
    public static LocationServicesClient getClient(Context context) {
        return new LocationServicesClient(context);
    }

    public static LocationSettingsClient getSettingsClient(Context context) {
        return new LocationSettingsClient(context);
    }

    static {
        ServiceApi.ClientKey<LocationApiClient> key = new ServiceApi.ClientKey<>();
        clientKey = key;
        ServiceApi.ClientBuilder<LocationApiClient, ServiceApi.Options.NoOptions> builder = new LocationClientBuilder();
        clientBuilder = builder;
        // The same key and builder instances stored in the static fields are handed to the API, so
        // the fields and the API always refer to one pair.
        API = new ServiceApi<>("LocationServices.API", builder, key);
        LEGACY_FIRST = new LegacyFirstApiImpl();
        LEGACY_SECOND = new BCObjectIdentifiers();
        LEGACY_THIRD = new LegacyThirdApiImpl();
    }
}
