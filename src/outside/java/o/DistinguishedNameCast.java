/*
 * Singleton one-argument function that narrows an ExecutionContext.Element to a Scheduler; invoke
 * casts its argument to Element and delegates to cast, so non-Scheduler elements yield null.
 */
package o;

import kotlin.jvm.internal.Lambda;

final class DistinguishedNameCast extends Lambda implements SingleArgFunction {
    public static final DistinguishedNameCast INSTANCE = new DistinguishedNameCast();

    DistinguishedNameCast() {
        super(1);
    }

    /**
     * Any element that is not a Scheduler, including null, maps to null.
     */
    public final Scheduler cast(ExecutionContext.Element element) {
        if (element instanceof Scheduler) {
            return (Scheduler)element;
        } else {
            return null;
        }
    }

    @Override
    public Object invoke(Object obj) {
        // A non-Element argument throws ClassCastException here, while null passes the cast and
        // returns null.
        return cast((ExecutionContext.Element) obj);
    }
}
