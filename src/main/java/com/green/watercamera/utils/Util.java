/*
 * Collects app-wide helpers: text and phone checks, dialogs and toasts, a per-install device code,
 * a registry of activities that are closed together, point rotation, network and location checks,
 * and publishing a recorded video to the public gallery. The activity list is static shared state:
 * callers register with addActivity, drop out with removeActivity, and finishActivities closes
 * whatever is still listed. getLast4CharsUUID keeps its UUID in the "device" preferences, so the
 * code stays the same across launches.
 */
package com.green.watercamera.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.green.watercamera.R;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class Util {
    // Screens to close together on logout (see finishActivities).
    private static final List<Activity> activities = new ArrayList<>();

    public static boolean isEmpty(CharSequence text) {
        return TextUtils.isEmpty(text);
    }

    // 中国大陆手机号（按号段校验）
    public static boolean isMobilePhone(String phone) {
        return RegexUtils.isMobileExact(phone);
    }

    // 138****5678
    public static String mobileEncrypt(String phone) {
        // Null and inputs shorter than 7 characters come back unchanged; at exactly 7 nothing is
        // hidden, e.g. "1234567" gives "123****4567".
        if (phone == null || phone.length() < 7) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }

    // 拨打客服电话前确认
    public static void showFindPwtDialog(Activity activity, String phone) {
        // The first callback dismisses the dialog and opens the dialer prefilled with tel:phone
        // through ACTION_DIAL, which places no call by itself; the second callback only dismisses.
        DialogUtils.createDoubleKeyAllCustomDialog(activity, activity.getString(R.string.confirm), activity.getString(R.string.cancel), phone, dialog -> {
            dialog.dismiss();
            activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
        }, AlertDialog::dismiss);
    }

    public static void showDialog(Activity activity, String message) {
        // With a null listener, the confirm button simply closes the dialog.
        new AlertDialog.Builder(activity).setMessage(message).setPositiveButton(R.string.confirm, null).show();
    }

    public static void showWithCustomDuration(Context context, String message, int duration) {
        Toast.makeText(context, message, duration).show();
    }

    public static void showShortToast(String message) {
        ToastUtils.showShort(message);
    }

    /** Last 4 characters of a UUID made once per install: the code that marks this device's photos. */
    public static String getLast4CharsUUID() {
        // Stored under "uuid" in the "device" preferences file, so clearing app data produces a
        // new UUID and therefore a new code.
        SPUtils sp = SPUtils.getInstance("device");
        String uuid = sp.getString("uuid");
        if (isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            sp.put("uuid", uuid);
        }
        // For a UUID such as 123e4567-e89b-12d3-a456-426614174000 this gives "4000".
        return uuid.substring(uuid.length() - 4);
    }

    public static int getStatusBarHeight(Activity activity) {
        return BarUtils.getStatusBarHeight();
    }

    public static String getEditTextString(EditText editText) {
        // The text is trimmed, so a field holding only spaces yields "".
        return editText.getText().toString().trim();
    }

    public static String getVersionName(Context context) {
        // Reads the version name of this app's own package.
        return AppUtils.getAppVersionName(context.getPackageName());
    }

    public static void addActivity(Activity activity) {
        // There is no duplicate check, so adding the same activity twice stores it twice.
        activities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    // Closes the added screens only, so a screen started just before (e.g. login) stays.
    public static void finishActivities() {
        // Loops over a copy, so a removeActivity call made during the loop cannot throw
        // ConcurrentModificationException.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        // Emptied so that no finished activity stays referenced, whether or not it later calls
        // removeActivity.
        activities.clear();
    }

    // 隐藏软键盘
    public static void hintKbOne(Context context, View view) {
        if (view != null) {
            KeyboardUtils.hideSoftInput(view);
        }
    }

    /** The point rotated by rotation degrees (clockwise on screen), as View.setRotation turns. */
    public static float[] coordinateTransformation(float[] point, int rotation) {
        // Rotates about the origin, so callers pass coordinates relative to the pivot. Example:
        // (1, 0) at 90 gives about (0, 1), because cos 90° comes out near 6e-17 rather than
        // exactly 0; with y growing downward, right turns to down.
        double rad = Math.toRadians(rotation);
        double cos = Math.cos(rad);
        double sin = Math.sin(rad);
        return new float[]{(float) (point[0] * cos - point[1] * sin), (float) (point[0] * sin + point[1] * cos)};
    }

    public static boolean isNetworkAvailable() {
        return NetworkUtils.isConnected();
    }

    public static boolean isLocServiceEnable() {
        // Uses utilcode's application context, so the caller needs no Context.
        return isLocServiceEnable(Utils.getApp());
    }

    // 系统定位服务（GPS 或网络定位）是否打开
    public static boolean isLocServiceEnable(Context context) {
        android.location.LocationManager lm = (android.location.LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Unlike PermissionUtil.checkGpsEnabled, which checks GPS alone, this returns true if
        // either provider is enabled.
        return lm.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER)
                || lm.isProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER);
    }

    /**
     * Publishes a recorded video (files/GMCamera/fileName) to the gallery under DCIM/GMCamera.
     */
    public static void handleWriteExternalStorage(Context context, String fileName) {
        // The source is in the app's private files directory under GMCamera, and the gallery copy
        // keeps the same file name.
        File src = new File(PathUtils.getInternalAppFilesPath() + File.separator + "GMCamera", fileName);
        String dir = Environment.DIRECTORY_DCIM + File.separator + "GMCamera";
        // Before Android 10 (API 29), the file is copied directly into public DCIM/GMCamera, and a
        // media scan is requested only if the copy succeeds, so the gallery can list it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            File dest = new File(Environment.getExternalStoragePublicDirectory(dir), fileName);
            if (FileUtils.copy(src, dest)) {
                FileUtils.notifySystemToScan(dest);
            }
            return;
        }
        ContentResolver resolver = context.getContentResolver();
        ContentValues values = new ContentValues();
        // From Android 10 on, MediaStore places the entry under RELATIVE_PATH, and the MIME type
        // is always MP4 whatever the file's extension.
        values.put(MediaStore.Video.Media.DISPLAY_NAME, fileName);
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        values.put(MediaStore.Video.Media.RELATIVE_PATH, dir);
        Uri uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        // insert returns null when no entry could be created; in that case nothing is written.
        if (uri == null) {
            return;
        }
        try (OutputStream out = resolver.openOutputStream(uri)) {
            // Streams the file's bytes into the new entry, and try-with-resources closes the
            // stream even when the copy fails.
            Files.copy(src.toPath(), out);
        } catch (IOException e) {
            e.printStackTrace();
            // On a write failure the partly written entry is deleted, so no broken video stays in
            // the gallery.
            resolver.delete(uri, null, null);
        }
    }
}
