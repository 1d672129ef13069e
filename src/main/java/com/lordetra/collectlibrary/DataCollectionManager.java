package com.lordetra.collectlibrary;

import android.content.Context;
import android.os.Bundle;

import com.lordetra.collectlibrary.common.utilities.SharedPreferenceUtil;
import com.lordetra.collectlibrary.network.CollectService;
import com.lordetra.collectlibrary.network.NetworkRepository;
import com.lordetra.collectlibrary.network.data.Event;
import com.lordetra.collectlibrary.network.data.UploadRequest;
import com.lordetra.collectlibrary.network.response.CollectResponse;
import com.lordetra.collectlibrary.network.response.ConfigResponse;
import com.lordetra.collectlibrary.room.AppDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import o.EventDao;
import o.EventEntity;

/**
 * The collect library's entry. logEvent stores an event in event_entity; once sendLogCount events
 * are stored they go up in one post/collect batch, and the uploaded rows are deleted when the
 * server answers "000". sendLogCount comes from post/config, read when the manager is made. All
 * work runs in order on one background thread.
 */
public final class DataCollectionManager {
    public static volatile DataCollectionManager instance;

    private final Context context;
    private final String id;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public DataCollectionManager(Context context, String id) {
        super();
        this.context = context.getApplicationContext();
        this.id = id;
        executor.execute(this::fetchConfig);
    }

    /**
     * Every bundle value is stored as a string; a null bundle stores no parameters.
     */
    public final void logEvent(String name, Bundle bundle) {
        EventEntity event = new EventEntity();
        event.userId = id;
        event.eventName = name;
        event.eventTime = String.valueOf(System.currentTimeMillis());
        event.eventId = UUID.randomUUID().toString();
        event.parameters = new HashMap<>();
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                event.parameters.put(key, bundle.get(key) == null ? null : String.valueOf(bundle.get(key)));
            }
        }
        executor.execute(() -> {
            EventDao dao = AppDatabase.Companion.getInstance(context).getEventDao();
            dao.insert(event);
            List<EventEntity> events = dao.getAllEvents();
            if (events.size() >= SharedPreferenceUtil.Companion.getInstance(context).getSendLogCount()) {
                upload(dao, events);
            }
        });
    }

    private CollectService service() {
        return NetworkRepository.Companion.getInstance$collectlibrary_productionRelease(id).collectService;
    }

    private void fetchConfig() {
        try {
            ConfigResponse config = service().config().execute().body();
            // -1 means the server gave no count; the stored one (10 by default) stays.
            if (config != null && config.getSendLogCount() != -1) {
                SharedPreferenceUtil.Companion.getInstance(context).preferences.edit().putInt("sendLogCount", config.getSendLogCount()).apply();
            }
        } catch (Exception e) {
            // No config: the stored count stays.
        }
    }

    private void upload(EventDao dao, List<EventEntity> events) {
        List<Event> eventList = new ArrayList<>();
        for (EventEntity event : events) {
            eventList.add(new Event(event.eventName, event.eventId, event.eventTime, event.parameters));
        }
        try {
            CollectResponse response = service().collect(new UploadRequest(id, eventList, String.valueOf(System.currentTimeMillis()), id, "")).execute().body();
            if (response != null && response.hasPositiveResponse(response.getResponseCode())) {
                for (EventEntity event : events) {
                    dao.deleteByEventId(event.eventId);
                }
            }
        } catch (Exception e) {
            // A failed upload keeps the events; they go with the next batch.
        }
    }

    public static final class Companion {
        /**
         * Only the first caller's context and id are used.
         */
        public final DataCollectionManager getInstance(Context context, String id) {
            DataCollectionManager instance = DataCollectionManager.instance;
            if (null == instance) {
                synchronized (this) {
                    instance = DataCollectionManager.instance;
                    if (null == instance) {
                        instance = new DataCollectionManager(context, id);
                        DataCollectionManager.instance = instance;
                    }
                }
            }

            return instance;
        }

        private Companion() {
            super();
        }
    }

    public static final Companion Companion = new Companion();
}
