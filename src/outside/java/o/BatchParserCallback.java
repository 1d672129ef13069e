/*
 * Callback that takes a component host and a completion, registers the stored ConnectionBatch with
 * the host's activity store, and then reports a null result to the completion.
 */
package o;

public final class BatchParserCallback implements ActionCallback {

    public final ConnectionBatch batch;

    @Override
    public final void accept(Object o1, Object o2) {
        ConnectionBatch host = this.batch;
        // Both casts throw ClassCastException if the arguments are other types.
        ComponentHost component = (ComponentHost) o1;
        Completion completion = (Completion) o2;
        int i = TagParser.DEFAULT_TAG;
        ((ConnectionRegistry) component.getActivityStore()).register(host);
        completion.onResult((Object) null);
    }

    public BatchParserCallback(ConnectionBatch connectionBatch) {
        this.batch = connectionBatch;
    }
}
