package o;

/**
 * Room type converter of event_entity's parameters column; EventRepository holds one and does the
 * Gson conversion (map to JSON and back) in place.
 */
public final class ParametersConverter {
}
