/*
 * Stores and reads rows of the WBTableStorage table through the shared AuthDatabaseHelper, keyed
 * by the username after it passes through EncryptStorageDataService. deleteByUsername, saveRecord
 * and getRecord take plain names and encrypt them before SQL, while d1 and d2 go in and come out
 * unchanged. getAllUsernames and encryptAllUsernames work on the username column as it sits on
 * disk: the first reads it raw, and the second rewrites given stored names with their encrypted
 * form inside one transaction.
 */
package tw.com.zenlatec.authsdk.storage.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import tw.com.zenlatec.authsdk.service.EncryptStorageDataService;
import tw.com.zenlatec.authsdk.exception.CryptographyException;
import tw.com.zenlatec.authsdk.helper.AuthDatabaseHelper;
import tw.com.zenlatec.authsdk.storage.model.StorageRecord;

public class StorageDao {

    private AuthDatabaseHelper dbHelper;
    private EncryptStorageDataService cipher;

    public StorageDao(Context context) {
        dbHelper = AuthDatabaseHelper.getInstance(context);
        cipher = EncryptStorageDataService.getInstance();

    }

    /**
     * Returns the number of rows deleted. A CryptographyException from encrypting the name is
     * thrown before the database is opened.
     */
    public long deleteByUsername(String username) throws CryptographyException {
        String encryptUsername = cipher.encryptStorageData(username);
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        return db.delete("WBTableStorage", "username = ? ", new String[]{encryptUsername});
    }

    public long saveRecord(StorageRecord storageRecord) throws CryptographyException {
        String encryptUsername = cipher.encryptStorageData(storageRecord.getUsername());
        String d1 = storageRecord.getD1();
        String d2 = storageRecord.getD2();

        ContentValues values = new ContentValues();
        values.put("username", encryptUsername);
        values.put("d1", d1);
        values.put("d2", d2);

        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // replace runs INSERT OR REPLACE, so a row that collides on a unique constraint is removed
        // and written again. It returns the new row id, or -1 on error.
        return db.replace("WBTableStorage", null, values);

    }

    public List<String> getAllUsernames() {

        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // Values come back exactly as stored, so rows written by saveRecord give encrypted names
        // here, not plain ones.
        Cursor cursor = db.rawQuery("SELECT username FROM WBTableStorage", null);
        ArrayList<String> usernames = new ArrayList<>();
        while (cursor.moveToNext()) {
            String u = cursor.getString(0);
            usernames.add(u);
        }
        cursor.close();
        return usernames;
    }

    public boolean encryptAllUsernames(List<String> usernames) {
        boolean result = false;

        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();

        try {
            // Each update finds the row by the name as passed in and puts its encrypted form in
            // its place. An empty list commits nothing and still returns true.
            for (String username : usernames) {
                String encryptUsername = cipher.encryptStorageData(username);

                ContentValues values = new ContentValues();
                values.put("username", encryptUsername);
                db.update("WBTableStorage", values, "username = ?", new String[]{username});
            }
            // Reached only if every update ran. Any exception skips it, so endTransaction rolls
            // back all the updates and the method returns false.
            db.setTransactionSuccessful();
            result = true;
        }catch (Exception e){
            Log.e("WBTableStorageDao","updateAllUsernameToEncrypt error : "+e.getMessage());
        }finally {
            db.endTransaction();
        }

        return result;
    }

    public StorageRecord getRecord(String username) throws CryptographyException {

        SQLiteDatabase db = dbHelper.getWritableDatabase();

        // The match only works if encryptStorageData gives the same text for a name as it did when
        // saveRecord wrote that row.
        Cursor cursor = db.query("WBTableStorage", new String[]{"d1", "d2"}, "username = ?", new String[]{cipher.encryptStorageData(username)}, null, null, null);
        StorageRecord record = null;
        // Only the first matching row is read, and with no match the result is null. The username
        // comes from the argument, not from the stored column.
        if (cursor.moveToNext()) {
            record = new StorageRecord();
            record.setUsername(username);
            record.setD1(cursor.getString(0));
            record.setD2(cursor.getString(1));

        }
        cursor.close();
        return record;
    }


}
