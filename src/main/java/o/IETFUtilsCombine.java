/*
 * IETFUtils.Companion.plus uses this as its fold step, merging each element of the added context
 * into the accumulated one. Any element that has the same key is removed first. The remainder is
 * paired with the new element in rdnAreEqual nodes, and the element under appendRDN.read_4, if
 * present, is reattached last.
 */
package o;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class IETFUtilsCombine extends Lambda implements Function2 {
    public static final IETFUtilsCombine INSTANCE = new IETFUtilsCombine();

    @Override
    public Object invoke(Object obj, Object obj2) {
        return combine((IETFUtils) obj, (IETFUtils.Element) obj2);
    }

    // Adds element to acc, keeping an appendRDN element (if any) outermost
    public final IETFUtils combine(IETFUtils acc, IETFUtils.Element element) {
        Intrinsics.checkNotNullParameter(acc, "");
        Intrinsics.checkNotNullParameter(element, "");
        IETFUtils minusKey = acc.minusKey(element.getKey());
        // If removing the key leaves the empty context, the new element alone becomes the result.
        if (minusKey == EmptyContext.INSTANCE) {
            return (IETFUtils) element;
        }
        appendRDN appendrdn = (appendRDN) minusKey.get((IETFUtils.AttributeKey) appendRDN.read_4);
        if (appendrdn == null) {
            return (IETFUtils) new rdnAreEqual(minusKey, element);
        }
        IETFUtils minusKey2 = minusKey.minusKey((IETFUtils.AttributeKey) appendRDN.read_4);
        // When the appendRDN element was the only one left, the result is just the new element
        // paired with it.
        if (minusKey2 == EmptyContext.INSTANCE) {
            return (IETFUtils) new rdnAreEqual((IETFUtils) element, (IETFUtils.Element) appendrdn);
        }
        return (IETFUtils) new rdnAreEqual((IETFUtils) new rdnAreEqual(minusKey2, element), (IETFUtils.Element) appendrdn);
    }

    IETFUtilsCombine() {
        super(2);
    }
}
