/*
 * Records usage heartbeats in storage and later drains them into a compressed text payload. write
 * stores the current time and user agent on a single background thread when consumers exist.
 * getHeartBeatPayload reads and deletes every stored record, then builds JSON, gzips it and
 * Base64-encodes it. read(String) asks storage whether a heartbeat is due now. All storage access
 * is synchronized on this instance, so a drain cannot interleave with a store.
 */
package o;

import android.content.Context;
import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONObject;

public class TargetEtcChain implements HeartBeatRecorder, BidirectionalMap {
    /**
     * Byte table that decode reads as successive increments to a running character value.
     */
    public static final byte[] ENCODED = {87, 116, -56, -92, 21, -2, 22, 5, 2, 3, -46, 61, 20, 7, 14, -7, 17, 14, -62, 29, 52, 7, 14, -7, 27, 4};
    public static final int SEED = 113;
    /**
     * Gives the executor's worker thread a fixed name so it can be identified in thread dumps.
     */
    private static final ThreadFactory THREAD_FACTORY = runnable -> new Thread(runnable, "heartbeat-information-executor");
    /**
     * Supplies the storage on demand; it is read inside the synchronized blocks each time it is
     * used.
     */
    private final ValueProvider<HeartBeatStorage> storageProvider;
    private final Set<HeartBeatConsumer> consumers;
    private final Executor executor;
    private final ValueProvider<OcspIdentifier> userAgentProvider;
    private final Context context;

    /**
     * Takes every collaborator directly; the private constructor below delegates here with a
     * default storage and executor.
     */
    TargetEtcChain(ValueProvider<HeartBeatStorage> storageProvider, Set<HeartBeatConsumer> consumers, Executor executor, ValueProvider<OcspIdentifier> heartBeatInfo, Context context) {
        this.storageProvider = storageProvider;
        this.consumers = consumers;
        this.executor = executor;
        this.userAgentProvider = heartBeatInfo;
        this.context = context;
    }

    public static Component<TargetEtcChain> create() {
        try {
            byte b = 0;
            byte b2 = b;
            Object[] objArr = new Object[1];
            decode(b, b2, (byte) b2, objArr);
            // Registers required dependencies on the class named by the decoded string and on the
            // app object, plus the set of consumers and a user-agent provider; the factory then
            // builds the instance from them.
            return Component.builder(TargetEtcChain.class, HeartBeatRecorder.class, BidirectionalMap.class).add(Dependency.required(Class.forName((String) objArr[0]))).add(Dependency.required(com.google.firebase.FirebaseApp.class)).add(Dependency.setOf(HeartBeatConsumer.class)).add(Dependency.providerOf(OcspIdentifier.class)).write(token -> {
                try {
                    byte b3 = (byte) 0;
                    byte b4 = b3;
                    Object[] objArr2 = new Object[1];
                    decode(b3, b4, (byte) b4, objArr2);
                    // The decoded name is loaded again and its instance cast to Context; the
                    // string taken from the app object is passed on as the storage's package name.
                    Context context = (Context) token.write(Class.forName((String) objArr2[0]));
                    String packageName = token.write(com.google.firebase.FirebaseApp.class).initViewTreeOwners();
                    Set set = token.read(HeartBeatConsumer.class);
                    return new TargetEtcChain(context, packageName, set, token.getProvider(OcspIdentifier.class));
                } catch (Throwable e) {
                    // Any exception, checked or not, is rethrown unchanged through sneakyThrow.
                    throw sneakyThrow(e);
                }
            }).build();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public Attribute<String> getHeartBeatPayload() {
        // When the availability check fails, an empty string is returned at once and storage is
        // not touched.
        if (!ContextChecks.isAvailable(this.context)) {
            return AsyncResults.completed("");
        }
        return AsyncResults.run(this.executor, new Callable<String>() {
            @Override
            public String call() throws Exception {
                synchronized (TargetEtcChain.this) {
                    HeartBeatStorage heartBeatInfoStorage = (HeartBeatStorage) TargetEtcChain.this.storageProvider.read();
                    List<HeartBeatRecord> storedHeartBeats = heartBeatInfoStorage.getStoredHeartBeats();
                    // Records are deleted right after they are read, so each one appears in at
                    // most one payload.
                    heartBeatInfoStorage.deleteAll();
                    JSONArray heartBeatsJson = new JSONArray();
                    for (int i = 0; i < storedHeartBeats.size(); i++) {
                        HeartBeatRecord heartBeat = storedHeartBeats.get(i);
                        JSONObject singleHeartBeatJson = new JSONObject();
                        singleHeartBeatJson.put("agent", heartBeat.getAgent());
                        singleHeartBeatJson.put("dates", new JSONArray(heartBeat.getDates()));
                        heartBeatsJson.put(singleHeartBeatJson);
                    }
                    JSONObject bodyJson = new JSONObject();
                    bodyJson.put("heartbeats", heartBeatsJson);
                    // The result has the shape {"heartbeats":[{"agent":..., "dates":[...]}],
                    // "version":"2"}.
                    bodyJson.put("version", "2");
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    // Flag 11 is Base64 NO_PADDING (1) plus NO_WRAP (2) plus URL_SAFE (8), which
                    // gives a single-line, URL-safe string without padding.
                    try (Base64OutputStream base64OutputStream = new Base64OutputStream(out, 11)) {
                        // Data is compressed first and then encoded; try-with-resources closes the
                        // gzip stream first, so its trailer is written before the Base64 stream
                        // finishes.
                        try (GZIPOutputStream gzipOutputStream = new GZIPOutputStream(base64OutputStream)) {
                            gzipOutputStream.write(bodyJson.toString().getBytes("UTF-8"));
                        }
                    }
                    // Read only after both streams have closed, so the final Base64 characters are
                    // included.
                    return out.toString("UTF-8");
                }
            }
        });
    }

    public Attribute<Void> write() {
        // With no consumers registered, nothing is stored and an already-completed result is
        // returned.
        if (this.consumers.size() <= 0) {
            return AsyncResults.completed(null);
        }
        return !ContextChecks.isAvailable(this.context) ? AsyncResults.completed(null) : AsyncResults.run(this.executor, new Callable<Void>() {
            @Override
            public Void call() {
                // Stores the current time with the user agent, holding the same instance lock that
                // the payload drain uses.
                synchronized (TargetEtcChain.this) {
                    ((HeartBeatStorage) TargetEtcChain.this.storageProvider.read()).store(System.currentTimeMillis(), ((OcspIdentifier) TargetEtcChain.this.userAgentProvider.read()).getUserAgent());
                }
                return null;
            }
        });
    }

    private TargetEtcChain(Context context, final String packageName, Set<HeartBeatConsumer> consumers, ValueProvider<OcspIdentifier> heartBeatInfo) {
        // Default executor: core size 0 and at most 1 thread, which ends after 30 idle seconds,
        // with an unbounded queue, so stores run one at a time in submission order.
        this(() -> new HeartBeatStorage(context, packageName), consumers, new ThreadPoolExecutor(0, 1, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue(), THREAD_FACTORY), heartBeatInfo, context);
    }

    @Override
    public BidirectionalMap.Level read(String str) {
        synchronized (this) {
            long nowMs = System.currentTimeMillis();
            HeartBeatStorage heartBeatInfoStorage = this.storageProvider.read();
            // If storage declines a heartbeat at nowMs, NONE is returned and nothing changes;
            // otherwise storage.read() runs and GLOBAL is returned.
            if (!heartBeatInfoStorage.write(nowMs)) {
                return BidirectionalMap.Level.NONE;
            }
            heartBeatInfoStorage.read();
            return BidirectionalMap.Level.GLOBAL;
        }
    }

    // Decodes an obfuscated string from ENCODED into out[0].
    private static void decode(byte offset, int lengthSeed, short indexSeed, Object[] out) {
        // Each output byte is a running value: it starts at offset*4+97 and, for each later
        // character, adds table[index]-8, reading the table from indexSeed*3+4 onward; the length
        // is lengthSeed*2+23.
        int value = offset * 4 + 97;
        byte[] table = TargetEtcChain.ENCODED;
        int index = indexSeed * 3 + 4;
        int length = lengthSeed * 2 + 23;
        byte[] chars = new byte[length];
        int last = length - 1;
        int pos;
        if (table == null) {
            value = index++ + value - 8;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            chars[pos] = (byte) value;
            if (pos == last) {
                // The String(bytes, hibyte) constructor turns each byte into a char whose high
                // byte is 0.
                out[0] = new String(chars, 0);
                return;
            }
            byte delta = table[index];
            pos++;
            index++;
            value = value + delta - 8;
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
