package com.beltalix.digiclock;

import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * Widget provider the launcher calls; a deleted widget's row is removed from the database so the
 * refresh alarm skips it.
 */
public class clsWidgetProvider extends AppWidgetProvider {

	/* ================================================< OVERRIDES >========================================================= */

	@Override
	public void onDeleted(Context context, int[] appWidgetIds) {
		super.onDeleted(context, appWidgetIds);

		// Remove From Database ----------------------------
		dbHelper dbHel = new dbHelper(context);
		// One connection serves every id in the broadcast, which may hold several, and it is
		// closed only after the loop.
		SQLiteDatabase db = dbHel.getWritableDatabase();

		// Each Widget...
		for (int i = 0; i < appWidgetIds.length; i++) {
			dbHel.removeWidgetStatusFromDatabase(db, appWidgetIds[i]);
		}
		dbHel.close();
		// -------------------------------------------------

	} // End Function

} // End Class
