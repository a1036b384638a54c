package com.green.watercamera.cameraview;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.TimeUtils;

import java.io.File;

//  系统相机：拍到应用私有目录的文件里，结果以请求码32返回
public class SystemCameraController {
    private static final SystemCameraController INSTANCE = new SystemCameraController();

    public static SystemCameraController getInstance() {
        return INSTANCE;
    }

    public SystemCameraEntity openCamera(Activity activity) {
        String name = "SYS_" + TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyyMMdd_HHmmssSSS")) + ".jpg";
        File file = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), name);
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, 32);
        return new SystemCameraEntity(file.getAbsolutePath());
    }

    public static class SystemCameraEntity {
        private final String path;

        SystemCameraEntity(String path) {
            this.path = path;
        }

        public String getPath() {
            return path;
        }
    }
}
