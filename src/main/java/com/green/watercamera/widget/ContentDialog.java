/*
 * Dialog with two modes chosen by the constructor: a length-limited text editor whose result goes
 * to a SendMessageListener, or a 12/24-hour clock choice saved as a boolean. Both modes read their
 * starting state from the "waterpreference_detail" SPUtils file under the key given to the
 * constructor. onCreate picks the layout from mClockChoice and runs the matching view and listener
 * setup. onClick, shared by every clickable view, dispatches on the view ID.
 */
package com.green.watercamera.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.green.watercamera.R;
import com.green.watercamera.main.Constants;
import com.green.watercamera.utils.SLoginState;
import com.green.watercamera.utils.Util;

public class ContentDialog extends Dialog implements View.OnClickListener {

    private TextView mTitle;
    private ImageView mIvCancel;
    private TextView mTvSend;
    private EditText mMessage;
    private Context mContext;
    private SendMessageListener mListener;

    private String mTitleStr;
    private String mSharePerenceKey;
    /**
     * Maximum text length for the editor; the theme constructor leaves it at 10.
     */
    private int mLimit = 10;
    private TextView mTvLimit;
    private String mHint;

    // 12/24小时制选择
    private RelativeLayout m24HourRl;
    private RelativeLayout m12HourRl;
    private CheckBox m24HourCb;
    private CheckBox m12HourCb;
    private TextView m24HourTv;
    private TextView m12HourTv;

    public interface SendMessageListener {
        void onSend(String message);
    }

    /**
     * Set to true only by the three-argument constructor; the other constructors give the text
     * mode.
     */
    private boolean mClockChoice = false;

    public ContentDialog(Context context, String sharePerenceKey, String title, String hint, int limit) {
        super(context);
        mContext = context;
        mLimit = limit;
        mTitleStr = title;
        mSharePerenceKey = sharePerenceKey;
        mHint = hint;
    }

    public ContentDialog(Context context, String sharePerenceKey, String title) {
        super(context);
        mContext = context;
        mTitleStr = title;
        mSharePerenceKey = sharePerenceKey;
        mClockChoice = true;
    }

    /**
     * Sets only the theme and leaves key, title and hint null, so this dialog opens in text mode.
     */
    public ContentDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_cancel:
                Util.hintKbOne(mContext, getCurrentFocus());
                dismiss();
                break;
            case R.id.tv_send_message:
                // Clock mode stores only the state of the 24-hour box, where true means 24-hour,
                // and calls no listener.
                if (mClockChoice) {
                    SPUtils.getInstance("waterpreference_detail").put(mSharePerenceKey, m24HourCb.isChecked());
                } else {
                    if (mListener != null) {
                        // An empty entry sends the hint instead, so the listener gets the hint
                        // when nothing was typed; text mode writes nothing to preferences itself.
                        mListener.onSend(Util.isEmpty(mMessage.getText().toString()) ? mMessage.getHint().toString()
                                : mMessage.getText().toString());
                    }
                    Util.hintKbOne(mContext, getCurrentFocus());
                }
                dismiss();
                break;
            case R.id.rv_24hour:
            case R.id.cb_24hour:
                // Row and box clicks keep exactly one box checked. A CheckBox toggles itself
                // before this runs, so tapping the box that is already checked unchecks it, and
                // this line checks it again.
                m24HourCb.setChecked(true);
                m12HourCb.setChecked(false);
                break;
            case R.id.rv_12hour:
            case R.id.cb_12hour:
                m24HourCb.setChecked(false);
                m12HourCb.setChecked(true);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
        // The back key dismisses the dialog, but touches outside it do not.
        setCanceledOnTouchOutside(false);
        if (!mClockChoice) {
            setContentView(R.layout.layout_edit_content_dialog);
            initView();
            initListener();
        } else {
            setContentView(R.layout.layout_edit_dialog);
            initTimeView();
            initTimeListener();
        }
    }

    private void initTimeView() {
        mTitle = findViewById(R.id.tv_dialog_title);
        m24HourRl = findViewById(R.id.rv_24hour);
        m12HourRl = findViewById(R.id.rv_12hour);
        m24HourCb = findViewById(R.id.cb_24hour);
        m12HourCb = findViewById(R.id.cb_12hour);
        m24HourTv = findViewById(R.id.tv_24hour);
        m12HourTv = findViewById(R.id.tv_12hour);
        mTvSend = findViewById(R.id.tv_send_message);
        mIvCancel = findViewById(R.id.iv_cancel);
    }

    private void initTimeListener() {
        mTvSend.setOnClickListener(this);
        mIvCancel.setOnClickListener(this);
        // With nothing saved under the key, 24-hour is preselected.
        boolean is24Hour = SPUtils.getInstance("waterpreference_detail").getBoolean(mSharePerenceKey, true);
        m24HourCb.setChecked(is24Hour);
        m12HourCb.setChecked(!is24Hour);
        mTitle.setText(mTitleStr);
        m24HourTv.setText(R.string.clock_24_hour);
        m12HourTv.setText(R.string.clock_12_hour);
        m24HourRl.setOnClickListener(this);
        m12HourRl.setOnClickListener(this);
        m24HourCb.setOnClickListener(this);
        m12HourCb.setOnClickListener(this);
    }

    private void initView() {
        mTitle = findViewById(R.id.tv_dialog_title);
        mMessage = findViewById(R.id.et_dialog_content);
        mTvSend = findViewById(R.id.tv_send_message);
        mTvLimit = findViewById(R.id.tv_limit);
        mIvCancel = findViewById(R.id.iv_cancel);
        // The filter stops input past mLimit characters, so with a limit of 10 the counter stops
        // at 10/10.
        mMessage.setFilters(new InputFilter[] { new InputFilter.LengthFilter(mLimit) }); // 最大输入长度
    }

    private void initListener() {
        mIvCancel.setOnClickListener(this);
        mTvSend.setOnClickListener(this);
        mMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String content = mMessage.getText().toString();
                // length() counts UTF-16 units, as the length filter does, so one emoji can count
                // as 2.
                mTvLimit.setText(content.length() + "/" + mLimit);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mMessage.setHint(mHint);
        mTitle.setText(mTitleStr);
        String savedText = null;
        // The guest nickname is kept per user: its key is the base key plus the logged-in name,
        // the same key GuestPopup writes on confirm. Other keys are read directly, with "" as the
        // default.
        if (StringUtils.equals(Constants.KEY_GUEST_NICKNAME, mSharePerenceKey)) {
            savedText = SPUtils.getInstance("waterpreference_detail").getString(mSharePerenceKey + SLoginState.getName());
        } else {
            savedText = SPUtils.getInstance("waterpreference_detail").getString(mSharePerenceKey, "");
        }

        if (Util.isEmpty(savedText)) {
            // When nothing is loaded no text change fires, so the counter is set by hand; loading
            // text below triggers the watcher, which updates the counter.
            mTvLimit.setText("0/" + mLimit);
        } else {
            mMessage.setText(savedText);
        }
    }

    public void setSendMessageListener(SendMessageListener listener) {
        this.mListener = listener;
    }
}
