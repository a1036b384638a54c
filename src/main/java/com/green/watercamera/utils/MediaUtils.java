/*
 * Finds the most recently added image in the shared external image collection, limited to images
 * added from the start of 2020 onward, and returns its content URI or null. dateToTimestamp
 * computes the cutoff in seconds since the epoch, the unit MediaStore uses for DATE_ADDED. On API
 * 29 and above the query goes through a Bundle with a sort and a limit of one. Below that it uses
 * a plain selection with a descending sort, and only the first row is read.
 */
package com.green.watercamera.utils;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;

import com.blankj.utilcode.util.CloseUtils;
import com.blankj.utilcode.util.LogUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class MediaUtils {
    /**
     * 获取2020年之后添加的最近一张图片的URI
     */
    public static Uri getLatestPhoto(Context context) {
        Uri collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

        // 定义排序规则：按创建时间降序（最新的在前）
        String sortOrder = MediaStore.Images.Media.DATE_ADDED + " DESC";
        String[] projection;
        String selection;
        String[] selectionArgs;

        // Both projections hold the same three columns in different orders; the columns are looked
        // up by name later, so the order does not matter.
        String[] projection2020 = {
                MediaStore.Images.Media.DATE_ADDED,  // 添加时间（用于筛选）
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DATA
        };


        // 低版本（API < 29）查询列
        String[] projectionLow = {
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.DATE_ADDED
        };


        // 起始日期转成秒级时间戳（MediaStore默认时间戳是秒）
        long start2020Sec = dateToTimestamp(1,1,2020);
        // The cutoff is local midnight of 1 January 2020 in the device time zone, so its value in
        // seconds depends on that zone; a parse failure gives 0 and lets every image through.
        LogUtils.d("seconds = "+start2020Sec);

        selection= MediaStore.Images.Media.DATE_ADDED + " >= ?";
        selectionArgs = new String[]{
                String.valueOf(start2020Sec)  // 参数为 2020 后的秒级时间戳
        };

        ContentResolver resolver = context.getContentResolver();
        Cursor cursor = null;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // API 29+：时间限定 + 按添加时间降序 + LIMIT 1
                Bundle queryArgs = null;
                projection  = projection2020;

                queryArgs = new Bundle();
                queryArgs.putStringArray(ContentResolver.QUERY_ARG_SORT_COLUMNS,new String[]{MediaStore.Images.Media.DATE_ADDED});
                // This path uses a strict greater-than while the older selection uses >=, so an
                // image added exactly at the cutoff second only matches below API 29.
                queryArgs.putString(ContentResolver.QUERY_ARG_SQL_SELECTION,MediaStore.Images.Media.DATE_ADDED + ">?");
                queryArgs.putStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS,new String[]{String.valueOf(start2020Sec)});
                queryArgs.putInt(ContentResolver.QUERY_ARG_SORT_DIRECTION,ContentResolver.QUERY_SORT_DIRECTION_DESCENDING);
                // LIMIT 1 with offset 0 makes the provider return only the newest row.
                queryArgs.putInt(ContentResolver.QUERY_ARG_LIMIT,1);
                queryArgs.putInt(ContentResolver.QUERY_ARG_OFFSET,0);
                cursor = resolver.query(collection, projection, queryArgs, null);
            } else {
                // API 29以下：时间限定 + 按添加时间降序
                projection = projectionLow;
                // This path has no limit, so it can return every matching row, newest first, and
                // only the first is read below.
                cursor = resolver.query(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        projection,
                        selection,
                        selectionArgs,
                        sortOrder
                );
            }

            Uri contentUri = null;
            if (cursor != null && cursor.getCount() > 0) {
                LogUtils.d("找到 " + cursor.getCount() + " 张图片");
                // getColumnIndexOrThrow throws if a column is missing; the catch below turns that
                // into a null result.
                int idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID);
                int pathColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                int dateAddedColumn  = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_ADDED);

                // The cursor is known to be non-empty here, so moveToFirst lands on the newest
                // image.
                cursor.moveToFirst();
                long id = cursor.getLong(idColumn);
                LogUtils.d(id);
                // The URI is built by appending the row id to the image collection URI.
                contentUri = ContentUris.withAppendedId(
                        collection,
                        id);
            }else {
                LogUtils.d("cursor 为null");
            }
            // contentUri is still null when no image matched or the cursor was null.
            CloseUtils.closeIO(cursor);
            return contentUri;

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    /**
     * 辅助方法：将日期（日、月、年）转为 MediaStore 支持的秒级时间戳
     */
    private static long dateToTimestamp(int day, int month, int year) {
        // Parsing uses the default locale and time zone; input such as "1.1.2020" still parses
        // because numeric fields accept a single digit when parsing.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd.MM.yyyy");
        try {
            Date date = simpleDateFormat.parse(day + "." + month + "." + year);
            if (date!= null){
                // Date.getTime is in milliseconds, so converting to seconds matches the unit of
                // DATE_ADDED.
                return TimeUnit.MILLISECONDS.toSeconds(date.getTime());
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
        // 0 is returned when parsing fails.
        return 0;
    }


}
