/*
 * Task continuation that returns null when the task's Boolean result is true and otherwise fails
 * with an ApiException carrying status code 13.
 */
package o;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

final class UnregisteredListenerCheck implements Continuation {
    UnregisteredListenerCheck() {
    }

    @Override
    public final Object then(Task attribute) throws ApiException {
        // Unboxing throws if the task's result is null.
        if (((Boolean) attribute.getResult()).booleanValue()) {
            return null;
        }
        throw new ApiException(new Status(13, "listener already unregistered"));
    }
}
