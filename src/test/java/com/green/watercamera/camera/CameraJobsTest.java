/*
 * Drives CameraView2Act through user-level jobs on the Robolectric host, with CameraScreenTest's
 * setup: a consented phone, the servers TestSupport points the app at, devices and a location fix.
 * Each test opens the screen, taps views, then lets TestSupport.waitFor spin the main looper until
 * background work such as the time sync, saving or sensor-driven layout shows a result. Assertions
 * read the album through the media store, the saved JPEG's name, EXIF and lowest-fifth white rows,
 * the intents started and the stored preferences. Statics such as MyApplication.realMills,
 * Constants.mRotation and CameraView2Act.flash carry over between screens within one test, and the
 * base tearDown resets them.
 */
package com.green.watercamera.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.green.watercamera.MyApplication;
import com.green.watercamera.R;
import com.green.watercamera.TestSupport;
import com.green.watercamera.cameraview.CameraView2Act;
import com.green.watercamera.main.Constants;
import com.green.watercamera.utils.SLoginState;
import com.green.watercamera.utils.Util;
import com.green.watercamera.video.VideoCaptureActivity;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSensorManager;

import java.io.File;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import stub.device.Frames;

/** The main camera screen's jobs J7, J8, J12, J14 and J16, run from CameraView2Act as a user would. */
@RunWith(RobolectricTestRunner.class)
public class CameraJobsTest extends CameraScreenTest {

    @Test
    public void shutterAsksWhenTheClockIsOffThenWatermarksSavesAndShowsThePhoto() throws Exception {
        // open returns only once the camera is opened and tvLandMark is non-empty, so the landmark
        // read next is the one the file name will carry.
        CameraView2Act activity = open();
        String landmark = text(activity, R.id.tvLandMark);
        // The server's time has come; the device clock is an hour off it: cancel, then confirm.
        TestSupport.waitFor(() -> MyApplication.realMills > 1767110400000L);
        // Overwriting the synced time with one an hour behind the device clock puts the gap past
        // the 600 000 ms that canPhoto accepts, so the shutter must ask first.
        MyApplication.realMills = System.currentTimeMillis() - 3_600_000L;
        tap(activity, R.id.takePictureIv);
        // Cancel takes no photo; the desc51 toast is the only trace, read through latestToast,
        // which handles both plain and custom-view toasts.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.cancel).performClick();
        assertEquals(activity.getString(R.string.desc51), TestSupport.latestToast());
        tap(activity, R.id.takePictureIv);
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.ok).performClick();
        // saved needs exactly one album entry and a new thumbnail narrower than 600 px, which
        // marks the end of saving rather than its start.
        TestSupport.waitFor(() -> saved(activity, 1));

        // album is ordered by _ID, so index 0 is the first and here only photo.
        File photo = new File(album().get(0));
        assertEquals("DemoCamera", photo.getParentFile().getName());
        // The landmark goes into the pattern unescaped, so a landmark holding regex metacharacters
        // would fail this match.
        assertTrue(photo.getName(), photo.getName().matches("KM-\\d{8}-" + landmark + "-\\d{9}\\.jpg"));
        assertEquals("sampleco", new ExifInterface(photo.getPath()).getAttribute(ExifInterface.TAG_MAKE));
        // textRows counts rows in the lowest fifth with a pixel above 240 in every channel; the
        // frames have none there, so more than 20 rows means drawn text.
        assertTrue("watermark burnt in", textRows(photo.getPath()) > 20);
    }

    @Test
    public void overlayTicksEverySecondAndTurnsWithTheDevice() throws Exception {
        CameraView2Act activity = open();
        // The start's time sync has landed (a server time, past 2025).
        TestSupport.waitFor(() -> MyApplication.realMills > 1767110400000L);
        // The clock shown moves on with each tick as real time passes.
        String first = text(activity, R.id.tvTime);
        // Waiting for the displayed clock to change aligns the reads below with a tick boundary.
        TestSupport.waitFor(() -> !text(activity, R.id.tvTime).equals(first));
        SimpleDateFormat clock = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        long shown = clock.parse(text(activity, R.id.tvTime)).getTime(), since = System.currentTimeMillis();
        realTimePasses(3000);
        long moved = clock.parse(text(activity, R.id.tvTime)).getTime() - shown;
        // The shown time has one-second resolution and updates once per tick, so a 3000 ms wait
        // may show 2000 to 4000 ms of movement; the 1500 ms tolerance allows that.
        assertEquals(System.currentTimeMillis() - since, moved, 1500);
        assertTrue(text(activity, R.id.tvComment).endsWith(Util.getLast4CharsUUID()));

        View watermark = activity.findViewById(R.id.ll_remark_detail);
        // Per tilt's contract, (9.81, 0) means top to the left, which the screen maps to a
        // rotation of 90 on both the static and the watermark view.
        tilt(9.81f, 0);
        TestSupport.waitFor(() -> Constants.mRotation == 90 && watermark.getRotation() == 90f);
        // A watermark setting changed meanwhile (the settings mark it): the tick lays the watermark out again, as turned.
        Constants.WATER_CHANGED = true;
        // The tick clears WATER_CHANGED once it has rebuilt the watermark; the half second after
        // it checks that the rebuild kept the 90 degree turn.
        TestSupport.waitFor(() -> !Constants.WATER_CHANGED);
        realTimePasses(500);
        assertEquals(90, Constants.mRotation);
        assertEquals(90f, watermark.getRotation(), 0);
        tilt(0, 9.81f);
        TestSupport.waitFor(() -> Constants.mRotation == 0 && watermark.getRotation() == 0f);
    }

    /** Gravity as the accelerometer reports it: (9.81, 0) with the phone's top to the left, (0, 9.81) upright. */
    private static void tilt(float x, float y) {
        SensorManager sensors = TestSupport.context().getSystemService(SensorManager.class);
        ShadowSensorManager shadow = shadowOf(sensors);
        // Delivers one accelerometer event to every registered listener; getDefaultSensor finds
        // the sensor only because useDevices added one.
        shadow.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER))
                .setValues(new float[]{x, y, 0}).setTimestamp(System.nanoTime()).build());
    }

    @Test
    public void flashIsKeptFacingSwitchesAndTheOtherScreensOpen() throws Exception {
        CameraView2Act activity = open();
        CameraView camera = activity.findViewById(R.id.camera);
        tap(activity, R.id.flash);
        assertEquals(Flash.ON, camera.getFlash());
        // One tap from the initial state turns the flash on and persists 2 under "flashs" in the
        // waterpreference store.
        assertEquals(2, SPUtils.getInstance("waterpreference").getInt("flashs"));
        // A new start (a new process: the statics are back to 0) restores the flash.
        screen.pause().stop().destroy();
        // With the statics cleared, the next screen's flash can come only from the stored
        // preference.
        CameraView2Act.flash = 0;
        CameraView2Act.WATER_FLASH = 0;
        activity = open();
        camera = activity.findViewById(R.id.camera);
        assertEquals(Flash.ON, camera.getFlash());

        tap(activity, R.id.rotateIv);
        assertEquals(Facing.FRONT, camera.getFacing());
        // Facing front hides the wide-angle switch.
        assertEquals(View.GONE, activity.findViewById(R.id.SwitchWideView).getVisibility());

        tap(activity, R.id.ivImageScan);
        ShadowActivity.IntentForResult album = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, album.intent.getAction());
        // The album picker is started for a result with request code 16.
        assertEquals(16, album.requestCode);

        tap(activity, R.id.toolbar_setting);
        // Fragment transactions commit on the main looper, so it must idle before the settings
        // fragment can be found by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("settingFragment"));

        activity.findViewById(R.id.tvModeVideo).performClick();
        assertEquals(VideoCaptureActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Switching to video both starts VideoCaptureActivity and finishes the camera screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void systemCameraPhotoIsWatermarkedSavedAndItsRawFileDeleted() throws Exception {
        CameraView2Act activity = open();
        tap(activity, R.id.ivSystemCamera);
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.intent.getAction());
        // The system camera is started for a result with request code 32.
        assertEquals(32, request.requestCode);
        // The system camera app writes its JPEG through the Uri it was handed.
        Uri output = request.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream out = activity.getContentResolver().openOutputStream(output)) {
            // The test plays the system camera app, writing a 1600 by 1200 JPEG to the
            // EXTRA_OUTPUT Uri.
            out.write(Frames.jpeg(1600, 1200));
        }
        // Taking index 0 assumes the Uri's file is the only one in the app's external Pictures
        // directory.
        File raw = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles()[0];

        // The result carries no data intent, so the screen must read the photo from the file it
        // handed out.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null);
        // The job is done only when the watermarked copy is in the album and the raw capture has
        // been deleted.
        TestSupport.waitFor(() -> album().size() == 1 && !raw.exists());
        assertTrue("watermark burnt in", textRows(album().get(0)) > 20);
    }

    @Test
    public void permissionsAreExplainedBeforeTheRequestAndAGuestIsWelcomed() throws Exception {
        // Revokes permissions that useDevices granted in setUp, so the screen has to explain and
        // request them.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // What a guest's first login leaves stored.
        SPUtils.getInstance().put(Constants.KEY_GUEST_LOGIN, true);
        SPUtils.getInstance().put(Constants.KEY_GUEST_FIRST_LOGIN, true);
        SLoginState.setName("Guest");
        SLoginState.setUserPhone("13812345678");
        // open() is not used here because it waits for an opened camera and a landmark; the
        // explanation is checked straight after setup.
        screen = Robolectric.buildActivity(CameraView2Act.class).setup();
        CameraView2Act activity = screen.get();
        View decor = activity.getWindow().getDecorView();

        View explanation = decor.findViewById(R.id.ll_permission_alert_content);
        assertEquals(activity.getString(R.string.desc55), ((TextView) explanation.findViewById(R.id.tv_title)).getText().toString());
        ShadowActivity.PermissionsRequest before = shadowOf(activity).getLastRequestedPermission();
        // Before the user confirms the explanation, no request for fine location may have been
        // made.
        assertTrue(before == null || !List.of(before.requestedPermissions).contains(Manifest.permission.ACCESS_FINE_LOCATION));
        explanation.findViewById(R.id.ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming the explanation triggers one request covering location, camera and storage.
        assertTrue(List.of(shadowOf(activity).getLastRequestedPermission().requestedPermissions).containsAll(List.of(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)));

        // The guest card is added to the decor view asynchronously, hence the wait.
        TestSupport.waitFor(() -> decor.findViewById(R.id.cvGuest) != null);
        // The shown phone keeps its first three and last four digits, with four asterisks between
        // them.
        assertEquals("138****5678", ((TextView) decor.findViewById(R.id.tvPhoneNumber)).getText().toString());
        assertFalse(SPUtils.getInstance().getBoolean(Constants.KEY_GUEST_FIRST_LOGIN));
        // The first-login flag is consumed, and the stored guest account holds the full unmasked
        // phone number.
        assertTrue(SPUtils.getInstance().getString(Constants.KEY_GUEST_ACCOUNT).contains("13812345678"));
    }
}
