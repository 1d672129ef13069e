package o;

/**
 * The element that IETFUtilsCombine keeps outermost when elements are added; read_4 is its key.
 */
public interface appendRDN extends IETFUtils.Element {
    IETFUtils.AttributeKey<appendRDN> read_4 = new IETFUtils.AttributeKey<appendRDN>() {
    };
}
