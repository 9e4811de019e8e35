/*
 * Robolectric tests that open the app database through AndroidSQLiteOpenHelper and check the
 * version and contents it leaves. A fresh install must reach version 2 and keep rows. A version-1
 * file, whether or not it has the table, must come out at version 2 with an empty table of exactly
 * the four listed columns.
 */
package com.android.lib.sql;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.android.hugcar.DataSqlObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AndroidSQLiteOpenHelperTest {

	/**
	 * Order matters here: assertRow reads the cursor by index, and the empty-table check compares
	 * this array with every column in table order.
	 */
	private static final String[] COLUMNS = { "name", "value_string", "value_int", "value_type" };

	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void newInstallCreatesTableAndKeepsRows() {
		SQLiteDatabase db = new AndroidSQLiteOpenHelper(context).getWritableDatabase();
		insert(db, "speed", "fast", 120, 1);
		// The digit text stays a string with its leading zeros. "007" also sorts before "speed" in
		// the name-ordered query.
		insert(db, "007", "0012", 0, 2);

		assertEquals(2, db.getVersion());
		Cursor c = db.query(DataSqlObject.table_name, COLUMNS, null, null, null, null, "name");
		assertEquals(2, c.getCount());
		c.moveToFirst();
		assertRow(c, "007", "0012", 0, 2);
		c.moveToNext();
		assertRow(c, "speed", "fast", 120, 1);
		c.close();
		db.close();
	}

	@Test
	public void upgradeFromVersionOneDropsRows() {
		AndroidSQLiteOpenHelper helper = new AndroidSQLiteOpenHelper(context);
		SQLiteDatabase db = helper.getWritableDatabase();
		insert(db, "speed", "fast", 120, 1);
		// Stamping version 1 makes the next helper open see an older schema and upgrade it, which
		// this test expects to discard the row.
		db.setVersion(1);
		helper.close();

		assertEmptyTableAtVersionTwo(new AndroidSQLiteOpenHelper(context).getWritableDatabase());
	}

	@Test
	public void upgradeCreatesTableMissingFromOlderDatabase() {
		// Opening the file directly creates a database with no data table, so the upgrade step
		// alone has to create it.
		SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(
				context.getDatabasePath(AndroidSQLiteOpenHelper.DBNAME), null);
		old.setVersion(1);
		old.close();

		assertEmptyTableAtVersionTwo(new AndroidSQLiteOpenHelper(context).getWritableDatabase());
	}

	private static void insert(SQLiteDatabase db, String name, String valueString, int valueInt, int valueType) {
		ContentValues values = new ContentValues();
		values.put("name", name);
		values.put("value_string", valueString);
		values.put("value_int", valueInt);
		values.put("value_type", valueType);
		db.insertOrThrow(DataSqlObject.table_name, null, values);
	}

	private static void assertRow(Cursor c, String name, String valueString, int valueInt, int valueType) {
		assertEquals(name, c.getString(0));
		assertEquals(valueString, c.getString(1));
		assertEquals(valueInt, c.getInt(2));
		assertEquals(valueType, c.getInt(3));
	}

	private static void assertEmptyTableAtVersionTwo(SQLiteDatabase db) {
		assertEquals(2, db.getVersion());
		Cursor c = db.query(DataSqlObject.table_name, null, null, null, null, null, null);
		assertEquals(0, c.getCount());
		assertArrayEquals(COLUMNS, c.getColumnNames());
		c.close();
		db.close();
	}
}
