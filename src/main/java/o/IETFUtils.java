package o;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * A keyed set of elements in which each element is also a one-element set of itself.
 */
public interface IETFUtils {

    public interface AttributeKey<E extends Element> {
    }

    public interface Element extends IETFUtils {

        public static final class Companion {
            public static <E extends Element> E get(Element element, AttributeKey<E> key) {
                Intrinsics.checkNotNullParameter(key, "");
                // Returns this element only when its key equals the requested key; otherwise it
                // returns null.
                if (Intrinsics.areEqual((Object) element.getKey(), (Object) key)) {
                    Intrinsics.checkNotNull(element);
                    return (E) element;
                }
                return null;
            }

            public static IETFUtils minusKey(Element element, AttributeKey<?> key) {
                Intrinsics.checkNotNullParameter(key, "");
                // Removing this element's own key leaves EmptyContext.INSTANCE, which plus
                // treats as adding nothing.
                return (IETFUtils) (Intrinsics.areEqual((Object) element.getKey(), (Object) key) ? EmptyContext.INSTANCE : element);
            }

            public static IETFUtils plus(Element element, IETFUtils context) {
                Intrinsics.checkNotNullParameter(context, "");
                return IETFUtils.Companion.plus((IETFUtils) element, context);
            }

            public static <R> R fold(Element element, R r, Function2<? super R, ? super Element, ? extends R> operation) {
                Intrinsics.checkNotNullParameter(operation, "");
                // A single element folds exactly once: the operation is applied to r and this
                // element.
                return operation.invoke(r, element);
            }
        }

        @Override
        <E extends Element> E get(AttributeKey<E> attributeKey);

        AttributeKey<?> getKey();
    }

    <R> R fold(R r, Function2<? super R, ? super Element, ? extends R> operation);

    <E extends Element> E get(AttributeKey<E> attributeKey);

    IETFUtils minusKey(AttributeKey<?> attributeKey);

    IETFUtils plus(IETFUtils iETFUtils);

    public static final class Companion {
        public static IETFUtils plus(IETFUtils context, IETFUtils other) {
            Intrinsics.checkNotNullParameter(other, "");
            // Adding EmptyContext.INSTANCE returns context unchanged. Otherwise each element of
            // other is folded into context, replacing any element that has the same key.
            return other != EmptyContext.INSTANCE
                    ? (IETFUtils) other.fold(context, (Function2) IETFUtilsCombine.INSTANCE) : context;
        }
    }
}
