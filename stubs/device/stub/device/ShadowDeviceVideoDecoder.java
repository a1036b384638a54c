package stub.device;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

/** Stand-in for the device's video decoder behind MediaMetadataRetriever: a frame is the first JPEG frame of a Motion-JPEG file (MjpegMp4). */
@Implements(MediaMetadataRetriever.class)
public class ShadowDeviceVideoDecoder extends ShadowMediaMetadataRetriever {
    private byte[] video;

    @Implementation
    protected void setDataSource(FileDescriptor fd, long offset, long length) {
        // The stream is left open: the descriptor stays the caller's.
        try {
            FileChannel channel = new FileInputStream(fd).getChannel();
            ByteBuffer bytes = ByteBuffer.allocate((int) Math.min(length, channel.size() - offset));
            channel.read(bytes, offset);
            video = bytes.array();
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Implementation
    protected Bitmap getFrameAtTime(long timeUs, int option) {
        // The time and option are ignored: every call gives the first JPEG in the file, where the
        // platform decodes the frame near timeUs.
        for (int i = 0; video != null && i + 2 < video.length; i++) {
            if ((video[i] & 0xFF) == 0xFF && (video[i + 1] & 0xFF) == 0xD8 && (video[i + 2] & 0xFF) == 0xFF) {
                return BitmapFactory.decodeByteArray(video, i, video.length - i);
            }
        }
        return null;
    }

    @Implementation
    protected Bitmap getScaledFrameAtTime(long timeUs, int option, int dstWidth, int dstHeight) {
        Bitmap frame = getFrameAtTime(timeUs, option);
        if (frame == null) return null;
        float scale = Math.min((float) dstWidth / frame.getWidth(), (float) dstHeight / frame.getHeight());
        return Bitmap.createScaledBitmap(frame, Math.round(frame.getWidth() * scale), Math.round(frame.getHeight() * scale), true);
    }
}
