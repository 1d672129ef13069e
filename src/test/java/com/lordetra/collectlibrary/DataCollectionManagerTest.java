/*
 * Runs the data collection library against a local CollectServer to check its batching. Events
 * logged through DataCollectionManager are stored as rows in the Room table, and once the row
 * count reaches the server's send-log count, all rows go up in one collect call and the table
 * empties. A failed upload keeps its rows. Each test resets the library's singletons and points it
 * at a fresh server, then polls with await because logging and uploading finish off the test
 * thread.
 */
package com.lordetra.collectlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;

import com.google.gson.JsonObject;
import com.lordetra.collectlibrary.common.utilities.SharedPreferenceUtil;
import com.lordetra.collectlibrary.network.NetworkRepository;
import com.lordetra.collectlibrary.room.AppDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import collectserver.CollectServer;
import o.EventEntity;

@RunWith(RobolectricTestRunner.class)
public class DataCollectionManagerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private CollectServer server;

    /**
     * Called first in each test, before any getInstance call, so the library sees this server's
     * URL. sendLogCount is the value the library is later expected to read back.
     */
    private void startServer(int sendLogCount) throws Exception {
        server = new CollectServer(sendLogCount);
        System.setProperty("collect.baseUrl", server.baseUrl());
    }

    @Before
    public void freshLibrary() {
        // Clearing the four static instances makes each test build a new manager, network
        // repository, preferences helper and database instead of reusing ones from an earlier
        // test.
        DataCollectionManager.instance = null;
        NetworkRepository.instance = null;
        SharedPreferenceUtil.instance = null;
        AppDatabase.instance = null;
    }

    @After
    public void stop() {
        server.stop();
        // The database may never have been opened. Closing it when present releases it before the
        // next test clears the field.
        if (AppDatabase.instance != null) {
            AppDatabase.instance.close();
        }
    }

    @Test
    public void eventsWaitInTableUntilConfiguredCountThenGoUpInOneBatch() throws Exception {
        startServer(3);
        DataCollectionManager manager = DataCollectionManager.Companion.getInstance(context, "device-1");
        // Waiting until the stored send-log count is 3 means the batching below follows the
        // server's value.
        await(() -> SharedPreferenceUtil.Companion.getInstance(context).getSendLogCount() == 3);

        manager.logEvent("click", bundle("btn", "pay"));
        manager.logEvent("open", null);
        // Two rows are below the count of 3, so nothing is uploaded yet, as collectCalls of 0
        // confirms.
        await(() -> rows().size() == 2);
        EventEntity first = rows().get(0);
        assertEquals("click", first.eventName);
        assertEquals("device-1", first.userId);
        assertEquals("pay", first.parameters.get("btn"));
        assertEquals(0, server.collectCalls());

        manager.logEvent("close", bundle("page", "home"));
        // The third row reaches the count: all three rows leave in one call, in logging order, and
        // the table is emptied.
        await(() -> rows().isEmpty());
        List<JsonObject> received = server.events();
        assertEquals(3, received.size());
        assertEquals(first.eventId, received.get(0).get("eventId").getAsString());
        assertEquals("pay", received.get(0).getAsJsonObject("params").get("btn").getAsString());
        assertEquals("open", received.get(1).get("event").getAsString());
        assertEquals("close", received.get(2).get("event").getAsString());
        assertEquals("home", received.get(2).getAsJsonObject("params").get("page").getAsString());
        assertEquals(1, server.collectCalls());
    }

    @Test
    public void failedUploadKeepsEvents() throws Exception {
        startServer(2);
        server.setFailing(true);
        DataCollectionManager manager = DataCollectionManager.Companion.getInstance(context, "device-1");
        await(() -> SharedPreferenceUtil.Companion.getInstance(context).getSendLogCount() == 2);

        manager.logEvent("a", null);
        manager.logEvent("b", null);
        // Two events meet the count of 2, so one upload is attempted, and it fails.
        await(() -> server.collectCalls() == 1);
        // Work runs in order, so this row lands only after the failed upload was handled.
        manager.logEvent("c", null);
        await(() -> rows().size() == 3);
        // The failed rows are kept, so the third row brings the table to 3, which is at or over
        // the count, and a second upload is tried. The server stores nothing from either attempt.
        await(() -> server.collectCalls() == 2);
        assertTrue(server.events().isEmpty());
    }

    private static Bundle bundle(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    /** Room refuses the main thread, so the table is read on a worker. */
    private List<EventEntity> rows() throws Exception {
        // FutureTask.get blocks the test thread until the worker's query returns. The ArrayList
        // copy gives the caller its own list.
        FutureTask<List<EventEntity>> read = new FutureTask<>(() -> AppDatabase.Companion.getInstance(context).getEventDao().getAllEvents());
        new Thread(read).start();
        return new ArrayList<>(read.get());
    }

    private static void await(Callable<Boolean> condition) throws Exception {
        // Polls every 20 ms for up to 10 seconds, and fails the test with "timed out" if the
        // condition never holds.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }
}
