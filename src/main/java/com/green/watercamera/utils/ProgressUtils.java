/*
 * Wraps one spinner ProgressDialog that back presses and outside touches cannot cancel, so it
 * stays up until dismiss is called.
 */
package com.green.watercamera.utils;

import android.app.ProgressDialog;
import android.content.Context;

import com.green.watercamera.R;

public class ProgressUtils {

    private final ProgressDialog progressDialog;

    /**
     * Without a message argument, the dialog shows the app string resource desc39.
     */
    public ProgressUtils(Context context) {
        progressDialog = new ProgressDialog(context);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage(context.getString(R.string.desc39));
        progressDialog.setCancelable(false);
    }

    public ProgressUtils(Context context, String  message) {
        progressDialog = new ProgressDialog(context);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage(message);
        progressDialog.setCancelable(false);
    }

    /**
     * Both calls are synchronized on this instance, but the dialog itself still has to be shown
     * and dismissed from the UI thread.
     */
    public synchronized void show() {
        progressDialog.show();
    }

    public synchronized void dismiss() {
        progressDialog.dismiss();
    }
}
