/*
 * Drives SurfaceCameraActivity under Robolectric through whole user flows: naming the place and
 * landmark, switching one watermark item off, shooting, editing the shot, and picking from the
 * album. setUp resets preferences, pins the location fix and its one nearby place, and then builds
 * the activity. tearDown runs that activity down and clears the mock location. Saved photos are
 * read back through latestPhoto, which returns the newest media-store row, so each check on a file
 * concerns the shot, share or save made just before it. pinch and tap build their MotionEvents by
 * hand so that the sticker receives them as real gestures.
 */
package com.green.watercamera.legacy;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.exifinterface.media.ExifInterface;

import com.baidu.location.LocationClient;
import com.baidu.location.Poi;
import com.green.watercamera.R;
import com.green.watercamera.TestSupport;
import com.green.watercamera.camera.SurfaceCameraActivity;
import com.green.watercamera.widget.RemarkView;
import com.jalriro.locationlibrary.LocationUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;

/** J24: the oldest camera screen (Camera1), its location bubble, watermark settings and photo editor. */
@RunWith(RobolectricTestRunner.class)
public class SurfaceCameraTest {
    /**
     * Kept so that tearDown can pause, stop and destroy the same activity;
     * aCoarseGpsFixIsFollowedByABetterOne replaces it with a second activity, and tearDown then
     * finishes that one.
     */
    private ActivityController<SurfaceCameraActivity> controller;
    private SurfaceCameraActivity activity;

    @Before
    public void setUp() throws Exception {
        // Fresh preferences make this a first start, so the intro dialog appears; each test either
        // confirms it, cancels it or leaves it open.
        TestSupport.freshPreferences();
        TestSupport.useStandInServers();
        TestSupport.useDevices();
        LocationUtils.initLocation(true);
        // The fix and its single POI are set before the activity is built, because the address,
        // landmark and EXIF coordinates the tests check all come from this fix.
        TestSupport.fixAt(31.23, 121.47, "中国上海市黄浦区南京东路1号", "上海市", "黄浦区")
                .setPoiList(Collections.singletonList(new Poi("外滩")));
        // setup() runs create, start, postCreate, resume and visible, so the views and the intro
        // dialog already exist when a test body begins.
        controller = Robolectric.buildActivity(SurfaceCameraActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void tearDown() {
        // LocationClient keeps the mock location statically, so it is cleared here; otherwise the
        // next test's fixAt would meet a leftover location.
        controller.pause().stop().destroy();
        LocationClient.setMockLocation(null);
    }

    @Test
    public void shootWithBubbleAndSettings() throws Exception {
        // The first start's intro: its confirm opens the watermark settings; "remark" is switched off.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // Runs the posted fragment transaction, so the settings fragment has a view before it is
        // looked up.
        ShadowLooper.idleMainLooper();
        View settings = activity.getFragmentManager().findFragmentById(android.R.id.content).getView();
        ListView rows = settings.findViewById(android.R.id.list);
        // The title check ties index 6 to the remark item, so a reordered settings list fails here
        // instead of switching off some other item.
        assertEquals(activity.getString(R.string.water_remark), ((TextView) rows.getChildAt(6).findViewById(android.R.id.title)).getText());
        // Clicking the row's widget frame flips that item's switch; leftBtn then leaves the
        // settings and returns to the preview.
        rows.getChildAt(6).findViewById(R.id.widget_frame).performClick();
        settings.findViewById(R.id.leftBtn).performClick();
        TextView time = activity.findViewById(R.id.tv_time);
        // Waits until the time line holds text that no longer contains the given name, which means
        // the live time has been written into the watermark.
        TestSupport.waitFor(() -> time.getText().length() > 0 && !time.getText().toString().contains("蓝屿相机"));

        TextView address = activity.findViewById(R.id.tv_address);
        TextView landmark = activity.findViewById(R.id.tv_landMark);
        TestSupport.waitFor(() -> landmark.getText().length() > 0);
        // The address drops the leading country name and appends the coordinates as
        // (longitude,latitude), so the fix 31.23, 121.47 shows as "(121.47,31.23)".
        assertEquals("上海市黄浦区南京东路1号(121.47,31.23)", address.getText().toString());
        assertEquals("Bund Riverside Hotel", landmark.getText().toString());
        // The live watermark sits on the preview, above the control bar.
        View preview = activity.findViewById(R.id.rv_camera);
        // ll_remark_detail's bottom is measured inside the preview, so adding the preview's top
        // gives its position in the shared parent, where it is compared with the control bar's
        // top.
        assertTrue(preview.getTop() + activity.findViewById(R.id.ll_remark_detail).getBottom() <= activity.findViewById(R.id.bottom_ll).getTop());
        activity.findViewById(R.id.ll_location).performClick();
        // Robolectric's application shadow records the most recent PopupWindow shown, which is the
        // bubble opened by the click above.
        PopupWindow bubble = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(bubble.isShowing());
        // The bubble's landmark line is a fixed label followed by the name of the one POI given in
        // setUp.
        assertEquals("地标：外滩", ((TextView) bubble.getContentView().findViewById(R.id.tv_landmark)).getText().toString());
        // Choosing the second hotel row must close the bubble and write that hotel's name into the
        // landmark line of the live watermark.
        bubble.getContentView().findViewById(R.id.hotel_layout_two).performClick();
        assertFalse(bubble.isShowing());
        assertEquals("Nanjing Road Garden Inn", landmark.getText().toString());

        Bitmap photo = shoot();
        // The saved photo must be portrait, and more than 100 near-white pixels in its bottom
        // tenth show that the watermark text was drawn into the file.
        assertTrue(photo.getHeight() > photo.getWidth());
        assertTrue(whiteInBottomBand(photo) > 100);
        ExifInterface exif = new ExifInterface(latestPhoto().getPath());
        // The GPS tags return latitude first and then longitude, and must match the setUp fix to
        // within 1e-6 degrees.
        assertArrayEquals(new double[]{31.23, 121.47}, exif.getLatLong(), 1e-6);
        assertNull(exif.getAttribute(ExifInterface.TAG_MAKE)); // "kosmos" only with every item shown
        // The thumbnail's bitmap has the same width as the saved photo, so the thumbnail shows the
        // full-size picture rather than a scaled copy.
        Bitmap thumb = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.round_imageView)).getDrawable()).getBitmap();
        assertEquals(photo.getWidth(), thumb.getWidth());
    }

    @Test
    public void aCoarseGpsFixIsFollowedByABetterOne() throws Exception {
        TextView address = activity.findViewById(R.id.tv_address);
        TestSupport.waitFor(() -> address.getText().length() > 0);
        // The first activity is destroyed here, after its first address arrived, so tearDown later
        // finishes only the one created below.
        controller.pause().stop().destroy();
        // Opened again where the first GPS fix is 100 m wide and the one asked for after it 10 m.
        TestSupport.coarseGpsFixAt(31.24, 121.49, "中国上海市黄浦区南京东路2号", "上海市", "黄浦区")
                .setPoiList(Collections.singletonList(new Poi("外滩")));
        controller = Robolectric.buildActivity(SurfaceCameraActivity.class).setup();
        TextView reopened = controller.get().findViewById(R.id.tv_address);
        // The second place's address, with its coordinates 121.49 and 31.24, can come only from a
        // fix delivered to the reopened activity.
        TestSupport.waitFor(() -> "上海市黄浦区南京东路2号(121.49,31.24)".equals(reopened.getText().toString()));
    }

    @Test
    public void editPhoto() throws Exception {
        // Cancelling the intro skips the watermark settings, so every item keeps its default and
        // the shared photo below can carry the make tag.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        TextView landmark = activity.findViewById(R.id.tv_landMark);
        TestSupport.waitFor(() -> landmark.getText().length() > 0);
        shoot();
        // The thumbnail layout exists only after a shot, so the editor can open only once shoot()
        // has returned.
        activity.findViewById(R.id.quickpicture_layout).performClick();
        ShadowLooper.idleMainLooper();
        View editor = activity.findViewById(R.id.fragment_edit);
        ImageView picture = editor.findViewById(R.id.picture_view);
        // The same point, a quarter of the way across and down, is sampled before and after the
        // brightness change; a 1080×1920 view gives (270, 480).
        int x = picture.getWidth() / 4;
        int y = picture.getHeight() / 4;
        int before = shown(picture).getPixel(x, y);

        editor.findViewById(R.id.ll_edit_bright).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, editor.findViewById(R.id.layout_bright).getVisibility());
        ((SeekBar) editor.findViewById(R.id.seekbar_bright)).setProgress(190);
        int brighter = shown(picture).getPixel(x, y);
        // In an ARGB int the low byte is blue and bits 8–15 are green; both channels must rise, so
        // 0xff406080 going to 0xff5070a0 passes.
        assertTrue((brighter & 0xff) > (before & 0xff) && (brighter >> 8 & 0xff) > (before >> 8 & 0xff));
        editor.findViewById(R.id.iv_bright_ok).performClick();

        editor.findViewById(R.id.ll_edit_remark).performClick();
        // Adding the first sticker resource appends a RemarkView as the last child of rv_picture,
        // which is where the test picks it up.
        editor.findViewById(R.id.rl_remark_res_1).performClick();
        ShadowLooper.idleMainLooper();
        ViewGroup canvas = editor.findViewById(R.id.rv_picture);
        RemarkView sticker = (RemarkView) canvas.getChildAt(canvas.getChildCount() - 1);
        // Spread by 5% three times, the sticker grows by 15%
        int width = sticker.getWidth();
        // The fingers move to 1.05, 1.10 and 1.15 times their first spread, so the final scale is
        // 1.15 of the start: a 200 px sticker should end up about 230 px wide.
        pinch(canvas, sticker, 1.05f, 1.10f, 1.15f);
        ShadowLooper.idleMainLooper();
        // The 2 px tolerance absorbs rounding of the float scale into whole pixels.
        assertEquals(width * 1.15f, sticker.getWidth(), 2);
        tap(sticker);
        // The sticker is drawn once before and once after typing, so the difference proves the
        // typed text is rendered on the sticker at once.
        Bitmap plainSticker = drawn(sticker);
        ((EditText) editor.findViewById(R.id.et_remark_input)).setText("Lobby, 3rd floor");
        assertFalse(plainSticker.sameAs(drawn(sticker)));
        editor.findViewById(R.id.bt_remark_input_ok).performClick();

        // Sharing writes a new photo whose EXIF carries the make tag and the setUp fix, and whose
        // width equals the editor canvas's on-screen width.
        editor.findViewById(R.id.ll_edit_share).performClick();
        editor.findViewById(R.id.iv_share_wx).performClick();
        ExifInterface shared = new ExifInterface(latestPhoto().getPath());
        assertEquals("kosmos", shared.getAttribute(ExifInterface.TAG_MAKE));
        assertArrayEquals(new double[]{31.23, 121.47}, shared.getLatLong(), 1e-6);
        assertEquals(canvas.getWidth(), BitmapFactory.decodeFile(latestPhoto().getPath()).getWidth());

        // The settings button adds a support fragment tagged settingFragment on top of the editor.
        editor.findViewById(R.id.toolbar_setting).performClick();
        ShadowLooper.idleMainLooper();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("settingFragment"));

        String sharedPath = latestPhoto().getPath();
        // Confirming saves a further photo, so the newest media-store path changes, and it also
        // removes the editor fragment.
        editor.findViewById(R.id.iv_edit_comfirm).performClick();
        ShadowLooper.idleMainLooper();
        assertNotEquals(sharedPath, latestPhoto().getPath());
        assertNull(activity.findViewById(R.id.fragment_edit));
    }

    @Test
    public void anAlbumPickGoneFromTheAlbumOpensNoEditor() throws Exception {
        // ll_picture opens the album with startActivityForResult and request code 16, which the
        // result below must match to reach the activity.
        activity.findViewById(R.id.ll_picture).performClick();
        ShadowActivity.IntentForResult album = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(16, album.requestCode);
        // The album answers with an image the media store no longer holds.
        Uri gone = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 4711);
        // Answers as the album would, with RESULT_OK and the URI; the activity must neither open
        // the editor nor finish.
        shadowOf(activity).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(gone));
        ShadowLooper.idleMainLooper();
        assertNull(activity.findViewById(R.id.fragment_edit));
        assertFalse(activity.isFinishing());
    }

    /** The shutter: the picture is watermarked and saved on worker threads, then shown as a thumbnail. */
    private Bitmap shoot() throws InterruptedException {
        // Watermarking and saving run off the main thread, so the thumbnail layout appearing is
        // the sign that the file exists and can be decoded.
        activity.findViewById(R.id.take_picture_iv).performClick();
        TestSupport.waitFor(() -> activity.findViewById(R.id.quickpicture_layout) != null);
        return BitmapFactory.decodeFile(latestPhoto().getPath());
    }

    /** White pixels in the bottom tenth: the watermark's text (the scenes here have none). */
    static int whiteInBottomBand(Bitmap photo) {
        int white = 0;
        // Integer division picks the first row of the band: a height of 1920 starts at 1728 and
        // scans 192 rows.
        for (int y = photo.getHeight() * 9 / 10; y < photo.getHeight(); y++) {
            for (int x = 0; x < photo.getWidth(); x++) {
                // The mask keeps the top four bits of red, green and blue, so a pixel counts as
                // white only when every channel is at least 0xf0; 0xfff5f2f0 counts, 0xffeffff0
                // does not.
                white += (photo.getPixel(x, y) & 0xf0f0f0) == 0xf0f0f0 ? 1 : 0;
            }
        }
        return white;
    }

    private java.io.File latestPhoto() {
        return latestPhoto(activity);
    }

    static java.io.File latestPhoto(Activity activity) {
        // Sorting by descending _ID puts the newest inserted image first; its DATA column holds
        // the file path.
        try (Cursor c = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media._ID + " DESC")) {
            c.moveToFirst();
            return new java.io.File(c.getString(0));
        }
    }

    private static Bitmap shown(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    private static Bitmap drawn(View view) {
        // An ARGB_8888 bitmap the size of the view is filled through view.draw, so two captures
        // can be compared with sameAs.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Two fingers across the view's middle, moved to these multiples of their first spread. */
    private static void pinch(ViewGroup parent, View view, float... spreads) {
        // Every event shares one downTime, which marks them all as belonging to the same gesture.
        long down = SystemClock.uptimeMillis();
        MotionEvent.PointerProperties[] fingers = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        // The first finger keeps the default id 0 and the second gets id 1, so the two pointers
        // stay apart across the events.
        fingers[1].id = 1;
        // Each finger starts an eighth of the view's width from its centre; for a 400 px view that
        // is ±50, widening to ±57.5 at a spread of 1.15.
        float half = view.getWidth() / 8f;
        parent.dispatchTouchEvent(fingers(down, MotionEvent.ACTION_DOWN, fingers, view, 1, half));
        // The second finger's index, 1, is shifted into the action bits, so the event reads as
        // pointer 1 going down.
        parent.dispatchTouchEvent(fingers(down, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), fingers, view, 2, half));
        for (float spread : spreads) {
            parent.dispatchTouchEvent(fingers(down, MotionEvent.ACTION_MOVE, fingers, view, 2, half * spread));
        }
        // Pointer 1 lifts first and then the last finger, closing the gesture in the order a real
        // two-finger touch would.
        parent.dispatchTouchEvent(fingers(down, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), fingers, view, 2, half));
        parent.dispatchTouchEvent(fingers(down, MotionEvent.ACTION_UP, fingers, view, 1, half));
    }

    private static MotionEvent fingers(long down, int action, MotionEvent.PointerProperties[] fingers, View view, int count, float half) {
        MotionEvent.PointerCoords[] at = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            at[i] = new MotionEvent.PointerCoords();
            // Coordinates are in the parent's space, taken from the view's left, right, top and
            // bottom; finger 0 sits left of centre and finger 1 right of it, on the same y.
            at[i].x = (view.getLeft() + view.getRight()) / 2f + (i == 0 ? -half : half);
            at[i].y = (view.getTop() + view.getBottom()) / 2f;
        }
        // Apart from the pointer arrays, obtain() gets zero meta state, buttons, device, edge
        // flags, source and flags, and a precision of 1 on both axes.
        return MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, count, fingers, at, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        // The event goes straight to the view, so the coordinates are in the view's own space,
        // here its centre; the up follows 50 ms after the down.
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
