/*
 * A centered XPopup dialog that collects a department and a group before an upload. When the
 * stored camera picture-type flag is true, it pre-fills both fields from the user info saved as
 * JSON in SPUtils. Confirm trims both values and shows a toast, leaving the dialog open, if either
 * is empty. Otherwise it closes the dialog and then passes the values, with the isTakePicture
 * flag, to the callback. setData should be called before showing, since the flag and callback are
 * read only when confirm is tapped.
 */
package com.green.watercamera.widget;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.green.watercamera.MyApplication;
import com.green.watercamera.R;
import com.green.watercamera.bean.UserInfoEntity;
import com.green.watercamera.databinding.PopupUploadMsgBinding;
import com.green.watercamera.main.Constants;
import com.lxj.xpopup.core.CenterPopupView;

public class UploadMsgPopup extends CenterPopupView {

    private PopupUploadMsgBinding binding;
    private boolean isTakePicture;
    private UploadMsgCallback uploadMsgCallback;

    @Override
    protected void onCreate() {
        super.onCreate();
        // The implementation view is the layout returned by getImplLayoutId, so the binding must
        // match popup_upload_msg.
        binding = PopupUploadMsgBinding.bind(getPopupImplView());
        boolean isCamera = SPUtils.getInstance().getBoolean(Constants.KEY_CAMERA_PICTURE_TYPE, false);
        if (isCamera) {
            String userInfoStr = SPUtils.getInstance().getString(Constants.KEY_USER_INFO);
            UserInfoEntity userInfo = GsonUtils.fromJson(userInfoStr, UserInfoEntity.class);
            binding.etDepartment.setText(StringUtils.null2Length0(userInfo.department));
            binding.etGroup.setText(StringUtils.null2Length0(userInfo.group));
        }
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Values are trimmed, so input made only of spaces counts as empty and is rejected
                // below.
                String department = binding.etDepartment.getText().toString().trim();
                String group = binding.etGroup.getText().toString().trim();
                if (StringUtils.isEmpty(department)) {
                    ToastUtils.showShort(MyApplication.appContext.getString(R.string.desc74));
                    return;
                }
                if (StringUtils.isEmpty(group)) {
                    ToastUtils.showShort(MyApplication.appContext.getString(R.string.desc75));
                    return;
                }
                // The callback runs only after the dismiss has finished. With no callback set,
                // confirming just closes the dialog.
                dismissWith(new Runnable() {
                    @Override
                    public void run() {
                        if (uploadMsgCallback != null) {
                            uploadMsgCallback.onUploadMsgConfirm(isTakePicture, department, group);
                        }
                    }
                });
            }
        });
    }

    public interface UploadMsgCallback {
        /**
         * Receives the isTakePicture flag given to setData, unchanged, together with the trimmed,
         * non-empty department and group.
         */
        void onUploadMsgConfirm(boolean isTakePicture, String department, String group);
    }

    /**
     * isTakePicture is not read by the popup itself; it is only passed back through the callback.
     */
    public void setData(boolean isTakePicture, UploadMsgCallback uploadMsgCallback) {
        this.isTakePicture = isTakePicture;
        this.uploadMsgCallback = uploadMsgCallback;
    }

    public UploadMsgPopup(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_upload_msg;
    }
}
