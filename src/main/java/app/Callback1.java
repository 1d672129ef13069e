package app;

import kotlin.jvm.functions.Function1;

/**
 * A callback of one argument; kotlin-stdlib's Function1 declares its invoke.
 */
public interface Callback1<P1, R> extends Function1<P1, R> {
}
