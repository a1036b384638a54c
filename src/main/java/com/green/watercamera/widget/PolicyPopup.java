/*
 * Shows a centred XPopup with an agreement text whose part between the book-title brackets is
 * coloured and tappable, plus disagree and agree buttons. setData must supply both callbacks
 * before either button is tapped, because onCreate wires the buttons to call them once the popup
 * has dismissed. The link opens the privacy policy page, either through a VIEW intent or in an
 * in-app activity depending on the device maker. The popup's height is capped at 85% of the
 * screen.
 */
package com.green.watercamera.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.green.watercamera.R;
import com.green.watercamera.databinding.PopupPolicyBinding;
import com.green.watercamera.main.AtyPrivatePolicy1;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class PolicyPopup extends CenterPopupView {
    private PolicyAgreeInterface mAgreeInterface;
    private PolicyDisagreeInterface mDisagreeInterface;
    /**
     * Set in onCreate and read by doPolicy, so doPolicy can only run after onCreate.
     */
    private PopupPolicyBinding binding;

    public PolicyPopup(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_policy;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = PopupPolicyBinding.bind(getPopupContentView().findViewById(R.id.cvPolicy));
        doPolicy();
    }

    private void doPolicy() {
        final String policyText = StringUtils.getString(R.string.desc11);
        SpannableString ss = new SpannableString(policyText);
        // A transparent highlight colour stops the TextView from painting a background over the
        // link while it is pressed.
        binding.agreementContentPolicy.setHighlightColor(getResources().getColor(android.R.color.transparent));

        //设置部分文字点击事件
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                //华为设备用浏览器打开，其他设备用内置页面打开
                if (Build.MANUFACTURER.equalsIgnoreCase("huawei")) {
                    // Both branches use the same policy address. Here it goes to whichever app
                    // handles a VIEW intent for it.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.policy-site.example/UserRegister/PrivacyPolicy"));
                    getContext().startActivity(intent);
                } else {
                    Intent intent = new Intent(getContext(), AtyPrivatePolicy1.class);
                    // The address reaches the in-app page as the "url" extra.
                    intent.putExtra("url", "https://www.policy-site.example/UserRegister/PrivacyPolicy");
                    getContext().startActivity(intent);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                //去掉超链接中的下划线
                ds.setUnderlineText(false);
            }
        };
        // The clickable range covers only the text between "《" and "》", while the colour below
        // also covers both brackets. policyText must contain both characters with "《" first, or
        // indexOf returns -1 and setSpan fails.
        ss.setSpan(clickableSpan, policyText.indexOf("《") + 1, policyText.indexOf("》"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#27ba69")), policyText.indexOf("《"), policyText.indexOf("》") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // desc8 fills the plain agreement text, and only the second TextView carries spans.
        binding.agreementContent.setText(StringUtils.getString(R.string.desc8));
        binding.agreementContentPolicy.setText(ss);
        // Without LinkMovementMethod, the TextView would not pass taps on to the ClickableSpan.
        binding.agreementContentPolicy.setMovementMethod(LinkMovementMethod.getInstance());

        binding.noDo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The disagree callback runs only after the dismiss completes.
                dismissWith(new Runnable() {
                    @Override
                    public void run() {
                        mDisagreeInterface.setOnPolicyDisagreeListener();
                    }
                });
            }
        });

        binding.yesDo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Agreement, likewise, is reported only once the popup has dismissed.
                dismissWith(new Runnable() {
                    @Override
                    public void run() {

                        mAgreeInterface.setOnPolicyAgreeListener();

                    }
                });
            }
        });

    }

    /**
     * Stores the callbacks that the two buttons invoke. Call this before the user can tap either
     * button.
     */
    public void setData(PolicyAgreeInterface agreeInterface, PolicyDisagreeInterface disagreeInterface) {
        this.mAgreeInterface = agreeInterface;
        this.mDisagreeInterface = disagreeInterface;
    }

    @Override
    protected int getMaxHeight() {
        // For example, a 2000-pixel-high screen gives 1700, with the float product truncated by
        // the int cast.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * .85f);
    }

    public interface PolicyDisagreeInterface {
        void setOnPolicyDisagreeListener();
    }
    public interface PolicyAgreeInterface {
        void setOnPolicyAgreeListener();
    }
}
