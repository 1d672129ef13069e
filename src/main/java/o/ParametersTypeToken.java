/*
 * Gson type token for Map<String, ? extends String>, so JSON objects parse into string-valued
 * maps.
 */
package o;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class ParametersTypeToken extends TypeToken<Map<String, ? extends String>> {
}
