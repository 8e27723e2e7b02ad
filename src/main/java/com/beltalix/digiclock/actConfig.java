/*
 * Lets the user pick a design for a newly placed widget, then stores the choice and schedules the
 * repeating refresh. onCreate marks the result cancelled, so leaving with Back reports an
 * unfinished setup, and reads the widget id from the launching intent. A tap on a row writes the
 * widget id, the option ID and the 24-hour checkbox into the WidgetStatus table. It then sets an
 * alarm that starts clsService and returns RESULT_OK with the id. The alarm's PendingIntent is
 * kept in clsCommonData, so later widgets reuse it.
 */
package com.beltalix.digiclock;

import android.app.AlarmManager;
import android.app.ListActivity;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;

import com.uQuAMfwc.ZIXUaxQd39373.Airpush;

import java.util.Calendar;

public class actConfig extends ListActivity {
	
	// Airpush
			Airpush AP ;

	/* ================================================< DECLARATIONS >====================================================== */

	// General...
	int APP_WIDGET_ID = AppWidgetManager.INVALID_APPWIDGET_ID;

	/* ================================================< OVERRIDES >========================================================= */

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Set View...
		setContentView(R.layout.configlayout);

		// Set Result To Canceled...
		setResult(RESULT_CANCELED);

		// APP_WIDGET_ID keeps INVALID_APPWIDGET_ID when the intent has no extras or no widget id,
		// and that value is then stored and returned unchanged.
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			APP_WIDGET_ID = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID,
					AppWidgetManager.INVALID_APPWIDGET_ID);
		}

		// Assignation...
		setListAdapter(new ConfigAdapter(this));
		
		// Assignation: Airpush
				 try {
						// Any exception from these Airpush calls is swallowed, so the list still
						// opens; AP may then stay null.
						AP = new Airpush(getApplicationContext());
						AP.startIconAd();
						AP.startPushNotification(false);
			        } // try...
				 catch (Exception exc) {
					}
	} // End Function

	@Override
	protected void onDestroy() {
		super.onDestroy();
	} // End Function

	/* ===========================================< INTERFACE METHODS >====================================================== */

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		
		// Assignation...
		CheckBox chkFormat24 = (CheckBox) findViewById(R.id.chkFormat24);

		// Extract Format24...
		int format24 = (chkFormat24.isChecked() ? 1 : 0);

		// Add To Database ---------------------------------
		dbHelper dbHel = new dbHelper(actConfig.this);
		// The option ID stored below is read from clsCommonData by the tapped position, matching
		// the row the adapter drew there.
		SQLiteDatabase db = dbHel.getWritableDatabase();

		// Add...
		dbHel.addWidgetStatusToDatabase(db, APP_WIDGET_ID,
				clsCommonData.getWidgetOption(position).ID, format24);
		dbHel.close();
		// -------------------------------------------------

		// Start Alarm Manager...
		AlarmManager alMan = (AlarmManager) getSystemService(Context.ALARM_SERVICE);

		// Set Time...
		Calendar calendar = Calendar.getInstance();
		// Seconds, minutes and the 12-hour HOUR field are zeroed, so the start is midnight or noon
		// of the current day and never later than now; at 15:20 it becomes 12:00 today. The repeat
		// interval is the clock_refresh_time string read as milliseconds.
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.HOUR, 0);

		// Set Intent...
		Intent servIntent = new Intent(this, clsService.class);

		// Add Service Intent...
		if (clsCommonData.getPendingIntent() == null) {

			// The PendingIntent is built once and reused; setRepeating with an equal PendingIntent
			// replaces the earlier alarm, so one alarm drives every widget.
			clsCommonData
					.setPendingIntent(PendingIntent.getService(this, 0,
							servIntent,
							PendingIntent.FLAG_CANCEL_CURRENT));

		}

		// Start Alarm...
		alMan.setRepeating(
				AlarmManager.RTC,
				calendar.getTime().getTime(),
				Integer.valueOf(getResources().getString(
						R.string.clock_refresh_time)),
				clsCommonData.getPendingIntent());

		// Return Result ID...
		Intent resultValue = new Intent();
		resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID,
				APP_WIDGET_ID);
		setResult(RESULT_OK, resultValue);
		
		//Intent & Assignation:SmartWall
		 try {
			 
			// If AP was never assigned, the NullPointerException lands in the same empty catch and
			// the activity still finishes.
			AP.startSmartWallAd();
			 
		 } // try...
		 catch (Exception exc) {
			}
		 
		// Finish Activity...
		finish();

	} // End Function

} // End Class
