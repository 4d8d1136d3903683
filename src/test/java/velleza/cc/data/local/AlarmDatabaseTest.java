/*
 * Tests the local alarm table on Robolectric's SQLite. A polled message and a pushed message type
 * are both inserted, listed through a cursor, and one of them is deleted by its id.
 */
package velleza.cc.data.local;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import velleza.cc.entity.MG_UserMessageQuery;
import velleza.cc.entity.UserMessageQuery;

@RunWith(RobolectricTestRunner.class)
public class AlarmDatabaseTest {

	@Test
	public void storesPolledAndPushedAlarmsListsThemAndDeletesOne() {
		AlarmDatabase database = new AlarmDatabase(RuntimeEnvironment.getApplication());
		assertNull(database.fetchAll()); // an empty table gives no cursor
		database.open();
		assertTrue(database.isOpen());

		UserMessageQuery polled = new UserMessageQuery();
		polled.setTitle("860001");
		polled.setContext("over speed");
		database.insert(polled);
		MG_UserMessageQuery pushed = new MG_UserMessageQuery();
		pushed.setTitle("860002");
		pushed.setContext("low power");
		database.insert(pushed);

		// The cursor is read without being moved, so it must already sit on the first row. That
		// row is the first insert, the polled alarm.
		Cursor cursor = database.fetchAll();
		assertEquals(2, cursor.getCount());
		assertEquals("over speed", cursor.getString(cursor.getColumnIndex(AlarmDatabase.COL_CONTEXT)));
		int id = cursor.getInt(cursor.getColumnIndex(AlarmDatabase.COL_ID));
		cursor.close();

		// Deleting the polled alarm's id leaves only the pushed one, whose title was stored as its
		// serial number.
		assertTrue(database.delete(id));
		cursor = database.fetchAll();
		assertEquals(1, cursor.getCount());
		assertEquals("860002", cursor.getString(cursor.getColumnIndex(AlarmDatabase.COL_SERIAL_NUMBER)));
		cursor.close();
		database.close();
	}
}
