/*
 * Opens the wide-angle screen from the camera screen's switch and exercises it under Robolectric:
 * preview, zoom, weather, capture with and without flash, front and back lenses, the wide switch's
 * drawing, the back key's result, and losing and regaining the camera. Robolectric only records a
 * started activity, so the test builds the wide-angle activity itself from the captured intent and
 * pauses and stops the camera screen behind it. assertWeather checks that the fix's district and
 * temperature appear both on screen and in the watermark. pinchOut and touch build real two-finger
 * MotionEvents so zoom goes through the view's own touch handling.
 */
package com.green.watercamera.media;

import static com.green.watercamera.media.Screens.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.CameraManager;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.location.LocationClient;
import com.blankj.utilcode.util.SPUtils;
import com.green.watercamera.R;
import com.green.watercamera.TestSupport;
import com.green.watercamera.camera2.Camera2Activity;
import com.green.watercamera.cameraview.CameraView2Act;
import com.otaliastudios.cameraview.CameraView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** J13: the wide-angle screen, opened from the camera screen's switch, runs Camera2Controller. */
@RunWith(RobolectricTestRunner.class)
public class WideAngleTest {
    /**
     * Null in tests that build the wide-angle screen directly; tearDown skips it then.
     */
    private ActivityController<CameraView2Act> main;
    private ActivityController<Camera2Activity> wide;

    @Before
    public void setUp() throws Exception {
        Screens.standIns();
    }

    @After
    public void tearDown() {
        if (wide != null) wide.pause().stop().destroy();
        // The camera screen was already paused and stopped when the wide screen opened, so only
        // destroy is left.
        if (main != null) main.destroy();
        // Clears the mock location so the Beijing fix set later does not carry into other tests.
        LocationClient.setMockLocation(null);
    }

    @Test
    public void previewTakeZoomFlashSwitchAndBack() throws Exception {
        main = Robolectric.buildActivity(CameraView2Act.class).setup();
        CameraView2Act camera = main.get();
        TestSupport.waitFor(((CameraView) camera.findViewById(R.id.camera))::isOpened);
        // The wide back lens (camera2 id 2) is found on open, so the switch shows
        TestSupport.waitFor(() -> camera.findViewById(R.id.SwitchWideView).getVisibility() == View.VISIBLE);
        click(camera, R.id.SwitchWideView);
        ShadowActivity.IntentForResult started = shadowOf(camera).getNextStartedActivityForResult();
        // The wide screen is started for a result with request code 111.
        assertEquals(111, started.requestCode);
        // Pauses and stops the camera screen as Android would once another screen covers it.
        main.pause().stop();

        // Built from the recorded intent, since Robolectric does not launch it.
        wide = Robolectric.buildActivity(Camera2Activity.class, started.intent).setup();
        Camera2Activity activity = wide.get();
        TextView scale = activity.findViewById(R.id.scale_txt);
        // 1.0x appears once the preview is running at its base zoom.
        TestSupport.waitFor(() -> "1.0x".equals(scale.getText().toString()));

        // Zoom: a tap on the label toggles 5x, a pinch out steps up by 0.1x
        scale.performClick();
        assertEquals("5.0x", scale.getText().toString());
        scale.performClick();
        assertEquals("1.0x", scale.getText().toString());
        // Fingers go from 20 px apart to 260 px apart in ten moves, which must raise zoom by at
        // least one 0.1x step but stay below 2x.
        pinchOut(activity.findViewById(R.id.camera_view));
        assertTrue(scale.getText().toString(), scale.getText().toString().matches("1\\.[1-9]x"));

        // The fix's weather, in the corner and in the watermark the photos are stamped with
        assertWeather(activity, "huangpuqu");

        // Take a picture: watermarked into the album, shown as thumbnail; again with the flash on
        ImageView thumbnail = activity.findViewById(R.id.picture_iv);
        // Screens.click idles past the debounce, so the two captures and the flash tap are each
        // let through.
        click(activity, R.id.take_picture_iv);
        TestSupport.waitFor(() -> thumbnail.getVisibility() == View.VISIBLE);
        Drawable first = thumbnail.getDrawable();
        click(activity, R.id.flash);
        // Flash on is stored under the same "flashs" key as the camera screen, using
        // Camera2Activity.FLASH_ON.
        assertEquals(Camera2Activity.FLASH_ON, SPUtils.getInstance("waterpreference").getInt("flashs"));
        click(activity, R.id.take_picture_iv);
        // A new drawable means the second, flash-on photo has been saved and shown.
        TestSupport.waitFor(() -> thumbnail.getDrawable() != first);
        try (Cursor rows = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA, MediaStore.Images.Media.RELATIVE_PATH}, null, null, null)) {
            // Both photos are in the album under Pictures/DemoCamera.
            assertEquals(2, rows.getCount());
            while (rows.moveToNext()) {
                assertEquals("Pictures/DemoCamera", rows.getString(1));
                BitmapFactory.Options size = new BitmapFactory.Options();
                // Reads only the image size, without decoding pixels; each saved photo is 1200 by
                // 1600.
                size.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(rows.getString(0), size);
                assertEquals(1200, size.outWidth);
                assertEquals(1600, size.outHeight);
            }
        }

        // Front and back: the front lens has no flash and no wide switch
        click(activity, R.id.rotate_iv);
        // The front lens opens at 1.0x with the flash button hidden.
        TestSupport.waitFor(() -> "1.0x".equals(scale.getText().toString()) && activity.findViewById(R.id.flash).getVisibility() == View.GONE);
        assertEquals(View.GONE, activity.findViewById(R.id.SwitchWideView).getVisibility());
        click(activity, R.id.rotate_iv);
        // Back on the rear lens, flash and wide switch return.
        TestSupport.waitFor(() -> activity.findViewById(R.id.flash).getVisibility() == View.VISIBLE
                && activity.findViewById(R.id.SwitchWideView).getVisibility() == View.VISIBLE);

        // The wide switch, tapped, shows its highlight on one half at once
        View wideSwitch = activity.findViewById(R.id.SwitchWideView);
        click(activity, R.id.SwitchWideView);
        Bitmap drawn = Bitmap.createBitmap(wideSwitch.getWidth(), wideSwitch.getHeight(), Bitmap.Config.ARGB_8888);
        wideSwitch.draw(new Canvas(drawn));
        // Two pixels just above and just below the centre differ, so the highlight covers one half
        // and not the other.
        assertNotEquals(drawn.getPixel(drawn.getWidth() / 2, drawn.getHeight() / 2 - 2), drawn.getPixel(drawn.getWidth() / 2, drawn.getHeight() / 2 + 2));

        // Back returns result 1111 to the camera screen
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // The screen finishes with result code 1111 for the camera screen.
        assertEquals(1111, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());

        // Opened again at another place: that place's weather
        wide.pause().stop().destroy();
        // A new fix before the screen is built again, so the weather must follow the new place.
        TestSupport.fixAt(39.91, 116.40, "中国北京市东城区东长安街1号", "北京市", "东城区");
        wide = Robolectric.buildActivity(Camera2Activity.class, started.intent).setup();
        assertWeather(wide.get(), "dongchengqu");
    }

    @Test
    public void aCameraTakenAwayIsLetGoAndOpenedAgainOnResume() throws Exception {
        // Built with no intent, without the camera screen in front.
        wide = Robolectric.buildActivity(Camera2Activity.class).setup();
        Camera2Activity activity = wide.get();
        TextView scale = activity.findViewById(R.id.scale_txt);
        // Zoom is set away from 1x so the later 1.0x proves a fresh preview.
        TestSupport.waitFor(() -> "1.0x".equals(scale.getText().toString()));
        scale.performClick();
        // Finds the live thread named Camera2; get() fails the test if there is none.
        Thread cameraThread = Thread.getAllStackTraces().keySet().stream()
                .filter(thread -> thread.isAlive() && "Camera2".equals(thread.getName())).findFirst().get();
        // Another app takes the camera: the screen lets it go (its camera thread ends) ...
        shadowOf(activity.getSystemService(CameraManager.class)).triggerDisconnect();
        // The thread ending shows the screen released the camera after the disconnect.
        TestSupport.waitFor(() -> !cameraThread.isAlive());
        // ... and once it is back, opens a fresh preview (at 1x)
        wide.pause().resume();
        // On resume the camera opens again and zoom starts back at 1.0x.
        TestSupport.waitFor(() -> "1.0x".equals(scale.getText().toString()));
    }

    private static void assertWeather(Camera2Activity activity, String district) throws InterruptedException {
        TextView place = activity.findViewById(R.id.weatheradress), watermark = activity.findViewById(R.id.tv_weather);
        // Waits for the district name and for a watermark text ending in ℃, since weather arrives
        // after the fix.
        TestSupport.waitFor(() -> district.equals(place.getText().toString()) && watermark.getText().toString().endsWith("℃"));
        String temperature = ((TextView) activity.findViewById(R.id.temperature)).getText().toString();
        // An integer temperature, possibly negative, e.g. -3℃ or 25℃.
        assertTrue(temperature, temperature.matches("-?\\d+℃"));
        // The watermark starts with a non-space and ends with a space and the same temperature, so
        // both texts come from one reading.
        assertTrue(watermark.getText().toString(), watermark.getText().toString().matches("\\S.* " + temperature));
        // A weather icon must be set as well.
        assertTrue(((ImageView) activity.findViewById(R.id.temperatureimage)).getDrawable() != null);
    }

    /** Two fingers spread apart across the preview. */
    private static void pinchOut(View view) {
        long down = SystemClock.uptimeMillis();
        MotionEvent.PointerProperties[] fingers = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        // The first finger keeps the default id 0, the second gets 1, so each event keeps the two
        // apart.
        fingers[1].id = 1;
        float cx = view.getWidth() / 2f;
        float cy = view.getHeight() / 2f;
        view.dispatchTouchEvent(touch(down, MotionEvent.ACTION_DOWN, fingers, cx, cy, 1, 10));
        // The pointer index (1) goes into the action's index bits, telling the view it is the
        // second finger going down.
        view.dispatchTouchEvent(touch(down, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), fingers, cx, cy, 2, 10));
        for (int step = 1; step <= 10; step++) {
            // Each move spreads each finger 12 px further from the centre: 22, 34 and so on up to
            // 130.
            view.dispatchTouchEvent(touch(down, MotionEvent.ACTION_MOVE, fingers, cx, cy, 2, 10 + step * 12));
        }
        // The second finger lifts first, then the last finger ends the gesture with ACTION_UP.
        view.dispatchTouchEvent(touch(down, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), fingers, cx, cy, 2, 130));
        view.dispatchTouchEvent(touch(down, MotionEvent.ACTION_UP, fingers, cx, cy, 1, 130));
    }

    /**
     * With count 1 only the first finger and its coordinates are sent, for the down and up events.
     */
    private static MotionEvent touch(long down, int action, MotionEvent.PointerProperties[] fingers, float cx, float cy, int count, float half) {
        MotionEvent.PointerCoords[] at = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            at[i] = new MotionEvent.PointerCoords();
            // Finger 0 sits half to the left of the centre and finger 1 half to the right, on the
            // same row, e.g. half 10 puts them 20 px apart.
            at[i].x = cx + (i == 0 ? -half : half);
            at[i].y = cy;
        }
        // Every event shares the gesture's down time; the rest are zero meta, button, device,
        // edge, source and flags, and unit precisions.
        return MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, count, fingers, at, 0, 0, 1, 1, 0, 0, 0, 0);
    }
}
