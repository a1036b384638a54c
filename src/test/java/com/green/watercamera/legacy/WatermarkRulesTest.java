package com.green.watercamera.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.media.ExifInterface;
import android.net.Uri;

import com.green.watercamera.TestSupport;
import com.green.watercamera.main.PhotoVerifyActivity;
import com.green.watercamera.utils.ExifUtils;
import com.green.watercamera.utils.LBSUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

import stub.device.Frames;

@RunWith(RobolectricTestRunner.class)
public class WatermarkRulesTest {

    /** The hidden EXIF fields hold each UTF-16 unit of the text as its decimal code, comma separated. */
    @Test
    public void exifCharCodes() {
        PhotoVerifyActivity verify = Robolectric.buildActivity(PhotoVerifyActivity.class).get();
        // Each UTF-16 unit becomes its decimal code. "(" is 40, the space is 32, and "12:05"
        // becomes 49,50,58,48,53.
        assertEquals("40,26412,26426,26102,38388,41,32,49,50,58,48,53", verify.stringTransformAscii("(本机时间) 12:05"));
        // A comma of the text is a code of its own, so it can't split the list.
        assertEquals("22806,28393,65292,65,44,49", verify.stringTransformAscii("外滩，A,1"));
        assertEquals("外滩，A,1", PhotoVerifyActivity.asciiTransformString("22806,28393,65292,65,44,49"));
        // A character outside the BMP is two units, and comes back whole.
        assertEquals("55357,56567", verify.stringTransformAscii("\uD83D\uDCF7"));
        assertEquals("\uD83D\uDCF7", PhotoVerifyActivity.asciiTransformString("55357,56567"));
        assertEquals("", verify.stringTransformAscii(""));
        // Null text encodes to an empty string, not "null".
        assertEquals("", verify.stringTransformAscii(null));
        assertEquals("", PhotoVerifyActivity.asciiTransformString(null));
    }

    /** The backup EXIF writer puts date, make, copyright and description where readers look for them. */
    @Test
    public void backupExifWriterStampsTheMainDirectory() throws Exception {
        File photo = new File(TestSupport.context().getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(Frames.jpeg(64, 48));
        }
        // The date is passed in EXIF's "yyyy:MM:dd HH:mm:ss" form and must be read back unchanged.
        assertTrue(ExifUtils.writeExifByApache(TestSupport.context(), Uri.fromFile(photo), "2024:03:05 14:07:09"));
        ExifInterface exif = new ExifInterface(photo.getPath());
        assertEquals("2024:03:05 14:07:09", exif.getAttribute(ExifInterface.TAG_DATETIME));
        assertEquals("examplecorp", exif.getAttribute(ExifInterface.TAG_MAKE));
    }

    /** The hidden text in the blue bits comes back from a picture of odd width and height. */
    @Test
    public void hiddenTextFromAnOddSizedPicture() {
        // A 7×7 picture is odd in both dimensions. The fill colour is opaque.
        Bitmap picture = Bitmap.createBitmap(7, 7, Bitmap.Config.ARGB_8888);
        picture.eraseColor(0xff336699);
        // The text must survive a full embed-then-extract round trip.
        assertEquals("A", LBSUtils.extractLSB(LBSUtils.embedLSB(picture, "A")));
    }
}
