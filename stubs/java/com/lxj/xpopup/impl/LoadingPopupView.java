// Stand-in for XPopup's loading popup (com.lxj.xpopup, not served by any registry):
// a spinner with an optional message, built in code.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;

public class LoadingPopupView extends CenterPopupView {
    private final CharSequence title;

    public LoadingPopupView(Context context, CharSequence title) {
        super(context);
        this.title = title;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        float dp = getResources().getDisplayMetrics().density;
        int pad = (int) (20 * dp);
        LinearLayout body = new LinearLayout(getContext());
        body.setOrientation(LinearLayout.VERTICAL);
        body.setGravity(Gravity.CENTER);
        body.setPadding(pad, pad, pad, pad);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(10 * dp);
        body.setBackground(background);
        // A platform ProgressBar stands in for the spinner that XPopup's loading popup draws with
        // its own LoadingView.
        body.addView(new ProgressBar(getContext()));
        if (!TextUtils.isEmpty(title)) {
            TextView message = new TextView(getContext());
            message.setText(title);
            message.setTextColor(Color.WHITE);
            message.setPadding(0, pad / 2, 0, 0);
            body.addView(message);
        }
        ((ViewGroup) getPopupContentView()).addView(body);
    }
}
