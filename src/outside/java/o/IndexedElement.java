/*
 * Immutable pair of a setMarginFraction element and an int index. The element is passed to
 * ASN1SetParser.write before it is stored.
 */
package o;

final class IndexedElement {
    private final setMarginFraction element;
    private final int index;

    IndexedElement(setMarginFraction element, int index) {
        ASN1SetParser.write(element);
        this.element = element;
        this.index = index;
    }

    final setMarginFraction getElement() {
        return this.element;
    }

    final int getIndex() {
        return this.index;
    }
}
