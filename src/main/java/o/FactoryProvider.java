package o;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Single accessor for a SupportSQLiteOpenHelper instance.
 */
interface FactoryProvider {
    SupportSQLiteOpenHelper getFactory();
}
