/*
 * Builds and shows modal AlertDialogs for an Activity: two-button confirm dialogs from the
 * dialog_twobutton layout, and either a blocking re-login dialog or a short toast driven by a
 * server result code. The two-button builders inflate the layout, fill in the message and button
 * labels, show the dialog, and then pass the live dialog to a DoubleButtonListener on each click,
 * so the handler decides whether to dismiss it. The result-code handler either holds the screen
 * until the user confirms and is sent to LoginActivityNew, or shows the message as a toast.
 */
package com.green.watercamera.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.green.watercamera.R;
import com.green.watercamera.main.LoginActivityNew;

public class DialogUtils {


    public interface OneButtonListener {
        void setOneButtonListener(View view,AlertDialog mDialog);
    }

    /**
     * Serves both buttons of the two-button dialogs, confirm and cancel alike; the handler
     * receives the dialog because the builders never dismiss it themselves.
     */
    public interface DoubleButtonListener {
        void setConfirmListener(AlertDialog mDialog);
    }

    /**
     * Callback for a dialog with an input field, receiving the EditText and the dialog together so
     * the text can be read before dismissing.
     */
    public interface CheckInListener {
        void setCheckInListener(EditText mEdit,AlertDialog mDialog);
    }

    /**
     * 双按钮且自定义内容及按钮文字
     */
    public static void createDoubleKeyAllCustomDialog(final Activity mContext, String okBtnText, String cancelBtnText,
                                                      String msg, final DoubleButtonListener confirmListener, final DoubleButtonListener cancelListener) {
        // A finishing or destroyed Activity cannot host a dialog window, so nothing is shown.
        if (!ActivityUtils.isActivityAlive(mContext)) {
            return;
        }
        final AlertDialog mDialog = new AlertDialog.Builder(mContext, AlertDialog.THEME_DEVICE_DEFAULT_DARK).create();
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.dialog_twobutton, null);
        TextView msgView = view.findViewById(R.id.msg);
        msgView.setText(msg);
        Button ok = view.findViewById(R.id.ok);
        Button cancel = view.findViewById(R.id.cancel);
        // A null or empty label falls back to the default cancel text here and the default confirm
        // text on the next line.
        cancel.setText(StringUtils.isEmpty(cancelBtnText) ? "取消" : cancelBtnText);
        ok.setText(StringUtils.isEmpty(okBtnText) ? "确定" : okBtnText);
        mDialog.setView(view);
        // Outside taps cannot close the dialog, but the back key still can, because setCancelable
        // is left at its default here.
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
        //确定
        ok.setOnClickListener(v -> {
            // With a null listener the button does nothing and the dialog stays open.
            if (null != confirmListener) {
                confirmListener.setConfirmListener(mDialog);
            }
        });
        //取消
        cancel.setOnClickListener(v -> {
            if (null != cancelListener) {
                cancelListener.setConfirmListener(mDialog);
            }
        });
    }

    /**
     * 双按钮且自定义内容及按钮文字，返回dialog用以dismiss
     */
    public static AlertDialog createDoubleKeyAllCustomDialogNew(final Activity mContext, String okBtnText, String cancelBtnText,
                                                                String msg, final DoubleButtonListener confirmListener, final DoubleButtonListener cancelListener) {
        // Builds the same dialog as createDoubleKeyAllCustomDialog but also returns it, already
        // showing, so the caller can dismiss it later; it returns null when the Activity is not
        // alive, so callers must check the result.
        if (!ActivityUtils.isActivityAlive(mContext)) {
            return null;
        }
        final AlertDialog mDialog = new AlertDialog.Builder(mContext, AlertDialog.THEME_DEVICE_DEFAULT_DARK).create();
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.dialog_twobutton, null);
        TextView msgView = view.findViewById(R.id.msg);
        msgView.setText(msg);
        Button ok = view.findViewById(R.id.ok);
        Button cancel = view.findViewById(R.id.cancel);
        cancel.setText(StringUtils.isEmpty(cancelBtnText) ? "取消" : cancelBtnText);
        ok.setText(StringUtils.isEmpty(okBtnText) ? "确定" : okBtnText);
        mDialog.setView(view);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
        //确定
        ok.setOnClickListener(v -> {
            if (null != confirmListener) {
                confirmListener.setConfirmListener(mDialog);
            }
        });
        //取消
        cancel.setOnClickListener(v -> {
            if (null != cancelListener) {
                cancelListener.setConfirmListener(mDialog);
            }
        });
        return mDialog;
    }

    /**
     * Only the exact strings 9001 to 9013, thirteen codes in all, open the re-login dialog; a null
     * or any other code shows a toast when the message is non-empty, and nothing at all when the
     * message is null or empty.
     */
    public static void showLoginAgainDialog(final String code, final String msgString, final Activity context) {
        //登录失效 重新登录
        if ("9013".equals(code) || "9012".equals(code) || "9011".equals(code) || "9010".equals(code) || "9009".equals(code) ||
                "9008".equals(code) || "9007".equals(code) || "9006".equals(code) ||
                "9005".equals(code) || "9004".equals(code) || "9003".equals(code) || "9002".equals(code) || "9001".equals(code)) {
            AlertDialog alertDialog = new AlertDialog.Builder(context).create();
            alertDialog.setTitle(code);
            alertDialog.setMessage(msgString);
            // Both flags are off, so neither the back key nor an outside tap closes the dialog;
            // the confirm button is the only way out.
            alertDialog.setCancelable(false);
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    String loginType, userCard;
                    // A stored phone number takes priority: with one, type 3 and the phone are
                    // passed to the login screen; with an empty phone, type 2 and the user name
                    // are passed instead.
                    if (SLoginState.getUserPhone().length() > 0) {
                        loginType = "3";
                        userCard = SLoginState.getUserPhone();
                    } else {
                        loginType = "2";
                        userCard = SLoginState.getUserName();
                    }
                    Intent intent = new Intent(context, LoginActivityNew.class);
                    intent.putExtra("userCard", userCard);
                    intent.putExtra("type", loginType);
                    // The stored user id is cleared before the login screen starts, and this
                    // Activity finishes so that back does not return to it.
                    SLoginState.deleteUserId(context);
                    context.startActivity(intent);
                    context.finish();
                }
            });
            alertDialog.show();
        } else if (!StringUtils.isEmpty(msgString)) {
            //显示错误信息 超时另外设置一个提示
            if (msgString.contains("timeout")) {
                /** 网络连接超时*/
                ToastUtils.showShort(context.getString(R.string.The_network_connection_timed_out));
            } else {
                ToastUtils.showShort(msgString);
            }
        }
    }


}
