package o;

/**
 * The result the request parser hands to its error listener: a HybridResult made from a result code.
 */
public final class CustomNamedCurves$2 extends HybridResult {
    public CustomNamedCurves$2(ResultStatus result) {
        super(result);
    }
}
