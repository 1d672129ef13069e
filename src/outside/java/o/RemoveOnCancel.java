/*
 * Adapts a setThisUpdate to a one-argument callback: on any input it calls the wrapped object's
 * addContentView and returns Unit.
 */
package o;

import kotlin.Unit;

final class RemoveOnCancel extends PKIXNameConstraintValidator {
    private final setThisUpdate callback;

    public RemoveOnCancel(setThisUpdate callback) {
        this.callback = callback;
    }

    @Override
    public Object IconCompatParcelizer(Object value) {
        // The argument is cast to Throwable, so a value of another type throws ClassCastException.
        this._access$001((Throwable)value);
        return Unit.INSTANCE;
    }

    @Override
    public void _access$001(Throwable cause) {
        // The cause is ignored, and every call triggers the same action.
        this.callback.addContentView();
    }

    @Override
    public String toString() {
        return "RemoveOnCancel[" + this.callback + "]";
    }
}
