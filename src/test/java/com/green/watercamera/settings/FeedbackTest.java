/*
 * Checks the problem-feedback screen reached from the settings screen's feedback row. Setup stores
 * a staff name and phone, clicks the row, and builds ProblemFeedbackActivity from the intent that
 * settings started. One test feeds three pictures in through the picture selector's result
 * callback and deletes one through its preview callback. It then submits and reads the fields and
 * the zip that StandInServer received. The other test covers an empty submission, an error answer
 * and the leave-page dialog. reset() clears the static StandInServer.nextResult and the
 * SelectorProviders singleton so they do not carry over into the next test.
 */
package com.green.watercamera.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.EditText;
import android.widget.GridView;

import com.green.watercamera.R;
import com.green.watercamera.TestSupport;
import com.green.watercamera.main.ProblemFeedbackActivity;
import com.green.watercamera.utils.ImageCompressEngine;
import com.green.watercamera.utils.PictureGlideEngine;
import com.green.watercamera.utils.SLoginState;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import stub.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FeedbackTest {
    /**
     * Built fresh in openFromSettings for every test, so dialogs, grid contents and the finishing
     * state never carry over between tests.
     */
    private ProblemFeedbackActivity screen;

    @Before
    public void openFromSettings() throws Exception {
        TestSupport.freshPreferences();
        TestSupport.clicksEnabled();
        TestSupport.useStandInServers();
        // These values come back as the userId and phoneNo fields of the upload checked in
        // sendFeedbackWithImages.
        SLoginState.setUserName("staff-0001");
        SLoginState.setUserStaffPhone("13800000000");
        Activity settings = SettingsScreen.open();
        settings.findViewById(R.id.tv_feedback).performClick();
        // getNextStartedActivity removes the intent the click recorded, so building from it passes
        // on any extras the settings screen attached.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        screen = Robolectric.buildActivity(ProblemFeedbackActivity.class, intent).setup().get();
    }

    @After
    public void reset() {
        StandInServer.nextResult = null;
        SelectorProviders.getInstance().reset();
    }

    @Test
    public void sendFeedbackWithImages() throws Exception {
        // Granted before the add cell is tapped; right after the tap, the test reads the selector
        // config without answering any permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE);
        GridView grid = screen.findViewById(R.id.et_picture);
        // The add slot takes a third of the grid's width.
        assertTrue(grid.getChildAt(0).getWidth() > grid.getWidth() / 4);
        tapCell(grid, 0);
        // The tap left its configuration in the SelectorProviders singleton, and reset() clears it
        // again after the test.
        SelectorConfig picker = SelectorProviders.getInstance().getSelectorConfig();
        assertEquals(5, picker.maxSelectNum);
        // assertSame, not assertEquals: the screen must pass the instance that createGlideEngine
        // returns, not a new engine.
        assertSame(PictureGlideEngine.createGlideEngine(), picker.imageEngine);
        assertTrue(picker.compressFileEngine instanceof ImageCompressEngine);
        // The picker hands back what it picked: one compressed jpg, and two originals it did not compress.
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (String name : new String[]{"CMP_front.jpg", "desk.png", "lobby.jpg"}) {
            // Reads the real file that image() wrote into the cache directory.
            LocalMedia media = LocalMedia.generateLocalMedia(screen, image(name));
            // Only a CMP_ name gets a compress path, equal to its own real path, which makes it
            // look like compressor output.
            if (name.startsWith("CMP_")) {
                media.setCompressPath(media.getRealPath());
            }
            picked.add(media);
        }
        // Calling the listener directly stands in for confirming a choice inside the picker UI.
        picker.onResultCallListener.onResult(picked);
        ShadowLooper.idleMainLooper();
        // Three pictures plus the add slot give 4 cells.
        assertEquals(4, grid.getCount());

        tapCell(grid, 1);
        // Same singleton as before; this delete must remove a picture both from the grid (4 to 3
        // cells) and from the later upload (two zip entries).
        SelectorProviders.getInstance().getSelectorConfig().onExternalPreviewEventListener.onPreviewDelete(1);
        ShadowLooper.idleMainLooper();
        assertEquals(3, grid.getCount());

        // The back button asks first; cancelling must leave the activity running.
        screen.findViewById(R.id.leftBtn).performClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.cancel).performClick();
        assertFalse(screen.isFinishing());

        ((EditText) screen.findViewById(R.id.problem_content)).setText("The watermark shows the wrong time");
        // Counted before the click, so the next assertion proves exactly one request was made.
        int sent = StandInServer.received.size();
        screen.findViewById(R.id.submit).performClick();
        // The screen finishes only after the upload answers, so this polls isFinishing instead of
        // checking it right after the click.
        TestSupport.waitFor(screen::isFinishing);
        assertEquals(sent + 1, StandInServer.received.size());
        StandInServer.Received feedback = StandInServer.last("Feedback/AddFeedbackNew");
        assertEquals("The watermark shows the wrong time", feedback.fields.get("feedbackContent"));
        assertEquals("staff-0001", feedback.fields.get("userId"));
        assertEquals("13800000000", feedback.fields.get("phoneNo"));
        // The category is sent as "1" even though the test chooses none.
        assertEquals("1", feedback.fields.get("categoryId"));
        assertTrue(feedback.fileName.endsWith("_feedback.zip"));
        List<String> entries = new ArrayList<>();
        // The received file bytes are unpacked in memory to list the entry names.
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(feedback.file))) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                entries.add(e.getName());
            }
        }
        // The compressed jpg goes as it is; the other picture is copied to a jpg first.
        assertEquals(2, entries.size());
        assertTrue(entries.contains("CMP_front.jpg"));
        assertFalse(entries.contains("lobby.jpg"));
        // A success toast appears once the answer comes back.
        assertEquals(screen.getString(R.string.desc38), TestSupport.latestToast());
    }

    @Test
    public void formChecks() throws Exception {
        int sent = StandInServer.received.size();
        // With no text entered, submit only shows the desc25 toast.
        screen.findViewById(R.id.submit).performClick();
        assertEquals(screen.getString(R.string.desc25), TestSupport.latestToast());
        // Two idle seconds let any delayed work run, so a late request would still break the count
        // check.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(sent, StandInServer.received.size());

        // Without pictures an empty file part is sent; an error answer keeps the page open with its message.
        ((EditText) screen.findViewById(R.id.problem_content)).setText("No pictures");
        // Makes StandInServer answer with an error; the screen shows its message and stays open.
        StandInServer.nextResult = "1";
        screen.findViewById(R.id.submit).performClick();
        TestSupport.waitFor(() -> StandInServer.received.size() > sent);
        TestSupport.waitFor(() -> "please log in again".equals(TestSupport.latestToast()));
        // A zero-length file part, not a missing one, when no picture was picked.
        assertEquals(0, StandInServer.last("Feedback/AddFeedbackNew").file.length);
        assertFalse(screen.isFinishing());

        // Back asks the same question as the back button; OK closes the screen.
        screen.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.ok).performClick();
        assertTrue(screen.isFinishing());
    }

    /** Taps a cell of the picture grid, a second after the last tap (the picker ignores quicker ones). */
    private static void tapCell(GridView grid, int position) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The click goes to record_addImg inside the cell, not to the cell itself.
        grid.getChildAt(position).findViewById(R.id.record_addImg).performClick();
    }

    /**
     * Writes a 40x30 single-colour bitmap into the cache directory, as PNG for .png names and as
     * JPEG at quality 90 otherwise. It returns the absolute path, so the pictures are real files
     * of the type their names claim.
     */
    private String image(String name) throws Exception {
        File file = new File(screen.getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff336699);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(name.endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getAbsolutePath();
    }
}
