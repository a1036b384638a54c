/*
 * Shows a dialog that cannot be cancelled, holding a progress bar with a maximum of 100 and a text
 * label. Callers update both through setProgress once the dialog has been created.
 */
package com.green.watercamera.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.green.watercamera.R;

public class ProgressDialog extends Dialog {

    private ProgressBar mProgressBar;//进度条
    private TextView mTvProcess;     //当前进度

    public ProgressDialog(Context context, int theme) {
        super(context, theme);
    }

    public ProgressDialog(Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.download_view);
        // Neither the back key nor a touch outside closes it, so the code that shows it must
        // dismiss it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        initView();
    }

    private void initView() {
        mTvProcess = findViewById(R.id.tvProcess);
        mProgressBar = findViewById(R.id.progressBar);
        mProgressBar.setMax(100);
    }


    //设置进度
    public void setProgress(int progress, String process) {
        // The views are looked up in onCreate, so this needs onCreate to have run. Progress is
        // measured against the maximum of 100.
        mProgressBar.setProgress(progress);
        mTvProcess.setText(process);
    }

}
