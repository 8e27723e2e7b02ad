/*
 * Keeps each widget's choices in a one-table SQLite database named DCDB. The table is created on
 * first open, and actConfig inserts a row for each widget it configures. clsService reads every
 * row on each refresh. Callers pass in the database from getWritableDatabase or
 * getReadableDatabase and close the helper afterwards. Failures are caught and shown as toasts
 * through the stored context.
 */
package com.beltalix.digiclock;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class dbHelper extends SQLiteOpenHelper {

	/**
	 * This field is static, so each construction overwrites it and the toasts of all instances use
	 * the most recently passed context.
	 */
	private static Context CONTEXT;
	private static String DB_NAME = "DCDB"; // Database Name...
	private static int DB_VERSION = 1; // Database Version...

	public dbHelper(Context context) {

		super(context, DB_NAME, null, DB_VERSION);
		CONTEXT = context;

	} // End Function

	@Override
	public void onCreate(SQLiteDatabase db) {

		createDatabaseStructure(db);

	} // End Function

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	// CREATES DATABASE
	private void createDatabaseStructure(SQLiteDatabase db) {

		try {

			// AppWidgetId is the primary key, so the table holds at most one row per widget.
			String tableWidgetStatus = "CREATE TABLE IF NOT EXISTS WidgetStatus "
					+ "(AppWidgetId INTEGER PRIMARY KEY NOT NULL, OptionId INTEGER NOT NULL, Format24 INTEGER NOT NULL)";

			db.execSQL(tableWidgetStatus);

		} // End Try
		catch (Exception ex) {

			// A creation failure is only reported; onCreate still returns normally, so later opens
			// do not call it again.
			Toast.makeText(
					CONTEXT,
					CONTEXT.getResources().getString(
							R.string.database_creation_error), 8000).show();

		} // End catch
	} // End Function

	// WIDGET STATUS...
	public void addWidgetStatusToDatabase(SQLiteDatabase db, int appWidgetId,
			int optionId, int format24) {

		try {

			ContentValues cVals = new ContentValues();
			cVals.put("AppWidgetId", appWidgetId);
			cVals.put("OptionId", optionId);
			cVals.put("Format24", format24);
			// For an AppWidgetId already present, insert returns -1 and leaves the existing row as
			// it was; the return value is not read.
			db.insert("WidgetStatus", null, cVals);

		} // End Try
		catch (Exception exc) {

			Toast.makeText(
					CONTEXT,
					CONTEXT.getResources()
							.getString(R.string.database_error), 5000).show();

		} // End Catch

	} // End Function

	public void removeWidgetStatusFromDatabase(SQLiteDatabase db,
			int appWidgetId) {

		try {

			// The id is an int appended to the where clause, so it adds only digits and possibly a
			// minus sign; when no row matches, nothing is deleted.
			db.delete("WidgetStatus",
					"AppWidgetId=" + String.valueOf(appWidgetId), null);

		} // End Try
		catch (Exception exc) {

			Toast.makeText(
					CONTEXT,
					CONTEXT.getResources()
							.getString(R.string.database_error), 5000).show();

		} // End Catch

	} // End Function

	public List<clsWidgetStatus> getWidgetStatusFromDatabase(SQLiteDatabase db) {

		// Declarations
		List<clsWidgetStatus> lstWidStatus = new ArrayList<clsWidgetStatus>();

		try {

			// Query...
			String rawQuery = "SELECT * FROM WidgetStatus";
			Cursor cur = db.rawQuery(rawQuery, null);
			// Walks the cursor by position, so an empty table gives an empty list.
			for (int i = 0; i < cur.getCount(); i++) {

				cur.moveToPosition(i);
				clsWidgetStatus widStatus = new clsWidgetStatus();
				widStatus.APP_WIDGET_ID = cur.getInt(cur
						.getColumnIndex("AppWidgetId"));
				widStatus.OPTION_ID = cur.getInt(cur
						.getColumnIndex("OptionId"));
				widStatus.FORMAT_24 = cur.getInt(cur
						.getColumnIndex("Format24"));
				lstWidStatus.add(widStatus);

			} // End For...

			// Close...
			cur.close();

		} // End Try
		catch (Exception exc) {

			// On failure the returned list holds only the rows read before the exception.
			Toast.makeText(
					CONTEXT,
					CONTEXT.getResources()
							.getString(R.string.database_error), 5000).show();

		} // End...

		return lstWidStatus;
	} // End Function

} // End Class
