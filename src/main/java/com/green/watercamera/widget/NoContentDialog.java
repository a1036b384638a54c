/*
 * Shows a two-button confirm dialog that the back key and outside touches cannot close. It reports
 * the pressed button through SendMessageListener and then dismisses itself. The constructors that
 * take texts set diy, so initView, run from onCreate, replaces the title and button texts.
 * Otherwise the layout's own texts stay. The listener can be set at any time before a click,
 * because onClick reads it only then.
 */
package com.green.watercamera.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.green.watercamera.R;
import com.green.watercamera.utils.Util;

public class NoContentDialog extends Dialog implements View.OnClickListener {

    private Context mContext;

    private String title;//标题

    private String left;//左边文字

    private String right;//右边文字

    private boolean diy = false;

    private TextView mTitle;

    private TextView mTvCancel;

    private TextView mTvComfirm;

    public NoContentDialog(@NonNull Context context) {
        super(context);
        mContext = context;
    }

    public NoContentDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * The title is set to empty so that initView hides the title view. INVISIBLE still keeps its
     * space in the layout.
     */
    public NoContentDialog(@NonNull Context context, String left, String right) {
        this(context);
        diy = true;
        this.title = "";
        this.left = left;
        this.right = right;
    }

    public NoContentDialog(@NonNull Context context, String title, String left, String right) {
        this(context);
        diy = true;
        this.title = title;
        this.left = left;
        this.right = right;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Confirm reports 0 and cancel reports 1. With no listener set, the dialog only closes.
        if (id == R.id.tv_confirm) {
            if (mListener != null) {
                mListener.onSend(0);
            }
            dismiss();
        } else if (id == R.id.tv_cancel) {
            if (mListener != null) {
                mListener.onSend(1);
            }
            dismiss();
        }
    }

    public interface SendMessageListener {
        void onSend(int which);
    }

    private SendMessageListener mListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_update_dialog);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        initView();
        initListener();
    }

    private void initView() {
        mTitle = findViewById(R.id.tv_dialog_title);
        mTvComfirm = findViewById(R.id.tv_confirm);
        mTvCancel = findViewById(R.id.tv_cancel);
        if (diy) {
            if (Util.isEmpty(title)) {
                mTitle.setVisibility(View.INVISIBLE);
            } else {
                mTitle.setVisibility(View.VISIBLE);
                mTitle.setText(title);
            }
            // The right text goes on the confirm button and the left text on the cancel button.
            mTvComfirm.setText(right);
            mTvCancel.setText(left);
        }
    }

    /**
     * This must run after initView, because the button fields are null until findViewById has
     * filled them.
     */
    private void initListener() {
        mTvCancel.setOnClickListener(this);
        mTvComfirm.setOnClickListener(this);
    }

    public void setSendMessageListener(SendMessageListener listener) {
        this.mListener = listener;
    }
}
