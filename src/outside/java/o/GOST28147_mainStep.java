package o;

/**
 * Execution step: its origin, id, name and arguments,
 * and the return code and message of its result.
 */
public final class GOST28147_mainStep {

    private final String origin;
    private final String uuid;
    private final String name;

    private final ScriptArgs args;

    private final String returnCode;
    private final String returnMsg;

    /**
     * Fields are stored as given, with no null checks.
     */
    public GOST28147_mainStep(String origin, String uuid, String name, ScriptArgs args, String returnCode, String returnMsg) {
        this.origin = origin;
        this.uuid = uuid;
        this.name = name;
        this.args = args;
        this.returnCode = returnCode;
        this.returnMsg = returnMsg;
    }

    public String getOrigin() {
        return origin;
    }

    public String getUuid() {
        return uuid;
    }

    public String getName() {
        return name;
    }

    public final ScriptArgs getArgs() {
        return args;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public String getReturnMsg() {
        return returnMsg;
    }

    /**
     * Creates a step from a script, its arguments and its result.
     */
    public GOST28147_mainStep(CamelliaLightEngine script, ScriptArgs strings, DispatchResult result) {
        // By argument order, RemoteActionCompatParcelizer becomes the return code and write the
        // return message. A null script or result throws NullPointerException.
        this(script.getOrigin(), script.getUuid(), script.getName(), strings, result.RemoteActionCompatParcelizer(), result.write());
    }
}
