/*
 * Checks each job of the widget end to end under Robolectric, driving the real classes with the
 * intents, alarms, broadcasts and clicks the system would send. Configuring saves a row, schedules
 * a one-minute alarm to the refresh service and returns the widget id. Refreshing draws every
 * saved widget and stops the service. The support screen's buttons mail, rate and close, and
 * deleting a widget drops its row so the next refresh leaves it undrawn. The helpers create
 * widgets and rows for each test, and refresh() is the one way the tests run the service, waiting
 * for both the background and main-thread parts of each render.
 */
package com.beltalix.digiclock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowToast;

/** One test a job of the widget, each through the classes as the manifest joins them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WidgetJobsTest {

	private Application app;
	/**
	 * Shadow of the app's widget manager: it creates widgets and holds the views that widget
	 * updates are applied to.
	 */
	private ShadowAppWidgetManager widgets;

	@Before
	public void setUp() {
		app = RuntimeEnvironment.getApplication();
		widgets = shadowOf(AppWidgetManager.getInstance(app));
		// clsCommonData holds its pending intent in a static field, which can carry over from an
		// earlier test; clearing it keeps one test's intent out of the next.
		clsCommonData.setPendingIntent(null);
	}

	@Test
	public void configureSavesRowSchedulesAlarmAndReturnsId() {
		int widgetId = widgets.createWidget(clsWidgetProvider.class, R.layout.widgetlayout);
		actConfig config = openConfig(widgetId);
		ListView list = config.getListView();
		// Twelve styles are offered, indexed 0 to 11; the last is also checked by name so that a
		// shortened or reordered list fails.
		assertEquals(12, list.getAdapter().getCount());
		assertEquals("Iron man", ((clsWidgetOption) list.getAdapter().getItem(11)).NAME);

		((CheckBox) config.findViewById(R.id.chkFormat24)).setChecked(true);
		// The box is set before the tap because the tap is when the row is written, and a checked
		// box is stored as FORMAT_24 = 1.
		shadowOf(list).performItemClick(3);

		List<clsWidgetStatus> rows = savedRows();
		assertEquals(1, rows.size());
		assertEquals(widgetId, rows.get(0).APP_WIDGET_ID);
		assertEquals(3, rows.get(0).OPTION_ID);
		assertEquals(1, rows.get(0).FORMAT_24);

		ShadowAlarmManager.ScheduledAlarm alarm =
				shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
		// 60000 ms is a refresh once a minute.
		assertEquals(60000, alarm.getIntervalMs());
		assertEquals(new ComponentName(app, clsService.class),
				shadowOf(alarm.operation).getSavedIntent().getComponent());

		assertTrue(config.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(config).getResultCode());
		assertEquals(widgetId, shadowOf(config).getResultIntent()
				.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));

		// A screen left without a tap must report RESULT_CANCELED, the result that tells a
		// launcher the widget was not configured. Nothing is saved for it, so widgetId + 1 needs
		// no real widget.
		actConfig left = openConfig(widgetId + 1);
		left.finish();
		assertEquals(Activity.RESULT_CANCELED, shadowOf(left).getResultCode());
	}

	@Test
	public void refreshDrawsEverySavedWidgetAndOpensSupportOnTap() throws Exception {
		// One 12-hour widget in style 0 and one 24-hour widget in style 9, so that one refresh
		// must handle mixed rows.
		int twelveHour = placeSavedWidget(0, 0);
		int twentyFour = placeSavedWidget(9, 1);

		clsService service = refresh();

		// Style 0's background is image2 and style 9's is image14.
		assertShowsStyle(twelveHour, "image2");
		assertShowsStyle(twentyFour, "image14");
		// The service must stop itself once its work is done.
		assertTrue(shadowOf(service).isStoppedBySelf());

		// Tapping the drawn text of either widget must open the support screen.
		widgets.getViewFor(twentyFour).findViewById(R.id.imgText).performClick();
		assertEquals(new ComponentName(app, actSupport.class), shadowOf(app).getNextStartedActivity().getComponent());
	}

	@Test
	public void refreshWithNothingSavedStopsTheService() throws Exception {
		// With no rows saved the service still has to stop itself.
		assertTrue(shadowOf(refresh()).isStoppedBySelf());
	}

	@Test
	public void supportButtonsMailRateAndClose() {
		actSupport support = Robolectric.buildActivity(actSupport.class).setup().get();

		support.findViewById(R.id.btnEmailUs).performClick();
		Intent chooser = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertEquals("support@digiclock.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

		// checkActivities(true) makes startActivity throw ActivityNotFoundException when nothing
		// resolves the intent, which is how the button's no-mail-app toast is reached.
		shadowOf(app).checkActivities(true);
		support.findViewById(R.id.btnEmailUs).performClick();
		assertEquals(app.getString(R.string.no_email_client_error), ShadowToast.getTextOfLatestToast());
		// Switched off again so the next button's intent is recorded normally.
		shadowOf(app).checkActivities(false);

		support.findViewById(R.id.btnMarketComments).performClick();
		Intent rate = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals(app.getString(R.string.market_location), rate.getDataString());

		shadowOf(app).checkActivities(true);
		support.findViewById(R.id.btnMarketComments).performClick();
		assertEquals("No app can open the store page.", ShadowToast.getTextOfLatestToast());
		shadowOf(app).checkActivities(false);

		// Checked first so that the next assertion shows it was the close button that finished the
		// screen.
		assertFalse(support.isFinishing());
		support.findViewById(R.id.btnClose).performClick();
		assertTrue(support.isFinishing());
	}

	@Test
	public void removedWidgetLosesItsRowAndIsSkippedByTheNextRefresh() throws Exception {
		int kept = placeSavedWidget(1, 0);
		int removed = placeSavedWidget(2, 0);

		// The broadcast reaches clsWidgetProvider.onDeleted, as when the launcher removes a
		// widget.
		app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_DELETED)
				.setComponent(new ComponentName(app, clsWidgetProvider.class))
				.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, removed));
		// Delivery runs on the main looper, so the looper is idled before the rows are read.
		shadowOf(Looper.getMainLooper()).idle();

		List<clsWidgetStatus> rows = savedRows();
		assertEquals(1, rows.size());
		assertEquals(kept, rows.get(0).APP_WIDGET_ID);

		refresh();
		// Style 1's background is image6.
		assertShowsStyle(kept, "image6");
		// The removed widget was never drawn, so its text image still has no drawable.
		assertNull(((ImageView) widgets.getViewFor(removed).findViewById(R.id.imgText)).getDrawable());
	}

	private actConfig openConfig(int widgetId) {
		Intent launch = new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE)
				.setClass(app, actConfig.class)
				.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
		return Robolectric.buildActivity(actConfig.class, launch).setup().get();
	}

	/** Places a widget and saves its row, as a tap on the configuration list does. */
	private int placeSavedWidget(int optionId, int format24) {
		// format24 takes the same 0 or 1 that the configuration tap stores.
		int widgetId = widgets.createWidget(clsWidgetProvider.class, R.layout.widgetlayout);
		dbHelper dbHel = new dbHelper(app);
		dbHel.addWidgetStatusToDatabase(dbHel.getWritableDatabase(), widgetId, optionId, format24);
		dbHel.close();
		return widgetId;
	}

	private List<clsWidgetStatus> savedRows() {
		dbHelper dbHel = new dbHelper(app);
		List<clsWidgetStatus> rows = dbHel.getWidgetStatusFromDatabase(dbHel.getReadableDatabase());
		dbHel.close();
		return rows;
	}

	/** Starts the service as the alarm does, then waits for every render and its main-thread part. */
	private clsService refresh() throws Exception {
		// An explicit intent to clsService, the component the alarm's pending intent targets.
		ServiceController<clsService> controller =
				Robolectric.buildService(clsService.class, new Intent(app, clsService.class));
		controller.create().startCommand(0, 1);
		CountDownLatch rendered = new CountDownLatch(1);
		AsyncTask.SERIAL_EXECUTOR.execute(rendered::countDown);
		// await returns false on timeout, which fails the test instead of checking a half-drawn
		// widget.
		assertTrue(rendered.await(30, TimeUnit.SECONDS));
		// The renders' main-thread parts run only once the main looper is idled.
		shadowOf(Looper.getMainLooper()).idle();
		return controller.get();
	}

	private void assertShowsStyle(int widgetId, String backgroundName) {
		View widget = widgets.getViewFor(widgetId);
		Bitmap back = ((BitmapDrawable) ((ImageView) widget.findViewById(R.id.imgBack)).getDrawable()).getBitmap();
		Bitmap expected = BitmapFactory.decodeResource(app.getResources(),
				app.getResources().getIdentifier(backgroundName, "drawable", app.getPackageName()));
		// Pixels are compared rather than drawables, because the view holds its own copy; the
		// sample point at (150, 90) needs both images to be at least 151 by 91 pixels.
		assertEquals(expected.getPixel(150, 90), back.getPixel(150, 90));
		Bitmap text = ((BitmapDrawable) ((ImageView) widget.findViewById(R.id.imgText)).getDrawable()).getBitmap();
		// 300 by 180 dp, converted to pixels for the test device's density.
		assertEquals(clsCommonData.getPixelFromDP(300, app), text.getWidth());
		assertEquals(clsCommonData.getPixelFromDP(180, app), text.getHeight());
		// The wait message must be empty once the render is done.
		assertEquals("", ((TextView) widget.findViewById(R.id.tvWaitMessage)).getText().toString());
	}
}
