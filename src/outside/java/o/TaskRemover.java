/*
 * Completion listener that removes its task source from the registry's task collection once the
 * task completes.
 */
package o;

final class TaskRemover implements OnCompleteListener {

  final TaskRegistry registry;
  final TaskSource source;

  @Override
  public final void onComplete(Task task) {
    TaskRegistry.getTasks(this.registry).remove(this.source);
  }

  TaskRemover(TaskRegistry registry, TaskSource source) {
    this.registry = registry;
    this.source = source;
  }
}
