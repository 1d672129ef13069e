/*
 * Factory that builds setEndIconOnClickListener objects from five Accuracy providers given at
 * construction. write() satisfies setErrorTextAppearance by delegating to get(). get() pulls one
 * value from each provider and hands all five to newInstance, which calls the constructor. create
 * is a static shorthand for the constructor, and newInstance serves callers that already hold the
 * resolved values.
 */
package o;

public final class EndIconFactory implements setErrorTextAppearance {
  /**
   * appContextProvider and backendRegistryProvider share the type Accuracy<TypeAdapters$20>, so
   * swapping them compiles but wires the values into the wrong constructor slots.
   */
  private final Accuracy<TypeAdapters$20> appContextProvider;

  private final Accuracy<TypeAdapters$20> backendRegistryProvider;

  private final Accuracy<setPlaceholderTextAppearance> endIconPresenterProvider;

  private final Accuracy<setMinuteHourDelegate> workerExecutorProvider;

  private final Accuracy<FirebaseApp> guardProvider;

  public EndIconFactory(
      Accuracy<TypeAdapters$20> appContextProvider,
      Accuracy<TypeAdapters$20> backendRegistryProvider,
      Accuracy<setPlaceholderTextAppearance> endIconPresenterProvider,
      Accuracy<setMinuteHourDelegate> workerExecutorProvider,
      Accuracy<FirebaseApp> guardProvider) {
    this.appContextProvider = appContextProvider;
    this.backendRegistryProvider = backendRegistryProvider;
    this.endIconPresenterProvider = endIconPresenterProvider;
    this.workerExecutorProvider = workerExecutorProvider;
    this.guardProvider = guardProvider;
  }

  /**
   * Returns the same object as get(), widened to Object to match the interface signature.
   */
  @Override
  public Object write() {
    return get();
  }

  public setEndIconOnClickListener get() {
    // The providers are asked in argument order on every call, and newInstance always constructs a
    // new object, so two calls never return the same instance.
    return newInstance(appContextProvider.write(), backendRegistryProvider.write(), endIconPresenterProvider.write(), workerExecutorProvider.write(), guardProvider.write());
  }

  public static EndIconFactory create(Accuracy<TypeAdapters$20> appContextProvider,
      Accuracy<TypeAdapters$20> backendRegistryProvider,
      Accuracy<setPlaceholderTextAppearance> endIconPresenterProvider,
      Accuracy<setMinuteHourDelegate> workerExecutorProvider, Accuracy<FirebaseApp> guardProvider) {
    return new EndIconFactory(appContextProvider, backendRegistryProvider, endIconPresenterProvider, workerExecutorProvider, guardProvider);
  }

  /**
   * The argument order must match the setEndIconOnClickListener constructor. The two
   * TypeAdapters$20 parameters cannot be told apart by type.
   */
  public static setEndIconOnClickListener newInstance(TypeAdapters$20 appContext,
      TypeAdapters$20 backendRegistry, setPlaceholderTextAppearance endIconPresenter,
      setMinuteHourDelegate workerExecutor, FirebaseApp guard) {
    return new setEndIconOnClickListener(appContext, backendRegistry, endIconPresenter, workerExecutor, guard);
  }
}
