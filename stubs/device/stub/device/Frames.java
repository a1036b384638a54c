package stub.device;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/** Stand-in for what a camera sensor sees: a generated scene (gradient with a moving square) as JPEG. */
public final class Frames {
    private Frames() {
    }

    public static byte[] jpeg(int width, int height) {
        int[] pixels = new int[width * height];
        int side = Math.max(1, Math.min(width, height) / 4);
        int left = (int) (System.nanoTime() / 20_000_000L % Math.max(1, width - side));
        int top = (height - side) / 2;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                boolean square = x >= left && x < left + side && y >= top && y < top + side;
                pixels[y * width + x] = square ? 0xFFFFFFFF : 0xFF000000 | (255 * x / width) << 16 | (255 * y / height) << 8 | 0x80;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        bitmap.recycle();
        return out.toByteArray();
    }
}
