/*
 * Walks one clock widget through its whole life under Robolectric and prints what each step leaves
 * behind, where a test would assert it. The configuration screen is opened as a launcher would,
 * with a style index and hour format taken from system properties, and then tapped. The saved row,
 * the returned result and the repeating alarm are then read back. Firing that alarm starts the
 * refresh service, whose renders are awaited before the drawn widget is inspected and tapped to
 * reach the support screen. Each step reads what the step before left in the shadow managers or
 * the database, so the order cannot change.
 */
package com.beltalix.digiclock;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Date;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.util.ReflectionHelpers;

/**
 * The start: plays the launcher and AlarmManager for one widget under Robolectric. Not a test;
 * run it with the README's command, -Dstyle=ROW (0 to 11) and -Dformat24=true|false.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WidgetHostExample {

	@Test
	public void run() throws Exception {
		// A value that is not a whole number makes parseInt throw before anything runs; with no
		// property the first style, index 0, is used.
		int style = Integer.parseInt(System.getProperty("style", "0"));
		// parseBoolean treats anything but "true", in any letter case, as false, so a misspelt
		// value selects the 12-hour format.
		boolean format24 = Boolean.parseBoolean(System.getProperty("format24", "false"));
		Application app = RuntimeEnvironment.getApplication();
		ShadowApplication host = shadowOf(app);
		ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));

		// 1. The launcher places the widget and opens its configuration screen.
		int widgetId = widgets.createWidget(clsWidgetProvider.class, R.layout.widgetlayout);
		// The configure action and widget id extra are what a launcher sends; the id is what the
		// screen later saves in the row and returns.
		Intent configure = new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE)
				.setClass(app, actConfig.class).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
		// setup() creates, starts, resumes and shows the activity, so the list and check box exist
		// and have a size before they are read or drawn.
		actConfig config = Robolectric.buildActivity(actConfig.class, configure).setup().get();
		ListAdapter styles = config.getListView().getAdapter();
		// Prints each offered style next to its list index, which is the number -Dstyle expects.
		for (int i = 0; i < styles.getCount(); i++) {
			System.out.println("style " + i + ": " + ((clsWidgetOption) styles.getItem(i)).NAME);
		}
		CheckBox chkFormat24 = config.findViewById(R.id.chkFormat24);
		chkFormat24.setChecked(format24);
		// Skips the check mark's animation so the screenshot shows the final state.
		chkFormat24.jumpDrawablesToCurrentState();
		System.out.println("screen: " + save(config.getWindow().getDecorView(), "config.png"));
		// Clicking the row at the chosen index is the tap that saves the row, schedules the alarm
		// and finishes the screen.
		shadowOf(config.getListView()).performItemClick(style);

		// 2. What the tap saved and returned, and the alarm it set.
		dbHelper dbHel = new dbHelper(app);
		for (clsWidgetStatus row : dbHel.getWidgetStatusFromDatabase(dbHel.getReadableDatabase())) {
			System.out.println("saved row: widget " + row.APP_WIDGET_ID + ", style " + row.OPTION_ID + ", format24 " + row.FORMAT_24);
		}
		// -1 is printed only if the result intent carries no widget id extra.
		System.out.println("result: " + (shadowOf(config).getResultCode() == Activity.RESULT_OK ? "RESULT_OK" : "RESULT_CANCELED") + ", widget id "
				+ shadowOf(config).getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));
		ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
		// peek leaves the alarm scheduled so it can be fired below; the trigger time is epoch
		// milliseconds, which Date prints in local time.
		ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
		System.out.println("alarm: first " + new Date(alarm.getTriggerAtMs()) + ", every " + alarm.getIntervalMs()
				+ " ms, to " + shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());

		// 3. The alarm fires: its intent starts clsService, whose renders finish on the main thread.
		alarms.fireAlarm(alarm);
		// Firing only records the service start, because Robolectric does not run services on its
		// own, so the service is built from the recorded intent and sent one start command.
		Robolectric.buildService(clsService.class, host.getNextStartedService()).create().startCommand(0, 1);
		CountDownLatch rendered = new CountDownLatch(1);
		// SERIAL_EXECUTOR runs its tasks one after another, so this countdown runs only after
		// every AsyncTask queued on it before this point has finished its background work.
		AsyncTask.SERIAL_EXECUTOR.execute(rendered::countDown);
		// Waits at most 30 seconds for that point.
		rendered.await(30, TimeUnit.SECONDS);
		// The renders' main-thread parts are posted to the main looper; idling it runs them so the
		// widget view read below is current.
		shadowOf(Looper.getMainLooper()).idle();
		View widget = widgets.getViewFor(widgetId);
		// ImageView keeps the id given to setImageResource in its private mResource field and has
		// no getter for it, hence the reflection.
		int background = ReflectionHelpers.getField(widget.findViewById(R.id.imgBack), "mResource");
		// The clock text arrives as a drawn bitmap, so only its size can be printed, not the time
		// it shows.
		Bitmap text = ((BitmapDrawable) ((ImageView) widget.findViewById(R.id.imgText)).getDrawable()).getBitmap();
		System.out.println("widget: background " + app.getResources().getResourceEntryName(background)
				+ ", text bitmap " + text.getWidth() + "x" + text.getHeight() + ", wait text '"
				+ ((TextView) widget.findViewById(R.id.tvWaitMessage)).getText() + "'");
		// The click fires the text image's pending intent; Robolectric records the activity it
		// would start instead of starting it.
		widget.findViewById(R.id.imgText).performClick();
		Intent tap = host.getNextStartedActivity();
		System.out.println("tap opens: " + tap.getComponent().getClassName());

		// 4. The support screen and its three buttons.
		actSupport support = Robolectric.buildActivity(actSupport.class, tap).setup().get();
		// The support screen is built from the tap's recorded intent, as the system would launch
		// it, and then saved as a picture.
		System.out.println("screen: " + save(support.getWindow().getDecorView(), "support.png"));
		support.findViewById(R.id.btnEmailUs).performClick();
		// The button starts a chooser, and the mail intent itself sits inside it under
		// EXTRA_INTENT.
		Intent mail = host.getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		// Only the first entry of the recipient array is printed.
		System.out.println("email us: chooser for " + mail.getAction() + " to " + mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
		support.findViewById(R.id.btnMarketComments).performClick();
		// The rate button's intent carries the store page as its data.
		System.out.println("rate: " + host.getNextStartedActivity().getDataString());
		support.findViewById(R.id.btnClose).performClick();
		System.out.println("close: finishing " + support.isFinishing());

		// 5. The launcher deletes the widget.
		app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_DELETED)
				.setComponent(new ComponentName(app, clsWidgetProvider.class))
				.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId));
		// sendBroadcast only queues delivery; idling the main looper lets the provider's onDeleted
		// remove the row before the count.
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("rows after delete: " + dbHel.getWidgetStatusFromDatabase(dbHel.getReadableDatabase()).size());
		dbHel.close();
	}

	/**
	 * Draws a laid-out view into a bitmap of its own size and writes it as PNG into the target
	 * directory, relative to the working directory, returning the absolute path. A view of zero
	 * width or height makes createBitmap throw, and a missing target directory makes
	 * FileOutputStream throw.
	 */
	private static String save(View screen, String name) throws Exception {
		Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(picture));
		File file = new File("target", name);
		try (FileOutputStream out = new FileOutputStream(file)) {
			// PNG is lossless, so the quality of 100 has no effect.
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return file.getAbsolutePath();
	}
}
