package o;

import kotlin.jvm.internal.Lambda;

/**
 * The base of the program's function objects; kotlin-stdlib's Lambda keeps the arity.
 */
public abstract class getDistributionPoint<R> extends Lambda<R> {
    protected getDistributionPoint(int arity) {
        super(arity);
    }
}
