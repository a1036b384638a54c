package com.green.watercamera.camera;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.location.LocationClient;
import com.green.watercamera.MyApplication;
import com.green.watercamera.R;
import com.green.watercamera.TestSupport;
import com.green.watercamera.cameraview.CameraView2Act;
import com.green.watercamera.main.Constants;
import com.otaliastudios.cameraview.CameraView;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;

/**
 * The camera screen (CameraView2Act) as a user meets it: stand-in servers and devices, a location
 * fix in Shanghai, consent given; helpers to open it, tap it and read the album.
 */
public abstract class CameraScreenTest {
    /**
     * Set by open() or by a test that builds the screen itself; tearDown destroys whatever it
     * holds last.
     */
    ActivityController<CameraView2Act> screen;
    /**
     * The thumbnail the last successful saved() saw; a newly saved photo must replace it.
     */
    private Drawable lastThumbnail;

    @Before
    public void setUp() throws Exception {
        TestSupport.consentedPhone();
        // Set after consentedPhone, which has started the SDKs that ask for it.
        TestSupport.fixAt(31.2304, 121.4737, "中国上海市黄浦区人民大道200号", "上海市", "黄浦区");
    }

    @After
    public void tearDown() {
        // Lets the global click debouncing re-enable itself (a static flag) before the looper is reset.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        if (screen != null) {
            screen.pause().stop().destroy();
        }
        // These statics outlive the activity, so they are put back to their start values and each
        // test begins as a fresh process would.
        LocationClient.setMockLocation(null);
        RxJavaPlugins.reset();
        MyApplication.realMills = 0;
        MyApplication.getRealTimeSuccess = false;
        Constants.mRotation = 0;
        Constants.SELECT_ADDRESS = "";
        CameraView2Act.flash = 0;
        CameraView2Act.WATER_FLASH = 0;
    }

    /** Opens the camera screen and waits for the camera and the watermark's landmark. */
    protected CameraView2Act open() throws Exception {
        screen = Robolectric.buildActivity(CameraView2Act.class).setup();
        CameraView2Act activity = screen.get();
        // The landmark comes from the location fix and fills in after setup, so waiting for the
        // camera alone is not enough.
        TestSupport.waitFor(() -> ((CameraView) activity.findViewById(R.id.camera)).isOpened()
                && text(activity, R.id.tvLandMark).length() > 0);
        return activity;
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps a view after the global click debouncing of the last tap has worn off. */
    protected static void tap(Activity activity, int id) {
        // This is looper time, not real time: only the main looper's clock moves.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        activity.findViewById(id).performClick();
    }

    /** Lets real time pass (for the camera's and the clock's threads), running the main looper. */
    static void realTimePasses(long millis) throws InterruptedException {
        long until = System.currentTimeMillis() + millis;
        TestSupport.waitFor(() -> System.currentTimeMillis() > until);
    }

    /** The album's files, oldest first. */
    protected static List<String> album() {
        List<String> paths = new ArrayList<>();
        try (Cursor c = TestSupport.context().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media._ID)) {
            while (c.moveToNext()) {
                paths.add(c.getString(0));
            }
        }
        return paths;
    }

    /**
     * Whether the album holds this many photos and the thumbnail has turned to the album's (small)
     * thumbnail of the last one: that photo's saving is then over.
     */
    protected boolean saved(Activity activity, int photos) {
        Drawable thumbnail = ((ImageView) activity.findViewById(R.id.picture_iv)).getDrawable();
        // A repeat of the last thumbnail means no new save yet. A width of 600 or more is the full
        // picture, not the album's small thumbnail.
        if (album().size() != photos || thumbnail == null || thumbnail == lastThumbnail || thumbnail.getIntrinsicWidth() >= 600) {
            return false;
        }
        lastThumbnail = thumbnail;
        return true;
    }

    /** Rows of the picture's lowest fifth holding white (text) pixels: the scene there has none. */
    static int textRows(String path) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        int rows = 0;
        // Starts at 4/5 of the height: for a 1200-row picture, rows 960 to 1199 are scanned.
        for (int y = bitmap.getHeight() * 4 / 5; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                int p = bitmap.getPixel(x, y);
                // All three channels above 240 count as white. One such pixel marks the row, and
                // the scan moves to the next row.
                if (Color.red(p) > 240 && Color.green(p) > 240 && Color.blue(p) > 240) {
                    rows++;
                    break;
                }
            }
        }
        return rows;
    }
}
