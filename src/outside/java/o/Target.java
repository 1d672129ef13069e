/*
 * Unit-valued coroutine base that passes any uncaught failure to the context's exception handler
 * and reports it as handled.
 */
package o;

import kotlin.Unit;

class Target extends NoticeReference<Unit> {
    public Target(IETFUtils context, boolean z) {
        super(context, true, z);
    }

    @Override
    protected boolean read(Throwable cause) {
        ExceptionHandlers.read(getContext(), cause);
        return true;
    }
}
