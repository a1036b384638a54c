/*
 * Shows one watermark setting row, configured from XML attributes, with either an icon or a
 * SwitchButton and, for detail rows, an arrow that opens a text dialog. Switch rows save a boolean
 * under the preference key in the "waterpreference" SharedPreferences, defaulting to the isChoose
 * attribute. Detail rows open a ContentDialog and save the entered text in the
 * "waterpreference_detail" SPUtils store. The key is read once in the constructor and names every
 * stored entry, and onBindView rewires the clicks and the switch each time the row view is bound.
 */
package com.green.watercamera.widget;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.LanguageUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.green.watercamera.R;
import com.green.watercamera.main.Constants;
import com.green.watercamera.utils.SLoginState;
import com.suke.widget.SwitchButton;

import java.util.Locale;

/**
 * Description: 水印设置页面偏好项，可显示详情
 * 可以直接在xml文件中配置属性
 */
public class WaterPreference extends Preference {
    private Drawable mIcon;
    private boolean mHasDetail;
    private String mDetail;
    private String mHint;
    private String mPreferenceName;
    private ImageView mImageView;
    private RelativeLayout mWidgetFrame;
    private SwitchButton mSwitchButton;
    private boolean mIsChoose;
    private Context mContext;
    /**
     * Text length limit passed to ContentDialog.
     */
    private int mLimit;
    private ImageView mArrow;

    public WaterPreference(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaterPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        setLayoutResource(R.layout.preference_water_item);

        // Attributes are read by styleable index; isChoose defaults to true and limit to 0.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WaterPreferenceStyle, defStyleAttr, 0);
        mIcon = a.getDrawable(5);
        mHasDetail = a.getBoolean(1, false);
        mDetail = a.getString(0);
        mHint = a.getString(2);
        mIsChoose = a.getBoolean(3, true);
        mLimit = a.getInt(4, 0);

        a.recycle();
        // The superclass constructor has already read the key from the attributes; detail rows
        // need it non-null, because their click handler calls equals on it.
        mPreferenceName = getKey();
    }


    @Override
    protected void onBindView(final View view) {
        super.onBindView(view);
        mImageView = view.findViewById(R.id.iv_preference_icon);
        mWidgetFrame = view.findViewById(R.id.widget_frame);
        mArrow = view.findViewById(R.id.iv_arrow);
        mSwitchButton = view.findViewById(R.id.switch_button);

        mArrow.setVisibility(mHasDetail ? View.VISIBLE : View.GONE);
        if (!mHasDetail) {
            // Without a detail, tapping the frame toggles the switch, and the switch listener set
            // below saves the new state.
            mWidgetFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mSwitchButton.toggle();
                }
            });
        } else {
            mWidgetFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The guest nickname is stored per login name, with a null name turned into an
                    // empty suffix, so each account keeps its own value; the saved nickname is
                    // passed to the dialog along with the limit.
                    if (mPreferenceName.equals(Constants.KEY_GUEST_NICKNAME)) {
                        SPUtils waterPreference_detail = SPUtils.getInstance("waterpreference_detail");
                        String nickname = waterPreference_detail.getString(mPreferenceName + StringUtils.null2Length0(SLoginState.getName()));
                        ContentDialog contentDialog = new ContentDialog(mContext, mPreferenceName, mDetail, nickname, mLimit);
                        contentDialog.setSendMessageListener(new ContentDialog.SendMessageListener() {
                            @Override
                            public void onSend(String message) {
                                SPUtils waterPreference_detail = SPUtils.getInstance("waterpreference_detail");
                                waterPreference_detail.put(mPreferenceName + StringUtils.null2Length0(SLoginState.getName()), message);
                            }
                        });
                        contentDialog.show();
                    } else if (mPreferenceName.equals("preference_water_date")) {
                        ContentDialog contentDialog = new ContentDialog(mContext, mPreferenceName, mDetail);
                        contentDialog.setSendMessageListener(new ContentDialog.SendMessageListener() {
                            @Override
                            public void onSend(String message) {
                                SPUtils waterPreference_detail = SPUtils.getInstance("waterpreference_detail");
                                waterPreference_detail.put(mPreferenceName, message);
                            }
                        });
                        contentDialog.show();
                    } else {
                        Locale locale = LanguageUtils.getSystemLanguage();
                        String currentLanguage = locale.getLanguage();
                        String language = locale.getDisplayLanguage();
                        // For the comment row the limit becomes 40 when the system language is
                        // English, and the field keeps that value for later taps.
                        if (mPreferenceName.equals("preference_water_comment")) {
                            if (currentLanguage.equals("en") || language.equals("English")) {
                                mLimit = 40;
                            }
                        }
                        ContentDialog contentDialog = new ContentDialog(mContext, mPreferenceName, mDetail, mHint, mLimit);
                        contentDialog.setSendMessageListener(new ContentDialog.SendMessageListener() {
                            @Override
                            public void onSend(String message) {
                                SPUtils waterPreference_detail = SPUtils.getInstance("waterpreference_detail");
                                waterPreference_detail.put(mPreferenceName, message);
                            }
                        });
                        contentDialog.show();
                    }
                }
            });
        }
        if (mIcon != null) {
            mImageView.setImageDrawable(mIcon);
            mImageView.setVisibility(View.VISIBLE);
            // INVISIBLE hides the switch but keeps its space in the layout.
            mSwitchButton.setVisibility(View.INVISIBLE);
        } else {
            mImageView.setVisibility(View.INVISIBLE);
            mSwitchButton.setVisibility(View.VISIBLE);
            // The saved state is applied before this bind's listener is attached, so applying it
            // does not write it back.
            mSwitchButton.setChecked(showSettingInfo());
            mSwitchButton.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                    changeData(isChecked);
                }
            });
        }
    }

    public boolean showSettingInfo() {
        SharedPreferences settings = getContext().getSharedPreferences("waterpreference", Context.MODE_PRIVATE);
        // Falls back to the isChoose attribute when nothing has been saved for the key.
        return settings.getBoolean(mPreferenceName, mIsChoose);
    }

    private void changeData(boolean checked) {
        SharedPreferences settings = getContext().getSharedPreferences("waterpreference", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(mPreferenceName, checked);
        // commit writes synchronously before returning.
        editor.commit();
    }

    public boolean getState() {
        // Reports false until the row has been bound.
        if (mSwitchButton != null) {
            return mSwitchButton.isChecked();
        }
        return false;
    }
}
