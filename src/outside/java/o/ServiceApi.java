/*
 * Describes a client-service API as a name, the builder that creates its client and the key that
 * identifies that client type. The Options interfaces let an API require an account or a sign-in
 * account, and NoOptions serves APIs that take none. ClientBuilder turns a context, looper,
 * settings and options into an ApiClient. The ApiClient interface covers connecting,
 * disconnecting, scopes, sign-in requirements and fetching the remote service.
 */
package o;

import android.accounts.Account;
import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.Set;

public final class ServiceApi<O extends ServiceApi.Options> {
    private final String name;
    private final ClientBuilder<?, O> builder;
    private final ClientKey<?> clientKey;

    public interface Options {
        /**
         * A shared instance for APIs without options; NoOptions has no state, so one object serves
         * all callers.
         */
        public static final NoOptions NO_OPTIONS = new NoOptions(null);

        public interface HasAccount extends ApiOptions, OptionsMarker {
            Account getAccount();
        }

        public interface HasGoogleSignInAccount extends ApiOptions {
            GoogleSignInAccount getGoogleSignInAccount();
        }

        public static final class NoOptions implements OptionsMarker {
            private NoOptions() {
            }

            NoOptions(NoOptionsMarker marker) {
            }
        }
    }

    public static class ClientKeyBase<C extends ClientMarker> {
    }

    public static abstract class ClientBuilderBase<T extends ClientMarker, O> {
    }

    public interface ApiClient extends ClientMarker {
        void setTag(String str);

        Feature[] getFeatures();

        int getMinApkVersion();

        String getEndpointPackageName();

        void connect(ClientCallbacks.Connected connected);

        boolean isConnected();

        boolean isConnecting();

        Set<Scope> getScopes();

        boolean requiresSignIn();

        boolean requiresAccount();

        void disconnect();

        String getServiceDescriptor();

        void disconnect(ClientCallbacks.Suspended suspended);

        void getRemoteService(ServiceCallbacks serviceCallbacks, Set<Scope> set);
    }

    public static abstract class ClientBuilder<T extends ApiClient, O> extends ClientBuilderBase<T, O> {
        @Deprecated
        public T buildClientDeprecated(Context context, Looper looper, ClientSettings clientSettings, O o, ApiListeners.ConnectionListener connectionListener, ApiListeners.FailureListener failureListener) {
            // Forwards every argument unchanged to buildClient, so overriding buildClient covers
            // both entry points.
            return this.buildClient(context, looper, clientSettings, o, connectionListener, failureListener);
        }

        public T buildClient(Context context, Looper looper, ClientSettings clientSettings, O o, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener onConnectionFailedListener) {
            // The default rejects every call; a concrete builder must override this to create its
            // client.
            throw new UnsupportedOperationException("buildClient must be implemented");
        }
    }

    public interface ClientMarker {
    }

    public static final class ClientKey<C extends ApiClient> extends ClientKeyBase<C> {
    }

    public <C extends ApiClient> ServiceApi(String str, ClientBuilder<C, O> clientBuilder, ClientKey<C> clientKey) {
        // The builder and key are passed to ApiChecks.checkNotNull with the messages shown; the
        // name is stored without any check.
        ApiChecks.checkNotNull(clientBuilder, "Cannot construct an Api with a null ClientBuilder");
        ApiChecks.checkNotNull(clientKey, "Cannot construct an Api with a null ClientKey");
        this.name = str;
        this.builder = clientBuilder;
        this.clientKey = clientKey;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * Typed with a wildcard client, so callers get the builder for these options without knowing
     * the client class.
     */
    public final ClientBuilder<?, O> getClientBuilder() {
        return this.builder;
    }
}
