/*
 * Stores ASM registration records in the ASMStorage SQLite table and reads them back, keeping the
 * username column in encrypted form. Writes and lookups by username pass the plain value through
 * EncryptStorageDataService first. Reads decrypt it, except in findUsernames and getAll, which
 * return the stored value as is. Lookups compare ciphertext with ciphertext, so they rely on
 * encryptStorageData producing the same output for the same input. updateUsernamesToEncrypted
 * converts rows whose username column still holds the given plain value.
 */
package tw.com.zenlatec.authsdk.asm.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import tw.com.zenlatec.authsdk.asm.storage2.AsmStorage;
import tw.com.zenlatec.authsdk.core.common.AuthenticatorType;
import tw.com.zenlatec.authsdk.service.EncryptStorageDataService;
import tw.com.zenlatec.authsdk.exception.CryptographyException;
import tw.com.zenlatec.authsdk.helper.AuthDatabaseHelper;

public class AsmStorageDao {
    private AuthDatabaseHelper dbHelper;
    private EncryptStorageDataService crypto;

    public AsmStorageDao(Context context) {
        dbHelper = AuthDatabaseHelper.getInstance(context);
        crypto = EncryptStorageDataService.getInstance();
    }

    /**
     * Returns the new row ID from SQLiteDatabase.insert, or -1 when the insert fails. A
     * CryptographyException, or a NullPointerException for a null createTime, is thrown before
     * anything is written.
     */
    public long insert2(AsmStorage storage) throws CryptographyException {

        ContentValues contentValues = new ContentValues();
        contentValues.put("aaid", storage.getAaid());
        //將 username 進行加密
        contentValues.put("username", crypto.encryptStorageData(storage.getUsername()));
        contentValues.put("facetID", storage.getCallerId());
        contentValues.put("appID", storage.getAppId());
        contentValues.put("keyHandle", storage.getKeyHandle());
        contentValues.put("keyID", storage.getKeyId());
        contentValues.put("asmToken", storage.getAsmToken());
        contentValues.put("authenticatorIndex", storage.getAuthenticatorIndex());
        // Stored as epoch milliseconds, which getAll and find turn back into a Date.
        contentValues.put("createTime", storage.getCreateTime().getTime());

        SQLiteDatabase db = dbHelper.getWritableDatabase();
        return db.insert("ASMStorage", null, contentValues);
    }

    public List<String> getPatternUsernames() throws CryptographyException {

        SQLiteDatabase db = dbHelper.getWritableDatabase();

        String[] columns = {"username"};
        // Keeps only rows whose authenticatorIndex equals PATTERN_AUTHENTICATOR's index, and
        // decrypts each username.
        String[] args = {String.valueOf(AuthenticatorType.PATTERN_AUTHENTICATOR.getIndex())};
        String whereStr = "authenticatorIndex = ?";

        Cursor cursor = db.query("ASMStorage", columns, whereStr, args, null, null, null);
        List<String> usernameList = new ArrayList<>();

        // The finally block closes the cursor even when decryption throws partway through, and in
        // that case no list is returned.
        try {
            while (cursor.moveToNext()) {
                //取出資料庫的加密username後進行解密
                usernameList.add(crypto.decryptStorageData(cursor.getString(0)));
            }
        } finally {
            cursor.close();
        }

        return usernameList;
    }

    public List<String> getUsernamesByAppId(String appId) throws CryptographyException {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        String[] columns = {"username"};
        String[] args = {appId};
        String whereStr = "appID = ? ";

        Cursor cursor = db.query("ASMStorage", columns, whereStr, args, null, null, null);
        List<String> usernameList = new ArrayList<>();

        try {
            while (cursor.moveToNext()) {
                usernameList.add(crypto.decryptStorageData(cursor.getString(0)));
            }
        } finally {
            cursor.close();
        }

        return usernameList;
    }

    public List<String> findUsernames(String username, String aaid, String keyId) throws CryptographyException {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        String[] columns = {"username"};

        // The WHERE clause is built only from the non-empty arguments, joined with "and". For
        // example, an empty username, aaid "A1" and keyId "K9" give "aaid = ? and keyID = ? " with
        // args ["A1", "K9"].
        StringBuilder whereStrBuilder = new StringBuilder();
        List<String> argsArray = new ArrayList<>();

        if (!TextUtils.isEmpty(username)) {
            whereStrBuilder.append("username = ? ");
            argsArray.add(crypto.encryptStorageData(username));
        }
        if (!TextUtils.isEmpty(aaid)) {
            whereStrBuilder.append(whereStrBuilder.toString().isEmpty() ? "aaid = ? " : "and aaid = ? ");
            argsArray.add(aaid);
        }
        if (!TextUtils.isEmpty(keyId)) {
            whereStrBuilder.append(whereStrBuilder.toString().isEmpty() ? "keyID = ? " : "and keyID = ? ");
            argsArray.add(keyId);
        }

        // If all three arguments are null or empty, the clause is empty and the query applies no
        // filter, so every row's username is returned.
        String whereStr = whereStrBuilder.toString();
        String[] args = argsArray.toArray(new String[0]);

        Cursor cursor = db.query("ASMStorage", columns, whereStr, args, null, null, null);
        List<String> usernameList = new ArrayList<>();

        // Values come back as stored, so each username is still in its encrypted form.
        while (cursor.moveToNext()) {
            //不需要解密
            usernameList.add(cursor.getString(0));
        }

        cursor.close();
        return usernameList;
    }

    public boolean exists(String username, String aaid) throws CryptographyException {

        SQLiteDatabase db = dbHelper.getWritableDatabase();

        String queryStr = "SELECT * FROM ASMStorage WHERE username = ? AND aaid = ?";
        // The plain username is encrypted so that it matches the stored column. The result is true
        // when at least one row has both that username and that aaid.
        Cursor cursor = db.rawQuery(queryStr, new String[]{crypto.encryptStorageData(username), aaid});

        boolean exist = cursor.getCount() > 0;

        cursor.close();

        return exist;
    }

    /**
     * Rewrites each listed row's username from its plain value to its encrypted form inside one
     * transaction. It returns true only if every update ran. Any exception, including one from
     * encryption, rolls all of them back and returns false.
     */
    public boolean updateUsernamesToEncrypted(List<AsmStorage> storageList) {

        SQLiteDatabase db = dbHelper.getWritableDatabase();

        boolean result = false;

        db.beginTransaction();
        try {

            for (AsmStorage storage : storageList) {

                ContentValues contentValues = new ContentValues();
                //將原本的username進行加密
                contentValues.put("username", crypto.encryptStorageData(storage.getUsername()));

                // The where clause uses the username as given, so each entry must carry the value
                // currently stored in the table. An entry that matches no row changes nothing and
                // is not reported.
                db.update("ASMStorage",
                        contentValues,
                        "username = ? and aaid = ?",
                        new String[]{storage.getUsername(), storage.getAaid()});
            }

            // Must follow the loop: endTransaction commits only when this line was reached, and
            // otherwise discards the updates.
            db.setTransactionSuccessful();
            result = true;
        } catch (Exception e) {
            Log.e("ASMStorageDao", "updateAllUsernameToEncrypt error : " + e.getMessage());
        } finally {
            db.endTransaction();
        }

        return result;
    }

    /**
     * Returns the number of deleted rows, which is 0 when no row has that encrypted username and
     * aaid.
     */
    public long delete2(String username, String aaid) throws CryptographyException {

        String whereClause = "username = ? and aaid = ? ";
        String[] whereArgs = {crypto.encryptStorageData(username), aaid};

        SQLiteDatabase db = dbHelper.getWritableDatabase();
        return db.delete("ASMStorage", whereClause, whereArgs);
    }

    /**
     * Reads columns by position, so it relies on the table's column order being aaid, username,
     * facetID, appID, keyHandle, keyID, asmToken, authenticatorIndex, createTime. The username is
     * left as stored, which lets these values be passed to updateUsernamesToEncrypted, since that
     * method matches on the stored value.
     */
    public List<AsmStorage> getAll() {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM ASMStorage", null);

        List<AsmStorage> asmStorageList = new ArrayList<>();
        AsmStorage asmStorage;
        while (cursor.moveToNext()) {
            asmStorage = new AsmStorage();

            asmStorage.setAaid(cursor.getString(0));
            //這邊取出並未解密
            asmStorage.setUsername(cursor.getString(1));
            asmStorage.setCallerId(cursor.getString(2));
            asmStorage.setAppId(cursor.getString(3));
            asmStorage.setKeyHandle(cursor.getString(4));
            asmStorage.setKeyId(cursor.getString(5));
            asmStorage.setAsmToken(cursor.getString(6));
            asmStorage.setAuthenticatorIndex(cursor.getInt(7));
            asmStorage.setCreateTime(new Date(cursor.getLong(8)));

            asmStorageList.add(asmStorage);
        }

        cursor.close();

        return asmStorageList;
    }


    /**
     * Returns the decrypted username of the first row with this appID and keyID. If no row
     * matches, null is passed to decryptStorageData, and its handling of null decides the result.
     */
    public String getUsername(String appId, String keyId) throws CryptographyException {

        String[] columns = {"username"};
        String whereClause = "appID = ? and keyID = ? ";
        String[] whereArgs = {appId, keyId};

        SQLiteDatabase db = dbHelper.getWritableDatabase();
        Cursor cursor = db.query("ASMStorage", columns, whereClause, whereArgs, null, null, null);

        String rawUsername = null;

        if (cursor.moveToNext()) {
            rawUsername = cursor.getString(0);
        }

        cursor.close();

        return crypto.decryptStorageData(rawUsername);
    }

    /**
     * Looks the record up by encrypted username and aaid, and returns null when none exists. When
     * several rows match, only the first is used.
     */
    public AsmStorage find(String username, String aaid) throws CryptographyException {

        String[] columns = {"facetID", "appID", "keyHandle", "keyID", "asmToken", "authenticatorIndex", "createTime"};
        String whereClause = "username = ? and aaid = ? ";
        String[] whereArgs = {crypto.encryptStorageData(username), aaid};

        SQLiteDatabase db = dbHelper.getWritableDatabase();

        Cursor cursor = db.query("ASMStorage", columns,
                whereClause, whereArgs, null, null, null);

        AsmStorage asmStorage = null;

        if (cursor.moveToNext()) {

            // aaid and username are not read from the cursor but copied from the arguments, so the
            // username is the plain value the caller passed.
            asmStorage = new AsmStorage();

            asmStorage.setAaid(aaid);
            //回傳的的username
            asmStorage.setUsername(username);
            asmStorage.setCallerId(cursor.getString(0));
            asmStorage.setAppId(cursor.getString(1));
            asmStorage.setKeyHandle(cursor.getString(2));
            asmStorage.setKeyId(cursor.getString(3));
            asmStorage.setAsmToken(cursor.getString(4));
            asmStorage.setAuthenticatorIndex(cursor.getInt(5));
            asmStorage.setCreateTime(new Date(cursor.getLong(6)));
        }

        cursor.close();

        return asmStorage;
    }

}
