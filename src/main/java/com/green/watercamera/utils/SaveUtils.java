/*
 * Publishes a saved JPEG or MP4 to the device gallery through MediaStore. saveImgToAlbum and
 * saveVideoToAlbum each build gallery metadata for the file and insert a row into the matching
 * MediaStore collection. When both the device and the app's target SDK are Android 11 (R) or
 * newer, they copy the file's bytes into that row. They then send a media-scanner broadcast for
 * the new Uri. Either one returns false instead of throwing when a step fails, after printing the
 * stack trace.
 */
package com.green.watercamera.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;

public class SaveUtils {

    private static final String TAG = "SaveImagevideoUtils";

    /**
     * imageFile is a path to an existing file. Its name and size feed the metadata, and one
     * timestamp fills all three date columns.
     */
    public static boolean saveImgToAlbum(Context context, String imageFile) {
        Log.d(TAG, "saveImgToAlbum() imageFile = [" + imageFile + "]");
        try {
            ContentResolver resolver = context.getContentResolver();

            File image = new File(imageFile);
            ContentValues values = getImageContentValues(image, System.currentTimeMillis());
            // Below Android 11 the file is not copied, so the new row only points at the original
            // through the _data column.
            Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            copyFileAfterQ(context, resolver, image, uri);
            context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", uri));
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * @param file 源数据
     */
    public static ContentValues getImageContentValues(File file, long timeMillis) {
        ContentValues values = new ContentValues();
        // On Android 11 and newer, relative_path places the entry under DCIM/Camera.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            values.put("relative_path", "DCIM/Camera");
        }
        values.put("title", file.getName());
        values.put("_display_name", file.getName());
        // Every image is labelled JPEG, whatever its actual encoding.
        values.put("mime_type", "image/jpeg");
        values.put("datetaken", timeMillis);
        values.put("date_modified", timeMillis);
        values.put("date_added", timeMillis);
        // Orientation 0 marks the image as unrotated; the video metadata has no such column.
        values.put("orientation", 0);
        values.put("_data", file.getAbsolutePath());
        // _size is read from the source file; File.length() gives 0 if the file does not exist.
        values.put("_size", file.length());
        return values;
    }

    /**
     * @param videoFile 源数据
     */
    public static boolean saveVideoToAlbum(Context context, String videoFile) {
        Log.d(TAG, "saveVideoToAlbum() videoFile = [" + videoFile + "]");
        try {
            ContentResolver resolver = context.getContentResolver();
            File video = new File(videoFile);
            ContentValues values = getVideoContentValues(video, System.currentTimeMillis());
            Uri uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
            copyFileAfterQ(context, resolver, video, uri);
            context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", uri));
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * The copy happens only when both the running OS and the app's targetSdkVersion are Android 11
     * (R) or newer. Otherwise the method does nothing. Mode "w" opens the row's content for
     * writing.
     */
    private static void copyFileAfterQ(Context context, ContentResolver contentResolver, File file, Uri uri) throws IOException {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.R) {
                // An IOException from Files.copy closes the stream and goes to the caller.
                try (OutputStream outputStream = contentResolver.openOutputStream(uri, "w")) {
                    Files.copy(file.toPath(), outputStream);
                }
                // The source is not deleted here. deleteOnExit only schedules removal at normal VM
                // exit, so the path stays readable after this call.
                file.deleteOnExit();
            }
        }
    }

    /**
     * @param file 源数据
     */
    public static ContentValues getVideoContentValues(File file, long timeMillis) {
        ContentValues values = new ContentValues();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            values.put("relative_path", "DCIM/Camera");
        }
        values.put("title", file.getName());
        values.put("_display_name", file.getName());
        // Every video is labelled MP4, whatever its actual container.
        values.put("mime_type", "video/mp4");
        values.put("datetaken", timeMillis);
        values.put("date_modified", timeMillis);
        values.put("date_added", timeMillis);
        values.put("_data", file.getAbsolutePath());
        values.put("_size", file.length());
        return values;
    }
}
