package o;

import com.google.android.gms.common.api.Status;

final class UnregisteredListenerCheck implements TaskContinuation {
    UnregisteredListenerCheck() {
    }

    @Override
    public final Object then(Attribute attribute) throws CoroutineExceptionHandler {
        // True yields null. False becomes a failure with status code 13 and this message.
        if (((Boolean) attribute.getResult()).booleanValue()) {
            return null;
        }
        throw new CoroutineExceptionHandler(new Status(13, "listener already unregistered"));
    }
}
