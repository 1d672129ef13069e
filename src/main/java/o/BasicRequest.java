package o;

/**
 * A message from the page: {"origin":…,"uuid":…,"name":<command>}. Commands without parameters are
 * parsed as this; replies echo its three fields.
 */
public class BasicRequest implements RequestInfo {
    public String origin;
    public String uuid;
    public String name;

    @Override
    public String getOrigin() {
        return origin;
    }

    @Override
    public String getUuid() {
        return uuid;
    }

    @Override
    public String getName() {
        return name;
    }
}
