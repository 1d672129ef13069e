package o;

/**
 * Base of CollectionSorting, which holds the static helpers.
 */
public class CollectionsBase {
}
