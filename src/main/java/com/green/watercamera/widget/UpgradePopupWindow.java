/*
 * A full-screen, transparent PopupWindow that shows update notes and starts a download of the
 * update, set up entirely in the constructor. showPopupWindow centers it and dims the host window
 * to half opacity. The dismiss listener restores full opacity however the popup is closed. The
 * context is cast to Activity on show and on dismiss, so it must be one. Confirming asks for
 * storage write permission, then downloads from the given URL or shows a toast on denial.
 */
package com.green.watercamera.widget;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.green.watercamera.R;
import com.king.app.updater.AppUpdater;

public class UpgradePopupWindow extends PopupWindow {

    private Context context;
    private View mPopView;

    public UpgradePopupWindow(Context context, String updateType, String content, String upadateurl) {
        super(context);
        this.context = context;
        init(context,updateType,content,upadateurl);
    }

    private void init(Context context, String updateType, String content, String upadateurl) {
        // The layout is inflated with no parent, so its root layout params are dropped; the window
        // size comes from the MATCH_PARENT width and height set below.
        mPopView = LayoutInflater.from(context).inflate(R.layout.popupwindow_update, null);
        setContentView(mPopView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // As a non-focusable window it does not take key events, so keys such as back go to the
        // activity window. Outside touches do not dismiss it.
        setFocusable(false);
        setAnimationStyle(R.style.upgradePopUpWindowAnimStyle);
        setOutsideTouchable(false);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        TextView contentView = mPopView.findViewById(R.id.content);
        ImageView cancelView = mPopView.findViewById(R.id.cancel);
        TextView okView = mPopView.findViewById(R.id.ok);
        contentView.setText(content);

        // The cancel control is visible only for type "1"; for any other value, including null,
        // only confirm remains.
        if("1".equals(updateType)){
            cancelView.setVisibility(View.VISIBLE);
        }else {
            cancelView.setVisibility(View.GONE);
        }

        okView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup closes before the permission request, and its dismiss listener
                // restores the window opacity at that point.
                dismiss();
                PermissionUtils.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .callback(new PermissionUtils.SimpleCallback() {
                            @Override
                            public void onGranted() {
                                // The URL is the constructor argument captured by this callback.
                                AppUpdater appUpdater = new AppUpdater(context, upadateurl);
                                appUpdater.start();
                            }
                            @Override
                            public void onDenied() {
                               ToastUtils.showShort(context.getString(R.string.desc73));
                            }
                        })
                        .request();
            }
        });

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                // The window attributes are changed and set back; alpha 1.0 undoes the 0.5 applied
                // in showPopupWindow.
                WindowManager.LayoutParams wlBackground = ((Activity) context).getWindow().getAttributes();
                wlBackground.alpha = 1.0f;
                ((Activity) context).getWindow().setAttributes(wlBackground);
            }
        });
    }

    /**
     * This is the only place the popup is shown. After showing it, the host window's alpha is
     * lowered to dim the screen behind it.
     */
    public void showPopupWindow(View v) {
        showAtLocation(v, Gravity.CENTER, 0, 0);    //居中显示
        WindowManager.LayoutParams wlBackground = ((Activity) context).getWindow().getAttributes();
        wlBackground.alpha = 0.5f;  //透明度
        ((Activity) context).getWindow().setAttributes(wlBackground);
    }
}
