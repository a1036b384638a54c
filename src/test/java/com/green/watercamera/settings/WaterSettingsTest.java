/*
 * Checks that the watermark settings list changes what the camera screen's watermark shows.
 * Watermark builds six TextViews and a RemarkLinearLayout, hands them to a WaterManager, and
 * refresh() runs one update and reports each line's visibility and text. The guest test opens the
 * list from the settings screen, which has 11 rows. The normal test adds WaterPreferenceFragment
 * directly, which has 9 rows. Rows are found by title among the ListView's laid-out children, and
 * switches are flipped with raw touch events.
 */
package com.green.watercamera.settings;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.SPUtils;
import com.green.watercamera.R;
import com.green.watercamera.TestSupport;
import com.green.watercamera.cameraview.WaterManager;
import com.green.watercamera.fragment.WaterPreferenceFragment;
import com.green.watercamera.main.Constants;
import com.green.watercamera.utils.SLoginState;
import com.green.watercamera.widget.RemarkLinearLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * row() searches only children the ListView has laid out, so with this w360dp-h800dp screen any
 * row outside the visible area would not be found.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class WaterSettingsTest {

    @Before
    public void fresh() throws Exception {
        TestSupport.freshPreferences();
    }

    @After
    public void reset() {
        // Clears the static guest flag that guestWatermarkSettings sets.
        Constants.GUEST_LOGIN = false;
    }

    @Test
    public void guestWatermarkSettings() throws Exception {
        TestSupport.useStandInServers();
        // Guest mode is set in preferences and in the static flag before the settings screen
        // opens, so the guest rows appear.
        SPUtils.getInstance().put(Constants.KEY_GUEST_LOGIN, true);
        Constants.GUEST_LOGIN = true;
        SLoginState.setName("Guest");
        // This phone number must show at the end of the time line checked below.
        SLoginState.setUserPhone("13812345678");
        Activity host = SettingsScreen.open();
        // Built before any setting changes; refresh() later reads what the list stored.
        Watermark camera = new Watermark(host);

        host.findViewById(R.id.tv_water_setting).performClick();
        ShadowLooper.idleMainLooper();
        // The list is a framework Fragment placed in android.R.id.content, so it is found through
        // getFragmentManager, not the support manager.
        Fragment settings = host.getFragmentManager().findFragmentById(android.R.id.content);
        ListView list = settings.getView().findViewById(android.R.id.list);
        assertEquals(11, list.getCount());
        row(list, R.string.water_people).performClick();
        row(list, R.string.water_phone_hide).performClick();
        row(list, R.string.water_address).performClick();
        // The title switch is flipped by touch; the plain row click that follows opens the text
        // dialog instead.
        tap(row(list, R.string.water_title).findViewById(R.id.switch_button));
        row(list, R.string.water_title).performClick();
        send("Night audit");
        row(list, R.string.water_nickname).performClick();
        send("Ann");
        row(list, R.string.water_date).performClick();
        Dialog clock = ShadowDialog.getLatestDialog();
        // Choosing 12-hour mode makes the time line end its time with AM or PM.
        clock.findViewById(R.id.rv_12hour).performClick();
        clock.findViewById(R.id.tv_send_message).performClick();
        // the switches store their state when their slide ends
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        // Back is sent as a key event to the fragment's view; after idling, the fragment must no
        // longer be added.
        settings.getView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ShadowLooper.idleMainLooper();
        assertFalse(settings.isAdded());
        String[] shown = camera.refresh();
        String time = camera.lines[0].getText().toString();
        // The expected time line holds a date, a 12-hour time, one word, the stored phone and a
        // trailing space.
        assertTrue(time, time.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d [AP]M \\w+ 13812345678 "));
        // The address line is hidden with empty text, after the address row was toggled.
        assertEquals(View.GONE + " ", shown[1]);
        assertEquals(View.VISIBLE + " Night audit", shown[3]);
        // The nickname is checked in a static field of Constants, not on a watermark line.
        assertEquals("Ann", Constants.WATER_NICKNAME_DETAIL);
    }

    @Test
    public void normalListKeepsTheCameraDefaults() throws Exception {
        // Opened as the older camera screen does: no guest rows. The title switched on with no text
        // of its own shows the same default title as a camera screen started afresh.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Watermark camera = new Watermark(host);
        WaterPreferenceFragment settings = new WaterPreferenceFragment();
        // Added with commit, not commitNow, so the idle that follows is needed before getView()
        // returns the list.
        host.getFragmentManager().beginTransaction().replace(android.R.id.content, settings).commit();
        ShadowLooper.idleMainLooper();
        ListView list = settings.getView().findViewById(android.R.id.list);
        assertEquals(9, list.getCount());
        // Only the title switch changes; no title text is entered.
        tap(row(list, R.string.water_title).findViewById(R.id.switch_button));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        settings.getView().findViewById(R.id.leftBtn).performClick();
        ShadowLooper.idleMainLooper();

        String[] shown = camera.refresh();
        // Index 3 is the title line; it shows even though no title text was entered.
        assertEquals(View.VISIBLE, camera.lines[3].getVisibility());
        // A Watermark created after the change must show the same lines, so the default title
        // matches a freshly started camera screen.
        assertArrayEquals(shown, new Watermark(host).refresh());
    }

    /** The camera screen's watermark lines (time, address, landmark, title, comment, weather) under its WaterManager. */
    private static class Watermark {
        /**
         * Order matches the WaterManager constructor arguments: 0 time, 1 address, 2 landmark, 3
         * title, 4 comment, 5 weather.
         */
        final TextView[] lines = new TextView[6];
        final WaterManager manager;

        Watermark(Activity activity) {
            RelativeLayout preview = new RelativeLayout(activity);
            for (int i = 0; i < lines.length; i++) {
                preview.addView(lines[i] = new TextView(activity));
            }
            RemarkLinearLayout remark = new RemarkLinearLayout(activity);
            // -2 is WRAP_CONTENT in both directions.
            preview.addView(remark, new RelativeLayout.LayoutParams(-2, -2));
            manager = new WaterManager(lines[0], lines[1], lines[2], lines[3], lines[4], lines[5], preview, remark, activity);
        }

        /** Runs the camera screen's per-second refresh; returns what each line shows (the time's text left out). */
        String[] refresh() {
            // Fixed weather values and an empty callback, so the results depend only on the stored
            // settings.
            manager.setAutoChange("Sunny", "20°C", () -> { });
            String[] shown = new String[lines.length];
            for (int i = 0; i < lines.length; i++) {
                // Each entry is the visibility int, a space, then the text; for example, a hidden
                // empty address gives "8 ", since View.GONE is 8. The time's text is left out
                // because it changes every second.
                shown[i] = lines[i].getVisibility() + " " + (i == 0 ? "" : lines[i].getText());
            }
            return shown;
        }
    }

    /**
     * Matches titles with contentEquals and throws an AssertionError naming the missing title when
     * no laid-out row matches.
     */
    private static View row(ListView list, int title) {
        String text = list.getContext().getString(title);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (text.contentEquals(((TextView) row.findViewById(android.R.id.title)).getText())) {
                return row;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /**
     * Fills the text field of the latest dialog and presses its send button.
     */
    private static void send(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_dialog_content)).setText(text);
        dialog.findViewById(R.id.tv_send_message).performClick();
    }

    /**
     * A down and an up at (1,1) with the same timestamp, so the switch goes through its touch
     * handling rather than performClick.
     */
    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
    }
}
