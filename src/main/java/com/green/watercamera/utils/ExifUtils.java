/*
 * Stamps and reads EXIF metadata on JPEG images reached through content URIs, and saves bitmaps
 * into MediaStore. saveImageToMediaStore returns the kind of URI that writeExifByUri takes, and
 * getExifDateTime produces the date string in the format that writeExifByUri expects.
 * writeExifByUri edits the image in place through a read-write file descriptor. If that throws, it
 * reports the error and falls back to writeExifByApache, which writes the image into a cache file
 * with a new EXIF block and then copies that file back over the URI.
 */
package com.green.watercamera.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.imaging.formats.jpeg.exif.ExifRewriter;
import org.apache.commons.imaging.formats.tiff.constants.TiffTagConstants;
import org.apache.commons.imaging.formats.tiff.write.TiffOutputDirectory;
import org.apache.commons.imaging.formats.tiff.write.TiffOutputSet;

/**
 * EXIF工具类
 * 支持读取和写入图片的EXIF信息
 */
public class ExifUtils {

    // EXIF日期时间格式常量
    private static final String EXIF_DATE_FORMAT = "yyyy:MM:dd HH:mm:ss";

    /**
     * 读取EXIF信息
     *
     * @param context 上下文
     * @param imageUri 图片URI
     * @return EXIF信息数组 [DateTime, Make, Copyright, ImageDescription, DateTimeDigitized, Model, GPSProcessingMethod]
     */
    public static String[] readExif(Context context, Uri imageUri) {
        // Slots stay null for tags the image lacks, and all stay null when opening or parsing
        // throws, because the exception is only printed; the caller gets the seven-slot array
        // either way.
        String[] exifInfo = new String[7];

        // The descriptor is opened read-only and closed by try-with-resources once the tags are
        // read.
        try (ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(imageUri, "r")) {
            ExifInterface exifInterface = new ExifInterface(pfd.getFileDescriptor());

            exifInfo[0] = exifInterface.getAttribute(ExifInterface.TAG_DATETIME);
            exifInfo[1] = exifInterface.getAttribute(ExifInterface.TAG_MAKE);
            exifInfo[2] = exifInterface.getAttribute(ExifInterface.TAG_COPYRIGHT);
            exifInfo[3] = exifInterface.getAttribute(ExifInterface.TAG_IMAGE_DESCRIPTION);
            exifInfo[4] = exifInterface.getAttribute(ExifInterface.TAG_DATETIME_DIGITIZED);
            exifInfo[5] = exifInterface.getAttribute(ExifInterface.TAG_MODEL);
            exifInfo[6] = exifInterface.getAttribute(ExifInterface.TAG_GPS_PROCESSING_METHOD);

            LogUtils.d("本机时间：" + exifInfo[0] + "\n水印显示时间：" + exifInfo[1] + "\n水印显示姓名：");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return exifInfo;
    }

    /**
     * 根据URI写入EXIF信息
     *
     * @param context 上下文
     * @param imageUri 图片URI
     * @param dateTime 日期时间（格式：yyyy:MM:dd HH:mm:ss）
     * @return 是否成功
     */
    public static boolean writeExifByUri(Context context, Uri imageUri, String dateTime) {
        // The descriptor is opened read-write because saveAttributes rewrites the image through
        // that same descriptor.
        try {
            // 方法1: 直接使用ExifInterface的FileDescriptor方式
            ParcelFileDescriptor pfd = context.getContentResolver()
                    .openFileDescriptor(imageUri, "rw");

            // A null descriptor returns false straight away, without trying the Apache fallback.
            if (pfd == null) {
                return false;
            }

            try {
                ExifInterface exifInterface = new ExifInterface(pfd.getFileDescriptor());

                // 写入EXIF信息
                exifInterface.setAttribute(ExifInterface.TAG_DATETIME, dateTime);
                exifInterface.setAttribute(ExifInterface.TAG_MAKE, "examplecorp");
                exifInterface.setAttribute(ExifInterface.TAG_COPYRIGHT, "EXAMPLECORP Inc.");
                exifInterface.setAttribute(ExifInterface.TAG_IMAGE_DESCRIPTION,
                        "Shot by GMCamera, version " + AppUtils.getAppVersionName());

                // 保存EXIF信息
                exifInterface.saveAttributes();

                LogUtils.d("saveToAlbum uri = " + true);

                return true;
            } finally {
                if (pfd != null) {
                    pfd.close();
                }
            }

        } catch (Exception e) {
            // Any exception while opening, parsing or saving is reported through MobClickProxy
            // together with the user's name and the message; the result of the Apache attempt then
            // becomes this method's result.
            e.printStackTrace();
            Map<String, String> map = new HashMap();
            map.put("name", SLoginState.getName()+ "系统error" + e.getMessage());
            MobClickProxy.getInstance().setNoNetWorkEvent(context, map);
            // 如果方法1失败，尝试方法2: 使用Apache Commons Imaging
            return writeExifByApache(context, imageUri, dateTime);
        }
    }

    /**
     * Apache Commons Imaging 写入EXIF（备用方案）
     */
    public static boolean writeExifByApache(Context context, Uri imageUri, String dateTime) {
        try {
            // 读取目标图片
            InputStream inputStream = context.getContentResolver().openInputStream(imageUri);

            // A null stream returns false before any temp file is created.
            if (inputStream == null) {
                return false;
            }

            // 创建临时文件
            File tempFile = new File(context.getCacheDir(), "exif_temp.jpg");
            OutputStream outputStream = new FileOutputStream(tempFile);

            // 创建TiffOutputSet并设置EXIF数据
            TiffOutputSet outputSet = new TiffOutputSet();
            // A new empty output set is used, so existing EXIF from the image is not copied over.
            // Date, make, copyright and description are IFD0 tags, so they go to the root directory.
            TiffOutputDirectory rootDirectory = outputSet.getOrCreateRootDirectory();

            // 设置EXIF标签
            rootDirectory.add(TiffTagConstants.TIFF_TAG_DATE_TIME, dateTime);
            rootDirectory.add(TiffTagConstants.TIFF_TAG_MAKE, "examplecorp");
            rootDirectory.add(TiffTagConstants.TIFF_TAG_COPYRIGHT, "EXAMPLECORP Inc.");
            rootDirectory.add(TiffTagConstants.TIFF_TAG_IMAGE_DESCRIPTION,
                    "Shot by GMCamera, version " + AppUtils.getAppVersionName());

            // 使用ExifRewriter重写EXIF
            new ExifRewriter().updateExifMetadataLossless(inputStream, outputStream, outputSet);

            // Both streams are closed before the copy-back, so the rewritten JPEG is fully flushed
            // to the temp file before it is read again.
            inputStream.close();
            outputStream.close();

            // 将临时文件写回原URI
            writeFileToUri(context, tempFile, imageUri);

            // 删除临时文件
            tempFile.delete();

            return true;
        } catch (Exception e) {
            // An exception from any step, the copy-back included, is reported in the same way as
            // in writeExifByUri, with a different label, and the method returns false.
            e.printStackTrace();
            Map<String, String> map = new HashMap();
            map.put("name", SLoginState.getName()+ "三方error" + e.getMessage());
            MobClickProxy.getInstance().setNoNetWorkEvent(context, map);
            return false;
        }
    }

    /**
     * 获取当前时间的EXIF格式时间字符串
     *
     * @return 格式化的时间字符串 (yyyy:MM:dd HH:mm:ss)
     */
    public static String getExifDateTime() {
        // HH gives a 24-hour clock and the colons in the date part follow the EXIF layout, so two
        // in the afternoon is written as 14, not 02.
        SimpleDateFormat sdf = new SimpleDateFormat(EXIF_DATE_FORMAT, Locale.getDefault());
        return sdf.format(new Date());
    }

    /**
     * 将Bitmap保存到MediaStore并返回URI
     *
     * @param context 上下文
     * @param bitmap 要保存的Bitmap
     * @return 保存成功的URI，失败返回null
     */
    public static Uri saveImageToMediaStore(Context context, Bitmap bitmap) {
        try {
            ContentValues contentValues = new ContentValues();
            // The display name carries the current time in milliseconds; RELATIVE_PATH, a
            // MediaStore column from API 29 onward, places the file in its own folder under DCIM.
            contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, "GM_Camera_" + System.currentTimeMillis() + ".jpg");
            contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            contentValues.put(MediaStore.Images.Media.RELATIVE_PATH,
                    Environment.DIRECTORY_DCIM + "/GMCamera");

            ContentResolver resolver = context.getContentResolver();
            Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);

            try (OutputStream outputStream = resolver.openOutputStream(imageUri)) {
                // At quality 100 JPEG compression is least lossy; the stream is closed before the
                // URI is returned, so the image is complete before any EXIF write that follows.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            }

            return imageUri;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 将文件内容写入URI
     *
     * @param context 上下文
     * @param sourceFile 源文件
     * @param targetUri 目标URI
     */
    private static void writeFileToUri(Context context, File sourceFile, Uri targetUri) throws Exception {
        // Exceptions from either stream pass up to writeExifByApache, which reports them; both
        // streams are closed whether the copy finishes or fails.
        try (InputStream inputStream = new FileInputStream(sourceFile);
             OutputStream outputStream = context.getContentResolver().openOutputStream(targetUri)) {

            // Copies in 4 KB chunks and writes only the bytes actually read, so a last partial
            // chunk of, say, 1000 bytes writes exactly 1000; read returns -1 at the end of the
            // file.
            byte[] buffer = new byte[4096];
            int bytesRead;
            while ((bytesRead = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, bytesRead);
            }
        }
    }

}
