package core;

/**
 * A view whose expanded state ExpandedStateHelper keeps.
 */
public interface Expandable {
}
