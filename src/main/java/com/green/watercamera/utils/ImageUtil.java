package com.green.watercamera.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.UriUtils;
import com.blankj.utilcode.util.Utils;
import com.green.watercamera.MyApplication;

import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class ImageUtil {
    private static final String TIME_24 = "yyyy-MM-dd HH:mm:ss";
    private static final String TIME_12 = "yyyy-MM-dd hh:mm:ss";

    //  水印时钟：服务器时间 realMills（未同步时用本机时间），有目标时区时按目标时区显示
    public static String getRealTime() {
        return formatReal(TIME_24);
    }

    public static String getRealTime_12() {
        return formatReal(TIME_12);
    }

    public static String getRealAM_PM() {
        return formatReal("a");
    }

    public static String getRealCurSun() {
        return formatReal("EEEE");
    }

    //  本机时钟
    public static String getTime() {
        return format(TimeUtils.getNowMills(), null, TIME_24);
    }

    public static String getTime_12() {
        return format(TimeUtils.getNowMills(), null, TIME_12);
    }

    public static String getAM_PM() {
        return format(TimeUtils.getNowMills(), null, "a");
    }

    public static String getCurSun() {
        return format(TimeUtils.getNowMills(), null, "EEEE");
    }

    private static String formatReal(String pattern) {
        long mills = MyApplication.getRealTimeSuccess ? MyApplication.realMills : TimeUtils.getNowMills();
        return format(mills, MyApplication.targetZoneId, pattern);
    }

    private static String format(long mills, String zoneId, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        if (zoneId != null && !zoneId.isEmpty()) {
            format.setTimeZone(TimeZone.getTimeZone(zoneId));
        }
        return format.format(new Date(mills));
    }

    /**
     * Draws the watermark lines onto a copy of src. xOffset/yOffset (0..1 of the picture) give the
     * block's bottom edge and its left edge (leftAlign) or right edge.
     */
    public static Bitmap getWaterBitmap(Context context, Bitmap src, float xOffset, float yOffset, int textSize, int color, boolean leftAlign,
                                        String title, String address, String landmark, String weather, String time, String comment) {
        return drawWaterText(context, src, xOffset, yOffset, textSize, color, leftAlign, title, address, landmark, weather, time, comment);
    }

    //  旧版：水印固定在底部左侧或右侧
    public static Bitmap getWaterBitmap(Context context, Bitmap src, int textSize, int color, boolean leftAlign,
                                        String title, String address, String landmark, String time, String comment) {
        return drawWaterText(context, src, leftAlign ? 0 : 1, 1, textSize, color, leftAlign, title, address, landmark, time, comment);
    }

    private static Bitmap drawWaterText(Context context, Bitmap src, float xOffset, float yOffset, int textSize, int color, boolean leftAlign, String... lines) {
        StringBuilder text = new StringBuilder();
        for (String line : lines) {
            if (line != null && !line.trim().isEmpty()) {
                text.append(text.length() > 0 ? "\n" : "").append(line.trim());
            }
        }
        Bitmap bitmap = src.copy(Bitmap.Config.ARGB_8888, true);
        if (text.length() == 0) {
            return bitmap;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // The size is in sp as seen on the screen, scaled by picture / screen (short sides).
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        float scale = (float) Math.min(width, height) / Math.min(dm.widthPixels, dm.heightPixels);
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, dm) * scale);
        paint.setShadowLayer(paint.getTextSize() / 8, paint.getTextSize() / 16, paint.getTextSize() / 16, Color.BLACK);

        float margin = paint.getTextSize() / 2;
        float blockWidth = 1;
        for (String line : text.toString().split("\n")) {
            blockWidth = Math.max(blockWidth, paint.measureText(line));
        }
        blockWidth = Math.min(blockWidth, width - 2 * margin);
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, (int) Math.ceil(blockWidth))
                .setAlignment(leftAlign ? Layout.Alignment.ALIGN_NORMAL : Layout.Alignment.ALIGN_OPPOSITE)
                .build();
        float left = leftAlign ? xOffset * width : xOffset * width - layout.getWidth();
        float top = yOffset * height - layout.getHeight();
        left = Math.max(margin, Math.min(left, width - margin - layout.getWidth()));
        top = Math.max(margin, Math.min(top, height - margin - layout.getHeight()));

        Canvas canvas = new Canvas(bitmap);
        canvas.translate(left, top);
        layout.draw(canvas);
        return bitmap;
    }

    public static ExifInterface getExif(String path) {
        try {
            return new ExifInterface(path);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static int dp2px(Context context, int dp) {
        return SizeUtils.dp2px(dp);
    }

    public static Bitmap createViewBitmap(View view, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static String saveImageToGallery(Context context, Bitmap bitmap, String latitude, String longitude, boolean isStamped) {
        return saveImageToGallery(context, bitmap, latitude, longitude, isStamped, "");
    }

    /**
     * Saves the JPEG into the album and writes the position into its EXIF. isStamped marks a
     * fully watermarked photo (Make "kosmos"), which the edit screen passes on to its copies.
     * Returns the file path, or null when saving failed.
     */
    public static String saveImageToGallery(Context context, Bitmap bitmap, String latitude, String longitude, boolean isStamped, String fileName) {
        String name = fileName == null || fileName.isEmpty() ? "IMG_" + format(TimeUtils.getNowMills(), null, "yyyyMMdd_HHmmssSSS") + ".jpg" : fileName;
        Uri uri = ImageExt.saveToAlbum(bitmap, context, name, "DemoCamera", 100);
        if (uri == null) {
            return null;
        }
        String path = UriUtils.uri2FileNoCacheCopy(uri).getPath();
        try {
            // androidx's ExifInterface, which writes the GPS tags from decimal degrees.
            androidx.exifinterface.media.ExifInterface exif = new androidx.exifinterface.media.ExifInterface(path);
            exif.setLatLong(Double.parseDouble(latitude), Double.parseDouble(longitude));
            if (isStamped) {
                exif.setAttribute(ExifInterface.TAG_MAKE, "kosmos");
            }
            exif.saveAttributes();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
        }
        return path;
    }

    //  打开相册（相册选图的结果以请求码16返回）
    public static void openAlbum(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        String galleryPackage = getGalleryPackageName();
        if (galleryPackage != null) {
            intent.setPackage(galleryPackage);
        }
        try {
            activity.startActivityForResult(intent, 16);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    //  系统相册的包名，没有唯一的相册应用时为null
    public static String getGalleryPackageName() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        ResolveInfo info = Utils.getApp().getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
        // "android" is the chooser, shown when several apps can pick images.
        if (info == null || info.activityInfo == null || "android".equals(info.activityInfo.packageName)) {
            return null;
        }
        return info.activityInfo.packageName;
    }

    public static Bitmap getBitmapFromUri(Context context, Uri uri) {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Turns a camera JPEG upright by rotation degrees; the front camera's picture is mirrored so
     * it looks like its preview. recycle frees the source.
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, int rotation, boolean isFront, boolean recycle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(rotation);
        if (isFront) {
            matrix.postScale(-1, 1);
        }
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        if (recycle && rotated != bitmap) {
            bitmap.recycle();
        }
        return rotated;
    }
}
