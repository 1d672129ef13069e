package o;

/**
 * The result the request parser hands to its error listener: a HybridResult made from a result code.
 */
public final class DispatchResult extends HybridResult {
    public DispatchResult(ResultStatus result) {
        super(result);
    }
}
