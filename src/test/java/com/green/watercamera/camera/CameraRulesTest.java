/*
 * Checks the rules behind the shutter on CameraScreenTest's host. canPhoto is called directly on a
 * PolicyActivity, with a listener that records each answer in order. The other tests shoot through
 * CameraView2Act and read back the saved file name, EXIF tags and watermark rows, or each
 * picture's snapshot flag through a CameraListener. Preferences in the waterpreference and default
 * SPUtils stores are set before open or before a pause and resume, so the screen reads them before
 * the next shot.
 */
package com.green.watercamera.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.media.ExifInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.green.watercamera.R;
import com.green.watercamera.TestSupport;
import com.green.watercamera.cameraview.CameraView2Act;
import com.green.watercamera.main.Constants;
import com.green.watercamera.main.PolicyActivity;
import com.green.watercamera.service.TaskPhotoListener;
import com.green.watercamera.utils.SLoginState;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The rules the shutter rests on: canPhoto's clock check, the watermark, file name and EXIF per
 * setting, and the kind of shot per preference.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraRulesTest extends CameraScreenTest {

    @Test
    public void canPhotoShootsNowOrLetsTheUserDecide() {
        // A PolicyActivity serves as the host that canPhoto is called on and that its dialog
        // attaches to.
        PolicyActivity activity = Robolectric.buildActivity(PolicyActivity.class).setup().get();
        List<String> answers = new ArrayList<>();
        // Each answer is recorded in the order it arrives, so the final list checks both the
        // mapping and the count.
        TaskPhotoListener listener = new TaskPhotoListener() {
            @Override
            public void onContinue() {
                answers.add("continue");
            }

            @Override
            public void onCancel() {
                answers.add("cancel");
            }
        };
        long now = System.currentTimeMillis();
        // Server time unknown, or within 10 minutes of the device: shoot now.
        assertTrue(activity.canPhoto(now, now - 3_600_000L, false, listener));
        // A gap of exactly 600 000 ms still shoots, so the bound is inclusive.
        assertTrue(activity.canPhoto(now, now - 600_000L, true, listener));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // Further off: the user decides (confirm, cancel, back).
        assertFalse(activity.canPhoto(now, now + 600_001L, true, listener));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.Device_time_differs_from_network_time),
                ((TextView) dialog.findViewById(R.id.msg)).getText().toString());
        dialog.findViewById(R.id.ok).performClick();
        // Confirming both calls onContinue and dismisses the dialog.
        assertFalse(dialog.isShowing());
        assertFalse(activity.canPhoto(now, now - 3_600_000L, true, listener));
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.cancel).performClick();
        assertFalse(activity.canPhoto(now, now - 3_600_000L, true, listener));
        // Each call shows a new dialog; cancel and back both map to onCancel.
        ShadowAlertDialog.getLatestAlertDialog().onBackPressed();
        // The back press's cancel callback is posted, so the looper must idle before the answers
        // are checked.
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("continue", "cancel", "cancel"), answers);
    }

    /** The text WaterManager.stringTransformAscii wrote as comma-separated char codes. */
    private static String fromAscii(String codes) {
        StringBuilder text = new StringBuilder();
        for (String code : codes.split(",")) {
            // Each comma-separated decimal becomes one char, so "72,105" gives "Hi"; an empty
            // attribute would fail parseInt, which is why empty tags are checked raw below.
            text.append((char) Integer.parseInt(code));
        }
        return text.toString();
    }

    @Test
    public void watermarkFileNameAndExifFollowTheSettings() throws Exception {
        // Every line on, the title too.
        SPUtils.getInstance("waterpreference").put("preference_water_title", true);
        CameraView2Act activity = open();
        // Reading after open, once tvLandMark is filled, gives the values the EXIF tags must
        // match.
        String landmark = text(activity, R.id.tvLandMark), comment = text(activity, R.id.tvComment);
        tap(activity, R.id.takePictureIv);
        TestSupport.waitFor(() -> saved(activity, 1));
        String all = album().get(0);
        ExifInterface exif = new ExifInterface(all);
        assertTrue(exif.getAttribute(ExifInterface.TAG_DATETIME).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        assertEquals("SAMPLECO Co.", exif.getAttribute(ExifInterface.TAG_COPYRIGHT));
        assertEquals("Shot by DemoCamera, version 1.0.0", exif.getAttribute(ExifInterface.TAG_IMAGE_DESCRIPTION));
        // The decoded digitized tag is the timestamp, then one word, then a trailing space.
        assertTrue(fromAscii(exif.getAttribute(ExifInterface.TAG_DATETIME_DIGITIZED)).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d \\w+ "));
        assertEquals(comment, fromAscii(exif.getAttribute(ExifInterface.TAG_MODEL)));
        // Model carries the comment and GPS processing method carries the landmark, both char-code
        // encoded.
        assertEquals(landmark, fromAscii(exif.getAttribute(ExifInterface.TAG_GPS_PROCESSING_METHOD)));

        // A guest with only the date and the (masked) phone on; the stored hotel names the file.
        screen.pause().stop().destroy();
        SPUtils water = SPUtils.getInstance("waterpreference");
        for (String line : new String[]{"title", "address", "label", "weather", "remark", "comment"}) {
            water.put("preference_water_" + line, false);
        }
        // With six watermark lines off and people on, only the date line and the masked phone
        // remain.
        water.put("preference_water_people", true);
        SPUtils.getInstance().put(Constants.KEY_GUEST_LOGIN, true);
        // For a guest, the stored hotelInfo takes the landmark's place in the file name.
        SPUtils.getInstance().put("hotelInfo", "H0042");
        SLoginState.setUserPhone("13812345678");
        CameraView2Act guestScreen = open();
        for (int id : new int[]{R.id.tvTitle, R.id.tvAddress, R.id.tvLandMark, R.id.tvWeather, R.id.tvComment}) {
            assertEquals(View.GONE, guestScreen.findViewById(id).getVisibility());
        }
        assertTrue(text(guestScreen, R.id.tvTime).endsWith(" 138****5678 "));
        tap(guestScreen, R.id.takePictureIv);
        // lastThumbnail still holds the first photo's thumbnail, so this waits for a second, new
        // one.
        TestSupport.waitFor(() -> saved(guestScreen, 2));
        String guest = album().get(1);
        assertTrue(new File(guest).getName().matches("KM-\\d{8}-H0042-\\d{9}\\.jpg"));
        exif = new ExifInterface(guest);
        assertTrue(fromAscii(exif.getAttribute(ExifInterface.TAG_DATETIME_DIGITIZED)).endsWith(" 138****5678 "));
        assertTrue(exif.getAttribute(ExifInterface.TAG_MODEL).isEmpty());
        // With comment and landmark off, these tags are stored as empty strings rather than
        // encoded.
        assertTrue(exif.getAttribute(ExifInterface.TAG_GPS_PROCESSING_METHOD).isEmpty());
        // One line burnt in against six.
        assertTrue(textRows(guest) * 3 < textRows(all));
    }

    @Test
    public void quickShotResolutionAndAnimationPreferencesChooseTheShot() throws Exception {
        CameraView2Act activity = open();
        List<Boolean> snapshots = new ArrayList<>();
        ((CameraView) activity.findViewById(R.id.camera)).addCameraListener(new CameraListener() {
            @Override
            public void onPictureTaken(PictureResult result) {
                // Records whether each picture came from a preview snapshot or a full capture.
                snapshots.add(result.isSnapshot());
            }
        });
        // Quick shot without animation: a preview snapshot, the thumbnail shown straight away.
        SPUtils.getInstance().put("quick_shot", true);
        SPUtils.getInstance().put("photo_animation", false);
        // The test relies on the pause and resume to make the screen pick up the changed
        // preferences before the next tap.
        screen.pause().resume();
        tap(activity, R.id.takePictureIv);
        TestSupport.waitFor(() -> saved(activity, 1));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.picture_iv).getVisibility());
        // With the animation off, the thumbnail shows and no capture image is placed in
        // iv_capture.
        assertNull(((ImageView) activity.findViewById(R.id.iv_capture)).getDrawable());
        // Resolution 3: a snapshot unless the flash is on.
        SPUtils.getInstance().put("quick_shot", false);
        // Resolution 3 without quick shot still chooses a snapshot, as long as the flash is off.
        SPUtils.getInstance().put("resolution", 3);
        screen.pause().resume();
        tap(activity, R.id.takePictureIv);
        TestSupport.waitFor(() -> saved(activity, 2));
        tap(activity, R.id.flash);
        tap(activity, R.id.takePictureIv);
        TestSupport.waitFor(() -> saved(activity, 3));
        // Three shots in order: quick shot, resolution 3, then resolution 3 with flash, where only
        // the last is a full capture.
        assertEquals(List.of(true, true, false), snapshots);
    }
}
