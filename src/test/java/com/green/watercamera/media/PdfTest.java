/*
 * Drives the camera screen's PDF tab under Robolectric: photos are taken through the camera or
 * added directly, the PDF popup is opened, edited and confirmed, and the test then checks the PDF
 * handed to the share sheet and its Downloads entry. setUp registers a chooser activity before
 * building the camera activity, so the share intent has somewhere to go, and tearDown winds the
 * activity down and clears the mock location. The popup's views are looked up from the window's
 * decor view through popup and popupText. pageWidths reads page sizes straight out of the PDF
 * bytes with a regular expression, which lets the test tell which photos became pages and in what
 * order.
 */
package com.green.watercamera.media;

import static com.green.watercamera.media.Screens.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.LocationClient;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.green.watercamera.R;
import com.green.watercamera.TestSupport;
import com.green.watercamera.bean.PictureResultEntity;
import com.green.watercamera.cameraview.CameraView2Act;
import com.otaliastudios.cameraview.CameraView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;


/** J15: the PDF tab of the camera screen makes a PDF of the last photos, saves it to Downloads and shares it. */
@RunWith(RobolectricTestRunner.class)
public class PdfTest {
    /**
     * Kept so tearDown can drive the same activity through pause, stop and destroy.
     */
    private ActivityController<CameraView2Act> controller;
    private CameraView2Act camera;

    @Before
    public void setUp() throws Exception {
        // Resets preferences, servers, devices and the location fix before the activity is built,
        // so the activity starts with them.
        Screens.standIns();
        // The phone's share sheet
        ComponentName sheet = new ComponentName("android", "com.android.internal.app.ChooserActivity");
        // A default-category ACTION_CHOOSER filter on a registered system component lets the share
        // sheet started by the popup resolve in Robolectric's package manager.
        IntentFilter chooser = new IntentFilter(Intent.ACTION_CHOOSER);
        chooser.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(TestSupport.context().getPackageManager()).addActivityIfNotPresent(sheet);
        shadowOf(TestSupport.context().getPackageManager()).addIntentFilterForActivity(sheet, chooser);
        // setup() runs the activity through create, start and resume, so its camera and location
        // work begin here.
        controller = Robolectric.buildActivity(CameraView2Act.class).setup();
        camera = controller.get();
    }

    @After
    public void tearDown() {
        // Walks the activity back down in lifecycle order so the camera and listeners are released
        // before the next test.
        controller.pause().stop().destroy();
        // Clears the mock location so the fix set for this test does not carry into the next one.
        LocationClient.setMockLocation(null);
    }

    @Test
    public void photosChosenEditedIntoSharedPdf() throws Exception {
        // Photos are only taken once the camera has opened and a landmark is shown, so the
        // watermark has a place in it.
        TestSupport.waitFor(() -> ((CameraView) camera.findViewById(R.id.camera)).isOpened()
                && ((TextView) camera.findViewById(R.id.tvLandMark)).length() > 0);
        ImageView thumbnail = camera.findViewById(R.id.picture_iv);
        // Three real captures: each must land in MediaStore and replace the thumbnail before the
        // next click.
        for (int i = 0; i < 3; i++) {
            Drawable before = thumbnail.getDrawable();
            // An effectively final copy of the count, since the lambda below cannot capture the
            // changing loop variable; on the first pass it waits for exactly 1 image row.
            int taken = i + 1;
            // Screens.click idles two seconds first, which gets each capture past the app's
            // one-click-per-second debounce.
            click(camera, R.id.takePictureIv);
            // The photo joins the PDF list as the album's own thumbnail replaces the full-size one
            TestSupport.waitFor(() -> photos() == taken && thumbnail.getDrawable() != before
                    && ((BitmapDrawable) thumbnail.getDrawable()).getBitmap().getWidth() < 600);
        }

        // Cancel closes the popup; edits are kept for the next time
        click(camera, R.id.tvModeMeetingWX);
        // The counter reads selected/total, and all three photos start selected.
        assertEquals("3/3", popupText(R.id.pdf_num));
        // Same yyyyMMdd form that the popup puts into its time field by default.
        String today = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyyMMdd"));
        assertEquals(today, popupText(R.id.et_pdf_time));
        ((EditText) popup(R.id.et_pdf_title)).setText("Site");
        // After cancel the popup's views are gone from the window, so popup() returns null.
        popup(R.id.cancel).performClick();
        assertNull(popup(R.id.pdf_num));

        click(camera, R.id.tvModeMeetingWX);
        // The title typed before the cancel is still there when the popup opens again.
        assertEquals("Site", popupText(R.id.et_pdf_title));
        ((EditText) popup(R.id.et_pdf_name)).setText("Li");
        RecyclerView photos = (RecyclerView) popup(R.id.recycler_view);
        assertEquals(3, photos.getChildCount());
        // Tapping the second row deselects that photo, so the counter drops from 3/3 to 2/3.
        photos.getChildAt(1).performClick();
        assertEquals("2/3", popupText(R.id.pdf_num));
        popup(R.id.ok).performClick();

        // The PDF only reaches the share sheet after OK, so this waits for the chooser start.
        byte[] pdf = sharedPdf();
        // One page per selected photo: three taken, one deselected, so two pages.
        assertEquals(2, pageWidths(pdf).size());
        // The saved file's display name joins the date, the title and the name with hyphens and
        // ends in .pdf.
        try (Cursor row = camera.getContentResolver().query(MediaStore.Downloads.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Downloads.DISPLAY_NAME}, null, null, null)) {
            row.moveToFirst();
            assertEquals(today + "-Site-Li.pdf", row.getString(0));
        }
        // OK closes the popup as well as sharing.
        assertNull(popup(R.id.pdf_num));
    }

    @Test
    public void lastTenPhotosInShootingOrder() throws Exception {
        // Photos 100..110 px wide, oldest first: the list keeps the last ten
        for (int i = 0; i <= 10; i++) {
            // Photos go straight into the list, with no camera, each bitmap one pixel wider than
            // the last (100 to 110 px), so page widths show which photos became pages.
            camera.addPictureResultEntity(new PictureResultEntity("p" + i, Bitmap.createBitmap(100 + i, 200, Bitmap.Config.ARGB_8888)));
        }
        click(camera, R.id.tvModeMeetingWX);
        // Eleven photos were added, but the list holds ten: the 100 px one, the oldest, is
        // dropped.
        assertEquals("10/10", popupText(R.id.pdf_num));
        ((RecyclerView) popup(R.id.recycler_view)).getChildAt(0).performClick();
        // Row 0 is the oldest kept photo (101 px); deselecting it leaves nine.
        assertEquals("9/10", popupText(R.id.pdf_num));
        popup(R.id.ok).performClick();
        // The pages run oldest to newest, 102 to 110, which confirms both the cut to ten and the
        // shooting order.
        assertEquals(Arrays.asList(102, 103, 104, 105, 106, 107, 108, 109, 110), pageWidths(sharedPdf()));

        // With the create_pdf setting off the tab goes away
        SPUtils.getInstance().put("create_pdf", false);
        // Pausing and resuming makes the screen read the create_pdf preference again.
        controller.pause().resume();
        assertEquals(View.INVISIBLE, camera.findViewById(R.id.tvModeMeetingWX).getVisibility());
    }

    /**
     * Counts every image row in MediaStore, which is how the first test knows a capture has been
     * saved.
     */
    private int photos() {
        try (Cursor rows = camera.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            return rows.getCount();
        }
    }

    /**
     * Searches the whole window, so it also finds views of the popup laid over the camera screen.
     */
    private View popup(int id) {
        return camera.getWindow().getDecorView().findViewById(id);
    }

    private String popupText(int id) {
        return ((TextView) popup(id)).getText().toString();
    }

    /** Waits for the share sheet and reads the PDF it is offered. */
    private byte[] sharedPdf() throws Exception {
        // peek leaves the recorded start in place, so the next line can still take it.
        TestSupport.waitFor(() -> shadowOf(camera).peekNextStartedActivity() != null);
        // The share sheet is a chooser intent; the actual ACTION_SEND intent rides inside it as
        // EXTRA_INTENT.
        Intent send = shadowOf(camera).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("application/pdf", send.getType());
        // Opens the stream Uri through the content resolver, the way a receiving app would read
        // the shared file.
        try (InputStream in = camera.getContentResolver().openInputStream(send.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class))) {
            return in.readAllBytes();
        }
    }

    /** The width of each page, in page order. */
    private static List<Integer> pageWidths(byte[] pdf) {
        // ISO-8859-1 maps every byte to one char, so binary streams don't break the text search;
        // the word boundary skips /Pages, and [^>]* keeps the match inside one dictionary, so
        // "/Type /Page /MediaBox [0 0 595 842]" yields 595.
        Matcher page = Pattern.compile("/Type /Page\\b[^>]*/MediaBox \\[0 0 (\\d+) \\d+\\]").matcher(new String(pdf, StandardCharsets.ISO_8859_1));
        List<Integer> widths = new ArrayList<>();
        while (page.find()) {
            widths.add(Integer.parseInt(page.group(1)));
        }
        return widths;
    }
}
