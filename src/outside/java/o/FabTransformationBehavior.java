/*
 * Factory that builds a FirebaseApp from four providers. The constructor and create only store the
 * providers. Each get() call asks every provider for a value and passes the four values through
 * newFirebaseApp to FirebaseApp's package-private constructor.
 */
package o;

import java.util.concurrent.Executor;

public final class FabTransformationBehavior implements Factory {
  private final Provider<Executor> executorProvider;
  private final Provider<ReflectiveTypeAdapterFactory> registryProvider;
  private final Provider<FirebaseCommonRegistrar> registrarProvider;
  private final Provider<TypeAdapters$22> taskRunnerProvider;

  public FabTransformationBehavior(
      Provider<Executor> executorProvider,
      Provider<ReflectiveTypeAdapterFactory> registryProvider,
      Provider<FirebaseCommonRegistrar> registrarProvider,
      Provider<TypeAdapters$22> taskRunnerProvider) {
    this.executorProvider = executorProvider;
    this.registryProvider = registryProvider;
    this.registrarProvider = registrarProvider;
    this.taskRunnerProvider = taskRunnerProvider;
  }

  @Override
  public Object get() {
    return createFirebaseApp();
  }

  public FirebaseApp createFirebaseApp() {
    // Providers are queried in the same order as the FirebaseApp constructor's parameters.
    return newFirebaseApp(
        executorProvider.get(), registryProvider.get(), registrarProvider.get(), taskRunnerProvider.get());
  }

  /**
   * Static factory that is equivalent to calling the constructor directly.
   */
  public static FabTransformationBehavior create(
      Provider<Executor> executorProvider,
      Provider<ReflectiveTypeAdapterFactory> registryProvider,
      Provider<FirebaseCommonRegistrar> registrarProvider,
      Provider<TypeAdapters$22> taskRunnerProvider) {
    return new FabTransformationBehavior(
        executorProvider, registryProvider, registrarProvider, taskRunnerProvider);
  }

  /**
   * Sits in package o so it can reach FirebaseApp's package-private constructor.
   */
  public static FirebaseApp newFirebaseApp(
      Executor executor,
      ReflectiveTypeAdapterFactory registry,
      FirebaseCommonRegistrar registrar,
      TypeAdapters$22 taskRunner) {
    return new FirebaseApp(executor, registry, registrar, taskRunner);
  }
}
