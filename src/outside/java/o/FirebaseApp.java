/*
 * Holds the collaborators needed to register the registry's components. initialize hands that
 * registration to the executor, which runs it inside taskRunner.runTask.
 */
package o;

import java.util.concurrent.Executor;

public class FirebaseApp {
    private final Executor executor;
    private final ReflectiveTypeAdapterFactory registry;
    private final FirebaseCommonRegistrar registrar;
    private final TypeAdapters$22 taskRunner;

    @TeleTrusTNamedCurves$7
    FirebaseApp(
        Executor executor,
        ReflectiveTypeAdapterFactory registry,
        FirebaseCommonRegistrar registrar,
        TypeAdapters$22 taskRunner) {
        this.executor = executor;
        this.registry = registry;
        this.registrar = registrar;
        this.taskRunner = taskRunner;
    }

  /**
   * Returns after submitting the work to the executor, so when registration actually runs depends
   * on that executor.
   */
  public void initialize() {
        executor.execute(
            () ->
                    taskRunner.runTask(
                        () -> {
                        for (Component component : registry.getComponents()) {
                            // Every component is registered with 1 as the int argument, which
                            // FirebaseCommonRegistrar names millis.
                            registrar.register(component, 1);
                        }
                        return null;
                        }));
  }
}
