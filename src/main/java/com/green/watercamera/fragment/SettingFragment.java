/*
 * Shows the app's settings screen: it wires each entry to its target screen, dialog or system page
 * and manages sign-out. onViewCreated runs initData first, which sets entry visibility and copies
 * the login type and matching user card into static fields, then setListener, which binds the
 * clicks and starts a version check. The static showDialogNoClick reads those static fields when
 * it sends the user to the login screen, so initData must have run before a sign-out is confirmed.
 * Sign-out clears the preference stores, deletes the stored user id and finishes the activities.
 */
package com.green.watercamera.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresPermission;
import androidx.core.app.ActivityCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.green.watercamera.R;
import com.green.watercamera.bean.UserInfoEntity;
import com.green.watercamera.databinding.SettingLayoutBinding;
import com.green.watercamera.main.AppScoreActivity;
import com.green.watercamera.main.Constants;
import com.green.watercamera.main.LoginActivityNew;
import com.green.watercamera.main.PhotoTakingSettingActivity;
import com.green.watercamera.main.PhotoVerifyActivity;
import com.green.watercamera.main.PictureResolutionActivity;
import com.green.watercamera.main.PolicyActivity;
import com.green.watercamera.main.ProblemFeedbackActivity;
import com.green.watercamera.utils.AliPayWeixinUtil;
import com.green.watercamera.utils.DialogUtils;
import com.green.watercamera.utils.SLoginState;
import com.green.watercamera.utils.UpgradeUtil;
import com.green.watercamera.utils.Util;
import com.green.watercamera.widget.UploadMsgPopup;
import com.lxj.xpopup.XPopup;

public class SettingFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Address opened in a browser by the clickable registration text built in initData.
     */
    public static String BEI_AN_HAO = "https://beian.miit.gov.cn";
    private SettingLayoutBinding binding;
    /**
     * Static so the static sign-out dialog can pass it to the login screen; it keeps whatever the
     * last initData set, or null before that.
     */
    private static String userCard;
    private static String type;
    /**
     * Last result string from UpgradeUtil.versionCheck; "1" is the value that turns on the update
     * dot.
     */
    private String isNeedUpdate;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // One bundle per fragment, shared by every policy entry; each click overwrites both keys
        // before starting PolicyActivity, so no stale values leak between pages.
        mBundle = new Bundle();
    }

    @Nullable
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // enter picks the slide-in animation and an exit gets the slide-out one.
        if (enter) {
            return AnimationUtils.loadAnimation(getActivity(), R.anim.layout_left_in);
        } else {
            return AnimationUtils.loadAnimation(getActivity(), R.anim.layout_left_out);
        }
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        binding = SettingLayoutBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
        setListener();
    }

    //初始化页面数据
    private void initData() {
        binding.title.setText(R.string.Settings);
        // Turns the registration text into a grey clickable span whose click fires an ACTION_VIEW
        // intent for BEI_AN_HAO.
        SpanUtils.with(binding.tvBeiAnHao)
                .append("沪ICP备14035076号-12A")
                .setClickSpan(ColorUtils.getColor(R.color.a1a1a1), true, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {//添加超链接
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(BEI_AN_HAO));
                        startActivity(intent);
                    }
                }).create();
        // The watermark entry and its divider stay visible only when Constants.GUEST_LOGIN and the
        // stored KEY_GUEST_LOGIN flag are both true; either one false hides them.
        if (Constants.GUEST_LOGIN) {
            if (!SPUtils.getInstance().getBoolean(Constants.KEY_GUEST_LOGIN)) {
                binding.dividerOne.setVisibility(View.GONE);
                binding.tvWaterSetting.setVisibility(View.GONE);
            }
        } else {
            binding.dividerOne.setVisibility(View.GONE);
            binding.tvWaterSetting.setVisibility(View.GONE);
        }
        //用户名长度超过15时显示评分入口
        Log.d("-----------------------",SLoginState.getUserName());
        // dividerOne ends up visible exactly when tvWaterSetting is, and dividerTwo follows
        // tvScore; for example, a 16-character user name shows the score entry and its divider.
        if(SLoginState.getUserName().length()>15){
            binding.tvScore.setOnClickListener(this);
            binding.tvScore.setVisibility(View.VISIBLE);
            if (binding.tvWaterSetting.getVisibility() == View.VISIBLE) {
                binding.dividerOne.setVisibility(View.VISIBLE);
            }
            binding.dividerTwo.setVisibility(View.VISIBLE);
        }else {
            binding.tvScore.setVisibility(View.GONE);
            if (binding.tvWaterSetting.getVisibility() == View.VISIBLE) {
                binding.dividerOne.setVisibility(View.VISIBLE);
            }else {
                binding.dividerOne.setVisibility(View.GONE);
            }
            binding.dividerTwo.setVisibility(View.GONE);
        }
        String version= Util.getVersionName(getActivity());
        // A version name of 1.2.3 shows as V1.2.3.
        binding.versionNum.setText(String.format("V%s",version));

        // The login type picks the user card: "1" uses the staff phone, "2" the user name and "3"
        // the phone. Any other value leaves userCard as it was.
        type = SLoginState.getUserLoginType();
        switch (type) {
            case "1":
                type = "1";
                userCard = SLoginState.getUserStaffPhone();
                break;
            case "2":
                type = "2";
                userCard = SLoginState.getUserName();
                break;
            case "3":
                type = "3";
                userCard = SLoginState.getUserPhone();
                break;
        }
    }

    // 设置监听事件
    private void setListener() {
        // Online support hands the host activity to AliPayWeixinUtil.openWXCustomerService.
        binding.tvOnlineCustomer.setOnClickListener(view -> AliPayWeixinUtil.openWXCustomerService(getActivity()));
        binding.policy.setOnClickListener(this);
        binding.personalInformation.setOnClickListener(this);
        binding.personalInformationShared.setOnClickListener(this);
        binding.leftBtn.setOnClickListener(this);
        binding.tvWaterSetting.setOnClickListener(this);

        // Feedback debounces taps on its own view, while the update row uses the library's shared
        // global debounce, so a quick tap on another debounced view is also ignored.
        ClickUtils.applySingleDebouncing(binding.tvFeedback, view -> ActivityUtils.startActivity(ProblemFeedbackActivity.class));
        ClickUtils.applyGlobalDebouncing(binding.llUpdate, view -> {
            // A result of "1" shows the update dot; any other value hides it and toasts that the
            // app is up to date.
            UpgradeUtil.versionCheck(getContext(), s -> {
                isNeedUpdate = s;
                binding.ivUpdate.setVisibility(StringUtils.equals("1", s) ? View.VISIBLE : View.GONE);
                if (!StringUtils.equals("1", s)) {
                    ToastUtils.showShort(R.string.It_is_the_latest_version);
                }
            });
            // For logged-in users UpgradeUtil.init also gets a freshly inflated login layout that
            // is never attached to this screen.
            if (SLoginState.getIsUserLogin()) {
                UpgradeUtil.init(getActivity(), LayoutInflater.from(getActivity()).inflate(R.layout.activity_login_new, null));
            }
        });
        binding.tvPrivacySetting.setOnClickListener(view -> {
            // Opens the system details page for this app, where the user can change its
            // permissions.
            PermissionUtils.launchAppDetailsSettings();
        });
        // Account deletion asks for confirmation first; confirming requests CALL_PHONE, and either
        // outcome dismisses the dialog, granted by dialling through toCall, denied by showing a
        // toast.
        binding.tvUserLogoff.setOnClickListener(view -> DialogUtils.createDoubleKeyAllCustomDialog(getActivity(), getString(R.string.confirm), getString(R.string.cancel), getString(R.string.desc26)
                , dialog -> PermissionUtils.permission(Manifest.permission.CALL_PHONE).callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        toCall();
                        dialog.dismiss();
                    }

                    @Override
                    public void onDenied() {
                        ToastUtils.showShort(R.string.desc27);
                        dialog.dismiss();
                    }
                }).request(), Dialog::dismiss));
        binding.tvPictureResolution.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), PictureResolutionActivity.class));
            }
        });
        binding.tvPhotoSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), PhotoTakingSettingActivity.class));
            }
        });
        binding.logoutView.setOnClickListener(this);
        // Runs a silent check when the view is created, so the update dot is right on entry
        // without the up-to-date toast.
        UpgradeUtil.versionCheck(getContext(), s -> {
            isNeedUpdate = s;
            binding.ivUpdate.setVisibility(StringUtils.equals("1", s) ? View.VISIBLE : View.GONE);
        });
        binding.tvPushSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showUserPushPopup();
            }
        });
        // Photo verification opens only on a long press; returning true consumes the press so no
        // normal click follows.
        binding.photoVerify.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                startActivity(new Intent(getActivity(), PhotoVerifyActivity.class));
                return true;
            }
        });
    }

    /**
     * Opens the user-info popup over the top activity. Confirming stores the entered nickname and
     * phone as JSON under KEY_USER_INFO and sets KEY_CAMERA_PICTURE_TYPE to true in the default
     * store.
     */
    private void showUserPushPopup() {
        UploadMsgPopup uploadMsgPopup = new UploadMsgPopup(ActivityUtils.getTopActivity());
        uploadMsgPopup.setData(false, new UploadMsgPopup.UploadMsgCallback() {
            @Override
            public void onUploadMsgConfirm(boolean isSelectedTeam, String nickName, String phone) {
                SPUtils sp = SPUtils.getInstance(); // 默认的SharedPreferences数据存储
                sp.put(Constants.KEY_USER_INFO, GsonUtils.toJson(new UserInfoEntity(nickName, phone)));
                sp.put(Constants.KEY_CAMERA_PICTURE_TYPE, true);

            }
        });
        new XPopup.Builder(ActivityUtils.getTopActivity())
                .autoDismiss(true)
                .asCustom(uploadMsgPopup).show();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onClick(View view) {
        // Handles the entries that registered this fragment as their listener in initData and
        // setListener.
        switch (view.getId()) {
            case R.id.tv_water_setting:
                WaterPreferenceFragment waterPreferenceFragment = new WaterPreferenceFragment();
                // WaterPreferenceFragment is a framework PreferenceFragment, so it goes through
                // the activity's platform fragment manager. It replaces android.R.id.content and
                // covers the whole content area.
                getActivity().getFragmentManager().beginTransaction().replace(android.R.id.content, waterPreferenceFragment).commit();
                break;
            case R.id.logout_view:
                //切换用户 退出登录
                showDialogNoClick(getActivity(), getString(R.string.Are_you_sure_you_want_to_quit));
                break;
            case R.id.policy:
                //隐私政策
                mBundle.putString("policy_url", "https://www.company.example/UserRegister/PrivacyPolicy");
                mBundle.putString("policy_title", getResources().getString(R.string.Privacy_Policy));
                showActivity(PolicyActivity.class, mBundle);
                break;
            case R.id.personal_information:
                //个人信息收集与使用规则
                mBundle.putString("policy_url", "https://h5.company.example/static/H5/index-camera.html");
                mBundle.putString("policy_title", getResources().getString(R.string.personal_information));
                showActivity(PolicyActivity.class, mBundle);
                break;
            case R.id.personal_information_shared:
                //个人信息共享清单
                mBundle.putString("policy_url", "https://h5.company.example/static/H5/index2-camera.html");
                mBundle.putString("policy_title", getResources().getString(R.string.personal_information_shared));
                showActivity(PolicyActivity.class, mBundle);
                break;
            case R.id.leftBtn:
                //返回
                getParentFragmentManager().beginTransaction().remove(this).commit();
                break;
            case R.id.tv_score:
                AppScoreActivity.actionStart(getActivity());
                break;
        }
    }

    @Override
    protected void goBack() {
        getParentFragmentManager().beginTransaction().remove(this).commit();
    }

    /**
     * The Activity type is required because confirming finishes it. The dialog can't be cancelled,
     * so only its two buttons close it.
     */
    public static void showDialogNoClick(final Activity context, String strContent) {
        final AlertDialog dialog = new AlertDialog.Builder(context, AlertDialog.THEME_DEVICE_DEFAULT_DARK).create();
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_twobutton, null);
        TextView textView = view.findViewById(R.id.msg);
        textView.setText(strContent);

        final Button cancelBtn = view.findViewById(R.id.cancel);
        cancelBtn.setText(R.string.cancel);
        final Button okBtn = view.findViewById(R.id.ok);
        okBtn.setText(R.string.confirm);

        dialog.setView(view);
        dialog.setCancelable(false);
        dialog.show();
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Order matters: the preference stores are cleared and the login screen is started
                // with the last userCard and type before the user id is deleted and the activities
                // are finished. The extras come from the static fields, not from the cleared
                // stores.
                clearSPCache();
                Intent intent = new Intent(context, LoginActivityNew.class);
                intent.putExtra("userCard", userCard);
                intent.putExtra("type", type);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
                SLoginState.deleteUserId(context);

                context.finish();
                //退出应用程序
                Util.finishActivities();
            }
        });
    }

    /**
     * In guest mode the two watermark stores that WaterPreferenceFragment reads are wiped too. The
     * default store is always cleared, including the guest-login flag.
     */
    private static void clearSPCache() {
        if (Constants.GUEST_LOGIN) {
            SPUtils.getInstance("waterpreference_detail").clear(true);
            SPUtils.getInstance("waterpreference").clear(true);
        }
        SPUtils.getInstance().clear(true);
    }

    @RequiresPermission(Manifest.permission.CALL_PHONE)
    private void toCall() {
        // Checks again at call time and returns silently if the permission is missing, so the call
        // is never attempted without it.
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        PhoneUtils.call("4000000000");
    }

}
