/*
 * Reads and writes rows of the AuthenticatorStorage SQLite table through the shared
 * AuthDatabaseHelper. Usernames are stored in encrypted form: writes and lookups pass the plain
 * name through encryptStorageData and compare the result with the stored value. Matching therefore
 * depends on that call giving the same output for the same name. encryptAllUsernames rewrites
 * existing rows, replacing each given stored username with its encrypted form.
 */
package tw.com.zenlatec.authsdk.core.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import tw.com.zenlatec.authsdk.core.model.AuthenticatorStorage;
import tw.com.zenlatec.authsdk.service.EncryptStorageDataService;
import tw.com.zenlatec.authsdk.exception.CryptographyException;
import tw.com.zenlatec.authsdk.helper.AuthDatabaseHelper;

public class AuthenticatorDao {
  private AuthDatabaseHelper database;

  private EncryptStorageDataService cryptoHelper;

  public AuthenticatorDao(Context context) {
    this.database = AuthDatabaseHelper.getInstance(context);
    this.cryptoHelper = EncryptStorageDataService.getInstance();
  }

  /**
   * createTime must be non-null, and Counter is saved as errorCount. authDate is not written here
   * and is first set by updateCounters. Returns the new row id, or -1 if the insert fails.
   */
  public long insert3(AuthenticatorStorage p) throws CryptographyException {
    ContentValues cv = new ContentValues();
    cv.put("username", cryptoHelper.encryptStorageData(p.getUserName()));
    cv.put("keyID", p.getKeyId());
    cv.put("signCounter", p.getSignCounter());
    cv.put("createTime", p.getCreateTime().getTime());
    cv.put("errorCount", p.getCounter());
    SQLiteDatabase db = database.getWritableDatabase();
    return db.insert("AuthenticatorStorage", null, cv);
  }

  public List<AuthenticatorStorage> listAll() {
    SQLiteDatabase db = database.getWritableDatabase();
    Cursor cursor = db.rawQuery("SELECT * FROM AuthenticatorStorage", null);
    List<AuthenticatorStorage> list = new ArrayList<>();
    // Columns are read by position, assuming the order username, keyID, signCounter, authDate,
    // createTime, errorCount; the username is returned as stored, without decrypting.
    while (cursor.moveToNext()) {
      AuthenticatorStorage data = new AuthenticatorStorage();
      data.setUserName(cursor.getString(0));
      data.setKeyId(cursor.getString(1));
      data.setSignCounter(cursor.getInt(2));
      data.setAuthDate(new Date(cursor.getLong(3)));
      data.setCreateTime(new Date(cursor.getLong(4)));
      data.setCounter(cursor.getInt(5));
      list.add(data);
    }
    cursor.close();
    return list;
  }

  /**
   * 查詢是否存在此使用者
   */
  public boolean existsByUsername(String userName) throws CryptographyException {
    SQLiteDatabase db = database.getWritableDatabase();
    Cursor cursor = db.rawQuery("SELECT * FROM AuthenticatorStorage WHERE username = ? ", new String[]{cryptoHelper.encryptStorageData(userName)});
    boolean result = cursor.getCount() > 0;
    cursor.close();
    return result;
  }

  /**
   * Runs every update in one transaction: each row whose username equals the given name gets the
   * encrypted name instead. Any exception is logged, rolls back the whole batch and returns false;
   * an empty list commits nothing and returns true.
   */
  public boolean encryptAllUsernames(List<AuthenticatorStorage> storageList) {
    SQLiteDatabase db = database.getWritableDatabase();
    db.beginTransaction();
    try {
      for (AuthenticatorStorage storage : storageList) {
        ContentValues values = new ContentValues();
        values.put("username", cryptoHelper.encryptStorageData(storage.getUserName()));
        db.update("AuthenticatorStorage", values, "username = ?", new String[]{storage.getUserName()});
      }
      db.setTransactionSuccessful();
      return true;
    } catch (Exception e) {
      Log.e("AuthenticatorStorageDao", "updateAllUsernameToEncrypt error : " + e.getMessage());
    } finally {
      db.endTransaction();
    }
    return false;
  }

  /**
   * 更新錯誤次數與計數器
   */
  public long updateCounters(AuthenticatorStorage data) throws CryptographyException {
    // Updates every row that matches the encrypted username and returns how many changed, which is
    // 0 when the user is absent. authDate must be set, because getTime is called on it.
    ContentValues cv = new ContentValues();
    cv.put("signCounter", data.getSignCounter());
    cv.put("errorCount", data.getCounter());
    cv.put("authDate", data.getAuthDate().getTime());
    SQLiteDatabase db = database.getWritableDatabase();
    return db.update("AuthenticatorStorage", cv, "username = ? ", new String[]{cryptoHelper.encryptStorageData(data.getUserName())});
  }

  /**
   * 查詢是否存在此KeyId
   */
  public boolean existsByKeyId(String keyID) {
    SQLiteDatabase db = database.getWritableDatabase();
    // The keyID is matched as given, not encrypted, and a count above zero means present, so
    // duplicate key ids still return true.
    Cursor cursor = db.rawQuery("SELECT * FROM AuthenticatorStorage WHERE keyID = ? ", new String[]{keyID});
    boolean result = cursor.getCount() > 0;
    cursor.close();
    return result;
  }


  /**
   * 刪除使用者
   */
  public long deleteByUsername(String userName) throws CryptographyException {
    SQLiteDatabase db = database.getWritableDatabase();
    // Returns the number of rows removed, 0 when no row matches.
    return db.delete("AuthenticatorStorage", "username = ?", new String[]{cryptoHelper.encryptStorageData(userName)});
  }

  /**
   * 查詢使用者資料
   */
  public AuthenticatorStorage findByUsername(String userName) throws CryptographyException {
    SQLiteDatabase db = database.getWritableDatabase();
    Cursor cursor = db.query("AuthenticatorStorage", new String[]{
        "keyID", "signCounter", "authDate", "createTime", "errorCount"
    }, "username = ? ", new String[]{
        cryptoHelper.encryptStorageData(userName)
    }, null, null, null);
    AuthenticatorStorage data = null;
    // Only the first matching row is used, and null is returned when none matches. The username
    // comes from the argument, not from the table.
    if (cursor.moveToNext()) {
      data = new AuthenticatorStorage();
      data.setUserName(userName);
      data.setKeyId(cursor.getString(0));
      data.setSignCounter(cursor.getInt(1));
      // A stored authDate of 0 is read as no date and becomes null.
      data.setAuthDate(cursor.getLong(2) != 0 ? new Date(cursor.getLong(2)) : null);
      data.setCreateTime(new Date(cursor.getLong(3)));
      data.setCounter(cursor.getInt(4));
    }
    cursor.close();
    return data;
  }
}
