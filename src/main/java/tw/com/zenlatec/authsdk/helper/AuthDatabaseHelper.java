/*
 * Keeps one SQLiteOpenHelper for the AuthSDK.db file at schema version 2. It is created lazily
 * under a class lock, and closeDatabase discards it so that the next getInstance builds a fresh
 * one. A new database gets the ASMStorage, AuthenticatorStorage and WBTableStorage tables in
 * onCreate. A version 1 database gets WBTableStorage added in onUpgrade.
 */
package tw.com.zenlatec.authsdk.helper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class AuthDatabaseHelper extends SQLiteOpenHelper {

    private static AuthDatabaseHelper instance = null;

    private AuthDatabaseHelper(Context context) {
        // Version 2 makes SQLiteOpenHelper call onCreate when no file exists and onUpgrade with
        // oldVersion 1 for a database that is still at version 1.
        super(context, "AuthSDK.db",
                null, 2);
    }

    /**
     * 取得資料庫 helper 唯一實體
     *
     * @return AuthDatabaseHelper
     */
    public static AuthDatabaseHelper getInstance(Context context) {
        synchronized (AuthDatabaseHelper.class) {
            // Only the Context from the first call is kept; later calls get the same helper
            // whatever Context they pass.
            if (instance == null) {
                instance = new AuthDatabaseHelper(context);
            }
            return instance;
        }
    }

    /**
     * 關閉資料庫連接
     */
    public void closeDatabase() {
        getWritableDatabase().close();
        // Clearing the field makes the next getInstance build a new helper instead of returning
        // this closed one.
        instance = null;
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // The composite primary key allows one row per aaid and username pair, so inserting a
        // duplicate pair fails.
        String storageTableSql = "CREATE TABLE ASMStorage ( aaid TEXT, username TEXT, facetID TEXT, " +
                "appID TEXT, keyHandle TEXT, keyID TEXT, asmToken TEXT, authenticatorIndex INTEGER, createTime REAL, " +
                "primary key ( aaid, username))";
        sqLiteDatabase.execSQL(storageTableSql);

        String authnrTableSql = "CREATE TABLE AuthenticatorStorage ( username TEXT, keyID TEXT, " +
                "signCounter INTEGER, authDate REAL, createTime REAL, errorCount INTEGER, " +
                "primary key ( username))";
        sqLiteDatabase.execSQL(authnrTableSql);

        // IF NOT EXISTS lets this statement run even when the table already exists.
        String wbSecureKeyStoreSql = "CREATE TABLE IF NOT EXISTS WBTableStorage ( username TEXT, d1 TEXT, d2 TEXT, " +
                "primary key ( username))";
        sqLiteDatabase.execSQL(wbSecureKeyStoreSql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        // Only the step from version 1 is handled; any other oldVersion leaves the schema as it
        // is.
        if (oldVersion == 1) {
            String wbSecureKeyStoreSql = "CREATE TABLE IF NOT EXISTS WBTableStorage ( username TEXT, d1 TEXT, d2 TEXT, " +
                    "primary key ( username))";
            sqLiteDatabase.execSQL(wbSecureKeyStoreSql);
        }
    }
}
