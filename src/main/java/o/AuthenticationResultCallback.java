/*
 * Turns an authentication result into the page's reply. invoke casts its argument and calls
 * handle, which wraps the data with the saved request and a Success HybridResult. handle then
 * passes the reply to the stored callback, and invoke returns Unit.
 */
package o;

import app.DoAuthenticationResponseData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class AuthenticationResultCallback extends Lambda implements Function1 {
    final Function1<DoAuthenticationResponse, Unit> outerConstraints;
    final AuthenticationRequest request;

    @Override
    public Object invoke(Object obj) {
        // An argument that is not a DoAuthenticationResponseData throws ClassCastException here.
        handle((DoAuthenticationResponseData) obj);
        return Unit.INSTANCE;
    }

    /**
     * Always reports Success; a null element is passed through as is rather than turned into a
     * failure code.
     */
    public final void handle(DoAuthenticationResponseData readElement) {
        outerConstraints.invoke(new DoAuthenticationResponse(request, readElement, new HybridResult(ResultStatus.Success)));
    }

    AuthenticationResultCallback(Function1<? super DoAuthenticationResponse, Unit> callback, AuthenticationRequest request) {
        // The arity of 1 marks this Kotlin Lambda as a one-argument function.
        super(1);
        this.outerConstraints = (Function1<DoAuthenticationResponse, Unit>) callback;
        this.request = request;
    }
}
