/*
 * Screen for sending a problem report: a required description, a hotel code, a phone number and up
 * to five images, uploaded together as one multipart request. Startup empties two cache folders
 * and prefills the fields. Adding images first checks camera and media permissions, then opens a
 * picker whose result rebuilds the grid with `loadAdapter`. Submitting zips the image paths on a
 * background thread, and `submitRequest` then sends the form on the main thread. The selection
 * (`mResultList`) and the grid data (`pictureList`) stay index-aligned, and `zipPath` is written
 * by `zipImages` before `submitRequest` reads it.
 */
package com.green.watercamera.main;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.CleanUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ZipUtils;
import com.green.watercamera.R;
import com.green.watercamera.adapter.FeedBackAddImageAdapter;
import com.green.watercamera.bean.AddImageEntity;
import com.green.watercamera.bean.CommBean;
import com.green.watercamera.databinding.ActivityProblemFeedBackBinding;
import com.green.watercamera.network.ExceptionHandle;
import com.green.watercamera.network.ProgressSubscriber;
import com.green.watercamera.network.RetrofitManager;
import com.green.watercamera.network.SubscriberOnNextListener;
import com.green.watercamera.utils.DialogUtils;
import com.green.watercamera.utils.ImageCompressEngine;
import com.green.watercamera.utils.PictureGlideEngine;
import com.green.watercamera.utils.ProgressUtils;
import com.green.watercamera.utils.SLoginState;
import com.green.watercamera.utils.Util;
import com.green.watercamera.widget.PermissionAlertPopup;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.DateUtils;
import com.luck.picture.lib.utils.SdkVersionUtils;
import com.lxj.xpopup.XPopup;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 问题反馈
 */
public class ProblemFeedbackActivity extends BaseActivity {

    /**
     * Permission names used by `getReadPermissionArray` to build the request list for the running
     * platform level.
     */
    public static final String READ_EXTERNAL_STORAGE = Manifest.permission.READ_EXTERNAL_STORAGE;
    public static final String WRITE_EXTERNAL_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    public static final String READ_MEDIA_AUDIO = Manifest.permission.READ_MEDIA_AUDIO;
    public static final String READ_MEDIA_VIDEO = Manifest.permission.READ_MEDIA_VIDEO;
    public static final String READ_MEDIA_IMAGES = Manifest.permission.READ_MEDIA_IMAGES;

    /**
     * Folder for the generated zip archives; it is emptied at every start of the screen in
     * `process`.
     */
    private static final String ZIP_ROOT = PathUtils.getExternalAppCachePath() + File.separator + "zipCache";
    /**
     * Folder holding `.jpg` copies of picked images made by `copyFileToDest`; it is emptied
     * together with the zip folder.
     */
    private static final String CACHE_ROOT = PathUtils.getExternalAppCachePath() + File.separator + "copy";

    private final String TAG = getClass().getSimpleName();
    private ProblemFeedbackActivity mContext;
    private ActivityProblemFeedBackBinding binding;
    private int columnWidth;
    private FeedBackAddImageAdapter addImageAdapter;
    /**
     * Grid data: one entry per selected image, followed by a final empty entry that serves as the
     * add slot. Entries with an empty `img_path` are skipped when zipping.
     */
    private final List<AddImageEntity> pictureList = new ArrayList<>();
    /**
     * Picker result, passed back through `setSelectedData` so that reopening the picker shows the
     * earlier picks. Its indices match the image entries in `pictureList`, which lets preview
     * deletions remove the same index from both lists.
     */
    private ArrayList<LocalMedia> mResultList = new ArrayList<>();
    private ProgressUtils progressUtils;

    /**
     * Stays empty until `zipImages` runs; `submitRequest` reads it only when images are selected.
     */
    private String zipPath = "";

    @Override
    protected void loadLayout() {
        binding = ActivityProblemFeedBackBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initPageView() {
        // The adapter must exist before `initPageViewListener` registers its item listener on it.
        initialAdapter();
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        mContext = this;
        String code = getIntent().getStringExtra("hotelCode");
        if (!StringUtils.isEmpty(code)) {
            binding.hotelNumber.setText(code);
        }
        // Phone fallback order: the user phone if set, otherwise the staff phone, otherwise an
        // empty string, which leaves the field untouched.
        String phone;
        if (StringUtils.isEmpty(SLoginState.getUserPhone())) {
            phone = StringUtils.isEmpty(SLoginState.getUserStaffPhone()) ? "" : SLoginState.getUserStaffPhone();
        } else {
            phone = SLoginState.getUserPhone();
        }
        if (!StringUtils.isEmpty(phone)) {
            binding.phone.setText(phone);
        }
        progressUtils = new ProgressUtils(this);
        // Holds the upload subscription so that `onDestroy` can clear it.
        if (baseCompositeDisposable == null) {
            baseCompositeDisposable = new CompositeDisposable();
        }
        //clear
        boolean copyClear = CleanUtils.cleanCustomDir(CACHE_ROOT);
        boolean zipClear = CleanUtils.cleanCustomDir(ZIP_ROOT);

        LogUtils.d("copy clear =" + copyClear, "zipCache clear = " + zipClear);
        // Makes sure both folders exist after cleaning, so later copies and zips have a target
        // directory.
        FileUtils.createOrExistsDir(ZIP_ROOT);
        FileUtils.createOrExistsDir(CACHE_ROOT);
    }

    @Override
    protected void initPageViewListener() {
        binding.leftBtn.setOnClickListener(view -> onBackPressed());
        // Debouncing ignores rapid repeated taps, so a double tap does not start two uploads.
        ClickUtils.applyGlobalDebouncing(binding.submit, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty description stops submission with a toast; the other fields are not
                // checked here.
                if (StringUtils.isEmpty(Util.getEditTextString(binding.problemContent))) {
                    ToastUtils.showShort(getString(R.string.desc25));
                    return;
                }
                // Zipping runs on a cached background pool. `onSuccess` then starts the upload, so
                // the archive is complete before the request is built.
                ThreadUtils.executeByCached(new ThreadUtils.SimpleTask<Object>() {
                    @Override
                    public Object doInBackground() throws Throwable {
                        // Any failure while zipping is caught here, so `onSuccess` and the upload
                        // still run.
                        if (CollectionUtils.isNotEmpty(mResultList)) {
                            try {
                                //压缩包
                                ArrayList<String> paths = new ArrayList<>();
                                // Takes the paths from `pictureList`, which point to the
                                // compressed or copied files, rather than from the picker
                                // originals.
                                for (AddImageEntity entity : pictureList) {
                                    if (!StringUtils.isEmpty(entity.img_path)) {
                                        paths.add(entity.img_path);
                                    }
                                }
                                zipImages(paths);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        return null;
                    }

                    @Override
                    public void onSuccess(Object result) {
                        submitRequest();
                    }
                });
            }
        });

        addImageAdapter.setOnInnerItemClickListener(new FeedBackAddImageAdapter.onInnerItemClickListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onAddClick(int position) {
                // Camera plus the image-read permissions for this platform level. Every one of
                // them must be granted before the picker opens.
                List<String> permissions = new ArrayList<>();
                permissions.add(Manifest.permission.CAMERA);
                Collections.addAll(permissions, getReadPermissionArray(mContext, SelectMimeType.ofImage()));
                boolean showSystemDialog = false;
                String[] array = permissions.toArray(new String[0]);
                // If all permissions are already granted, the picker opens directly. Otherwise an
                // explanation popup is shown first, and its confirm action starts the system
                // request.
                if (PermissionUtils.isGranted(array)) {
                    addPictures();
                } else {
                    PermissionAlertPopup permissionAlertPopup = new PermissionAlertPopup(mContext);
                    permissionAlertPopup.setData("“格美相机”想访问您的相机和媒体库",
                            "添加照片需要开启媒体库和相机权限。",
                            () -> PermissionUtils.permission(array).callback(new PermissionUtils.FullCallback() {
                                @Override
                                public void onGranted(@NonNull List<String> granted) {
                                    addPictures();
                                }

                                @Override
                                public void onDenied(@NonNull List<String> deniedForever, @NonNull List<String> denied) {
                                    ToastUtils.showShort(getString(R.string.desc57));
                                }
                            }).request(), new PermissionAlertPopup.PermissionNegativeInterface() {
                        @Override
                        public void setNegativeClick() {
                            ToastUtils.showShort(getString(R.string.desc57));
                        }
                    });

                    // `showSystemDialog` is false, so the popup cannot be dismissed by an outside
                    // touch or the back key. The user must choose confirm or cancel.
                    new XPopup.Builder(mContext)
                            .dismissOnTouchOutside(showSystemDialog)
                            .dismissOnBackPressed(showSystemDialog)
                            .asCustom(permissionAlertPopup)
                            .show();
                }
            }

            @Override
            public void onItemClick(int position) {
                // Opens a full-screen preview of `mResultList` at the tapped index; deletion is
                // enabled.
                PictureSelector.create(mContext)
                        .openPreview()
                        .setImageEngine(PictureGlideEngine.createGlideEngine())
                        .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                            @SuppressLint("NotifyDataSetChanged")
                            @Override
                            public void onPreviewDelete(int position) {
                                // Removes the same index from the grid data and from the
                                // selection, which keeps the two lists aligned for later previews
                                // and zipping.
                                addImageAdapter.getData().remove(position);
                                mResultList.remove(position);
                                addImageAdapter.notifyDataSetChanged();
                            }

                            @Override
                            public boolean onLongPressDownload(Context context, LocalMedia media) {
                                return false;
                            }
                        }).startActivityPreview(position, true, mResultList);
            }
        });
        binding.problemContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Live character counter; for example, 42 typed characters show "42/300". This
                // code only displays the count against 300 and does not trim the text.
                binding.statistics.setText(String.format(Locale.CHINA, "%d/300", s.length()));
            }
        });
    }

    private void initialAdapter() {
        // Grid cell width is the screen width minus twice the `space_size` margin and 14dp padding
        // on each side, divided by 3. For example, a 1080px screen with a 16px margin at density 3
        // gives 1080 − 32 − 42 − 42 = 964, and integer division by 3 yields 321px.
        int horizontalMargin = getResources().getDimensionPixelOffset(R.dimen.space_size) * 2;
        int paddingLeft = SizeUtils.dp2px(14);
        int paddingRight = SizeUtils.dp2px(14);
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int availableWidth = screenWidth - horizontalMargin - paddingLeft - paddingRight;
        this.columnWidth = availableWidth / 3;

        // Starts the grid with only the empty add slot.
        pictureList.add(new AddImageEntity());
        addImageAdapter = new FeedBackAddImageAdapter(this, pictureList, columnWidth);
        binding.etPicture.setAdapter(addImageAdapter);

    }

    /**
     * Collects request subscriptions so that `onDestroy` can cancel them. It is created lazily in
     * `process` if it is still null.
     */
    public CompositeDisposable baseCompositeDisposable;
    private void submitRequest() {
        HashMap<String, RequestBody> map = new HashMap<>();
        try {
            // Each form field becomes a text part; the category is always "1". If building a part
            // throws, the remaining fields are skipped but the request is still sent.
            map.put("categoryId", getRequestBody("1"));
            map.put("feedbackContent", getRequestBody(Util.getEditTextString(binding.problemContent)));
            map.put("userId", getRequestBody(SLoginState.getUserName()));
            map.put("hotelCode", getRequestBody(Util.getEditTextString(binding.hotelNumber)));
            map.put("phoneNo", getRequestBody(Util.getEditTextString(binding.phone)));
            map.put("phoneModel", getRequestBody(StringUtils.null2Length0(DeviceUtils.getModel())));
            map.put("appVersion", getRequestBody(String.valueOf(AppUtils.getAppVersionCode())));
        } catch (Exception e) {
            e.printStackTrace();
        }
        MultipartBody.Part file;
        // With images selected, the archive at `zipPath` is attached as the "file" part. Without
        // images, an empty "file" form value is sent instead.
        if (CollectionUtils.isNotEmpty(mResultList)) {
            File upload = new File(zipPath);
            RequestBody requestFile =
                    RequestBody.create(upload, MediaType.parse("multipart/form-data"));
            file = MultipartBody.Part.createFormData("file", upload.getName(), requestFile);
        } else {
            file = MultipartBody.Part.createFormData("file", "");
        }
        // The network work runs on the IO scheduler and results arrive on the main thread.
        // Subscribing shows the progress dialog and registers the disposable, and `doFinally`
        // hides the dialog on success, error or disposal.
        RetrofitManager.getInstance().dpmsService.AddFeedbackNew(map, file)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        progressUtils.show();
                        baseCompositeDisposable.add(disposable);
                    }
                })
                .doFinally(progressUtils::dismiss)
                .subscribe(new ProgressSubscriber(new SubscriberOnNextListener<CommBean>() {
                    @Override
                    public void onNext(CommBean entity) {
                        // Result "0" counts as success: a toast is shown and the screen closes.
                        // Any other code, together with the server message, goes to
                        // `showLoginAgainDialog`.
                        if ("0".equals(entity.getResult())) {
                            ToastUtils.showShort(getString(R.string.desc38));
                            finish();
                        } else {
                            DialogUtils.showLoginAgainDialog(entity.getResult(), entity.getMessage(),
                                    ProblemFeedbackActivity.this);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable throwable) {
                        ToastUtils.showShort(throwable.getMessage());
                    }
                }, mContext, map, 0));
    }

    private RequestBody getRequestBody(String value) {
        // A null value becomes an empty string, so each field is always present in the form.
        return RequestBody.create(StringUtils.null2Length0(value),
                MediaType.parse("multipart/form-data"));
    }

    @SuppressLint("NotifyDataSetChanged")
    private void addPictures() {
        // Image-only gallery with a camera tile, capped at five picks and preselected with the
        // current selection. Results pass through the compress engine before `onResult`.
        PictureSelector.create(mContext)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(PictureGlideEngine.createGlideEngine())
                .isDisplayCamera(true)
                .setMaxSelectNum(5)
                .setSelectedData(mResultList)
                .setCompressEngine(new ImageCompressEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // The new result replaces the whole selection, and then the grid is
                        // rebuilt from it. Cancelling leaves both lists unchanged.
                        mResultList = result;
                        loadAdapter();
                    }

                    @Override
                    public void onCancel() {
                        LogUtils.w(" select cancel ");
                    }
                });
    }

    public static String[] getReadPermissionArray(@NonNull Context context, int mimeType) {
        // From Android 13 (TIRAMISU) on, per-media read permissions are used, and
        // `READ_EXTERNAL_STORAGE` is added when the app targets a lower level. On older platforms,
        // read and write external storage are requested for any media type. For example, images on
        // Android 13 with target 33 give only `READ_MEDIA_IMAGES`.
        if (SdkVersionUtils.isTIRAMISU()) {
            int targetSdkVersion = context.getApplicationInfo().targetSdkVersion;
            if (mimeType == SelectMimeType.ofImage()) {
                if (targetSdkVersion >= Build.VERSION_CODES.TIRAMISU) {
                    return new String[]{READ_MEDIA_IMAGES};
                } else {
                    return new String[]{READ_MEDIA_IMAGES, READ_EXTERNAL_STORAGE};
                }
            } else if (mimeType == SelectMimeType.ofVideo()) {
                if (targetSdkVersion >= Build.VERSION_CODES.TIRAMISU) {
                    return new String[]{READ_MEDIA_VIDEO};
                } else {
                    return new String[]{READ_MEDIA_VIDEO, READ_EXTERNAL_STORAGE};
                }
            } else if (mimeType == SelectMimeType.ofAudio()) {
                if (targetSdkVersion >= Build.VERSION_CODES.TIRAMISU) {
                    return new String[]{READ_MEDIA_AUDIO};
                } else {
                    return new String[]{READ_MEDIA_AUDIO, READ_EXTERNAL_STORAGE};
                }
            } else {
                if (targetSdkVersion >= Build.VERSION_CODES.TIRAMISU) {
                    return new String[]{READ_MEDIA_IMAGES, READ_MEDIA_VIDEO};
                } else {
                    return new String[]{READ_MEDIA_IMAGES, READ_MEDIA_VIDEO, READ_EXTERNAL_STORAGE};
                }
            }
        } else {
            return new String[]{READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE};
        }
    }

    private void zipImages(ArrayList<String> pathList) {
        LogUtils.d(pathList);
        try {
            //生成压缩包 ，提交上传
            ZipUtils.zipFiles(pathList, zipPath = ZIP_ROOT + File.separator + DateUtils.getCreateFileName("CMP_") + "_feedback.zip");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private void loadAdapter() {
        // Rebuilds the grid from scratch: one entry per selected item, then the add slot.
        pictureList.clear();
        for (LocalMedia media : mResultList) {
            Log.w(TAG, "文件ID: " + media.getId());
            Log.w(TAG, "文件名: " + media.getFileName());
            Log.w(TAG, "文件夹: " + media.getParentFolderName());
            Log.w(TAG, "是否压缩:" + media.isCompressed());
            Log.w(TAG, "可用路径:" + media.getAvailablePath());
            Log.w(TAG, "沙盒路径:" + media.getSandboxPath());
            Log.w(TAG, "压缩:" + media.getCompressPath());
            Log.w(TAG, "原图:" + media.getPath());
            Log.w(TAG, "绝对路径:" + media.getRealPath());
            Log.w(TAG, "是否裁剪:" + media.isCut());
            Log.w(TAG, "裁剪:" + media.getCutPath());
            Log.w(TAG, "是否开启原图:" + media.isOriginal());
            Log.w(TAG, "原图路径:" + media.getOriginalPath());
            Log.w(TAG, "沙盒路径:" + media.getSandboxPath());
            Log.w(TAG, "原始宽高: " + media.getWidth() + "x" + media.getHeight());
            Log.w(TAG, "裁剪宽高: " + media.getCropImageWidth() + "x" + media.getCropImageHeight());
            Log.w(TAG, "文件大小: " + media.getSize());
            AddImageEntity addImageEntity = new AddImageEntity();
            // 压缩路径
            String imagePath = media.getCompressPath();
            if (!StringUtils.isEmpty(imagePath)) {
                String extension = FileUtils.getFileExtension(imagePath);
                if (!StringUtils.equals(extension, "jpg")) {
                    imagePath = copyFileToDest(imagePath);
                }
            } else {
                imagePath = copyFileToDest(media.getRealPath());
            }
            LogUtils.d("path =" + imagePath);
            addImageEntity.img_path = imagePath;
            pictureList.add(addImageEntity);
        }
        // The add slot must stay last, so it is appended after all image entries.
        pictureList.add(new AddImageEntity());
        if (addImageAdapter == null) {
            addImageAdapter = new FeedBackAddImageAdapter(mContext, pictureList, columnWidth);
        } else {
            // The existing adapter receives the rebuilt list and is fully refreshed.
            addImageAdapter.setData(pictureList);
            addImageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 将图片拷贝到缓存目录下的 jpg 文件，返回新路径
     */
    private String copyFileToDest(String path) {
        // Only the name gets a `.jpg` extension; the bytes are copied unchanged.
        String desPath = CACHE_ROOT
                + File.separator + DateUtils.getCreateFileName("CMP_") + ".jpg";
        boolean copied = FileUtils.copy(path, desPath);
        LogUtils.d(copied);
        // The destination path is returned whether or not the copy succeeded; the copy result is
        // only logged.
        return desPath;
    }

    @Override
    public void onBackPressed() {
        // Leaving always asks for confirmation. Confirm dismisses the dialog and finishes the
        // screen, and cancel only dismisses it. The top-left button routes here as well.
        DialogUtils.createDoubleKeyAllCustomDialog(ProblemFeedbackActivity.this,
                getString(R.string.confirm),
                getString(R.string.cancel), getString(R.string.desc24), dialog -> {
                    dialog.dismiss();
                    finish();
                }, Dialog::dismiss);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hides the progress dialog so it does not outlive the activity.
        if (progressUtils != null) {
            progressUtils.dismiss();
        }
        if (baseCompositeDisposable != null && baseCompositeDisposable.size() != 0) {
            // Cancels any running upload, so its callbacks (toast, `finish`, dialog) do not run
            // after the screen is gone.
            baseCompositeDisposable.clear();
        }
    }
}
