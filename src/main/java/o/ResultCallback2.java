package o;

/**
 * Adds no members. It only fixes kotlin.Function's result type to R.
 */
public interface ResultCallback2<OpenWebTarget, Arg2, Arg3, Arg4, Arg5, Arg6, Arg7, Arg8, Arg9, Arg10, R>
        extends kotlin.Function<R> {
}
