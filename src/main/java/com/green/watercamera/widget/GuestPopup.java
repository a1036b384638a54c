/*
 * Centered XPopup for guest settings: a nickname entry with a show switch, and the user's phone
 * number with a masking switch. onCreate loads the name and phone from SLoginState, fills the
 * views and wires the controls. Each switch change is written to the "waterpreference" SPUtils
 * file and copied into a static field on Constants at once, while the nickname is saved only on
 * confirm. Cancel and confirm both close the popup, then hide the keyboard and call the
 * GuestInterface given to setGuestClick, which must be set before either button is tapped.
 */
package com.green.watercamera.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.green.watercamera.R;
import com.green.watercamera.databinding.PopupGuestBinding;
import com.green.watercamera.main.Constants;
import com.green.watercamera.utils.SLoginState;
import com.green.watercamera.utils.Util;
import com.lxj.xpopup.core.CenterPopupView;

public class GuestPopup extends CenterPopupView {

  private PopupGuestBinding binding;
  private String name;
  private String phone;
  private GuestInterface guestInterface;

  public GuestPopup(Context context) {
    super(context);
  }

  public interface GuestInterface {
    void setGuestDismiss();
  }

  @Override
  protected void onCreate() {
    super.onCreate();
    binding = PopupGuestBinding.bind(getPopupContentView().findViewById(R.id.cvGuest));
    name = SLoginState.getName();
    phone = SLoginState.getUserPhone();

    binding.sbNickname.setOnCheckedChangeListener((view, isChecked) -> changeNicknameShowHide(isChecked));
    binding.sbPhoneProtect.setOnCheckedChangeListener((view, isChecked) -> changePhoneProtect(isChecked));

    binding.tvCancel.setOnClickListener(v -> dismissWith(() -> {
      KeyboardUtils.hideSoftInput(this);
      guestInterface.setGuestDismiss();
    }));

    binding.tvConfirm.setOnClickListener(v -> {
      // A blank nickname blocks confirm with a toast and keeps the popup open.
      if(StringUtils.isEmpty(Util.getEditTextString(binding.etNickname))){
        ToastUtils.showShort(R.string.desc6);
        return;
      }
      saveStatesAndNickname();
      // Hiding the keyboard and the callback run after the dismiss finishes, as dismissWith's
      // task.
      dismissWith(() -> {
        KeyboardUtils.hideSoftInput(this);
        guestInterface.setGuestDismiss();
      });
    });

    binding.etNickname.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        String content = binding.etNickname.getText().toString();// 得到输入的字符
        // The 6 only appears in the counter text; this class sets no input length limit.
        binding.tvLimit.setText(content.length() + "/" + 6);
      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    });
    binding.etNickname.setText("");
    binding.etNickname.setText(StringUtils.null2Length0(name));
    // getName() gives "" when no name is stored, so name is never null here.
    if(name.length()!=0)
      binding.etNickname.setSelection(name.length());
    binding.tvPhoneNumber.setText(Util.mobileEncrypt(phone));
  }
  private void saveStatesAndNickname(){
    // The nickname is saved only when its row is shown and its switch is on. It goes to
    // "waterpreference_detail" under the base key plus the logged-in name, the key ContentDialog
    // reads back.
    if(binding.rlNickname.getVisibility() == View.VISIBLE && binding.sbNickname.isChecked()){
      SPUtils.getInstance("waterpreference_detail").put(Constants.KEY_GUEST_NICKNAME + name, Util.getEditTextString(binding.etNickname));
      Constants.WATER_NICKNAME_DETAIL = Util.getEditTextString(binding.etNickname);
    }
  }

  private void changeNicknameShowHide(boolean isChecked){
    SPUtils.getInstance("waterpreference").put(Constants.KEY_GUEST_NICKNAME, isChecked);
    Constants.GUEST_NICKNAME_SHOW = isChecked;
    // INVISIBLE keeps the row's space, so the layout does not shift.
    binding.rlNickname.setVisibility(isChecked?VISIBLE:INVISIBLE);
  }

  private void changePhoneProtect(boolean isChecked){
    SPUtils.getInstance("waterpreference").put(Constants.KEY_GUEST_PHONE_PROTECT, isChecked);
    Constants.GUEST_PHONE_PROTECT = isChecked;
    binding.tvPhoneNumber.setText(isChecked?Util.mobileEncrypt(phone):phone);
  }

  @Override
  protected int getImplLayoutId() {
    return R.layout.popup_guest;
  }

  public void setGuestClick(GuestInterface guestInterface){
    this.guestInterface = guestInterface;
  }
}
