/*
 * A centered XPopup dialog that shows update notes and starts a download of the update. setData
 * must run before the popup is shown, because onCreate reads the fields. The cancel button is
 * shown only when the type is "1". Confirming closes the dialog, asks for storage write
 * permission, and on grant starts AppUpdater with the stored URL; on denial it shows a toast.
 */
package com.green.watercamera.widget;

import android.Manifest;
import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.green.watercamera.R;
import com.green.watercamera.databinding.PopupwindowUpdateBinding;
import com.king.app.updater.AppUpdater;
import com.lxj.xpopup.core.CenterPopupView;

public class UpdatePopup extends CenterPopupView {

    private String updateType;
    private String updateContent;
    private String updateUrl;
    private Context mContext;

    @Override
    protected void onCreate() {
        super.onCreate();
        PopupwindowUpdateBinding binding = PopupwindowUpdateBinding.bind(getPopupContentView().findViewById(R.id.llRoot));
        if ("1".equals(updateType)) {
            binding.cancel.setVisibility(View.VISIBLE);
        } else {
            binding.cancel.setVisibility(View.GONE);
        }
        binding.content.setText(StringUtils.null2Length0(updateContent));
        // dismissWith runs the permission request only after the dismiss has finished.
        binding.ok.setOnClickListener(v -> dismissWith(() -> {
            PermissionUtils.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .callback(new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            AppUpdater appUpdater = new AppUpdater(mContext, updateUrl);
                            appUpdater.start();
                        }

                        @Override
                        public void onDenied() {
                            ToastUtils.showShort(mContext.getString(R.string.desc73));
                        }
                    })
                    .request();
        }));
        binding.cancel.setOnClickListener(v -> dismiss());
    }

    public void setData(String updateType, String updateContent, String updateUrl) {
        this.updateType = updateType;
        this.updateContent = updateContent;
        this.updateUrl = updateUrl;
    }
    /**
     * The context is kept for creating AppUpdater and for looking up the denial message.
     */
    public UpdatePopup(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popupwindow_update;
    }
}
