/*
 * Wraps a platform wake lock with its own hold count, so nested acquire and release calls map onto
 * one real acquire and one real release. acquire takes the platform lock only on the first hold
 * and arms a forced release on a scheduler shared by every instance, moving that deadline later
 * when a longer one arrives. release lowers the tag counter and, through releaseLocked, drops a
 * hold; at zero holds it clears the counters, cancels the timer and releases the platform lock.
 * All mutable state is guarded by lock; referenceCount is a separate atomic tally that only feeds
 * an unmatched-release warning.
 */
package o;

import android.content.Context;
import android.os.PowerManager;
import android.os.WorkSource;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class WakeLockWrapper {
   private static volatile WakeLockTracker defaultTracker = new DefaultWakeLockTracker();
   private static final Object EXECUTOR_LOCK = new Object();
   /**
    * Cap for any timeout: 366 days, which is 31,622,400,000 milliseconds.
    */
   private static final long MAX_HOLD_MILLIS;
   /**
    * Created by the first constructor that finds it null, then shared by all instances; it is
    * volatile for the double-checked locking in the constructor.
    */
   private static volatile ScheduledExecutorService sharedExecutor = null;
   private final Context appContext;
   TraceToken acquireTrace;
   private int acquireCount;
   private Clock clock;
   private final Map<String, Counter> counters;
   private final ScheduledExecutorService executor;
   /**
    * Outstanding holds; the wrapper counts as held while this is above zero.
    */
   private int holdCount;
   private final Object lock;
   private final String name;
   private final Set<PendingDetail> pendingDetails;
   private AtomicInteger referenceCount;
   private Future<?> timeoutFuture;
   /**
    * Absolute clock time of the scheduled forced release, or 0 when none is scheduled.
    */
   private long timeoutTime;
   private final PowerManager.WakeLock wakeLock;
   private final String wakeLockName;
   /**
    * When false, a single release drops every hold at once.
    */
   private boolean referenceCounted;
   private WorkSource workSource;

   static {
      MAX_HOLD_MILLIS = TimeUnit.DAYS.toMillis(366L);
   }

   /**
    * Checks its inputs and creates the platform lock under the raw wakeLockName. Where work
    * sources are supported, it attributes the lock to the app's package, then attaches to the
    * shared scheduler.
    */
   public WakeLockWrapper(Context context, int levelAndFlags, String wakeLockName) {
      String packageName = context.getPackageName();
      this.lock = new Object();
      this.holdCount = 0;
      this.pendingDetails = new HashSet<>();
      this.referenceCounted = true;
      this.clock = DefaultClock.getInstance();
      this.counters = new HashMap<>();
      this.referenceCount = new AtomicInteger(0);
      Checks.notNull(context, "WakeLock: context must not be null");
      Checks.notEmpty(wakeLockName, "WakeLock: wakeLockName must not be empty");
      this.appContext = context.getApplicationContext();
      this.wakeLockName = wakeLockName;
      this.acquireTrace = null;
      // Outside Google Play services the platform wake lock name gets a prefix.
      if (!"com.google.android.gms".equals(context.getPackageName())) {
         String suffix = String.valueOf(wakeLockName);
         // For a tag of sync, name becomes *gcore*:sync. The prefixed form appears only in log
         // messages, since the platform lock below gets the raw tag.
         this.name = suffix.length() != 0 ? "*gcore*:".concat(suffix) : new String("*gcore*:");
      } else {
         this.name = wakeLockName;
      }

      PowerManager powerManager = (PowerManager)context.getSystemService("power");
      if (powerManager == null) {
         String message = new StringBuilder(29).append("expected a non-null reference", 0, 29).toString();
         throw new MissingReferenceException(message);
      }

      this.wakeLock = powerManager.newWakeLock(levelAndFlags, wakeLockName);
      if (WorkSources.isSupported(context)) {
         this.workSource = WorkSources.forPackage(context,
               TextChecks.isBlank(packageName) ? context.getPackageName() : packageName);
         if (this.workSource != null) {
            setWorkSource(this.wakeLock, this.workSource);
         }
      }

      // The volatile read skips EXECUTOR_LOCK once the scheduler exists, and the second read under
      // the lock stops two constructors from each creating one.
      ScheduledExecutorService shared = sharedExecutor;
      if (shared == null) {
         synchronized(EXECUTOR_LOCK) {
            shared = sharedExecutor;
            if (shared == null) {
               ExecutorFactory.getInstance();
               // One thread runs the timeout tasks, and the unconfigurable wrapper stops holders
               // from reconfiguring the shared pool.
               shared = Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1));
               sharedExecutor = shared;
            }
         }
      }

      this.executor = shared;
   }

   private final void releaseLocked(int flags) {
      synchronized(this.lock) {
         if (!this.isHeld()) {
            return;
         }

         if (this.referenceCounted) {
            // With two holds, the first call leaves holdCount at 1 and returns here; only the
            // second goes on to the full release.
            if (--this.holdCount > 0) {
               return;
            }
         } else {
            this.holdCount = 0;
         }

         this.drainPending();

         Iterator<Counter> iterator = this.counters.values().iterator();
         while(iterator.hasNext()) {
            // Each counter is zeroed before the map is cleared, so a reference to it kept
            // elsewhere also reads zero.
            iterator.next().count = 0;
         }

         this.counters.clear();

         Future<?> future = this.timeoutFuture;
         if (future != null) {
            // cancel(false) does not interrupt a timeout task that has already started. That task
            // then waits for lock, finds holdCount at zero and returns.
            future.cancel(false);
            this.timeoutFuture = null;
            this.timeoutTime = 0L;
         }

         this.acquireCount = 0;

         // holdCount and the platform lock can disagree; if the platform lock is already gone,
         // only an error is logged.
         if (this.wakeLock.isHeld()) {
            try {
               this.wakeLock.release();
            } catch (RuntimeException e) {
               // Only a plain RuntimeException from the platform is logged; anything else propagates.
               if (!e.getClass().equals(RuntimeException.class)) {
                  throw e;
               }

               Log.e("WakeLock", String.valueOf(this.name).concat(" failed to release!"), e);
            } finally {
               // The trace is dropped in finally, whether the release succeeds or its failure is
               // logged.
               if (this.acquireTrace != null) {
                  this.acquireTrace = null;
               }
            }
         } else {
            Log.e("WakeLock", String.valueOf(this.name).concat(" should be held!"));
         }
      }
   }

   // Tags are not tracked; callers always share the null key.
   private final String checkTag(String tag) {
      if (this.referenceCounted) {
         TextUtils.isEmpty(null);
      }

      return null;
   }

   /**
    * Run by the scheduler when the deadline passes. Forcing holdCount to 1 makes releaseLocked
    * take its final-release path even under reference counting, so all holds end at once.
    */
   public static void forceReleaseOnTimeout(WakeLockWrapper wrapper) {
      synchronized(wrapper.lock) {
         if (!wrapper.isHeld()) {
            return;
         }

         Log.e("WakeLock", String.valueOf(wrapper.name).concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));
         wrapper.drainPending();
         if (!wrapper.isHeld()) {
            return;
         }

         wrapper.holdCount = 1;
         wrapper.releaseLocked(0);
      }
   }

   private final void drainPending() {
      if (!this.pendingDetails.isEmpty()) {
         List<PendingDetail> pending = new ArrayList<>(this.pendingDetails);
         this.pendingDetails.clear();
         if (pending.size() > 0) {
            PendingDetail first = pending.get(0);
            // Pending details are not expected here; fail hard if any exist.
            throw null;
         }
      }
   }

   /**
    * Platform errors from setWorkSource are logged, not rethrown, so a failed attribution does not
    * abort construction.
    */
   private static void setWorkSource(PowerManager.WakeLock wakeLock, WorkSource source) {
      try {
         wakeLock.setWorkSource(source);
         return;
      } catch (IllegalArgumentException e) {
         Log.wtf("WakeLock", e.toString());
      } catch (ArrayIndexOutOfBoundsException e) {
         Log.wtf("WakeLock", e.toString());
         return;
      }
   }

   public boolean isHeld() {
      synchronized(this.lock) {
         return this.holdCount > 0;
      }
   }

   public void setReferenceCounted(boolean referenceCounted) {
      synchronized(this.lock) {
         this.referenceCounted = referenceCounted;
      }
   }

   public void acquire(long timeoutMillis) {
      this.referenceCount.incrementAndGet();
      long deadline = Long.MAX_VALUE;
      // Without a positive timeoutMillis, the timeout is MAX_HOLD_MILLIS; with 5000 it becomes
      // 5000. The outer max keeps it at least 1 ms.
      long timeout = Math.max(Math.min(Long.MAX_VALUE, MAX_HOLD_MILLIS), 1L);
      if (timeoutMillis > 0L) {
         timeout = Math.min(timeoutMillis, timeout);
      }

      synchronized(this.lock) {
         // Only the first hold takes the platform lock; later calls only raise the counts.
         if (!this.isHeld()) {
            this.acquireTrace = TraceToken.create(false, null);
            this.wakeLock.acquire();
            this.clock.now();
         }

         this.holdCount++;
         this.acquireCount++;
         this.checkTag(null);

         Counter counter = this.counters.get(null);
         if (counter == null) {
            counter = new Counter(null);
            this.counters.put(null, counter);
         }

         counter.count++;

         long now = this.clock.now();
         // Avoid overflow when computing the deadline.
         if (Long.MAX_VALUE - now > timeout) {
            deadline = now + timeout;
         }

         // The forced release only ever moves later. A 10 s acquire followed by a 1 s acquire
         // keeps the 10 s timer, while the reverse order replaces it.
         if (deadline > this.timeoutTime) {
            this.timeoutTime = deadline;
            Future<?> previous = this.timeoutFuture;
            if (previous != null) {
               previous.cancel(false);
            }

            this.timeoutFuture = this.executor.schedule(() -> forceReleaseOnTimeout(this), timeout, TimeUnit.MILLISECONDS);
         }
      }
   }

   public void release() {
      // A negative count only logs a warning; the release below still runs.
      if (this.referenceCount.decrementAndGet() < 0) {
         Log.e("WakeLock", String.valueOf(this.name).concat(" release without a matched acquire!"));
      }

      synchronized(this.lock) {
         this.checkTag(null);
         if (this.counters.containsKey(null)) {
            Counter counter = this.counters.get(null);
            // The entry is removed when its count reaches zero, so a later unmatched release finds
            // none and logs a warning.
            if (counter != null && --counter.count == 0) {
               this.counters.remove(null);
            }
         } else {
            Log.w("WakeLock", String.valueOf(this.name).concat(" counter does not exist"));
         }

         // Called even when no counter existed; releaseLocked returns early if nothing is held.
         this.releaseLocked(0);
      }
   }
}
