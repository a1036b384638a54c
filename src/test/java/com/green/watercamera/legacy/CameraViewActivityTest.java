/*
 * Runs CameraViewActivity end to end under Robolectric with a Shanghai fix set before each test.
 * The shoot test waits for the camera, the landmark and the time sync, takes a photo, and checks
 * the saved file's name, orientation, watermark band and EXIF fields; the other checks that a
 * coarse fix is refined. Each test must assign controller, because tearDown pauses it without a
 * null check and then resets the statics the screen changes.
 */
package com.green.watercamera.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.view.View;
import android.widget.TextView;

import com.baidu.location.LocationClient;
import com.blankj.utilcode.util.TimeUtils;
import com.green.watercamera.MyApplication;
import com.green.watercamera.R;
import com.green.watercamera.TestSupport;
import com.green.watercamera.cameraview.CameraViewActivity;
import com.green.watercamera.main.Constants;
import com.green.watercamera.main.PhotoVerifyActivity;
import com.otaliastudios.cameraview.CameraView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;

import io.reactivex.plugins.RxJavaPlugins;

/** J24: the previous main camera screen takes, watermarks and saves a photo. */
@RunWith(RobolectricTestRunner.class)
public class CameraViewActivityTest {
    /**
     * Assigned by every test; tearDown dereferences it unconditionally.
     */
    private ActivityController<CameraViewActivity> controller;

    @Before
    public void setUp() throws Exception {
        TestSupport.consentedPhone();
        // Set before the activity is built so its first request gets this fix.
        TestSupport.fixAt(31.23, 121.47, "中国上海市黄浦区南京东路1号", "上海市", "黄浦区");
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
        LocationClient.setMockLocation(null);
        // Clears any RxJava hooks set during the test so they don't reach the next one.
        RxJavaPlugins.reset();
        MyApplication.realMills = 0;
        MyApplication.getRealTimeSuccess = false;
        Constants.mRotation = 0;
        Constants.SELECT_ADDRESS = "";
    }

    @Test
    public void shoot() throws Exception {
        controller = Robolectric.buildActivity(CameraViewActivity.class).setup();
        CameraViewActivity activity = controller.get();
        TextView landmark = activity.findViewById(R.id.tvLandMark);
        // All three must hold before the shot, so the file name and stamp carry the landmark and
        // the synced time.
        TestSupport.waitFor(() -> ((CameraView) activity.findViewById(R.id.camera)).isOpened() && landmark.getText().length() > 0
                && MyApplication.getRealTimeSuccess);
        assertTrue(((TextView) activity.findViewById(R.id.tvAddress)).getText().toString().startsWith("上海市黄浦区南京东路1号"));
        // The landmark is the first hotel from the lookup, not a POI name.
        assertEquals("Bund Riverside Hotel", landmark.getText().toString());

        activity.findViewById(R.id.takePictureIv).performClick();
        TestSupport.waitFor(() -> activity.findViewById(R.id.picture_iv).getVisibility() == View.VISIBLE);
        File photo = SurfaceCameraTest.latestPhoto(activity);
        // The file name is "KM-", today's date as yyyyMMdd, the landmark, then more.
        assertTrue(photo.getPath(), photo.getPath().contains("/Pictures/DemoCamera/KM-" + TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyyMMdd")) + "-Bund Riverside Hotel-"));
        Bitmap picture = BitmapFactory.decodeFile(photo.getPath());
        // The saved photo is portrait.
        assertTrue(picture.getHeight() > picture.getWidth());
        // More than 100 white pixels in the bottom band is what these tests take as a drawn
        // watermark.
        assertTrue(SurfaceCameraTest.whiteInBottomBand(picture) > 100);
        // The stamp's hidden copy: the watermark time and the landmark, as character codes.
        ExifInterface exif = new ExifInterface(photo.getPath());
        // The Make tag is set to a fixed value.
        assertEquals("sampleco", exif.getAttribute(ExifInterface.TAG_MAKE));
        assertTrue(PhotoVerifyActivity.asciiTransformString(exif.getAttribute(ExifInterface.TAG_DATETIME_DIGITIZED))
                .startsWith(TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"))));
        // The landmark comes back from the GPS processing method tag once decoded with
        // asciiTransformString.
        assertEquals("Bund Riverside Hotel", PhotoVerifyActivity.asciiTransformString(exif.getAttribute(ExifInterface.TAG_GPS_PROCESSING_METHOD)));
    }

    @Test
    public void aCoarseGpsFixIsFollowedByABetterOne() throws Exception {
        // Same check as on the newer camera screen: the coarse 31.24, 121.49 fix ends up in the
        // address with six decimals.
        TestSupport.coarseGpsFixAt(31.24, 121.49, "中国上海市黄浦区南京东路2号", "上海市", "黄浦区");
        controller = Robolectric.buildActivity(CameraViewActivity.class).setup();
        TextView address = controller.get().findViewById(R.id.tvAddress);
        TestSupport.waitFor(() -> "上海市黄浦区南京东路2号(31.240000,121.490000)".equals(address.getText().toString()));
    }
}
