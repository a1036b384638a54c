/*
 * Shows the watermark options as a framework preference screen laid over the host's content.
 * onCreate copies the stored guest flag into Constants.GUEST_LOGIN, and onCreateView uses it to
 * load either the guest or the regular preference XML. Each onPause calls refreshPreference, which
 * copies the watermark stores into static Constants fields and sets WATER_CHANGED. The back key
 * and the header's back button both remove the fragment, and the root view swallows all touches so
 * nothing beneath it reacts.
 */
package com.green.watercamera.fragment;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.os.Bundle;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SPUtils;
import com.green.watercamera.R;
import com.green.watercamera.main.Constants;
import com.green.watercamera.utils.SLoginState;
import com.green.watercamera.widget.WaterPreference;

public class WaterPreferenceFragment extends PreferenceFragment implements View.OnTouchListener, View.OnKeyListener {
    private RelativeLayout leftBtn;
    private WaterPreference mWP_Style;
    private WaterPreference mWP_Title;
    private WaterPreference mWP_Date;
    private WaterPreference mWP_Address;
    private WaterPreference mWP_Label;
    private WaterPreference mWP_Remark;
    private WaterPreference mWP_people;
    private WaterPreference mWP_Comment;

    @Override
    public Animator onCreateAnimator(int transit, boolean enter, int nextAnim) {
        return AnimatorInflater.loadAnimator(getActivity(), enter ? R.anim.fg_in
                : R.anim.fg_out);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Paired with onTouch returning true, so taps on empty areas never reach the screen
        // underneath.
        view.setOnTouchListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The root must take focus in touch mode to receive key events, or onKey would never see
        // the back key.
        this.getView().setFocusableInTouchMode(true);
        this.getView().requestFocus();
        this.getView().setOnKeyListener(this);
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the key-down of back is handled, so the matching key-up doesn't trigger a second
        // removal.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            getFragmentManager().beginTransaction().remove(this).commit();
            return true;
        }
        return false;
    }

    /**
     * Each flag falls back to its default when unset. People defaults to the inverse of
     * GUEST_LOGIN, so guests start with it off and regular users with it on. The detail store
     * reuses the key preference_water_date for the 24-hour setting. The nickname is looked up
     * under KEY_GUEST_NICKNAME followed by the login name, falling back to the login name itself.
     */
    public void refreshPreference() {
        SPUtils sp = SPUtils.getInstance("waterpreference");
        Constants.WATER_STYLE = sp.getBoolean("preference_water_style", true);
        Constants.WATER_TITLE = sp.getBoolean("preference_water_title", false);
        Constants.WATER_DATE = sp.getBoolean("preference_water_date", true);
        Constants.WATER_ADDRESS = sp.getBoolean("preference_water_address", true);
        Constants.WATER_LABEL = sp.getBoolean("preference_water_label", true);
        Constants.WATER_REMARK = sp.getBoolean("preference_water_remark", true);
        Constants.WATER_PEOPLE = sp.getBoolean("preference_water_people", !Constants.GUEST_LOGIN);
        Constants.GUEST_NICKNAME_SHOW = sp.getBoolean(Constants.KEY_GUEST_NICKNAME, true);
        Constants.GUEST_PHONE_PROTECT = sp.getBoolean(Constants.KEY_GUEST_PHONE_PROTECT, true);
        Constants.WATER_COMMENT = sp.getBoolean("preference_water_comment", false);
        Constants.WATER_WEATHER = sp.getBoolean("preference_water_weather", true);

        sp = SPUtils.getInstance("waterpreference_detail");
        Constants.WATER_TITLE_DETAIL = sp.getString("preference_water_title", "SAMPLECO");
        Constants.WATER_DATE_24HOUR = sp.getBoolean("preference_water_date", true);
        Constants.WATER_CHANGED = true;

        String nickname = SLoginState.getName();
        Constants.WATER_NICKNAME_DETAIL = sp.getString(Constants.KEY_GUEST_NICKNAME + nickname, nickname);
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onCreateView, so the XML choice there follows the stored flag rather than
        // any earlier value of the constant.
        Constants.GUEST_LOGIN = SPUtils.getInstance().getBoolean(Constants.KEY_GUEST_LOGIN);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_water_preference, null);
        if (!Constants.GUEST_LOGIN) {
            addPreferencesFromResource(R.xml.waterperference);
        } else {
            addPreferencesFromResource(R.xml.waterperference_guest);
        }
        leftBtn = view.findViewById(R.id.leftBtn);
        leftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getFragmentManager().beginTransaction().remove(WaterPreferenceFragment.this).commit();
            }
        });
        return view;
    }

    private void initPreferences(PreferenceManager pm) {
        mWP_Style = (WaterPreference) pm.findPreference("preference_water_style");
        mWP_Title = (WaterPreference) pm.findPreference("preference_water_title");
        mWP_Date = (WaterPreference) pm.findPreference("preference_water_date");
        mWP_Address = (WaterPreference) pm.findPreference("preference_water_address");
        mWP_Label = (WaterPreference) pm.findPreference("preference_water_label");
        mWP_Remark = (WaterPreference) pm.findPreference("preference_water_remark");
        mWP_people = (WaterPreference) pm.findPreference("preference_water_people");
        mWP_Comment = (WaterPreference) pm.findPreference("preference_water_comment");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Refreshing on every pause means the constants pick up edits whenever the fragment leaves
        // the foreground, including when it is removed.
        refreshPreference();
    }

    private void initListener() {

    }
}
