/*
 * Checks the schema AuthDatabaseHelper builds, under Robolectric. ASMStorage must reject a second
 * row with the same aaid and username but accept a new username. onUpgrade from version 1 to 2
 * must recreate WBTableStorage empty.
 */
package tw.com.zenlatec.authsdk.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.ContentValues;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;

import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AuthDatabaseHelperTest {

    private final AuthDatabaseHelper helper = AuthDatabaseHelper.getInstance(RuntimeEnvironment.getApplication());

    @After
    public void close() {
        helper.closeDatabase();
    }

    @Test
    public void oneRegistrationPerAuthenticatorAndUser() {
        SQLiteDatabase db = helper.getWritableDatabase();
        ContentValues row = new ContentValues();
        row.put("aaid", "ABCD#0001");
        row.put("username", "alice");
        row.put("keyID", "k1");
        db.insertOrThrow("ASMStorage", null, row);

        // The identical row fails on a constraint, but the next insert keeps aaid and keyID and
        // changes only username and succeeds, so neither of those two is unique alone; that makes
        // 2 rows.
        assertThrows(SQLiteConstraintException.class, () -> db.insertOrThrow("ASMStorage", null, row));
        row.put("username", "bob");
        db.insertOrThrow("ASMStorage", null, row);
        assertEquals(2, android.database.DatabaseUtils.queryNumEntries(db, "ASMStorage"));
    }

    @Test
    public void upgradeFromVersionOneAddsTheWhiteBoxTable() {
        SQLiteDatabase db = helper.getWritableDatabase();
        // With the table dropped first, the count below can pass only if onUpgrade creates it
        // again, since queryNumEntries on a missing table throws.
        db.execSQL("DROP TABLE WBTableStorage");
        helper.onUpgrade(db, 1, 2);
        assertEquals(0, android.database.DatabaseUtils.queryNumEntries(db, "WBTableStorage"));
    }
}
