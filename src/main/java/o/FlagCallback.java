/*
 * Stores the boolean it is invoked with into a shared Ref.BooleanRef, so the holder's owner can
 * read that value after the callback runs.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Lambda;

final class FlagCallback extends Lambda implements Function1 {
    final Ref.BooleanRef outer;

    @Override
    public Object invoke(Object obj) {
        handle((Boolean) obj);
        return Unit.INSTANCE;
    }

    public final void handle(boolean z) {
        this.outer.element = z;
    }

    FlagCallback(Ref.BooleanRef flag) {
        super(1);
        this.outer = flag;
    }
}
