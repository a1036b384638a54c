/*
 * Compresses an image with Luban, then uploads the result as a multipart request through the
 * shared Retrofit service and reports back through UploadCallback. Control runs from upload,
 * through Luban's asynchronous compression, into uploadPicture from the compression success
 * callback, then through an RxJava call whose result arrives on the main thread. A compression
 * error is only logged, and a null response bean reaches neither callback method, so in those
 * cases the caller hears nothing.
 */
package com.green.watercamera.transfer;

import android.content.Context;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.green.watercamera.bean.UploadFileBean;
import com.green.watercamera.network.ExceptionHandle;
import com.green.watercamera.network.ProgressSubscriber;
import com.green.watercamera.network.RetrofitManager;
import com.green.watercamera.network.SubscriberOnNextListener;
import com.green.watercamera.utils.SLoginState;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;
import top.zibin.luban.OnRenameListener;

/**
 * <p>Description: 文件上传封装器</p>
 */
public class GMUpload {

    private GMUpload() {

    }

    /**
     * Returns the one shared instance. The holder class is initialised on the first call here, and
     * JVM class initialisation creates INSTANCE exactly once without locking.
     */
    public static GMUpload getInstance() {
        return UploaderHolder.INSTANCE;
    }

    public void upload(Context context, String path, UploadCallback callback) {
        // ignoreBy(1536) leaves files under 1536 KB uncompressed. The rename keeps the base name
        // and extension and inserts the logged-in name, so /x/img.jpg for user u becomes
        // img_u.jpg. A path with no dot makes substring throw.
        Luban.with(context).load(path).ignoreBy(1536).setRenameListener(new OnRenameListener() {
            @Override
            public String rename(String filePath) {
                String extension = filePath.substring(filePath.lastIndexOf("."));
                return filePath.substring(filePath.lastIndexOf("/") + 1, filePath.lastIndexOf(".")) + "_" + SLoginState.getName() + extension;
            }
        }).setCompressListener(new OnNewCompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(String source, File compressFile) {
                // Logs the size in whole KB by integer division, so 2047 bytes logs 1.
                LogUtils.d("file compressFile size = " + (compressFile.length() / 1024) + "");
                if (!StringUtils.isEmpty(compressFile.getPath())) {
                    LogUtils.d("file compressFile path = " + compressFile.getPath());
                    uploadPicture(compressFile, callback);
                }
            }

            @Override
            public void onError(String source, Throwable e) {
                // The callback is not told about a compression failure.
                LogUtils.e(e);
            }
        }).launch();
    }

    private void uploadPicture(final File compressFile, final UploadCallback callback) {

        RequestBody bucketNameBody = RequestBody.create("", MediaType.parse("text/plain"));
        RequestBody folderBody = RequestBody.create("camera-test", MediaType.parse("text/plain"));
        RequestBody requestFile =
                RequestBody.create(compressFile, MediaType.parse("application/octet-stream"));
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", compressFile.getName(), requestFile);

        // The request runs on the IO scheduler. onNext and onError run on the main thread, so
        // callbacks may touch the UI.
        RetrofitManager.getInstance("https://microservice.example").dpmsService
                .uploadFile(bucketNameBody, folderBody, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber(new SubscriberOnNextListener<UploadFileBean>() {
                    @Override
                    public void onNext(UploadFileBean uploadFileBean) {
                        if (uploadFileBean != null) {
                            // A result of 0 counts as success and passes retVal.url. Any other
                            // result reports onFail with the local path.
                            if (uploadFileBean.result == 0) {
                                if (callback != null) {
                                    callback.onSuccess(compressFile.getPath(), uploadFileBean.retVal.url);
                                }
                            } else if (callback != null) {
                                callback.onFail(compressFile.getPath());
                            }
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        LogUtils.e(e.getMessage());
                        if (callback != null) {
                            callback.onFail(compressFile.getPath());
                        }
                    }
                }));
    }

    /**
     * Both methods receive the compressed file's local path, not the source path.
     */
    public interface UploadCallback {
        void onSuccess(String file, String url);

        void onFail(String file);
    }

    private static class UploaderHolder {
        private static final GMUpload INSTANCE = new GMUpload();
    }
}
