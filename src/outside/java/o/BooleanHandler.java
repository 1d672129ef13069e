/*
 * Task handler that forwards each message and its Boolean callback to the delegate obtained from
 * its owning Coordinator session.
 */
package o;

final class BooleanHandler extends TaskHandler {

    final Coordinator.Session owner;

    BooleanHandler(Coordinator.Session session, HandlerSupport.Config config) {
        super(config);
        this.owner = session;
    }

    @Override // o.TaskHandler
    protected final void encode(Transport.Message message, ResultCallback<Boolean> callback) {
        Coordinator.Session.getDelegate(this.owner).handle(message, callback);
    }
}
