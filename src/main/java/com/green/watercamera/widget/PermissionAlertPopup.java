/*
 * Shows a centred XPopup dialog with a title, a message and two buttons. The texts and callbacks
 * come through setData, which must run before the popup is created, because onCreate reads those
 * fields once to fill the views. Each button first dismisses the popup and runs its callback only
 * after the dismissal finishes.
 */
package com.green.watercamera.widget;

import android.content.Context;

import com.blankj.utilcode.util.StringUtils;
import com.green.watercamera.R;
import com.green.watercamera.databinding.PopupPersmissionAlertBinding;
import com.lxj.xpopup.core.CenterPopupView;

/*
 * 权限弹窗
 * */
public class PermissionAlertPopup extends CenterPopupView {
    private String mTitle;
    private String mContent;
    private PermissionPositiveInterface positiveInterface;
    private PermissionNegativeInterface negativeInterface;

    public PermissionAlertPopup(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_persmission_alert;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The binding starts from the container found by id inside the popup content, so the
        // layout must contain that id.
        PopupPersmissionAlertBinding binding = PopupPersmissionAlertBinding.bind(getPopupContentView().findViewById(R.id.ll_permission_alert_content));
        // An empty or null title falls back to a fixed default title, and null content becomes an
        // empty string.
        binding.tvTitle.setText(StringUtils.isEmpty(mTitle) ? "温馨提示" : mTitle);
        binding.tvContent.setText(StringUtils.null2Length0(mContent));
        // The callback runs in dismissWith's completion, after the popup is gone. A null callback
        // makes the click a plain dismiss.
        binding.ok.setOnClickListener(v -> dismissWith(() -> {
            if (positiveInterface != null) {
                positiveInterface.setPositiveClick();
            }
        }));
        binding.cancel.setOnClickListener(v -> dismissWith(() -> {
            if (negativeInterface != null) {
                negativeInterface.setNegativeClick();
            }
        }));
    }

    public void setData(String title, String content, PermissionPositiveInterface positiveInterface, PermissionNegativeInterface negativeInterface) {
        this.mTitle = title;
        this.mContent = content;
        this.positiveInterface = positiveInterface;
        this.negativeInterface = negativeInterface;
    }

    public interface PermissionPositiveInterface {
        void setPositiveClick();
    }

    public interface PermissionNegativeInterface {
        void setNegativeClick();
    }
}
