/*
 * Base for clients tied to an account and a set of scopes, both read from an ASN1Primitive
 * settings object at construction. The constructors chain down to the protected one. The
 * deprecated constructor casts its callback types. The next one fetches a manager and checker
 * through static calls. The last wraps non-null callbacks in toBytes and generateOcts before
 * passing them up. The requested scopes pass through the overridable adjustScopes hook, and the
 * result is kept only if it adds no scope.
 */
package o;

import android.accounts.Account;
import android.content.Context;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

public abstract class AccountScopedClient<T extends IInterface> extends ASN1Sequence<T> implements minusKey.initViewTreeOwners {
    private final ASN1Primitive clientSettings;
    private final Set<Scope> scopes;
    private final Account account;

    // Adjusted scopes may only narrow the requested set, never add to it.
    private final Set<Scope> checkScopes(Set<Scope> set) {
        // Example: a request of {A, B} adjusted to {A} is kept. One adjusted to {A, C} throws on
        // C.
        Set<Scope> adjusted = adjustScopes(set);
        for (Scope scope : adjusted) {
            if (!set.contains(scope)) {
                throw new IllegalStateException("Expanding scopes is not permitted, use implied scopes instead");
            }
        }
        return adjusted;
    }

    /**
     * Subclasses may override this hook to drop scopes. The default returns the input set
     * unchanged, so nothing is narrowed.
     */
    protected Set<Scope> adjustScopes(Set<Scope> set) {
        return set;
    }

    @Override
    public final Account addOnNewIntentListener() {
        return this.account;
    }

    @Override
    protected final Executor addOnMultiWindowModeChangedListener() {
        return null;
    }

    @Override
    public Set<Scope> addOnConfigurationChangedListener() {
        // Exposes the stored scopes only while addOnContextAvailableListener() is true. Otherwise
        // it returns an immutable empty set. getSavedStateRegistry returns the scopes with no such
        // condition.
        return addOnContextAvailableListener() ? this.scopes : Collections.emptySet();
    }

    @Override
    protected final Set<Scope> getSavedStateRegistry() {
        return this.scopes;
    }

    @Deprecated
    public AccountScopedClient(Context context, Looper looper, int i, ASN1Primitive settings, hintOnError.write callbacks, hintOnError._001 failureListener) {
        this(context, looper, i, settings, (getContents) callbacks, (ASN1BitString) failureListener);
    }

    public AccountScopedClient(Context context, Looper looper, int i, ASN1Primitive settings, getContents callbacks, ASN1BitString failureListener) {
        this(context, looper, toArray.read(context), setPreviewScalingStrategy._access$001_5(), i, settings, ASN1SetParser.write(callbacks), ASN1SetParser.write(failureListener));
    }

    protected AccountScopedClient(Context context, Looper looper, toArray manager, setPreviewScalingStrategy checker, int i, ASN1Primitive settings, getContents callbacks, ASN1BitString failureListener) {
        // Null callbacks are passed up as null rather than wrapped.
        super(context, looper, manager, checker, i, callbacks == null ? null : new toBytes(callbacks), failureListener == null ? null : new generateOcts(failureListener), settings.addOnConfigurationChangedListener());
        this.clientSettings = settings;
        this.account = settings.read();
        // checkScopes runs inside this constructor. A subclass override of adjustScopes therefore
        // executes before that subclass's own fields are initialised.
        this.scopes = checkScopes(settings.IconCompatParcelizer());
    }
}
