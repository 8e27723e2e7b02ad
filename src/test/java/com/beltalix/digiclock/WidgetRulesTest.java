/*
 * Checks the smaller rules the widget jobs rest on by calling the rendering, database and mapping
 * code directly, without intents or services. Time drawing is checked by rendering the text bitmap
 * in both hour formats at a forced afternoon hour. The database is checked by inserting two rows
 * for one widget, the mappings by resolving every option's names, and dp conversion at hdpi
 * density.
 */
package com.beltalix.digiclock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Paint;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The rules the jobs rest on: drawn time format, saved rows, name mappings and dp rounding. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WidgetRulesTest {

	private final Application app = RuntimeEnvironment.getApplication();

	@Test
	public void twentyFourHourSwitchChangesTheHourAndDropsAmPm() {
		TimeZone zone = TimeZone.getDefault();
		// Hours from the current UTC hour to 15:00; at 20:xx UTC this is floorMod(-5, 24) = 19.
		int hoursToAfternoon = Math.floorMod(15 - (int) (System.currentTimeMillis() / 3600000L % 24), 24);
		// Values above 14 are turned into negative offsets, keeping the offset within -9 to +14
		// hours: 19 becomes -5, so local time is 15:xx, which a 12-hour clock shows as 3 and a
		// 24-hour clock as 15.
		TimeZone.setDefault(new SimpleTimeZone((hoursToAfternoon > 14 ? hoursToAfternoon - 24 : hoursToAfternoon) * 3600000, "T"));
		try {
			Bitmap twelve = draw(0);
			Bitmap twentyFour = draw(1);
			// Style 0 draws the time above y=121 and AM/PM between y=122 and y=141.
			assertFalse(sameBand(twelve, twentyFour, 80, 121));
			assertTrue(inked(twelve, 122, 141));
			assertFalse(inked(twentyFour, 122, 141));
		} finally {
			// Restores the JVM-wide default zone so later tests see the real one.
			TimeZone.setDefault(zone);
		}
	}

	@Test
	public void secondRowForTheSameWidgetKeepsTheFirst() {
		dbHelper dbHel = new dbHelper(app);
		dbHel.addWidgetStatusToDatabase(dbHel.getWritableDatabase(), 5, 2, 0);
		// The second insert for widget 5 must neither replace the first row nor show a toast.
		dbHel.addWidgetStatusToDatabase(dbHel.getWritableDatabase(), 5, 7, 1);
		List<clsWidgetStatus> rows = dbHel.getWidgetStatusFromDatabase(dbHel.getReadableDatabase());
		dbHel.close();
		assertEquals(1, rows.size());
		assertEquals(2, rows.get(0).OPTION_ID);
		assertEquals(0, rows.get(0).FORMAT_24);
		assertNull(ShadowToast.getLatestToast());
	}

	@Test
	public void namesMapToImagesAndAlignmentsWithTheirFallBacks() throws Exception {
		for (clsWidgetOption option : clsCommonData.getAllWidgetOptions(app)) {
			String name = option.BACK_IMAGE;
			assertEquals(app.getResources().getIdentifier(name, "drawable", app.getPackageName()),
					clsCommonData.getImageResourceFromName(name));
			assertEquals(app.getResources().getIdentifier("l" + name, "drawable", app.getPackageName()),
					clsCommonData.getListImageResourceFromName(name));
			// open throws if the option's typeface file is missing from the assets; the stream is
			// closed at once.
			app.getAssets().open(option.TIME_TYPE_FACE).close();
		}
		// image3 is not one of the mapped names, so both lookups fall back to 0.
		assertEquals(0, clsCommonData.getImageResourceFromName("image3"));
		assertEquals(0, clsCommonData.getListImageResourceFromName("image3"));

		assertEquals(Paint.Align.CENTER, clsCommonData.getAlignFromName("center"));
		// Matching ignores letter case, and an empty name falls back to LEFT.
		assertEquals(Paint.Align.RIGHT, clsCommonData.getAlignFromName("RIGHT"));
		assertEquals(Paint.Align.LEFT, clsCommonData.getAlignFromName(""));
	}

	@Test
	@Config(qualifiers = "hdpi")
	public void dpToPixelRoundsToNearest() {
		// hdpi is 1.5 pixels per dp: 10 dp is exactly 15, and 11 dp is 16.5, which rounds up to 17
		// rather than down to 16.
		assertEquals(15, clsCommonData.getPixelFromDP(10, app));
		assertEquals(17, clsCommonData.getPixelFromDP(11, app));
	}

	private Bitmap draw(int format24) {
		clsWidgetStatus status = new clsWidgetStatus();
		status.FORMAT_24 = format24;
		// doInBackground is called directly on the test thread, so no executor or looper is
		// involved; the status's other fields keep their values from construction, which the test
		// treats as style 0.
		clsServiceBackProcess render = new clsServiceBackProcess(app, status);
		render.doInBackground();
		return render.BITMAP_TEXT;
	}

	/**
	 * True only when every pixel in rows top to bottom, inclusive, matches across a's full width.
	 */
	private static boolean sameBand(Bitmap a, Bitmap b, int top, int bottom) {
		for (int y = top; y <= bottom; y++) {
			for (int x = 0; x < a.getWidth(); x++) {
				if (a.getPixel(x, y) != b.getPixel(x, y)) {
					return false;
				}
			}
		}
		return true;
	}

	private static boolean inked(Bitmap bitmap, int top, int bottom) {
		for (int y = top; y <= bottom; y++) {
			for (int x = 0; x < bitmap.getWidth(); x++) {
				// 0 is a fully transparent pixel, so any other value counts as drawn ink.
				if (bitmap.getPixel(x, y) != 0) {
					return true;
				}
			}
		}
		return false;
	}
}
