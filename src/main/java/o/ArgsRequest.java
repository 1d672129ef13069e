package o;

/**
 * A page message whose command takes arguments: {"origin":…,"uuid":…,"name":…,"args":{…}}.
 */
public class ArgsRequest<A> extends BasicRequest {
    @SigPolicyQualifiers(IconCompatParcelizer = "args")
    public A args;

    public final A getParams() {
        return args;
    }
}
