/*
 * Holds one Retrofit-generated CollectService for the process, built from the OkHttp client and
 * Retrofit instance that CollectRetrofitFactory supplies. Callers reach it through Companion,
 * which creates the repository on first use with double-checked locking on the volatile field.
 */
package com.lordetra.collectlibrary.network;

import kotlin.jvm.internal.DefaultConstructorMarker;
import o.CollectRetrofitFactory;

public final class NetworkRepository{
    public final CollectService collectService;

    public static volatile NetworkRepository instance;

    public NetworkRepository() {
        super();
        // The client is built first and handed to retrofit; create then returns the proxy that
        // implements CollectService.
        collectService = CollectRetrofitFactory.INSTANCE
                .retrofit(CollectRetrofitFactory
                        .INSTANCE
                        .okHttpClient()
                )
                .create(CollectService.class);
    }

    public static final class Companion {
        public final NetworkRepository getInstance$collectlibrary_productionRelease(String id) {
            NetworkRepository instance = NetworkRepository.instance;
            if (null == instance) {
                // Re-reading inside the lock stops two threads that both saw null from each
                // building a repository.
                synchronized (this) {
                    instance = NetworkRepository.instance;
                    if (null == instance) {
                        instance = new NetworkRepository();
                        NetworkRepository.instance = instance;
                    }
                }
            }

            return instance;
        }

        private Companion() {
            super();
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static final Companion Companion = new Companion(null);
}
