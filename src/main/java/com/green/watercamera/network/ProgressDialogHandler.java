/*
 * Shows and dismisses one lazily built ProgressDialog in response to SHOW_PROGRESS_DIALOG and
 * DISMISS_PROGRESS_DIALOG messages. Callers on any thread can post a message, and the dialog work
 * runs on the thread of the Looper the handler was bound to. The implicit no-argument Handler
 * constructor binds to the constructing thread's Looper, so these objects must be created on a
 * Looper thread, normally the main thread.
 */
package com.green.watercamera.network;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;

import com.green.watercamera.R;

/**
 * 此处注意内存泄漏
 */
public class ProgressDialogHandler extends Handler {

    public static final int SHOW_PROGRESS_DIALOG = 1;
    public static final int DISMISS_PROGRESS_DIALOG = 2;

    private ProgressDialog pd;

    private Context context;
    private boolean cancelable;
    /**
     * When this is false, SHOW messages create nothing and DISMISS finds no dialog, so both are
     * no-ops.
     */
    private boolean isShowDialog = true;

    private ProgressCancelListener mProgressCancelListener;

    public ProgressDialogHandler(Context context, ProgressCancelListener mProgressCancelListener, boolean cancelable) {
        this.context = context;
        this.mProgressCancelListener = mProgressCancelListener;
        this.cancelable = cancelable;
    }

    public ProgressDialogHandler(Context context, ProgressCancelListener mProgressCancelListener, boolean cancelable, boolean isShowDialog) {
        this.context = context;
        this.mProgressCancelListener = mProgressCancelListener;
        this.cancelable = cancelable;
        this.isShowDialog = isShowDialog;
    }

    private void initProgressDialog() {
        // pd is never reset to null, so once the dialog is built, later SHOW messages on this
        // handler do not display it again.
        if (pd == null && isShowDialog) {
            pd = new ProgressDialog(context);
            pd.setMessage(context.getString(R.string.desc33));
            pd.setCancelable(false);

            if (cancelable) {
                // This fires only on cancel(), not on dismiss(). With setCancelable(false), the
                // back key does not trigger it.
                pd.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        mProgressCancelListener.onCancelProgress();
                    }
                });
            }

            if (!pd.isShowing()) {
                pd.show();
            }
        }

    }

    private void dismissProgressDialog() {
        if (pd != null && pd.isShowing()) {
            pd.dismiss();
        }
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case SHOW_PROGRESS_DIALOG:
                initProgressDialog();
                break;
            case DISMISS_PROGRESS_DIALOG:
                dismissProgressDialog();
                break;
        }
    }

}
