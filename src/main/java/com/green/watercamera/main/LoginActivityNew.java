/*
 * Runs a login screen with three forms: staff phone plus SMS code (logintype 1), staff job number
 * plus password (2) and franchisee phone plus SMS code (3). A successful login ends in
 * CameraView2Act. onClick switches forms and requests SMS codes. The login button goes either to
 * staffJobNumLogin, or to judgeLoginType, which asks the server for a login type and passes it to
 * mobileLogin. Each request runs on the io scheduler, is delivered on the main thread, shows
 * mProgressUtils while active and registers its Disposable in baseCompositeDisposable, which
 * onDestroy clears. A privacy popup must be accepted before third-party SDKs start, and successful
 * logins write session data into SLoginState and guest flags into SPUtils.
 */
package com.green.watercamera.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.green.watercamera.R;
import com.green.watercamera.bean.JudgeLoginTypeBean;
import com.green.watercamera.bean.LoginBean;
import com.green.watercamera.bean.MessBean;
import com.green.watercamera.bean.QuickLoginBean;
import com.green.watercamera.cameraview.CameraView2Act;
import com.green.watercamera.databinding.ActivityLoginNewBinding;
import com.green.watercamera.network.ExceptionHandle;
import com.green.watercamera.network.ProgressSubscriber;
import com.green.watercamera.network.RetrofitManager;
import com.green.watercamera.network.SubscriberOnNextListener;
import com.green.watercamera.utils.AliPayWeixinUtil;
import com.green.watercamera.utils.DesEncrypt;
import com.green.watercamera.utils.DialogUtils;
import com.green.watercamera.utils.ProgressUtils;
import com.green.watercamera.utils.SDKInitUtils;
import com.green.watercamera.utils.SLoginState;
import com.green.watercamera.utils.UpgradeUtil;
import com.green.watercamera.utils.Util;
import com.green.watercamera.widget.PolicyPopup;
import com.lxj.xpopup.XPopup;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

//新登录页


public class LoginActivityNew extends BaseActivity implements View.OnClickListener {
    /**
     * Request code for starting SelectCountryActivity; onActivityResult reads the chosen dialling
     * prefix only when the result carries this code.
     */
    private static final int REQ_SELECT_COUNTRY = 1000;
    private ActivityLoginNewBinding binding;
    private SharedPreferences sp;
    private PolicyPopup policyPopup;
    /**
     * Decides which text fields judgeLoginType and mobileLogin read (3 reads the franchisee
     * fields, any other value the staff mobile fields) and which stored SMS version mobileLogin
     * sends back.
     */
    private int logintype = 1;// 1--店员手机登录  2--店员工号登录  3--加盟商登录
    /**
     * Set by staffJobNumLogin from the typed job number split on '|'; sucStaffJobNumLogin reads
     * account[0], so the split must happen in the same login before its success callback runs.
     */
    private String[] account;
    //定位
    private String GPSadress = "";
    /**
     * Version strings returned by the SMS-code request, kept per form and sent back as "version"
     * by mobileLogin, so a code requested on one form is paired with that form's version.
     */
    private String staffSmsVersion = "";
    private String franchiseesSmsVersion = "";
    /**
     * Read when the SMS-code reply arrives rather than when the request is sent, so it reflects
     * the button tapped most recently.
     */
    private int validateCodeType;//店员登录验证码1  加盟商登录验证码2
    /**
     * Seconds left on each "get code" countdown; SMSSuccess resets them to 60 and staffRun or
     * franchiseesRun decrements them once per tick.
     */
    private int staffTime = 60;
    private int franchiseesTime = 60;
    private ProgressUtils mProgressUtils;
    /**
     * Holds the Disposable of every request so onDestroy can cancel calls still in flight.
     */
    public CompositeDisposable baseCompositeDisposable;
    /**
     * Static, so it is shared by all instances of this activity; initPageView appends to it on
     * each run without clearing it.
     */
    public static List<String> personList = new ArrayList<>();
    private List<QuickLoginBean.ResponseData.HotelList> hotellist = new ArrayList<>();

    /**
     * Dialling prefix, "86" by default, sent as "prefix" with SMS and mobile login requests;
     * phone-format checks via Util.isMobilePhone apply only while it equals "86", and any other
     * prefix accepts any non-empty number.
     */
    private String mGlobalNum = "86";//支持国际电话前缀

    @Override
    public void onClick(View view) { //登录页面点击事件
        switch (view.getId()) {
            // The staff tab always returns to the mobile form with logintype 1, even if the
            // job-number form was showing before.
            case R.id.staff_login_title://店员登录页面切换
                binding.switchLoginMode.setText(getString(R.string.desc15));//点手机号登录
                binding.tvStaff.setTextColor(Color.parseColor("#C9203E"));
                binding.staffLine.setVisibility(View.VISIBLE);
                binding.tvFranchisees.setTextColor(Color.parseColor("#999999"));
                binding.franchiseesLine.setVisibility(View.GONE);

                binding.staffMobileLoginLayout.setVisibility(View.VISIBLE);
                binding.staffJobnumLoginLayout.setVisibility(View.GONE);
                binding.franchiseesLoginLayout.setVisibility(View.GONE);

                // VISIBLE here and INVISIBLE on the franchisee tab, not GONE, so the surrounding
                // layout keeps the same space on both tabs.
                binding.switchLoginMode.setVisibility(View.VISIBLE);
                logintype = 1;

                break;
            case R.id.franchisees_login_title://加盟商登录页面
                binding.switchLoginMode.setText(getString(R.string.desc15));//点手机号登录
                binding.tvFranchisees.setTextColor(Color.parseColor("#C9203E"));
                binding.franchiseesLine.setVisibility(View.VISIBLE);
                binding.tvStaff.setTextColor(Color.parseColor("#999999"));
                binding.staffLine.setVisibility(View.GONE);
                binding.franchiseesLoginLayout.setVisibility(View.VISIBLE);
                binding.staffJobnumLoginLayout.setVisibility(View.GONE);
                binding.staffMobileLoginLayout.setVisibility(View.GONE);
                binding.switchLoginMode.setVisibility(View.INVISIBLE);
                logintype = 3;
                break;
            // Toggles logintype between 1 and 2; in franchisee mode (3) it only reasserts the
            // franchisee layout, and the button is invisible there anyway.
            case R.id.switch_login_mode://切换登录页
                if (logintype == 1) {//手机号切成工号登录
                    logintype = 2;//这个是工号登录
                    // This text is load-bearing: the login button compares switchLoginMode's text
                    // with this string to choose job-number login over mobile login.
                    binding.switchLoginMode.setText(getString(R.string.Switch_to_a_mobile_number_to_log_in));//点切换到手机号登录
                    binding.switchLoginMode.setVisibility(View.VISIBLE);
                    binding.staffJobnumLoginLayout.setVisibility(View.VISIBLE);
                    binding.staffMobileLoginLayout.setVisibility(View.GONE);
                    binding.franchiseesLoginLayout.setVisibility(View.GONE);

                } else if (logintype == 2) {//工号切成手机号登录
                    logintype = 1;
                    binding.switchLoginMode.setText(getString(R.string.desc15));//点手机号登录
                    binding.switchLoginMode.setVisibility(View.VISIBLE);
                    binding.staffMobileLoginLayout.setVisibility(View.VISIBLE);
                    binding.staffJobnumLoginLayout.setVisibility(View.GONE);
                    binding.franchiseesLoginLayout.setVisibility(View.GONE);

                } else {//加盟商登录时保持加盟商登录页
                    binding.switchLoginMode.setVisibility(View.INVISIBLE);
                    binding.franchiseesLoginLayout.setVisibility(View.VISIBLE);
                    binding.staffJobnumLoginLayout.setVisibility(View.GONE);
                    binding.staffMobileLoginLayout.setVisibility(View.GONE);

                }
                break;
            case R.id.staff_get_mobilecode://店员登录页面，获取验证码
                // Set before validation so the reply handling knows which form's version field and
                // countdown button to update.
                validateCodeType = 1;
                String staffMobile = binding.etStaffMobile.getText().toString().trim();
                if (Util.isEmpty(staffMobile)) {
                    ToastUtils.showShort(getString(R.string.Phone_Number_Can_Not_Be_Empty));
                } else {
                    // Mainland number format is enforced only for the "86" prefix; for other
                    // prefixes any non-empty number is sent.
                    if (StringUtils.equals("86", mGlobalNum) && !Util.isMobilePhone(staffMobile)) {
                        ToastUtils.showShort(getString(R.string.The_mobile_phone_number_you_entered_is_incorrect_please_retry));
                    } else {
                        getValidateCode(staffMobile);
                    }
                }
                break;
            case R.id.franchisees_get_mobilecode://加盟商登录页面，获取验证码
                validateCodeType = 2;
                String franchiseesMobile = binding.etFranchiseesMobile.getText().toString().trim();
                if (Util.isEmpty(franchiseesMobile)) {
                    ToastUtils.showShort(getString(R.string.Phone_Number_Can_Not_Be_Empty));
                } else {
                    if (StringUtils.equals("86", mGlobalNum) && !Util.isMobilePhone(franchiseesMobile)) {
                        ToastUtils.showShort(getString(R.string.The_mobile_phone_number_you_entered_is_incorrect_please_retry));
                    } else {
                        getValidateCode(franchiseesMobile);
                    }
                }
                break;
        }
    }

    @Override
    protected void process(Bundle savedInstanceState) {//数据的处理
        // Optional extras prefill one field: type "1" fills the staff mobile, "2" the job number,
        // "3" the franchisee mobile; a missing or other type leaves all fields empty, and the
        // visible tab is not changed.
        String user = getIntent().getStringExtra("userCard");
        String type = getIntent().getStringExtra("type");
        if (type != null) {
            if (type.equals("1")) {
                binding.etStaffMobile.setText(user);
            } else if (type.equals("2")) {
                binding.etStaffJobnum.setText(user);
            } else if (type.equals("3")) {
                binding.etFranchiseesMobile.setText(user);
            }
        }

        // The upgrade check runs only when no user is logged in, 1000 ms after this point, and
        // receives a separately inflated copy of the layout rather than binding's root.
        if (!SLoginState.getIsUserLogin()) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    UpgradeUtil.init(LoginActivityNew.this, LayoutInflater.from(LoginActivityNew.this).inflate(R.layout.activity_login_new, null));
                }
            }, 1000);
        }

        mProgressUtils = new ProgressUtils(LoginActivityNew.this, getString(R.string.desc33));
        // Every request adds its Disposable here in doOnSubscribe, so the container has to exist
        // before the first request is sent.
        if (baseCompositeDisposable == null) {
            baseCompositeDisposable = new CompositeDisposable();
        }

    }

    @Override
    protected void initPageViewListener() {
        // Each call links one input to its clear icon and its underline.
        edittextFocus(binding.etStaffMobile, binding.staffMobileDelete, binding.staffMobileLine);
        edittextFocus(binding.etStaffMobileCode, binding.staffCodeDelete, binding.staffCodeLine);
        edittextFocus(binding.etStaffJobnum, binding.staffJobnumDelete, binding.staffJobnumLine);
        edittextFocus(binding.etStaffJobnumPassword, binding.staffJobnumPawDelete, binding.staffJobnumPawLine);
        edittextFocus(binding.etFranchiseesMobile, binding.franchiseesMobileDelete, binding.franchiseesMobileLine);
        edittextFocus(binding.etFranchiseesMobileCode, binding.franchiseesCodeDelete, binding.franchiseesCodeLine);

        binding.staffLoginTitle.setOnClickListener(this);
        binding.franchiseesLoginTitle.setOnClickListener(this);
        binding.switchLoginMode.setOnClickListener(this);
        binding.staffGetMobilecode.setOnClickListener(this);
        binding.franchiseesGetMobilecode.setOnClickListener(this);

        // Debounced through ClickUtils so rapid taps do not send repeated login requests. The
        // branch is chosen by the switch text: only job-number mode shows the switch-to-mobile
        // string, so both mobile forms, franchisee included, go through judgeLoginType.
        ClickUtils.applyGlobalDebouncing(binding.loginBtn, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.switchLoginMode.getText().toString().equals(getString(R.string.Switch_to_a_mobile_number_to_log_in))) {
                    staffJobNumLogin();
                } else {
                    judgeLoginType();
                }
            }
        });

        binding.wechatLogin.setOnClickListener(this);
        binding.switchTouristLogin.setOnClickListener(this);
        // The chosen prefix comes back through onActivityResult with REQ_SELECT_COUNTRY.
        binding.rlGlobalRoaming.setOnClickListener(view -> ActivityUtils.startActivityForResult(this, SelectCountryActivity.class, REQ_SELECT_COUNTRY));
    }

    @Override
    protected void initPageView() {
        // "policyDo" is "1" once the policy has been accepted and defaults to "0" when never
        // written.
        sp = getSharedPreferences("policyState", Context.MODE_PRIVATE);
        String state = sp.getString("policyDo", "0");

        // With the policy accepted and a stored login, the page finishes at once; the return skips
        // the popup and the help-line setup for this finishing activity.
        if (state.equals("1") && SLoginState.getIsUserLogin()) { //已同意协议且已登录,直接跳转
            startActivity(new Intent(this, CameraView2Act.class));
            finish();
            return;
        }

        doPolicy();

        // Builds the help line as one span sequence: grey text, a clickable number handled by
        // MyClick1, grey text, an inline icon, then clickable text handled by MyClick2.
        SpanUtils.with(binding.callphoneBtn)
                .append(getString(R.string.desc19))
                .setForegroundColor(Color.parseColor("#888888"))
                .append("(000)55501234\u20130000")
                .setClickSpan(Color.parseColor("#F94560"), false, new LoginActivityNew.MyClick1())
                .append(getString(R.string.desc199))
                .setForegroundColor(Color.parseColor("#888888"))
                .appendImage(R.mipmap.wx_icon, SpanUtils.ALIGN_CENTER)
                .append(getString(R.string.desc40))
                .setClickSpan(Color.parseColor("#1AAC19"), false, new LoginActivityNew.MyClick2())
                .create();

        // Appends five fixed entries to the static personList; because nothing clears it, each run
        // of initPageView adds them again.
        personList.add("1000000000000001");
        personList.add("1000000000000002");
        personList.add("1000000000000003");
        personList.add("1000000000000004");
        personList.add("1000000000000005");
    }

    /**
     * Click handler for the phone-number span; shows Util.showFindPwtDialog with that number.
     */
    private class MyClick1 implements View.OnClickListener {
        @Override
        //点击客服电话
        public void onClick(View v) {
            Util.showFindPwtDialog(LoginActivityNew.this, "(000)55501234-0000");
        }
    }

    /**
     * Click handler for the chat span; opens customer service through AliPayWeixinUtil.
     */
    private class MyClick2 implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            turn2WXCustomService();
        }

        private void turn2WXCustomService() {
            AliPayWeixinUtil.openWXCustomerService(LoginActivityNew.this);
        }
    }

    /**
     * 弹出隐私协议,同意后初始化第三方SDK,不同意则关闭页面
     */
    private void doPolicy() {
        // The popup and its two callbacks are created once per activity and reused on later calls.
        if (policyPopup == null) {
            policyPopup = new PolicyPopup(this);
            policyPopup.setData(new PolicyPopup.PolicyAgreeInterface() {
                @Override
                public void setOnPolicyAgreeListener() {
                    // commit() writes synchronously, so the accepted flag is stored before SDK
                    // initialisation and any navigation; initPageView reads it on the next launch
                    // to skip the popup.
                    sp.edit().putString("policyDo", "1").commit();
                    // 初始化第三方SDK
                    SDKInitUtils.initSDK(LoginActivityNew.this);

                    //已登录时直接进入相机页
                    if (SLoginState.getIsUserLogin()) {
                        startActivity(new Intent(LoginActivityNew.this, CameraView2Act.class));
                        finish();
                    }
                }
            }, new PolicyPopup.PolicyDisagreeInterface() {

                @Override
                public void setOnPolicyDisagreeListener() {
                    // Declining closes the login page, so login cannot proceed without acceptance.
                    finish();
                }
            });
        }

        // With the policy not yet accepted, the popup is shown and cannot be dismissed by tapping
        // outside or pressing back, so the user must pick agree or disagree.
        String state = sp.getString("policyDo", "0");
        if ("0".equals(state) || state == null) {
            new XPopup.Builder(this)
                    .dismissOnTouchOutside(false)   // 禁止点击任意区域关闭,点击其他区域,不消失
                    .dismissOnBackPressed(false)     //按下手机回退键时无反应（只按住关闭,没有反应）
                    .asCustom(policyPopup).show();
        } else {
            // Already accepted: any popup still showing is dismissed.
            if (policyPopup.isShow()) {
                policyPopup.dismiss();
            }
        }

        // Handles a stored login when the popup is not showing; when it is showing, navigation
        // waits for the agree callback instead.
        if (!policyPopup.isShow() && SLoginState.getIsUserLogin()) {
            startActivity(new Intent(this, CameraView2Act.class));
            finish();
        }
    }

    @Override
    protected void loadLayout() {//布局加载
        // Every other method reaches views through binding, so this inflation has to happen before
        // they run.
        binding = ActivityLoginNewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    /**
     * Focus paints the underline pink and shows the clear icon only when the field has text;
     * losing focus paints it grey and hides the icon. onTextChanged shows the icon on any
     * non-empty change regardless of focus, so text set in code, such as the prefill in process,
     * also makes it visible.
     */
    private void edittextFocus(EditText editText, ImageView deleteView, View lineView) {
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    lineView.setBackgroundColor(Color.parseColor("#F94560"));
                    if (editText.getText().length() > 0) {
                        deleteView.setVisibility(View.VISIBLE);
                    } else {
                        deleteView.setVisibility(View.GONE);
                    }
                } else {
                    lineView.setBackgroundColor(Color.parseColor("#E5E5E5"));
                    deleteView.setVisibility(View.GONE);
                }
            }
        });

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    deleteView.setVisibility(View.VISIBLE);
                } else {
                    deleteView.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text already fires onTextChanged with length 0, which hides the
                // icon; the explicit GONE gives the same state directly.
                editText.setText("");
                deleteView.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Sends the phone number unencrypted together with mGlobalNum. A result of "0" goes to
     * successValidateCode; any other result or a network error shows the message as a short toast.
     */
    private void getValidateCode(final String mobile) {
        Map<String, String> param = new LinkedHashMap<>();
        param.put("phone", mobile);
        param.put("prefix", mGlobalNum);
        RetrofitManager.getInstance().dpmsService.getQuickLoginValidateCodeGW(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mProgressUtils.show();
                        baseCompositeDisposable.add(disposable);
                    }
                }).doFinally(mProgressUtils::dismiss).subscribe(new ProgressSubscriber(new SubscriberOnNextListener<MessBean>() {
            @Override
            public void onNext(MessBean mess) {
                if ("0".equals(mess.getResult())) {
                    successValidateCode(mess);
                } else {
                    Util.showWithCustomDuration(LoginActivityNew.this, mess.getMessage(), Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                Util.showWithCustomDuration(LoginActivityNew.this, e.getMessage(), Toast.LENGTH_SHORT);
            }
        }, LoginActivityNew.this, param, false));
    }

    /**
     * For a non-null reply with result "0", stores its version into the field chosen by
     * validateCodeType (1 staff, 2 franchisee) and starts that countdown; any other result shows a
     * dialog, and a null reply is ignored.
     */
    protected void successValidateCode(MessBean mess) {
        if (mess != null) {
            if ("0".equals(mess.getResult())) {
                if (validateCodeType == 1) {
                    staffSmsVersion = mess.getVersion();
                } else if (validateCodeType == 2) {
                    franchiseesSmsVersion = mess.getVersion();
                }
                SMSSuccess();
            } else {
                Util.showDialog(LoginActivityNew.this, mess.getMessage());
            }
        }
    }

    /**
     * Resets the counter to 60, shows "60" plus the seconds text, greys and disables the button,
     * then posts the Runnable with no delay. Trace: staffRun runs at once, staffTime becomes 59
     * and arg1 is 59, so the label shows 59 and the next tick comes 1000 ms later; at 0 the button
     * is re-enabled.
     */
    public void SMSSuccess() {
        ToastUtils.showShort(getString(R.string.Get_Message_succeed));
        if (validateCodeType == 1) {
            staffTime = 60;
            binding.staffGetMobilecode.setText(String.format("%d%s", staffTime, getString(R.string.seconds)));
            binding.staffGetMobilecode.setTextColor(Color.parseColor("#999999"));
            binding.staffGetMobilecode.setClickable(false);
            handler.post(staffRun);
        } else if (validateCodeType == 2) {
            franchiseesTime = 60;
            binding.franchiseesGetMobilecode.setText(String.format("%d%s", franchiseesTime, getString(R.string.seconds)));
            binding.franchiseesGetMobilecode.setTextColor(Color.parseColor("#999999"));
            binding.franchiseesGetMobilecode.setClickable(false);
            handler.post(franchiseesRun);
        }
    }

    /**
     * Created as an activity field, so it is bound to the main thread's looper and updates views
     * directly. The message's what picks the button (1 staff, 2 franchisee) and arg1 holds the
     * seconds left after the decrement.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                if (msg.arg1 > 0) {
                    // staffTime equals msg.arg1 here, because staffRun sends the value right after
                    // decrementing.
                    binding.staffGetMobilecode.setText(staffTime + getString(R.string.seconds));
                    handler.postDelayed(staffRun, 1000);
                } else {
                    // Removing pending callbacks ends the tick loop; the button becomes clickable
                    // again with the send label and the active colour.
                    handler.removeCallbacks(staffRun);
                    binding.staffGetMobilecode.setClickable(true);
                    binding.staffGetMobilecode.setText(getString(R.string.Send));
                    binding.staffGetMobilecode.setTextColor(Color.parseColor("#C9203E"));
                }
            } else if (msg.what == 2) {
                if (msg.arg1 > 0) {
                    binding.franchiseesGetMobilecode.setText(franchiseesTime + getString(R.string.seconds));
                    handler.postDelayed(franchiseesRun, 1000);
                } else {
                    handler.removeCallbacks(franchiseesRun);
                    binding.franchiseesGetMobilecode.setClickable(true);
                    binding.franchiseesGetMobilecode.setText(getString(R.string.Send));
                    binding.franchiseesGetMobilecode.setTextColor(Color.parseColor("#C9203E"));
                }
            }
        }
    };
    /**
     * Each run decrements its counter and sends one message; the handler re-posts it every 1000 ms
     * while the count stays above 0, so one SMS request yields about 59 further ticks.
     */
    Runnable staffRun = new Runnable() {
        public void run() {
            staffTime--;

            Message message = Message.obtain();
            message.arg1 = staffTime;
            message.what = 1;
            handler.sendMessage(message);
        }
    };
    Runnable franchiseesRun = new Runnable() {
        public void run() {
            franchiseesTime--;

            Message message = Message.obtain();
            message.arg1 = franchiseesTime;
            message.what = 2;
            handler.sendMessage(message);
        }
    };

    /**
     * Validates the phone from the form chosen by logintype, DES-encrypts it and asks the server
     * for the login type; result "0" passes that type to mobileLogin, and other results or errors
     * show a toast. If encryption throws, the exception is printed and the request is sent without
     * a "phone" entry.
     */
    private void judgeLoginType() {//判断要登录的手机号的登录类型，只在点击登录后调起
        String mobile = (logintype == 3 ? binding.etFranchiseesMobile : binding.etStaffMobile).getText().toString().trim();
        if (Util.isEmpty(mobile)) {
            ToastUtils.showShort(getString(R.string.desc16));
        } else {
            if (StringUtils.equals("86", mGlobalNum) && !Util.isMobilePhone(mobile)) {
                ToastUtils.showShort(getString(R.string.desc17));
            } else {
                Map<String, String> param = new LinkedHashMap<>();
                try {
                    param.put("phone", DesEncrypt.encrypt(mobile));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                RetrofitManager.getInstance().dpmsService.JudgeLoginType(param)//获取用户登陆类型
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                mProgressUtils.show();
                                baseCompositeDisposable.add(disposable);
                            }
                        }).doFinally(mProgressUtils::dismiss).subscribe(new ProgressSubscriber(new SubscriberOnNextListener<JudgeLoginTypeBean>() {
                    @Override
                    public void onNext(JudgeLoginTypeBean mess) {
                        if ("0".equals(mess.getResult())) {
                            mobileLogin(mess.getLoginType());//手机号登陆
                        } else {
                            Util.showWithCustomDuration(LoginActivityNew.this, mess.getMessage(), Toast.LENGTH_SHORT);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        Util.showWithCustomDuration(LoginActivityNew.this, e.getMessage(), Toast.LENGTH_SHORT);
                    }
                }, LoginActivityNew.this, param, false));
            }
        }
    }

    /**
     * Finishes a login whose reply is a QuickLoginBean (QuickLogin and FranchiseeUnionLogin). It
     * clears the guest flag in memory and in SPUtils, stores the typed mobile as both phone and
     * user name, stores the token and the DES-decrypted name, then opens the camera page.
     */
    protected void sucFranchiseesMobileLogin(QuickLoginBean quickLoginBean, String mobile) {
        if (quickLoginBean != null) {
            if ("0".equals(quickLoginBean.getResult())) {
                Constants.GUEST_LOGIN = false;
                SPUtils.getInstance().put(Constants.KEY_GUEST_LOGIN, Constants.GUEST_LOGIN);

                SLoginState.setIsUserLogin(true);
                SLoginState.setUserPhone(mobile);
                SLoginState.setUserName(mobile);
                SLoginState.setTOKEN(quickLoginBean.getResponseData().getToken());
                try {
                    // If decryption throws, the name is not set but the login still completes.
                    SLoginState.setName(DesEncrypt.decrypt(quickLoginBean.getResponseData().getName()));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                startActivity(new Intent(LoginActivityNew.this, CameraView2Act.class));
                finish();
            } else {
                Util.showDialog(LoginActivityNew.this, quickLoginBean.getMessage());
            }
        }
    }

    /**
     * Re-reads and validates phone and code from the form given by logintype, then sends the
     * encrypted phone and code, the form's SMS version, the prefix and the address. Server type
     * "1" calls QuickLogin and "2" calls StaffMobileLogin; any other value sends nothing. The
     * form, not the server type, picks the fields: a number typed on the franchisee tab with type
     * "2" still goes to StaffMobileLogin with franchiseesSmsVersion.
     */
    private void mobileLogin(String serverLoginType) {//serverLoginType==1 走QuickLogin     serverLoginType==2 走StaffMobileLogin
        String mobile = (logintype == 3 ? binding.etFranchiseesMobile : binding.etStaffMobile).getText().toString().trim();
        String code = (logintype == 3 ? binding.etFranchiseesMobileCode : binding.etStaffMobileCode).getText().toString().trim();
        if (Util.isEmpty(mobile)) {
            ToastUtils.showShort(getString(R.string.desc16));
        } else {
            if (StringUtils.equals("86", mGlobalNum) && !Util.isMobilePhone(mobile)) {
                ToastUtils.showShort(getString(R.string.desc17));
            } else {
                if (Util.isEmpty(code)) {
                    ToastUtils.showShort(getString(R.string.desc18));
                } else {
                    String address = "";
                    if (Util.isEmpty(GPSadress)) {
                        address = "";
                    } else {
                        address = GPSadress;
                    }
                    Map<String, String> param = new LinkedHashMap<>();
                    try {
                        param.put("phone", DesEncrypt.encrypt(mobile));
                        param.put("phoneValidateCode", DesEncrypt.encrypt(code));
                        param.put("version", logintype == 3 ? franchiseesSmsVersion : staffSmsVersion);
                        param.put("prefix", mGlobalNum);
                        param.put("address", address);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (serverLoginType.equals("1")) {
                        RetrofitManager.getInstance().dpmsService.QuickLogin(param)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnSubscribe(new Consumer<Disposable>() {
                                    @Override
                                    public void accept(Disposable disposable) throws Exception {
                                        mProgressUtils.show();
                                        baseCompositeDisposable.add(disposable);
                                    }
                                }).doFinally(mProgressUtils::dismiss).subscribe(new ProgressSubscriber(new SubscriberOnNextListener<QuickLoginBean>() {
                            @Override
                            public void onNext(QuickLoginBean mess) {
                                if ("0".equals(mess.getResult())) {
                                    // Records the server-reported type ("1" here, "2" in the other
                                    // branch) in SLoginState before the success handler writes the
                                    // session.
                                    SLoginState.setUserLoginType(serverLoginType);
                                    sucFranchiseesMobileLogin(mess, mobile);
                                } else {
                                    Util.showWithCustomDuration(LoginActivityNew.this, mess.getMessage(), Toast.LENGTH_SHORT);
                                }
                            }

                            @Override
                            public void onError(ExceptionHandle.ResponeThrowable e) {
                                Util.showWithCustomDuration(LoginActivityNew.this, e.getMessage(), Toast.LENGTH_SHORT);
                            }
                        }, LoginActivityNew.this, param, false));

                    } else if (serverLoginType.equals("2")) {
                        RetrofitManager.getInstance().dpmsService.StaffMobileLogin(param)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnSubscribe(disposable -> {
                                    mProgressUtils.show();
                                    baseCompositeDisposable.add(disposable);
                                }).doFinally(mProgressUtils::dismiss).subscribe(new ProgressSubscriber(new SubscriberOnNextListener<LoginBean>() {

                            @Override
                            public void onNext(LoginBean mess) {
                                if ("0".equals(mess.getResult())) {
                                    SLoginState.setUserLoginType(serverLoginType);
                                    sucStaffLogin(mess);
                                } else {
                                    Util.showWithCustomDuration(LoginActivityNew.this, mess.getMessage(), Toast.LENGTH_SHORT);
                                }
                            }

                            @Override
                            public void onError(ExceptionHandle.ResponeThrowable e) {
                                Util.showWithCustomDuration(LoginActivityNew.this, e.getMessage(), Toast.LENGTH_SHORT);
                            }
                        }, LoginActivityNew.this, param, false));
                    }
                }
            }
        }
    }

    /**
     * Finishes a login whose reply is a LoginBean (StaffMobileLogin and GetUserInfo). userType "3"
     * marks a guest, both in memory and in SPUtils. When the reply or its data is null, every
     * session field is set to an empty string, but the user is still marked logged in and the
     * camera page opens.
     */
    private void sucStaffLogin(LoginBean mess) {//店员手机号登录成功
        LoginBean.UserInfoData data;
        if (mess != null && mess.getResponseData() != null) {
            data = mess.getResponseData();
            // userType=3 为游客账号
            Constants.GUEST_LOGIN = StringUtils.equals("3", data.getUserType());
            LogUtils.d("GUEST_LOGIN = " + Constants.GUEST_LOGIN);
            SPUtils.getInstance().put(Constants.KEY_GUEST_LOGIN, Constants.GUEST_LOGIN);

            String userName = data.getName();
            if (Constants.GUEST_LOGIN) {
                // 存储游客默认昵称
                SPUtils spUtils = SPUtils.getInstance("waterpreference_detail");
                // The nickname key is KEY_GUEST_NICKNAME plus the name (null treated as ""); the
                // name is stored as the default only when nothing is saved under that key, so an
                // existing nickname is kept.
                String nickname = spUtils.getString(Constants.KEY_GUEST_NICKNAME + StringUtils.null2Length0(userName), "");
                if (StringUtils.isEmpty(nickname)) {
                    spUtils.put(Constants.KEY_GUEST_NICKNAME + StringUtils.null2Length0(userName), StringUtils.null2Length0(userName));
                }
                // 设置首次游客登录标识
                boolean popupShown = SPUtils.getInstance().getBoolean(Constants.KEY_GUEST_POPUP_SHOWN, false);
                String account = SPUtils.getInstance().getString(Constants.KEY_GUEST_ACCOUNT, "");
                if (StringUtils.isEmpty(account)) {
                    // ignore
                } else if (CollectionUtils.isNotEmpty(GsonUtils.fromJson(account, GsonUtils.getListType(String.class)))) {
                    List<String> accounts = GsonUtils.fromJson(account, GsonUtils.getListType(String.class));
                    if (accounts.contains(data.getPhone())) {
                        // 存在说明不是第一次登录
                    } else {
                        popupShown = false;
                    }
                }
                if (!popupShown) {
                    SPUtils.getInstance().put(Constants.KEY_GUEST_FIRST_LOGIN, true);
                }
            }

            // The user number becomes the user name, and the returned phone is written to both the
            // staff phone and the user phone.
            SLoginState.setUserName(data.getUserNo());
            SLoginState.setTOKEN(data.getToken());
            SLoginState.setName(userName);
            SLoginState.setUserStaffPhone(data.getPhone());
            SLoginState.setUserPhone(data.getPhone());
            SLoginState.setHotelCode(data.getHotelCode());
        } else {
            SLoginState.setUserName("");
            SLoginState.setTOKEN("");
            SLoginState.setName("");
            SLoginState.setUserStaffPhone("");
            SLoginState.setUserPhone("");
            SLoginState.setHotelCode("");
        }

        SLoginState.setIsUserLogin(true);

        startActivity(new Intent(this, CameraView2Act.class));
        finish();
    }

    /**
     * Requires a non-empty job number and password, both trimmed. The job number is split on '|'
     * and only the part before the first bar is sent when the split yields more than one piece.
     * Example: "1234|ab" sends "1234", while "1234|" splits to ["1234|"] (trailing empties are
     * dropped) and is sent whole. A "0" result records login type "2" before sucStaffJobNumLogin.
     */
    private void staffJobNumLogin() {//工号登录
        String jobnum = binding.etStaffJobnum.getText().toString().trim();
        final String password = binding.etStaffJobnumPassword.getText().toString().trim();
        if (Util.isEmpty(jobnum)) {
            ToastUtils.showShort(getString(R.string.Please_Enter_eHR_Account));
        } else {
            if (Util.isEmpty(password)) {
                ToastUtils.showShort(getString(R.string.desc13));
            } else {
                String address = "";
                if (Util.isEmpty(GPSadress)) {
                    address = "";
                } else {
                    address = GPSadress;
                }
                Map<String, String> param = new LinkedHashMap<>();
                account = jobnum.split("\\|");
                if (account.length > 1) {
                    param.put("userName", account[0]);
                } else {
                    param.put("userName", jobnum);
                }
                param.put("password", password);
                param.put("address", address);

                RetrofitManager.getInstance().dpmsService.Login(param)//登陆接口
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(disposable -> {
                            mProgressUtils.show();
                            baseCompositeDisposable.add(disposable);
                        }).doFinally(mProgressUtils::dismiss).subscribe(new ProgressSubscriber(new SubscriberOnNextListener<LoginBean>() {
                    @Override
                    public void onNext(LoginBean mess) {//工号登陆成功回调
                        if ("0".equals(mess.getResult())) {
                            SLoginState.setUserLoginType("2");
                            sucStaffJobNumLogin(mess, password);
                        } else {
                            Util.showWithCustomDuration(LoginActivityNew.this, mess.getMessage(), Toast.LENGTH_SHORT);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        Util.showWithCustomDuration(LoginActivityNew.this, e.getMessage(), Toast.LENGTH_SHORT);
                    }
                }, LoginActivityNew.this, param, false));
            }
        }
    }

    /**
     * Stores account[0] as the user name, plus the token, name and hotel code from the reply, then
     * marks the user logged in and opens the camera page; the guest flag follows the same userType
     * "3" rule as sucStaffLogin. Phone fields are not written on this path, and a null reply is
     * ignored.
     */
    private void sucStaffJobNumLogin(LoginBean mess, String password) {
        if (mess != null) {
            if ("0".equals(mess.getResult())) {
                // userType=3 为游客账号
                Constants.GUEST_LOGIN = StringUtils.equals("3", mess.getResponseData().getUserType());
                SPUtils.getInstance().put(Constants.KEY_GUEST_LOGIN, Constants.GUEST_LOGIN);

                SLoginState.setUserName(account[0]);
                SLoginState.setTOKEN(mess.getResponseData().getToken());
                SLoginState.setName(mess.getResponseData().getName());
                SLoginState.setHotelCode(mess.getResponseData().getHotelCode());
                SLoginState.setIsUserLogin(true);

                startActivity(new Intent(LoginActivityNew.this, CameraView2Act.class));
                finish();
            } else {
                Util.showDialog(LoginActivityNew.this, mess.getMessage());
            }
        }
    }

    /**
     * Fetches user info by user number; "0" completes through sucStaffLogin, "9007" shows the
     * login-again dialog, and other results or errors show a toast.
     */
    private void staffWeChatLogin(final String userName) {//根据域账号获取用户信息并登录
        Map<String, String> param = new HashMap<>();
        param.put("UserNo", userName);
        RetrofitManager.getInstance().dpmsService.GetUserInfo(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    mProgressUtils.show();
                    baseCompositeDisposable.add(disposable);
                }).doFinally(mProgressUtils::dismiss).subscribe(new ProgressSubscriber(new SubscriberOnNextListener<LoginBean>() {
            @Override
            public void onNext(LoginBean httpResult) {
                if ("0".equals(httpResult.getResult())) {
                    sucStaffLogin(httpResult);
                } else if ("9007".equals(httpResult.getResult())) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The dialog is attached to ActivityUtils.getTopActivity(), which may
                            // be a different activity from this one if the top of the stack has
                            // changed.
                            DialogUtils.showLoginAgainDialog("9007", httpResult.getMessage(), ActivityUtils.getTopActivity());
                        }
                    });
                } else {
                    Util.showWithCustomDuration(LoginActivityNew.this, httpResult.getMessage(), Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                Util.showWithCustomDuration(LoginActivityNew.this, e.getMessage(), Toast.LENGTH_SHORT);
            }
        }, LoginActivityNew.this, param, false));
    }

    /**
     * Sends the DES-encrypted phone to FranchiseeUnionLogin; on "0" the unencrypted userName is
     * passed on, so it is stored as both phone and user name. "9007" shows the login-again dialog
     * and other results show a toast; an encryption failure sends the request without "phone".
     */
    private void franchiseeWeChatLogin(final String userName) {
        Map<String, String> param = new LinkedHashMap<>();
        try {
            param.put("phone", DesEncrypt.encrypt(userName));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RetrofitManager.getInstance().dpmsService.FranchiseeUnionLogin(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mProgressUtils.show();
                        baseCompositeDisposable.add(disposable);
                    }
                }).doFinally(mProgressUtils::dismiss).subscribe(new ProgressSubscriber(new SubscriberOnNextListener<QuickLoginBean>() {
            @Override
            public void onNext(QuickLoginBean httpResult) {
                if ("0".equals(httpResult.getResult())) {
                    sucFranchiseesMobileLogin(httpResult, userName);
                } else if ("9007".equals(httpResult.getResult())) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            DialogUtils.showLoginAgainDialog("9007", httpResult.getMessage(), ActivityUtils.getTopActivity());
                        }
                    });
                } else {
                    Util.showWithCustomDuration(LoginActivityNew.this, httpResult.getMessage(), Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                Util.showWithCustomDuration(LoginActivityNew.this, e.getMessage(), Toast.LENGTH_SHORT);
            }
        }, LoginActivityNew.this, param, false));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the country picker with a non-empty "globalNum" changes
        // the prefix; a cancel or an empty value keeps the current one. Example: "1" sets
        // mGlobalNum to "1" and the label to "+1", which also turns off the mainland format check.
        if (requestCode == REQ_SELECT_COUNTRY && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // 获取返回值
                String globalNum = data.getStringExtra("globalNum");
                if (!StringUtils.isEmpty(globalNum)) {
                    mGlobalNum = globalNum;
                    binding.tvGlobalRoaming.setText(String.format("+%s", globalNum));
                }
            }
        }
    }

    @Override
    protected void onDestroy() {//销毁
        // Hides the keyboard before super.onDestroy, while the window still exists; then dismisses
        // the progress view and disposes any pending requests so their callbacks do not reach the
        // destroyed views.
        KeyboardUtils.hideSoftInput(this);
        super.onDestroy();
        if (mProgressUtils != null) {
            mProgressUtils.dismiss();
        }
        if (baseCompositeDisposable != null && baseCompositeDisposable.size() != 0) {
            baseCompositeDisposable.clear();
        }
    }

}
