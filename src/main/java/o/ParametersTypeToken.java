package o;

import java.util.Map;

/**
 * getType() on this gives Gson the parameters map type used in EventRepository.
 */
public final class ParametersTypeToken extends GenericType<Map<String, ? extends String>> {
}
