package com.lordetra.collectlibrary.room;

import o.addOnContextAvailableListener;
import o.getCloseLock;

/**
 * Exposes the single event DAO. instance is volatile, so a published database is visible to all
 * threads.
 */
public abstract class AppDatabase extends getCloseLock {
    public static volatile AppDatabase instance;

    public abstract addOnContextAvailableListener getEventDao();

    public static final class Companion {
    }

    public static final Companion Companion = new Companion();
}
