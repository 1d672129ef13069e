/*
 * Coordinates API client connections and calls on one handler thread: public methods wrap each
 * request in a Message with a numeric id and post it, and handleMessage dispatches on that id to
 * ApiState objects kept per key in the states map. Each call submission captures the current
 * sequence value so the handler can compare it when the call runs. Connection arguments are
 * grouped into batches that wait in pendingBatch and go to a lazily created ConnectionQueue at
 * once, after a delay, or when a request cannot join them. The token and its sign-in keys are
 * guarded by LOCK, while batching and state creation run on the handler thread.
 */
package o;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.checkerframework.checker.initialization.qual.NotOnlyInitialized;

public class ApiManager implements android.os.Handler.Callback {

  /**
   * Process-wide singleton, created lazily under LOCK by getInstance.
   */
  private static ApiManager instance;
  public static final Status SIGN_OUT_IN_PROGRESS_STATUS = new Status(4, "Sign-out occurred while this API call was in progress.");
  private static final Status SIGN_IN_REQUIRED_STATUS = new Status(4, "The user must be signed in to make this API call.");
  private static final Object LOCK = new Object();
  /**
   * Read by other classes through getTimeoutMs; nothing in this class changes it from 5 seconds.
   */
  private long timeoutMs = 5000L;
  /**
   * Idle timeout of 120 seconds, exposed through getIdleTimeoutMs.
   */
  private long idleTimeoutMs = 120000L;
  /**
   * Delay before the retry message (id 12) fires for each key: 10 seconds by default, 300 seconds
   * when message 1 carries false or when message 6 finds the app not in the foreground.
   */
  private long reconnectDelayMs = 10000L;
  /**
   * While true, shouldAttemptConnect returns false, so clearBatch drops batches whose id is 0 or
   * below instead of enqueuing them; message 19 is the only place here that clears it.
   */
  private boolean paused = false;
  private final Context context;
  @NotOnlyInitialized
  private final Handler messageHandler;
  private final ApiAvailability availability;
  private final VersionChecker versionChecker;
  /**
   * Client ids start at 1 and grow by one per nextClientId call.
   */
  private final AtomicInteger clientIdCounter = new AtomicInteger(1);
  /**
   * Snapshotted into every PendingCall on the caller's thread; the handler compares the snapshot
   * with the live value when the call runs.
   */
  private final AtomicInteger sequence = new AtomicInteger(0);
  /**
   * Concurrent map so getState can read it from any thread; in this class it is written only by
   * getOrCreateState and by message 10.
   */
  private final Map<ApiKey<?>, ApiState<?>> states = new ConcurrentHashMap<>(5, 0.75F, 1);
  /**
   * Guarded by LOCK together with signInKeys.
   */
  private ConnectionToken currentToken = null;
  /**
   * Keys of the current token: emptied whenever the token is replaced or cleared, and added to
   * when setToken is given the same token again.
   */
  private final Set<ApiKey<?>> signInKeys = new KeySet<>();
  /**
   * Keys whose state needed sign-in when looked up; message 10 removes and cancels each of them,
   * then empties the set.
   */
  private final Set<ApiKey<?>> keysToCancel = new KeySet<>();
  private ConnectionQueue connectionQueue;
  /**
   * Batch being filled by message 18; flushed by message 17 or when an incoming request cannot
   * join it.
   */
  private ConnectionBatch pendingBatch;
  /**
   * Set to false once, in the constructor, for instant apps.
   */
  private volatile boolean enabled = true;

  /**
   * The first call fixes the context: later calls ignore their argument and return the same
   * instance. The application context is stored, not the one passed in, and the manager runs on
   * the looper of the shared handler thread.
   */
  public static ApiManager getInstance(Context context) {
    ApiManager apiManager;
    synchronized (LOCK) {
      ApiManager localManager = instance;
      if (localManager == null) {
        Looper looper = HandlerThreadHolder.getThread().getLooper();
        instance =
            new ApiManager(
                context.getApplicationContext(), looper, ApiAvailability.getInstance());
      }
      apiManager = instance;
    }
    return apiManager;
  }

  /**
   * Runs on the handler thread. Creates the ApiState on first use of a key; a state that needs
   * sign-in is also recorded in keysToCancel. processQueue runs on every call, for new and
   * existing states alike.
   */
  private final ApiState<?> getOrCreateState(GoogleApi<?> api) {
    ApiKey<?> key = api.getKey();
    ApiState state = this.states.get(key);
    if (state == null) {
      state = new ApiState<>(this, api);
      this.states.put(key, state);
    }

    if (state.isSignInRequired()) {
      this.keysToCancel.add(key);
    }

    state.processQueue();
    return state;
  }

  /**
   * A featureId of 0 means no timeout. Otherwise the generator, when create returns one, is added
   * as a completion listener run through messageHandler.post, so it executes on the handler
   * thread.
   */
  private final <T> void attachTimeout(
      TaskSource<T> completionSource, int featureId, GoogleApi<?> api) {
    if (featureId != 0) {
      TimeoutGenerator timeoutGenerator =
          TimeoutGenerator.create(this, featureId, api.getKey());
      if (timeoutGenerator != null) {
        Task<T> task = completionSource.getTask();
        task.addOnCompleteListener(this.messageHandler::post, timeoutGenerator);
      }
    }
  }

  /**
   * Hands the pending batch to the queue when its id is positive or a connection attempt is
   * allowed; otherwise it is discarded. Either way pendingBatch ends null, so the next request
   * starts a new batch.
   */
  private final void clearBatch() {
    ConnectionBatch batch = this.pendingBatch;
    if (batch != null) {
      if (batch.getBatchId() > 0 || this.shouldAttemptConnect()) {
        this.getConnectionQueue().enqueue(batch);
      }

      this.pendingBatch = null;
    }
  }

  /**
   * Created on first use; in this class it is reached only from handler-thread code.
   */
  private final ConnectionQueue getConnectionQueue() {
    if (this.connectionQueue == null) {
      this.connectionQueue = ConnectionQueueFactory.create(this.context);
    }

    return this.connectionQueue;
  }

  public final int nextClientId() {
    return this.clientIdCounter.getAndIncrement();
  }

  /**
   * Only posts message 18; grouping into batches happens on the handler thread.
   */
  final void enqueueBatch(ConnectionArgs args, int batchId, long delayMs, int maxBatchSize) {
    Handler handler = this.messageHandler;
    BatchRequest batchRequest = new BatchRequest(args, batchId, delayMs, maxBatchSize);
    Message msg = handler.obtainMessage(18, batchRequest);
    handler.sendMessage(msg);
  }

  /**
   * Clears only when the given token is still current, so a stale token cannot wipe the keys of a
   * newer one.
   */
  final void clearToken(ConnectionToken token) {
    synchronized (LOCK) {
      if (this.currentToken == token) {
        this.currentToken = null;
        this.signInKeys.clear();
      }
    }
  }

  /**
   * Delegates to ApiAvailability; reportError treats true as handled and reports nothing further.
   */
  final boolean tryResolve(ConnectionResult connectionResult, int clientId) {
    return this.availability.tryResolve(this.context, connectionResult, clientId);
  }

  /**
   * Returns at once; the task completes after the handler runs message 13 and the RegisterTask
   * finishes or is failed.
   */
  public final <O extends Api.ApiOptions> Task<Boolean> registerListener(
      GoogleApi<O> api, Listeners.ListenerHolder listenerHolder, int featureId) {
    TaskSource<Boolean> completionSource = new TaskSource<>();
    this.attachTimeout(completionSource, featureId, api);
    RegisterTask task = new RegisterTask(listenerHolder, completionSource);
    Handler messageHandler1 = this.messageHandler;
    PendingCall call = new PendingCall(task, this.sequence.get(), api);
    Message msg = messageHandler1.obtainMessage(13, call);
    messageHandler1.sendMessage(msg);
    return completionSource.getTask();
  }

  /**
   * Posts message 4; the result reaches the caller only through the completionSource it passed in.
   */
  public final <O extends Api.ApiOptions, ResultT> void executeMethod(
      GoogleApi<O> api, int featureId,
      ExecuteMethod<Api.ApiClient, ResultT> executeMethod,
      TaskSource<ResultT> completionSource,
      ExecuteArgs executeArgs) {
    this.attachTimeout(completionSource, executeMethod.getFeatureId(), api);
    ExecuteTask task = new ExecuteTask<>(
            featureId, executeMethod, completionSource, executeArgs);
    Handler messageHandler1 = this.messageHandler;
    final PendingCall call = new PendingCall(
            task, this.sequence.get(), api);
    Message msg = messageHandler1.obtainMessage(4,call);
    messageHandler1.sendMessage(msg);
  }

  /**
   * Posts message 8; the returned task completes when the UnregisterTask finishes or is failed on
   * the handler thread.
   */
  public final <O extends Api.ApiOptions> Task<Void> unregisterListener(
      GoogleApi<O> api, UnregisterMethod<Api.ApiClient, ?> unregisterMethod,
      RegistrationMethod<Api.ApiClient, ?> registrationMethod,
      Runnable runnable) {
    final TaskSource<Void> completionSource = new TaskSource<>();
    this.attachTimeout(completionSource, unregisterMethod.getFeatureId(), api);
    UnregisterArgs unregisterArgs = new UnregisterArgs(unregisterMethod, registrationMethod, runnable);
    UnregisterTask task = new UnregisterTask(unregisterArgs, completionSource);

    Handler messageHandler1 = this.messageHandler;
    final PendingCall pendingCall = new PendingCall(task, this.sequence.get(), api);
    Message msg = messageHandler1.obtainMessage(8,pendingCall);
    messageHandler1.sendMessage(msg);
    return completionSource.getTask();
  }

  /**
   * Posts message 3, which resets every state's session and reprocesses its queue.
   */
  public final void resetAll() {
    Handler handler = this.messageHandler;
    Message msg = handler.obtainMessage(3);
    handler.sendMessage(msg);
  }

  /**
   * A different token replaces the current one and clears the old keys first; the same token only
   * adds its keys to the set.
   */
  public final void setToken(ConnectionToken token) {
    synchronized (LOCK) {
      if (this.currentToken != token) {
        this.currentToken = token;
        this.signInKeys.clear();
      }

      this.signInKeys.addAll(token.getKeys());
    }
  }

  @Override
  public final boolean handleMessage(Message message) {
    long delay = 0L;
    ApiState<?> apiState = null;
    switch (message.what) {
      case 1:
        boolean enabled = ((Boolean) message.obj).booleanValue();
        // Example: false sets 300000 ms, so each key's retry fires five minutes later instead of
        // ten seconds.
        this.reconnectDelayMs = enabled ? 10000L : 300000L;
        // Pending retries are removed first so each key keeps one retry, at the new delay.
        this.messageHandler.removeMessages(12);
        Iterator it = this.states.keySet().iterator();
        while (it.hasNext()) {
          Object key = it.next();
          final Message scheduleMsg = this.messageHandler.obtainMessage(12, key);
          Handler scheduleHandler = this.messageHandler;
          long reconnectDelay = this.reconnectDelayMs;
          scheduleHandler.sendMessageDelayed(scheduleMsg, reconnectDelay);
        }
        break;
      case 2:
        AvailabilityRequest request = (AvailabilityRequest) message.obj;
        Iterator it2 = request.getKeys().iterator();
        while (it2.hasNext()) {
          ApiKey<?> key = (ApiKey<?>) it2.next();
          ApiState<?> state = this.states.get(key);
          if (state == null) {
            ConnectionResult errorResult = new ConnectionResult(13);
            request.setResult(key, errorResult, null);
            break;
          } else if (state.hasResult()) {
            request.setResult(key, ConnectionResult.SUCCESS, state.getClient().getRemoteName());
          } else {
            ConnectionResult storedResult = state.getStoredResult();
            if (storedResult != null) {
              request.setResult(key, storedResult, null);
            } else {
              state.register(request);
              state.processQueue();
            }
          }
        }
        break;
      case 3:
        Iterator it3 = this.states.values().iterator();
        while (it3.hasNext()) {
          ApiState state = (ApiState) it3.next();
          state.resetSession();
          state.processQueue();
        }
        break;
      case 4:
      case 8:
      case 13: {
        PendingCall pendingCall = (PendingCall) message.obj;
        // A key with no state gets one here, which also processes its queue before this call is
        // run or failed.
        ApiState<?> state = this.states.get(pendingCall.api.getKey());
        if (state == null) {
          state = this.getOrCreateState(pendingCall.api);
        }
        // Calls queued before a sign-out are failed instead of run.
        if (state.isSignInRequired() && sequence.get() != pendingCall.sequence) {
          pendingCall.task.fail(SIGN_OUT_IN_PROGRESS_STATUS);
          state.cancel();
        } else {
          state.execute(pendingCall.task);
        }
        break;
      }
      case 5:
        int callbackId = message.arg1;
        ConnectionResult result = (ConnectionResult) message.obj;
        Iterator it4 = this.states.values().iterator();
        while (it4.hasNext()) {
          ApiState<?> checkState = (ApiState) it4.next();
          // Linear search by instance id, which is the clientId that reportError put in arg1.
          if (checkState.getInstanceId() == callbackId) {
            apiState = checkState;
            break;
          }
        }
        if (apiState != null) {
          // Error code 13 fails every call with a status 17 whose message carries the error string
          // and message; any other code uses createErrorStatus.
          if (result.getErrorCode() == 13) {
            String statusError = this.availability.getErrorString(result.getErrorCode());
            String statusMsg = result.getErrorMessage();
            StringBuilder msgBuilder = new StringBuilder();
            msgBuilder.append("Error resolution was canceled by the user, original error message: ");
            msgBuilder.append(statusError);
            msgBuilder.append(": ");
            msgBuilder.append(statusMsg);
            Status status = new Status(17, msgBuilder.toString());
            ApiState.failAll(apiState, status);
          } else {
            Status status = createErrorStatus(ApiState.getApiKey(apiState), result);
            ApiState.failAll(apiState, status);
          }
        } else {
          // No matching state: nothing is failed and the event is only logged.
          StringBuilder wtfBuilder = new StringBuilder(76);
          wtfBuilder.append("Could not find API instance ");
          wtfBuilder.append(callbackId);
          wtfBuilder.append(" while trying to fail enqueued calls.");
          String wtfMsg = wtfBuilder.toString();
          Exception exception = new Exception();
          Log.wtf("GoogleApiManager", wtfMsg, exception);
        }
        break;
      case 6:
        // Foreground tracking needs an Application; with any other application context this
        // message does nothing.
        if (this.context.getApplicationContext() instanceof Application) {
          Application application = (Application) this.context.getApplicationContext();
          ForegroundTracker.init(application);
          ForegroundListener foregroundListener = new ForegroundListener(this);
          ForegroundTracker.getInstance().addListener(foregroundListener);
          // Not in the foreground at start, so retries use the 300-second delay until message 1
          // changes it.
          boolean inForeground = ForegroundTracker.getInstance().isInForeground(true);
          if (!inForeground) {
            this.reconnectDelayMs = 300000L;
          }
        }
        break;
      case 7:
        // The returned state is unused; only creating it and processing its queue matter.
        this.getOrCreateState((GoogleApi<?>) message.obj);
        break;
      case 9:
        // The containsKey checks in messages 9, 11, 12, 15 and 16 make messages for unknown or
        // removed keys do nothing.
        if (this.states.containsKey(message.obj)) {
          ApiState pauseState = (ApiState) this.states.get(message.obj);
          pauseState.pause();
        }
        break;
      case 10:
        Iterator it5 = this.keysToCancel.iterator();
        while (it5.hasNext()) {
          ApiKey<?> key = (ApiKey<?>) it5.next();
          // Removing before cancelling means later messages for this key find no state.
          ApiState<?> state = (ApiState<?>) this.states.remove(key);
          if (state != null) {
            state.cancel();
          }
        }
        this.keysToCancel.clear();
        break;
      case 11:
        if (this.states.containsKey(message.obj)) {
          ApiState resumeState = (ApiState) this.states.get(message.obj);
          resumeState.resume();
        }
        break;
      case 12:
        if (this.states.containsKey(message.obj)) {
          ApiState retryState = (ApiState) this.states.get(message.obj);
          retryState.retry();
        }
        break;
      case 14: {
        KeyQuery keyQuery = (KeyQuery) message.obj;
        ApiKey<?> key = keyQuery.getKey();
        // An unknown key answers false rather than leaving the task pending.
        if (!this.states.containsKey(key)) {
          TaskSource<Boolean> source = keyQuery.getCallback();
          source.setResult(false);
        } else {
          ApiState<?> state = (ApiState<?>) this.states.get(key);
          boolean connected = ApiState.isConnectedWithin(state, false);
          TaskSource<Boolean> source = keyQuery.getCallback();
          source.setResult(connected);
        }
        break;
      }
      case 15:
        ConnectionSignal connectSignal = (ConnectionSignal) message.obj;
        if (this.states.containsKey(ConnectionSignal.getKey(connectSignal))) {
          ApiKey<?> key = ConnectionSignal.getKey(connectSignal);
          ApiState state = (ApiState) this.states.get(key);
          ApiState.notifyConnected(state, connectSignal);
        }
        break;
      case 16:
        ConnectionSignal disconnectSignal = (ConnectionSignal) message.obj;
        if (this.states.containsKey(ConnectionSignal.getKey(disconnectSignal))) {
          ApiKey<?> key = ConnectionSignal.getKey(disconnectSignal);
          ApiState state = (ApiState) this.states.get(key);
          ApiState.notifyDisconnected(state, disconnectSignal);
        }
        break;
      case 17:
        clearBatch();
        break;
      case 18:
        BatchRequest batchRequest = (BatchRequest) message.obj;
        // delay is 0 here, so a zero-delay request skips batching and is enqueued alone at once.
        if (batchRequest.delayMs == delay) {
          int batchId = batchRequest.batchId;
          ConnectionArgs args = batchRequest.args;
          ConnectionArgs[] argsArray = new ConnectionArgs[]{args};
          List<ConnectionArgs> argsList = Arrays.asList(argsArray);
          ConnectionBatch connectionBatch = new ConnectionBatch(batchId, argsList);
          ConnectionQueue connectionQueue = this.getConnectionQueue();
          connectionQueue.enqueue(connectionBatch);
        } else {
          ConnectionBatch pendingBatch = this.pendingBatch;
          if (pendingBatch != null) {
            List<ConnectionArgs> pendingArgs = pendingBatch.getArgs();
            int pendingId = pendingBatch.getBatchId();
            int batchSizeLimit = batchRequest.maxBatchSize;
            // Append to the pending batch while it has the same id and room left; otherwise flush it.
            if (pendingId == batchRequest.batchId
                && (pendingArgs == null || pendingArgs.size() < batchSizeLimit)) {
              ConnectionArgs batchArgs = batchRequest.args;
              pendingBatch.add(batchArgs);
            } else {
              // The flush timer is removed before flushing so it cannot fire on the batch started
              // below.
              messageHandler.removeMessages(17);
              clearBatch();
            }
          }
          // Example: maxBatchSize 3 and a pending batch with id 7 holding 3 args; a request with
          // id 7 finds it full, so it is flushed and this request starts a new batch 7 with one
          // arg and a fresh delayed message 17.
          if (this.pendingBatch == null) {
            List<ConnectionArgs> argsList = new ArrayList<>();
            ConnectionArgs batchArgs = batchRequest.args;
            argsList.add(batchArgs);
            int batchId = batchRequest.batchId;
            this.pendingBatch = new ConnectionBatch(batchId, argsList);
            // The delay counts from the first arg; later args joining the batch do not extend it.
            final Message clearMsg = this.messageHandler.obtainMessage(17);
            Handler clearHandler = this.messageHandler;
            long batchDelay = batchRequest.delayMs;
            clearHandler.sendMessageDelayed(clearMsg, batchDelay);
          }
        }
        break;
      case 19:
        this.paused = false;
        break;
      default:
        int what = message.what;
        StringBuilder unknownBuilder = new StringBuilder(31);
        unknownBuilder.append("Unknown message id: ");
        unknownBuilder.append(what);
        String unknownMsg = unknownBuilder.toString();
        Log.w("GoogleApiManager", unknownMsg);
        return false;
    }
    return true;
  }

  /**
   * Posts message 7 so the state is created and processed on the handler thread.
   */
  public final void connect(GoogleApi<?> api) {
    Handler messageHandler1 = this.messageHandler;
    Message msg = messageHandler1.obtainMessage(7, api);
    messageHandler1.sendMessage(msg);
  }

  /**
   * False while paused or when a ConfigProvider check exists and is not valid; otherwise true only
   * when the version check returns -1 or 0.
   */
  final boolean shouldAttemptConnect() {
    if (this.paused) {
      return false;
    } else {
      ConfigProvider configProvider = ConfigProvider.get();
      ConnectionCheck connectConfig = configProvider.getCheck();
      if (connectConfig != null && !connectConfig.isValid()) {
        return false;
      } else {
        int versionResult = this.versionChecker.checkVersion(this.context, 203400000);
        return versionResult == -1 || versionResult == 0;
      }
    }
  }

  /**
   * Reads the concurrent map directly, so it can be called off the handler thread; returns null
   * for an unknown key.
   */
  final ApiState getState(ApiKey<?> key) {
    return this.states.get(key);
  }

  /**
   * Errors that tryResolve handles go no further; others post message 5 with the client id in
   * arg1, which fails the queued calls of that state.
   */
  public final void reportError(ConnectionResult connectionResult, int clientId) {
    if (!this.tryResolve(connectionResult, clientId)) {
      Handler handler = this.messageHandler;
      Message msg = handler.obtainMessage(5, clientId, 0, connectionResult);
      handler.sendMessage(msg);
    }
  }

  /**
   * Capacity is the name length plus 63 for the fixed text plus the result text; String.valueOf
   * turns a null name into the text null, matching what append writes.
   */
  static Status createErrorStatus(ApiKey<?> key, ConnectionResult
      connectionResult) {
    String name = key.getName();
    String result = String.valueOf(connectionResult);
    StringBuilder builder = (new StringBuilder(String.valueOf(name).length() + 63 + result.length()))
        .append("API: ").append(name)
        .append(" is not available on this device. Connection failed with: ")
        .append(result);
    return new Status(connectionResult, builder.toString());
  }

  /**
   * Runs once, from getInstance. Message 6 is posted last so foreground tracking is set up on the
   * handler thread.
   */
  private ApiManager(Context context, Looper looper, ApiAvailability availability) {
    this.context = context;
    ManagerHandler handler = new ManagerHandler(looper, this);
    this.messageHandler = handler;
    this.availability = availability;
    this.versionChecker = new VersionChecker(availability);
    if (InstantAppDetector.isInstantApp(context)) {
      this.enabled = false;
    }

    Handler startHandler = this.messageHandler;
    Message msg = startHandler.obtainMessage(6);
    startHandler.sendMessage(msg);
  }

  /**
   * The static accessors below let other classes in the package reach the manager's fields.
   */
  static Context getContext(ApiManager manager) {
    return manager.context;
  }

  static long getReconnectDelayMs(ApiManager manager) {
    return manager.reconnectDelayMs;
  }

  static Status getSignInRequiredStatus() {
    return SIGN_IN_REQUIRED_STATUS;
  }

  static long getTimeoutMs(ApiManager manager) {
    return manager.timeoutMs;
  }

  static ConnectionToken getCurrentToken(ApiManager manager) {
    return manager.currentToken;
  }

  static Handler getHandler(ApiManager manager) {
    return manager.messageHandler;
  }

  static Map getStates(ApiManager manager) {
    return manager.states;
  }

  static ApiAvailability getAvailability(ApiManager manager) {
    return manager.availability;
  }

  static Set getSignInKeys(ApiManager manager) {
    return manager.signInKeys;
  }

  static VersionChecker getVersionChecker(ApiManager manager) {
    return manager.versionChecker;
  }

  static long getIdleTimeoutMs(ApiManager manager) {
    return manager.idleTimeoutMs;
  }

  static boolean isEnabled(ApiManager manager) {
    return manager.enabled;
  }

  static void setPaused(ApiManager manager, boolean paused) {
    manager.paused = true;
  }

  /**
   * Exposes the same lock that getInstance, setToken and clearToken use.
   */
  static Object getLock() {
    return LOCK;
  }
}
