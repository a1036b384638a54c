/*
 * Drives the video screen under Robolectric: it records, saves and publishes a clip, tracks
 * location fixes, handles being opened to send the user back to the camera screen, and keeps the
 * watermark turned when the phone is on its side. Each test builds its own activity after
 * Screens.standIns has set up preferences, servers, devices and a location fix, and tearDown tears
 * down whatever was built. Time on the record timer is moved forward by bumping the shared
 * MyApplication.realMills, and the static Constants.mRotation and Constants.WATER_CHANGED are read
 * and set to watch the screen's orientation and watermark handling. tilt feeds accelerometer
 * readings to the registered sensor listeners, so the screen rotates as on a real device.
 */
package com.green.watercamera.media;

import static com.green.watercamera.media.Screens.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.location.LocationClient;
import com.blankj.utilcode.util.SPUtils;
import com.green.watercamera.MyApplication;
import com.green.watercamera.R;
import com.green.watercamera.TestSupport;
import com.green.watercamera.cameraview.CameraView2Act;
import com.green.watercamera.main.Constants;
import com.green.watercamera.video.VideoCaptureActivity;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Arrays;


/** J17: the video screen records, saves, publishes and shows the first frame; its controls work as on the camera screen. */
@RunWith(RobolectricTestRunner.class)
public class VideoCaptureTest {
    /**
     * 75,000 ms is 1 minute 15 seconds, enough to move the record timer into the 1:1x range.
     */
    private static final long MINUTE_AND_15 = 75_000;
    /**
     * Stays null if a test fails before building the activity, which is why tearDown checks it.
     */
    private ActivityController<VideoCaptureActivity> controller;

    @Before
    public void setUp() throws Exception {
        // Runs before any activity is built, so each test's screen starts from fresh preferences
        // and the standard fix.
        Screens.standIns();
    }

    @After
    public void tearDown() {
        // Only tears down an activity that was actually built.
        if (controller != null) controller.pause().stop().destroy();
        // Clears the mock location so one test's fix does not leak into the next.
        LocationClient.setMockLocation(null);
    }

    @Test
    public void recordSaveThumbnailAndControls() throws Exception {
        controller = Robolectric.buildActivity(VideoCaptureActivity.class).setup();
        VideoCaptureActivity video = controller.get();
        CameraView camera = video.findViewById(R.id.camera);
        TextView address = video.findViewById(R.id.tvAddress);
        TextView clock = video.findViewById(R.id.tvTime);
        // The address view begins with the fix's address from Screens.standIns; more text may
        // follow it.
        TestSupport.waitFor(() -> camera.isOpened() && address.getText().toString().startsWith("上海市黄浦区南京东路1号"));
        String time = clock.getText().toString();
        // A change in the clock text shows the on-screen time is ticking, not just drawn once.
        TestSupport.waitFor(() -> !clock.getText().toString().equals(time));

        // Flash and front/back as on the camera screen
        click(video, R.id.flash2);
        // Flash ON is stored as 2 under "flashs" in the "waterpreference" file, the same key the
        // camera screen uses.
        assertEquals(Flash.ON, camera.getFlash());
        assertEquals(2, SPUtils.getInstance("waterpreference").getInt("flashs"));
        // From ON the next tap goes straight to OFF.
        click(video, R.id.flash2);
        assertEquals(Flash.OFF, camera.getFlash());
        click(video, R.id.llExchangeFace);
        assertEquals(Facing.FRONT, camera.getFacing());
        click(video, R.id.llExchangeFace);
        // Switching facing reopens the camera, so the test waits until it is open on the back lens
        // again.
        TestSupport.waitFor(() -> camera.getFacing() == Facing.BACK && camera.isOpened());

        // Record: the timer runs as minutes:seconds and the other controls pause
        click(video, R.id.takePictureIv);
        // While recording, the photo tab and the facing switch are disabled, so the mode can't
        // change mid-clip.
        TestSupport.waitFor(() -> camera.isTakingVideo() && !video.findViewById(R.id.tvModePicture).isEnabled());
        assertFalse(video.findViewById(R.id.llExchangeFace).isEnabled());
        TextView timer = video.findViewById(R.id.tvRecordTime);
        // Moves the app's clock forward instead of waiting 75 real seconds; the finally block
        // takes it back so the shared static doesn't skew later steps or tests.
        MyApplication.realMills += MINUTE_AND_15;
        try {
            // Minutes without padding, seconds two digits: 1:15 and later in the minute all match.
            TestSupport.waitFor(() -> timer.getText().toString().matches("1:1\\d"));
        } finally {
            MyApplication.realMills -= MINUTE_AND_15;
        }
        // The record bar is visible only while recording; after stop it is GONE and the timer
        // resets to 00:00.
        assertEquals(View.VISIBLE, video.findViewById(R.id.llRecord).getVisibility());
        click(video, R.id.takePictureIv);
        TestSupport.waitFor(() -> !camera.isTakingVideo());
        assertEquals(View.GONE, video.findViewById(R.id.llRecord).getVisibility());
        assertEquals("00:00", timer.getText().toString());
        assertTrue(video.findViewById(R.id.tvModePicture).isEnabled());

        // Saved, published to the gallery, first frame as thumbnail
        ImageView thumbnail = video.findViewById(R.id.picture_iv);
        // The first-frame thumbnail is set once saving finishes, so the test waits for it.
        TestSupport.waitFor(() -> thumbnail.getDrawable() != null);
        assertEquals(View.VISIBLE, thumbnail.getVisibility());
        // Exactly one clip file lands in the app's GMCamera folder.
        File[] saved = new File(video.getFilesDir(), "GMCamera").listFiles();
        assertEquals(1, saved.length);
        // The gallery row must carry the same name as the file, and its content, opened through
        // the row's _ID Uri, must match the file byte for byte.
        try (Cursor row = video.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Video.Media._ID, MediaStore.Video.Media.DISPLAY_NAME}, null, null, null)) {
            assertTrue(row.moveToFirst());
            assertEquals(saved[0].getName(), row.getString(1));
            try (InputStream published = video.getContentResolver().openInputStream(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI.buildUpon().appendPath(row.getString(0)).build());
                 InputStream file = new FileInputStream(saved[0])) {
                assertTrue(Arrays.equals(file.readAllBytes(), published.readAllBytes()));
            }
        }

        // The photo tab goes back to the camera screen
        click(video, R.id.tvModePicture);
        // The photo tab starts the camera screen and finishes the video screen, not just hiding
        // it.
        Intent next = shadowOf(video).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(CameraView2Act.class.getName(), next.getComponent().getClassName());
        assertTrue(video.isFinishing());
    }

    @Test
    public void aCoarseGpsFixIsFollowedByABetterOne() throws Exception {
        // Sets up the coarse GPS fix that this test's name refers to, before the activity is
        // built.
        TestSupport.coarseGpsFixAt(31.24, 121.49, "中国上海市黄浦区南京东路2号", "上海市", "黄浦区");
        controller = Robolectric.buildActivity(VideoCaptureActivity.class).setup();
        TextView address = controller.get().findViewById(R.id.tvAddress);
        // The address is shown with the fix's coordinates in six decimal places, e.g. 31.24
        // becomes 31.240000.
        TestSupport.waitFor(() -> "上海市黄浦区南京东路2号(31.240000,121.490000)".equals(address.getText().toString()));
    }

    @Test
    public void openedToGoBackToTheCameraScreenItDoesSoOnce() throws Exception {
        // popEvent asks the screen to send the user back to the camera screen as soon as it opens.
        Intent back = new Intent(TestSupport.context(), VideoCaptureActivity.class).putExtra("popEvent", true);
        controller = Robolectric.buildActivity(VideoCaptureActivity.class, back).setup();
        VideoCaptureActivity video = controller.get();
        // That start happens during setup, with no user action.
        assertEquals(CameraView2Act.class.getName(), shadowOf(video).getNextStartedActivity().getComponent().getClassName());
        // The user comes back to it: the video screen itself, its camera open
        controller.pause().stop().restart().start().resume();
        assertNull(shadowOf(video).getNextStartedActivity());
        // The video screen itself is now shown, so its camera must open.
        TestSupport.waitFor(((CameraView) video.findViewById(R.id.camera))::isOpened);
    }

    @Test
    public void aSettingChangedInLandscapeKeepsTheWatermarkTurned() throws Exception {
        controller = Robolectric.buildActivity(VideoCaptureActivity.class).setup();
        VideoCaptureActivity video = controller.get();
        View watermark = video.findViewById(R.id.ll_remark_detail);
        // A width above zero means the watermark has been laid out, so its rotation can be
        // checked.
        TestSupport.waitFor(() -> ((CameraView) video.findViewById(R.id.camera)).isOpened() && watermark.getWidth() > 0);
        // Gravity along x is the phone on its side, which the screen turns into a rotation of 90.
        tilt(9.81f, 0);
        TestSupport.waitFor(() -> Constants.mRotation == 90 && watermark.getRotation() == 90f);
        // A watermark setting changed (the settings mark it): the tick lays the watermark out again, as turned
        Constants.WATER_CHANGED = true;
        // The flag is cleared by the screen's tick when it lays the watermark out again.
        TestSupport.waitFor(() -> !Constants.WATER_CHANGED);
        // Half a second more lets any later layout pass run, so a relayout that undid the turn
        // would show up in the checks below.
        long until = System.currentTimeMillis() + 500;
        TestSupport.waitFor(() -> System.currentTimeMillis() > until);
        assertEquals(90, Constants.mRotation);
        assertEquals(90f, watermark.getRotation(), 0);
        // Upright gravity brings the rotation back to 0.
        tilt(0, 9.81f);
        TestSupport.waitFor(() -> Constants.mRotation == 0);
    }

    /** Gravity as the accelerometer reports it: (9.81, 0) with the phone's top to the left, (0, 9.81) upright. */
    private static void tilt(float x, float y) {
        // Uses the app context's SensorManager, the one the screen's listeners registered with.
        SensorManager sensors = TestSupport.context().getSystemService(SensorManager.class);
        // The event goes to the listeners directly; a fresh nanoTime timestamp keeps each reading
        // newer than the last.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER))
                .setValues(new float[]{x, y, 0}).setTimestamp(System.nanoTime()).build());
    }
}
