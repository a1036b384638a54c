/*
 * Exercises PhotoVerifyActivity: stamping a picked JPEG with typed watermark fields, reading the
 * hidden fields back from stamped and camera photos, and cutting or painting over a watermark.
 * pick() clicks the add button and then calls the picker's result listener directly with one file,
 * so the activity's own result handling runs. The xhdpi qualifier doubles dp into px, which the
 * pixel checks rely on: 20 dp is 40 px.
 */
package com.green.watercamera.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.green.watercamera.MyApplication;
import com.green.watercamera.R;
import com.green.watercamera.TestSupport;
import com.green.watercamera.camera.CameraScreenTest;
import com.green.watercamera.cameraview.CameraView2Act;
import com.green.watercamera.main.PhotoVerifyActivity;
import com.green.watercamera.utils.Util;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;

import stub.device.Frames;

/** J23: the photo verify screen, opened by a long press in the settings (xhdpi: 1 dp = 2 px). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class PhotoVerifyTest extends CameraScreenTest {

    @Test
    public void verifyStampAndRemove() throws Exception {
        // Waits for the time sync before the time field is read.
        PhotoVerifyActivity activity = Robolectric.buildActivity(PhotoVerifyActivity.class).setup().get();
        TestSupport.waitFor(() -> MyApplication.getRealTimeSuccess);
        File plain = new File(activity.getCacheDir(), "plain.jpg");
        Bitmap scene = Bitmap.createBitmap(1280, 960, Bitmap.Config.ARGB_8888);
        // A solid non-white fill, so any white found in the bottom band comes from the stamp.
        scene.eraseColor(0xff336699);
        try (FileOutputStream out = new FileOutputStream(plain)) {
            scene.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        TextView info = activity.findViewById(R.id.watermark_information);

        // Creating before any picture is picked only toasts.
        activity.findViewById(R.id.water_crate).performClick();
        assertEquals("请先选择照片", TestSupport.latestToast());
        pick(activity, plain);

        type(activity, R.id.water_location, "上海市黄浦区南京东路1号");
        type(activity, R.id.water_wark, "外滩酒店");
        type(activity, R.id.water_weather, "晴 8℃");
        // Captured before stamping to compare with the read-back below.
        String shownTime = text(activity, R.id.water_time);
        String name = text(activity, R.id.water_name);
        activity.findViewById(R.id.water_crate).performClick();
        assertEquals("图片编辑成功，请查看相册", TestSupport.latestToast());
        File stamped = SurfaceCameraTest.latestPhoto(activity);
        assertTrue(stamped.getPath(), stamped.getPath().contains("/Pictures/示例相机/KM-") && stamped.getName().contains("-外滩酒店-"));
        Bitmap stampedBitmap = BitmapFactory.decodeFile(stamped.getPath());
        // Stamping keeps the 1280 px width.
        assertEquals(1280, stampedBitmap.getWidth());
        assertTrue(SurfaceCameraTest.whiteInBottomBand(stampedBitmap) > 100);

        // The stamped photo read back: its hidden fields, decoded.
        pick(activity, stamped);
        // The read-back has four lines: device time, shown watermark time, name, then the landmark
        // typed above.
        assertEquals("本机时间：" + text(activity, R.id.water_time_phone) + "\n水印显示时间：(北京时间) " + shownTime
                + "\n水印显示姓名：" + name + "\n外滩酒店", info.getText().toString());

        // Remove by height: 20 dp = 40 px off the bottom.
        pick(activity, plain);
        // Without a height, clear only toasts.
        activity.findViewById(R.id.water_clear).performClick();
        assertEquals("请选择水印位置", TestSupport.latestToast());
        // 20 dp is 40 px at xhdpi, so 960 - 40 = 920 rows remain.
        type(activity, R.id.water_height, "20");
        activity.findViewById(R.id.water_clear).performClick();
        Bitmap cut = BitmapFactory.decodeFile(SurfaceCameraTest.latestPhoto(activity).getPath());
        assertEquals(1280, cut.getWidth());
        assertEquals(920, cut.getHeight());

        // The double watermark: a white box 60 dp x 20 dp in the bottom right corner.
        activity.findViewById(R.id.water_clear_dou).performClick();
        Bitmap painted = BitmapFactory.decodeFile(SurfaceCameraTest.latestPhoto(activity).getPath());
        assertEquals(960, painted.getHeight());
        assertTrue(isWhite(painted.getPixel(1161, 921)) && isWhite(painted.getPixel(1279, 959)));
        assertTrue(!isWhite(painted.getPixel(1157, 959)) && !isWhite(painted.getPixel(1279, 917)));
    }

    @Test
    public void cameraPhotoShowsItsHiddenWatermarkFields() throws Exception {
        TestSupport.clicksEnabled();
        CameraView2Act camera = open();
        tap(camera, R.id.takePictureIv);
        TestSupport.waitFor(() -> saved(camera, 1));
        // Read before leaving the screen to compare with the decoded fields.
        String landmark = text(camera, R.id.tvLandMark), remark = text(camera, R.id.tvComment);
        tap(camera, R.id.toolbar_setting);
        shadowOf(Looper.getMainLooper()).idle();
        // A long press, not a tap, opens the verify screen; performLongClick returns true when a
        // listener handles it.
        assertTrue(camera.findViewById(R.id.photo_verify).performLongClick());
        Intent started = shadowOf(camera).getNextStartedActivity();
        // Built from the intent the long press started.
        PhotoVerifyActivity activity = Robolectric.buildActivity(PhotoVerifyActivity.class, started).setup().get();
        TextView info = activity.findViewById(R.id.watermark_information);

        // A picture not taken by the app shows nothing.
        File plain = new File(activity.getCacheDir(), "plain.jpg");
        try (FileOutputStream out = new FileOutputStream(plain)) {
            // A JPEG written without the app's hidden fields.
            out.write(Frames.jpeg(640, 480));
        }
        pick(activity, plain);
        assertEquals("", info.getText().toString());

        pick(activity, new File(album().get(0)));
        String[] lines = info.getText().toString().split("\n");
        // A camera photo reads back as the same four lines.
        assertEquals(4, lines.length);
        assertTrue(lines[0], lines[0].matches("本机时间：\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        assertTrue(lines[1], lines[1].matches("水印显示时间：\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d.*"));
        assertEquals("水印显示姓名：" + remark, lines[2]);
        // The remark ends in Util.getLast4CharsUUID().
        assertTrue(remark.endsWith(Util.getLast4CharsUUID()));
        assertEquals(landmark, lines[3]);
    }

    /** Picks one photo: the picker's result callback is the app's path (its own UI can't run here). */
    private static void pick(Activity activity, File photo) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1)); // the picker ignores taps within 600 ms
        activity.findViewById(R.id.add_picture).performClick();
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(LocalMedia.generateLocalMedia(activity, photo.getPath()));
        // Calls the selector config's result listener directly; the add_picture click above is
        // what sets that config up, so it must come first.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        // Lets the activity handle the posted result before the caller reads it.
        ShadowLooper.idleMainLooper();
    }

    private static boolean isWhite(int color) {
        // Blue, green and red must each exceed 235 and alpha is ignored, which leaves room for
        // JPEG error around pure white.
        return (color & 0xff) > 235 && (color >> 8 & 0xff) > 235 && (color >> 16 & 0xff) > 235;
    }

    /**
     * Sets the text directly, without key events.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
