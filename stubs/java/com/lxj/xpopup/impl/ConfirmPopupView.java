// Stand-in for XPopup's confirm popup (com.lxj.xpopup, not served by any registry):
// title, message, cancel and confirm, built in code.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView extends CenterPopupView {
    private final CharSequence title;
    private final CharSequence content;
    private final OnConfirmListener confirmListener;

    public ConfirmPopupView(Context context, CharSequence title, CharSequence content, OnConfirmListener confirmListener) {
        super(context);
        this.title = title;
        this.content = content;
        this.confirmListener = confirmListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        float dp = getResources().getDisplayMetrics().density;
        int pad = (int) (20 * dp);
        LinearLayout body = new LinearLayout(getContext());
        body.setOrientation(LinearLayout.VERTICAL);
        body.setPadding(pad, pad, pad, pad / 2);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(10 * dp);
        body.setBackground(background);

        TextView titleView = text(title, 18);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setGravity(Gravity.CENTER);
        body.addView(titleView);
        TextView contentView = text(content, 15);
        contentView.setPadding(0, pad / 2, 0, pad / 2);
        body.addView(contentView);

        LinearLayout buttons = new LinearLayout(getContext());
        buttons.setGravity(Gravity.END);
        TextView cancel = text(getContext().getText(android.R.string.cancel), 15);
        // Cancel only dismisses here. XPopup's own confirm popup also takes an OnCancelListener,
        // which runs before the dismiss.
        cancel.setOnClickListener(v -> dismiss());
        TextView confirm = text(getContext().getText(android.R.string.ok), 15);
        confirm.setTextColor(0xFF27BA69);
        confirm.setOnClickListener(v -> {
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
            if (popupInfo.autoDismiss) {
                dismiss();
            }
        });
        for (TextView button : new TextView[]{cancel, confirm}) {
            button.setPadding(pad, pad / 2, 0, pad / 2);
            buttons.addView(button);
        }
        body.addView(buttons);
        ((ViewGroup) getPopupContentView()).addView(body, new LayoutParams(getMaxWidth(), LayoutParams.WRAP_CONTENT));
    }

    private TextView text(CharSequence value, int sp) {
        TextView view = new TextView(getContext());
        view.setText(value);
        view.setTextSize(sp);
        view.setTextColor(0xFF333333);
        return view;
    }
}
