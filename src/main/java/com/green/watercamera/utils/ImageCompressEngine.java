/*
 * Connects the Luban compressor to the picture selector's compression hook. Each source URI is
 * compressed, and the outcome is reported to the selector's callback as a pair of source and
 * output path. Files under 100 KB are skipped by Luban's size threshold, output files get a
 * generated CMP_ name, and a failed item is reported with a null path.
 */
package com.green.watercamera.utils;

import android.content.Context;
import android.net.Uri;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.utils.DateUtils;

import java.io.File;
import java.util.ArrayList;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;
import top.zibin.luban.OnRenameListener;

public class ImageCompressEngine implements CompressFileEngine {


    @Override
    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener callback) {
        Luban.with(context)
                .load(source)
                .ignoreBy(100)
                .setRenameListener(new OnRenameListener() {
                    @Override
                    public String rename(String filePath) {
                        // Keeps the text from the last dot onward as the extension, or uses .jpg
                        // when there is no dot; for example, a path ending in photo.png yields a
                        // generated CMP_ name ending in .png.
                        int indexOf = filePath.lastIndexOf(".");
                        String postfix = indexOf != -1 ? filePath.substring(indexOf) : ".jpg";
                        return DateUtils.getCreateFileName("CMP_") + postfix;
                    }
                })
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // && binds tighter than ||, so this returns true for a local image path,
                        // or for any path that is not a GIF.
                        return PictureMimeType.isUrlHasImage(path) && !PictureMimeType.isHasHttp(path)
                                || !PictureMimeType.isUrlHasGif(path);
                    }
                })
                .setCompressListener(new OnNewCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(String source, File compressFile) {
                        // The callback may be null, in which case results are dropped; on error
                        // the source is still reported, paired with a null path.
                        if (callback != null) {
                            callback.onCallback(source, compressFile.getAbsolutePath());
                        }
                    }

                    @Override
                    public void onError(String source, Throwable e) {
                        if (callback != null) {
                            callback.onCallback(source, null);
                        }
                    }
                }).launch();
    }

}
