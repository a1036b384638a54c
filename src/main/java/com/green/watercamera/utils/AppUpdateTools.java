/*
 * Downloads an APK from a URL with OkHttp into a WaterCamera folder under the external downloads
 * directory, shows a progress dialog, and hands the finished file to the system installer. setUrl
 * must be called before installApp, and the Context must be an Activity because status events are
 * cast to it and marshalled onto the UI thread. The static apkPath and apkName are fixed when the
 * class loads, so deleteAPK and download address the same file for the life of the process.
 * mProgressDialog and isFirstProgress are shared between the UI-thread handlers of successive
 * status events.
 */
package com.green.watercamera.utils;

import android.app.Activity;
import android.content.Context;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.green.watercamera.widget.ProgressDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * <p>Description: 更新工具类</p>
 */
public class AppUpdateTools {
    /**
     * Status codes passed to OnFileDownListener: LOADING for each chunk written, SUCCESS once with
     * the File, and FAIL with a null object.
     */
    public static final int LOADING = 0;
    public static final int SUCCESS = 1;
    public static final int FAIL = -1;
    private static String apkPath = PathUtils.getExternalDownloadsPath() + File.separator + "WaterCamera";
    /**
     * The timestamp is taken once at class load, so every download in one process writes to the
     * same file name.
     */
    private static String apkName = "WaterCamera_" + TimeUtils.getNowMills() + ".apk";
    Context context;
    private OkHttpClient okHttpClient;
    private ProgressDialog mProgressDialog;
    private String url = "";
    //手机安装包位置
    private String addr = "/sdcard/WaterCamera.apk";
    /**
     * This flag is never set back to true, so only the first LOADING event of an instance creates
     * and shows the dialog.
     */
    private boolean isFirstProgress = true;

    public AppUpdateTools(Context context) {
        this.context = context;
        okHttpClient = new OkHttpClient();
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Removes any earlier file at the same path first, so the new download starts from an empty
     * file.
     */
    public void installApp() {
        deleteAPK();

        new Thread() {
            @Override
            public void run() {
                download(url, new OnFileDownListener() {
                    @Override
                    public void onFileDownStatus(final int status, final Object o, final int progress, final long currentLength, final long totalLength) {
                        ((Activity) context).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Runs on the UI thread, so dialog changes and the install intent
                                // happen there even though events come from OkHttp's thread.
                                if (status == SUCCESS) {
                                    if (mProgressDialog != null) mProgressDialog.dismiss();
                                    install((File) o);
                                } else if (status == LOADING) {
                                    if (isFirstProgress) {
                                        isFirstProgress = false;
                                        mProgressDialog = new ProgressDialog(context);
                                        mProgressDialog.show();
                                    }

                                    if (mProgressDialog != null) {
                                        mProgressDialog.setProgress(progress, progress + "%");
                                    }
                                } else if (status == FAIL) {
                                    if (mProgressDialog != null) mProgressDialog.dismiss();
                                }
                            }
                        });
                    }
                });
            }
        }.start();
    }

    /**
     * Enqueues the request asynchronously and reports through the listener from OkHttp's callback
     * thread. LOADING events carry the percentage and put the total length in the currentLength
     * slot, with totalLength 0.
     */
    public void download(String url, final OnFileDownListener fileDownListener) {
        Request request = new Request.Builder().url(url).build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fileDownListener.onFileDownStatus(FAIL, null, 0, 0, 0);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                // The stream is opened before the status check so that the finally block closes it
                // on an HTTP error too.
                try {
                    is = response.body().byteStream();
                    // 错误状态（如404、500）返回的是错误页，不是安装包
                    if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
                    //文件长度
                    final long total = response.body().contentLength();
                    long sum = 0;

                    //存储路径+apk名称
                    File dir = new File(apkPath);
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    // FileOutputStream truncates any existing file with this name.
                    File apkFile = new File(apkPath, apkName);

                    fos = new FileOutputStream(apkFile);
                    // The percentage uses float division. For example, 1024 of 4096 bytes gives
                    // 25. An unknown length of -1 yields negative values, and a total of 0 gives
                    // Infinity, which casts to Integer.MAX_VALUE.
                    while ((len = is.read(buf)) != -1) {
                        //写入文件
                        fos.write(buf, 0, len);
                        //总和写入文件大小
                        sum += len;
                        //计算当前下载比
                        int progress = (int) (sum * 1.0f / total * 100);
                        //进度
                        fileDownListener.onFileDownStatus(LOADING, null, progress, total, 0);
                    }
                    fos.flush();
                    // SUCCESS is reported only after the loop reaches end of stream and the data
                    // is flushed.
                    fileDownListener.onFileDownStatus(SUCCESS, apkFile, 0, 0, 0);
                } catch (Exception e) {
                    // Any failure, including a non-2xx status, reports FAIL. Bytes already written
                    // stay on disk until deleteAPK runs.
                    fileDownListener.onFileDownStatus(FAIL, null, 0, 0, 0);
                } finally {
                    // Each close is attempted separately, so a failure closing the input still
                    // lets the output close.
                    try {
                        if (is != null)
                            is.close();
                    } catch (IOException e) {

                    }
                    try {
                        if (fos != null)
                            fos.close();
                    } catch (IOException e) {

                    }
                }
            }
        });
    }

    private void install(File file) {
        // AppUtils starts the system package installer for the file.
        AppUtils.installApp(file);
    }

    public interface OnFileDownListener {
        void onFileDownStatus(int status, Object o, int progress, long currentLength, long totalLength);
    }

    /**
     * Deletes only the file named by this process's apkName. Files left by earlier runs with other
     * timestamps are not touched.
     */
    public static void deleteAPK() {
        File file = new File(apkPath + File.separator + apkName);
        if (file.exists()) {
            file.delete();
        }
    }
}
