package com.green.watercamera.legacy;

import static org.junit.Assert.assertEquals;

import com.green.watercamera.main.PhotoVerifyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WatermarkRulesTest {

    /** The hidden EXIF fields hold each UTF-16 unit of the text as its decimal code, comma separated. */
    @Test
    public void exifCharCodes() {
        PhotoVerifyActivity verify = Robolectric.buildActivity(PhotoVerifyActivity.class).get();
        assertEquals("40,26412,26426,26102,38388,41,32,49,50,58,48,53", verify.stringTransformAscii("(本机时间) 12:05"));
        // A comma of the text is a code of its own, so it can't split the list.
        assertEquals("22806,28393,65292,65,44,49", verify.stringTransformAscii("外滩，A,1"));
        assertEquals("外滩，A,1", PhotoVerifyActivity.asciiTransformString("22806,28393,65292,65,44,49"));
        // A character outside the BMP is two units, and comes back whole.
        assertEquals("55357,56567", verify.stringTransformAscii("\uD83D\uDCF7"));
        assertEquals("\uD83D\uDCF7", PhotoVerifyActivity.asciiTransformString("55357,56567"));
        assertEquals("", verify.stringTransformAscii(""));
        assertEquals("", verify.stringTransformAscii(null));
        assertEquals("", PhotoVerifyActivity.asciiTransformString(null));
    }
}
