/*
 * Base for registration steps that keep a listener holder; subclasses define how execute uses a
 * client and completes its Boolean task source.
 */
package o;

public abstract class RegistrationMethod<A extends Api.ApiClient, L> {

  private final Listeners.ListenerHolder<L> listenerHolder;

  protected RegistrationMethod(Listeners.ListenerHolder<L> listenerHolder) {
    this.listenerHolder = listenerHolder;
  }

  protected abstract void execute(A client, TaskSource<Boolean> completionSource);

  public Listeners.ListenerHolder<L> getListenerHolder() {
    return this.listenerHolder;
  }
}
