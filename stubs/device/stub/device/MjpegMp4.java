package stub.device;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for the device's video encoder and muxer: writes JPEG frames as a Motion-JPEG track of an MP4 file. */
final class MjpegMp4 {
    // Offset of the mdat box, right after the 28-byte ftyp box.
    private static final int MDAT = 28;
    private final RandomAccessFile file;
    private final int width;
    private final int height;
    private final List<Integer> sizes = new ArrayList<>();
    private final List<Integer> durations = new ArrayList<>();
    private long lastFrameNanos;

    MjpegMp4(File output, int width, int height) throws IOException {
        this.width = width;
        this.height = height;
        file = new RandomAccessFile(output, "rw");
        file.setLength(0);
        file.write(box("ftyp", "isom", 512, "isomiso2mp41"));
        file.write(box("mdat"));
    }

    void addFrame(byte[] jpeg) throws IOException {
        long now = System.nanoTime();
        // Sample durations are the wall-clock gaps between addFrame calls in whole milliseconds,
        // matching the timescale of 1000 in mdhd and mvhd; finish repeats the last gap for the
        // final frame, or uses 33 ms when there is only one frame, where a device muxer takes them
        // from each frame's presentation timestamp.
        if (!sizes.isEmpty()) durations.add((int) ((now - lastFrameNanos) / 1_000_000L));
        lastFrameNanos = now;
        file.write(jpeg);
        sizes.add(jpeg.length);
    }

    void finish() throws IOException {
        durations.add(durations.isEmpty() ? 33 : durations.get(durations.size() - 1));
        int duration = 0;
        ByteArrayOutputStream stts = new ByteArrayOutputStream();
        ByteArrayOutputStream stsz = new ByteArrayOutputStream();
        DataOutputStream times = new DataOutputStream(stts);
        DataOutputStream lengths = new DataOutputStream(stsz);
        for (int i = 0; i < sizes.size(); i++) {
            duration += durations.get(i);
            times.writeInt(1);
            times.writeInt(durations.get(i));
            lengths.writeInt(sizes.get(i));
        }
        int count = sizes.size();
        file.seek(MDAT);
        file.writeInt((int) (file.length() - MDAT));
        file.seek(file.length());
        byte[] matrix = fields(0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000);
        // JPEG in MP4: an mp4v sample entry whose decoder config names object type 0x6C.
        byte[] esds = box("esds", 0, new byte[]{3, 21, 0, 1, 0, 4, 13, 0x6C, 0x11, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 6, 1, 2});
        byte[] sampleEntry = box("mp4v", new byte[6], (short) 1, new byte[16], (short) width, (short) height,
                0x480000, 0x480000, 0, (short) 1, new byte[32], (short) 0x18, (short) -1, esds);
        byte[] stbl = box("stbl", box("stsd", 0, 1, sampleEntry), box("stts", 0, count, stts.toByteArray()),
                box("stsc", 0, 1, 1, count, 1), box("stsz", 0, 0, count, stsz.toByteArray()), box("stco", 0, 1, MDAT + 8));
        byte[] minf = box("minf", box("vmhd", 1, new byte[8]), box("dinf", box("dref", 0, 1, box("url ", 1))), stbl);
        byte[] mdia = box("mdia", box("mdhd", 0, 0, 0, 1000, duration, (short) 0x55C4, (short) 0),
                box("hdlr", 0, 0, "vide", new byte[12], "VideoHandler\0"), minf);
        byte[] tkhd = box("tkhd", 3, 0, 0, 1, 0, duration, new byte[16], matrix, width << 16, height << 16);
        byte[] mvhd = box("mvhd", 0, 0, 0, 1000, duration, 0x10000, (short) 0x100, new byte[10], matrix, new byte[24], 2);
        file.write(box("moov", mvhd, box("trak", tkhd, mdia)));
        file.close();
    }

    private static byte[] box(String type, Object... fields) {
        byte[] box = fields(0, type, fields(fields));
        ByteBuffer.wrap(box).putInt(box.length);
        return box;
    }

    /** Integer fields take 4 bytes, Short 2, String and byte[] their bytes. */
    private static byte[] fields(Object... fields) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        try {
            for (Object field : fields) {
                if (field instanceof Integer) out.writeInt((Integer) field);
                else if (field instanceof Short) out.writeShort((Short) field);
                else if (field instanceof String) out.writeBytes((String) field);
                else out.write((byte[]) field);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }
}
