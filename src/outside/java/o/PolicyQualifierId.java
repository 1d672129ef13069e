/*
 * Base Dispatcher that combines a lazily created task queue with a packed use counter. `enqueue`
 * adds tasks, and each `runNext` call polls one task and runs it on the calling thread. `addUse`
 * and `releaseUse` adjust the counter. When a release brings it to zero, `onReleased` runs, but
 * only if a light use was ever added.
 */
package o;

public abstract class PolicyQualifierId extends Dispatcher {
   /**
    * Packs two tallies into one long: each heavy use adds 2^32 and each light use adds 1.
    */
   private long count;
   /**
    * Set by the first light use and never cleared. It gates `onReleased`.
    */
   private boolean deferred;
   /**
    * Created on the first `enqueue`, so null and empty both mean that no tasks are waiting.
    */
   private TaskQueue<QueuedTask<?>> queue;

   public long remainingTime() {
      // This runs a task as a side effect. It returns 0 if a task ran and Long.MAX_VALUE if none
      // was waiting.
      return !this.runNext() ? Long.MAX_VALUE : 0L;
   }

   protected boolean isEmptyQueue() {
      return this.queueEmpty();
   }

   protected long delay() {
      // Returns 0 when a task is waiting and Long.MAX_VALUE otherwise, without running anything.
      TaskQueue queue = this.queue;
      long result;
      if (queue == null) {
         result = Long.MAX_VALUE;
      } else if (queue.isEmpty()) {
         result = Long.MAX_VALUE;
      } else {
         result = 0L;
      }

      return result;
   }

   public final boolean runNext() {
      TaskQueue queue = this.queue;
      boolean ran;
      if (queue == null) {
         ran = false;
      } else {
         // Takes at most one task per call. Callers loop if they want to drain the queue.
         QueuedTask task = (QueuedTask)queue.poll();
         if (task == null) {
            ran = false;
         } else {
            task.run();
            ran = true;
         }
      }

      return ran;
   }

   public final void enqueue(QueuedTask<?> task) {
      TaskQueue queue = this.queue;
      if (queue == null) {
         queue = new TaskQueue();
         this.queue = queue;
      }

      queue.add(task);
   }

   /**
    * True once the count reaches 2^32, which means at least one heavy use is held. For example,
    * one heavy and one light use give 4294967297, which is true.
    */
   public final boolean isDue() {
      long current = this.count;
      long threshold = this.useWeight(true);
      return current >= threshold;
   }

   public final boolean queueEmpty() {
      TaskQueue queue = this.queue;
      boolean empty;
      if (queue != null) {
         empty = queue.isEmpty();
      } else {
         empty = true;
      }

      return empty;
   }

   /**
    * Bit 1 of `mask` means the caller left out `heavy`, so it takes the default false. A non-null
    * `marker` is rejected.
    */
   public static void incrementUseCount$default(PolicyQualifierId loop, boolean heavy, int mask, Object marker) {
      if (marker != null) {
         throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: incrementUseCount");
      } else {
         if ((mask & 1) != 0) {
            heavy = false;
         }

         loop.addUse(heavy);
      }
   }

   public final void addUse(boolean heavy) {
      this.count += this.useWeight(heavy);
      if (!heavy) {
         this.deferred = true;
      }

   }

   /**
    * The release must match the kind of use being removed. Releasing a light use from a count of
    * 4294967297 leaves 4294967296, so `onReleased` does not run.
    */
   public final void releaseUse(boolean heavy) {
      long current = this.count;
      long weight = this.useWeight(heavy);
      this.count = current - weight;
      if (this.count <= 0L) {
         boolean failed;
         // A negative count raises AssertionError only when DebugChecks is enabled. Otherwise it
         // is treated like zero.
         if (!DebugChecks.isEnabled() || this.count == 0L) {
            failed = false;
         } else {
            failed = true;
         }

         if (failed) {
            throw new AssertionError();
         } else {
            if (this.deferred) {
               this.onReleased();
            }

         }
      }
   }

   public void onReleased() {
   }

   @Override
   public final Dispatcher limit(int limit) {
      // `checkLimit` validates the argument, and this dispatcher is returned unchanged.
      LimitChecks.checkLimit(limit);
      return (Dispatcher)this;
   }

   // Heavy uses count in the upper 32 bits, light ones in the lower.
   private final long useWeight(boolean heavy) {
      return heavy ? 4294967296L : 1L;
   }
}
