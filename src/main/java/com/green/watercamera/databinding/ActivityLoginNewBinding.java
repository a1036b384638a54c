/*
 * Binds the views of the activity_login_new layout to typed, final fields so the screen's code can
 * reach each view without calling findViewById. Control enters through one of the inflate
 * overloads or directly through bind. The inflate overloads build the view tree and hand its root
 * to bind. bind looks up every required child by id, in a fixed order, and passes them all to the
 * private constructor. The binding either comes back with every field non-null or is never
 * created, because the first missing id raises an exception naming it.
 */
package com.green.watercamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.green.watercamera.R;

/**
 * Implements ViewBinding so generic code can get the root through getRoot. An instance is only
 * obtained through bind, directly or via inflate, so each instance stands for exactly one inflated
 * tree.
 */
public final class ActivityLoginNewBinding implements ViewBinding {
  /**
   * Private and typed as RelativeLayout because bind casts the supplied root to that class.
   * getRoot returns it with the narrower type instead of plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and assigned once by the private constructor, so it keeps pointing
   * at a view of the tree this binding was made from. Inflating the layout again needs a new
   * binding; this one goes on referring to the old views.
   */
  @NonNull
  public final LinearLayout bgLoginLayout;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final LinearLayout bottomTxt;

  @NonNull
  public final TextView callphoneBtn;

  /**
   * Holds the live EditText widget rather than its contents, so text read through getText reflects
   * whatever is in the field at the time of the call.
   */
  @NonNull
  public final EditText etFranchiseesMobile;

  @NonNull
  public final EditText etFranchiseesMobileCode;

  @NonNull
  public final EditText etStaffJobnum;

  @NonNull
  public final EditText etStaffJobnumPassword;

  @NonNull
  public final EditText etStaffMobile;

  @NonNull
  public final EditText etStaffMobileCode;

  @NonNull
  public final ImageView franchiseesCodeDelete;

  /**
   * Divider-style entries such as this one are typed as plain View, so only View methods are
   * available on them without a cast. Their lookups in bind check presence, not a subclass.
   */
  @NonNull
  public final View franchiseesCodeLine;

  @NonNull
  public final TextView franchiseesGetMobilecode;

  @NonNull
  public final View franchiseesLine;

  @NonNull
  public final LinearLayout franchiseesLoginLayout;

  @NonNull
  public final RelativeLayout franchiseesLoginTitle;

  @NonNull
  public final TextView franchiseesMobile;

  @NonNull
  public final TextView franchiseesMobileCode;

  @NonNull
  public final ImageView franchiseesMobileDelete;

  @NonNull
  public final View franchiseesMobileLine;

  @NonNull
  public final View franchiseesVerticalLine;

  @NonNull
  public final ImageView ivDownArrow;

  @NonNull
  public final TextView know;

  @NonNull
  public final TextView loginBtn;

  @NonNull
  public final RelativeLayout rlGlobalRoaming;

  @NonNull
  public final ImageView staffCodeDelete;

  @NonNull
  public final View staffCodeLine;

  @NonNull
  public final TextView staffGetMobilecode;

  @NonNull
  public final TextView staffJobnum;

  @NonNull
  public final ImageView staffJobnumDelete;

  @NonNull
  public final View staffJobnumLine;

  @NonNull
  public final LinearLayout staffJobnumLoginLayout;

  @NonNull
  public final TextView staffJobnumPassword;

  @NonNull
  public final ImageView staffJobnumPawDelete;

  @NonNull
  public final View staffJobnumPawLine;

  @NonNull
  public final View staffLine;

  @NonNull
  public final RelativeLayout staffLoginTitle;

  @NonNull
  public final TextView staffMobileCode;

  @NonNull
  public final ImageView staffMobileDelete;

  @NonNull
  public final View staffMobileLine;

  @NonNull
  public final LinearLayout staffMobileLoginLayout;

  @NonNull
  public final View staffVerticalLine;

  @NonNull
  public final TextView switchLoginMode;

  @NonNull
  public final TextView switchTouristLogin;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView tvFranchisees;

  @NonNull
  public final TextView tvGlobalRoaming;

  @NonNull
  public final TextView tvStaff;

  @NonNull
  public final ImageView wechatLogin;

  /**
   * Reached only from bind, after every argument has been found non-null. Many neighbouring
   * parameters share a type, for example the runs of TextView and View, so the argument order at
   * the call in bind must match this list exactly; the compiler cannot catch a swapped pair.
   */
  private ActivityLoginNewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bgLoginLayout, @NonNull RelativeLayout bottomLayout,
      @NonNull LinearLayout bottomTxt, @NonNull TextView callphoneBtn,
      @NonNull EditText etFranchiseesMobile, @NonNull EditText etFranchiseesMobileCode,
      @NonNull EditText etStaffJobnum, @NonNull EditText etStaffJobnumPassword,
      @NonNull EditText etStaffMobile, @NonNull EditText etStaffMobileCode,
      @NonNull ImageView franchiseesCodeDelete, @NonNull View franchiseesCodeLine,
      @NonNull TextView franchiseesGetMobilecode, @NonNull View franchiseesLine,
      @NonNull LinearLayout franchiseesLoginLayout, @NonNull RelativeLayout franchiseesLoginTitle,
      @NonNull TextView franchiseesMobile, @NonNull TextView franchiseesMobileCode,
      @NonNull ImageView franchiseesMobileDelete, @NonNull View franchiseesMobileLine,
      @NonNull View franchiseesVerticalLine, @NonNull ImageView ivDownArrow,
      @NonNull TextView know, @NonNull TextView loginBtn, @NonNull RelativeLayout rlGlobalRoaming,
      @NonNull ImageView staffCodeDelete, @NonNull View staffCodeLine,
      @NonNull TextView staffGetMobilecode, @NonNull TextView staffJobnum,
      @NonNull ImageView staffJobnumDelete, @NonNull View staffJobnumLine,
      @NonNull LinearLayout staffJobnumLoginLayout, @NonNull TextView staffJobnumPassword,
      @NonNull ImageView staffJobnumPawDelete, @NonNull View staffJobnumPawLine,
      @NonNull View staffLine, @NonNull RelativeLayout staffLoginTitle,
      @NonNull TextView staffMobileCode, @NonNull ImageView staffMobileDelete,
      @NonNull View staffMobileLine, @NonNull LinearLayout staffMobileLoginLayout,
      @NonNull View staffVerticalLine, @NonNull TextView switchLoginMode,
      @NonNull TextView switchTouristLogin, @NonNull RelativeLayout topLayout,
      @NonNull TextView tvFranchisees, @NonNull TextView tvGlobalRoaming,
      @NonNull TextView tvStaff, @NonNull ImageView wechatLogin) {
    // Assignments only, with no checks or copies; callers get the same view objects that bind
    // found.
    this.rootView = rootView;
    this.bgLoginLayout = bgLoginLayout;
    this.bottomLayout = bottomLayout;
    this.bottomTxt = bottomTxt;
    this.callphoneBtn = callphoneBtn;
    this.etFranchiseesMobile = etFranchiseesMobile;
    this.etFranchiseesMobileCode = etFranchiseesMobileCode;
    this.etStaffJobnum = etStaffJobnum;
    this.etStaffJobnumPassword = etStaffJobnumPassword;
    this.etStaffMobile = etStaffMobile;
    this.etStaffMobileCode = etStaffMobileCode;
    this.franchiseesCodeDelete = franchiseesCodeDelete;
    this.franchiseesCodeLine = franchiseesCodeLine;
    this.franchiseesGetMobilecode = franchiseesGetMobilecode;
    this.franchiseesLine = franchiseesLine;
    this.franchiseesLoginLayout = franchiseesLoginLayout;
    this.franchiseesLoginTitle = franchiseesLoginTitle;
    this.franchiseesMobile = franchiseesMobile;
    this.franchiseesMobileCode = franchiseesMobileCode;
    this.franchiseesMobileDelete = franchiseesMobileDelete;
    this.franchiseesMobileLine = franchiseesMobileLine;
    this.franchiseesVerticalLine = franchiseesVerticalLine;
    this.ivDownArrow = ivDownArrow;
    this.know = know;
    this.loginBtn = loginBtn;
    this.rlGlobalRoaming = rlGlobalRoaming;
    this.staffCodeDelete = staffCodeDelete;
    this.staffCodeLine = staffCodeLine;
    this.staffGetMobilecode = staffGetMobilecode;
    this.staffJobnum = staffJobnum;
    this.staffJobnumDelete = staffJobnumDelete;
    this.staffJobnumLine = staffJobnumLine;
    this.staffJobnumLoginLayout = staffJobnumLoginLayout;
    this.staffJobnumPassword = staffJobnumPassword;
    this.staffJobnumPawDelete = staffJobnumPawDelete;
    this.staffJobnumPawLine = staffJobnumPawLine;
    this.staffLine = staffLine;
    this.staffLoginTitle = staffLoginTitle;
    this.staffMobileCode = staffMobileCode;
    this.staffMobileDelete = staffMobileDelete;
    this.staffMobileLine = staffMobileLine;
    this.staffMobileLoginLayout = staffMobileLoginLayout;
    this.staffVerticalLine = staffVerticalLine;
    this.switchLoginMode = switchLoginMode;
    this.switchTouristLogin = switchTouristLogin;
    this.topLayout = topLayout;
    this.tvFranchisees = tvFranchisees;
    this.tvGlobalRoaming = tvGlobalRoaming;
    this.tvStaff = tvStaff;
    this.wechatLogin = wechatLogin;
  }

  /**
   * Covariant override of ViewBinding.getRoot: callers holding this concrete type get a
   * RelativeLayout without casting, while generic ViewBinding callers still see a View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached anywhere, and layout parameters declared
   * on the layout's root element are not turned into LayoutParams, since no parent exists to
   * create them.
   */
  @NonNull
  public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only when attachToParent is false; with true, the parent.addView call
   * below would dereference null.
   */
  @NonNull
  public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when the caller asks for attachment. With
    // attachToRoot true, LayoutInflater returns the parent instead of the inflated view, and bind
    // needs the layout's own root. Passing the parent still lets the inflater build matching
    // LayoutParams for the root.
    View root = inflater.inflate(R.layout.activity_login_new, parent, false);
    // Attachment happens before bind runs, so if bind throws for a missing view, the root has
    // already been added to the parent and stays there.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads funnel into bind, so the missing-view check and the RelativeLayout
    // cast apply equally to freshly inflated layouts.
    return bind(root);
  }

  /**
   * Can also be used on a tree inflated elsewhere. The requirement is that rootView is a
   * RelativeLayout and that every id looked up below is found among its children, each with the
   * class its local variable declares.
   */
  @NonNull
  public static ActivityLoginNewBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup currently in progress. When a lookup breaks out of the
    // block, it therefore still names the view that was not found, and the error path reads it.
    int id;
    // Labeled block used as a structured goto. The only normal exit is the return at its end;
    // every break skips that return and falls through to the exception code after the block.
    missingId: {
      id = R.id.bg_login_layout;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, and
      // returns null when nothing matches. Its generic result is cast to the declared type on
      // assignment. A view of a different class under this id therefore fails with
      // ClassCastException here instead of taking the missing-id path.
      LinearLayout bgLoginLayout = ViewBindings.findChildViewById(rootView, id);
      // A null result stops the whole bind at once; no later lookups run and no partly filled
      // binding is ever built.
      if (bgLoginLayout == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bottom_txt;
      LinearLayout bottomTxt = ViewBindings.findChildViewById(rootView, id);
      if (bottomTxt == null) {
        break missingId;
      }

      id = R.id.callphone_btn;
      TextView callphoneBtn = ViewBindings.findChildViewById(rootView, id);
      if (callphoneBtn == null) {
        break missingId;
      }

      // The EditText lookups follow the same pattern. Each asks for the exact widget class, so a
      // layout that declared one of these ids as a plain TextView would fail at this assignment
      // with ClassCastException.
      id = R.id.et_franchisees_mobile;
      EditText etFranchiseesMobile = ViewBindings.findChildViewById(rootView, id);
      if (etFranchiseesMobile == null) {
        break missingId;
      }

      id = R.id.et_franchisees_mobile_code;
      EditText etFranchiseesMobileCode = ViewBindings.findChildViewById(rootView, id);
      if (etFranchiseesMobileCode == null) {
        break missingId;
      }

      id = R.id.et_staff_jobnum;
      EditText etStaffJobnum = ViewBindings.findChildViewById(rootView, id);
      if (etStaffJobnum == null) {
        break missingId;
      }

      id = R.id.et_staff_jobnum_password;
      EditText etStaffJobnumPassword = ViewBindings.findChildViewById(rootView, id);
      if (etStaffJobnumPassword == null) {
        break missingId;
      }

      id = R.id.et_staff_mobile;
      EditText etStaffMobile = ViewBindings.findChildViewById(rootView, id);
      if (etStaffMobile == null) {
        break missingId;
      }

      id = R.id.et_staff_mobile_code;
      EditText etStaffMobileCode = ViewBindings.findChildViewById(rootView, id);
      if (etStaffMobileCode == null) {
        break missingId;
      }

      id = R.id.franchisees_code_delete;
      ImageView franchiseesCodeDelete = ViewBindings.findChildViewById(rootView, id);
      if (franchiseesCodeDelete == null) {
        break missingId;
      }

      id = R.id.franchisees_code_line;
      View franchiseesCodeLine = ViewBindings.findChildViewById(rootView, id);
      if (franchiseesCodeLine == null) {
        break missingId;
      }

      id = R.id.franchisees_get_mobilecode;
      TextView franchiseesGetMobilecode = ViewBindings.findChildViewById(rootView, id);
      if (franchiseesGetMobilecode == null) {
        break missingId;
      }

      id = R.id.franchisees_line;
      View franchiseesLine = ViewBindings.findChildViewById(rootView, id);
      if (franchiseesLine == null) {
        break missingId;
      }

      id = R.id.franchisees_login_layout;
      LinearLayout franchiseesLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (franchiseesLoginLayout == null) {
        break missingId;
      }

      id = R.id.franchisees_login_title;
      RelativeLayout franchiseesLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (franchiseesLoginTitle == null) {
        break missingId;
      }

      id = R.id.franchisees_mobile;
      TextView franchiseesMobile = ViewBindings.findChildViewById(rootView, id);
      if (franchiseesMobile == null) {
        break missingId;
      }

      id = R.id.franchisees_mobile_code;
      TextView franchiseesMobileCode = ViewBindings.findChildViewById(rootView, id);
      if (franchiseesMobileCode == null) {
        break missingId;
      }

      id = R.id.franchisees_mobile_delete;
      ImageView franchiseesMobileDelete = ViewBindings.findChildViewById(rootView, id);
      if (franchiseesMobileDelete == null) {
        break missingId;
      }

      id = R.id.franchisees_mobile_line;
      View franchiseesMobileLine = ViewBindings.findChildViewById(rootView, id);
      if (franchiseesMobileLine == null) {
        break missingId;
      }

      id = R.id.franchisees_vertical_line;
      View franchiseesVerticalLine = ViewBindings.findChildViewById(rootView, id);
      if (franchiseesVerticalLine == null) {
        break missingId;
      }

      // Id constants are spelled exactly as in the layout resource. Some use camelCase (this one,
      // rlGlobalRoaming, tvGlobalRoaming) and most use snake_case, so renaming an id in the layout
      // means changing its constant here to match.
      id = R.id.ivDownArrow;
      ImageView ivDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDownArrow == null) {
        break missingId;
      }

      id = R.id.know;
      TextView know = ViewBindings.findChildViewById(rootView, id);
      if (know == null) {
        break missingId;
      }

      id = R.id.login_btn;
      TextView loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.rlGlobalRoaming;
      RelativeLayout rlGlobalRoaming = ViewBindings.findChildViewById(rootView, id);
      if (rlGlobalRoaming == null) {
        break missingId;
      }

      id = R.id.staff_code_delete;
      ImageView staffCodeDelete = ViewBindings.findChildViewById(rootView, id);
      if (staffCodeDelete == null) {
        break missingId;
      }

      id = R.id.staff_code_line;
      View staffCodeLine = ViewBindings.findChildViewById(rootView, id);
      if (staffCodeLine == null) {
        break missingId;
      }

      id = R.id.staff_get_mobilecode;
      TextView staffGetMobilecode = ViewBindings.findChildViewById(rootView, id);
      if (staffGetMobilecode == null) {
        break missingId;
      }

      // staff_jobnum is bound as a TextView while et_staff_jobnum is bound as an EditText. The
      // declared type of each lookup decides which widget methods callers get.
      id = R.id.staff_jobnum;
      TextView staffJobnum = ViewBindings.findChildViewById(rootView, id);
      if (staffJobnum == null) {
        break missingId;
      }

      id = R.id.staff_jobnum_delete;
      ImageView staffJobnumDelete = ViewBindings.findChildViewById(rootView, id);
      if (staffJobnumDelete == null) {
        break missingId;
      }

      id = R.id.staff_jobnum_line;
      View staffJobnumLine = ViewBindings.findChildViewById(rootView, id);
      if (staffJobnumLine == null) {
        break missingId;
      }

      id = R.id.staff_jobnum_login_layout;
      LinearLayout staffJobnumLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (staffJobnumLoginLayout == null) {
        break missingId;
      }

      id = R.id.staff_jobnum_password;
      TextView staffJobnumPassword = ViewBindings.findChildViewById(rootView, id);
      if (staffJobnumPassword == null) {
        break missingId;
      }

      id = R.id.staff_jobnum_paw_delete;
      ImageView staffJobnumPawDelete = ViewBindings.findChildViewById(rootView, id);
      if (staffJobnumPawDelete == null) {
        break missingId;
      }

      id = R.id.staff_jobnum_paw_line;
      View staffJobnumPawLine = ViewBindings.findChildViewById(rootView, id);
      if (staffJobnumPawLine == null) {
        break missingId;
      }

      id = R.id.staff_line;
      View staffLine = ViewBindings.findChildViewById(rootView, id);
      if (staffLine == null) {
        break missingId;
      }

      id = R.id.staff_login_title;
      RelativeLayout staffLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (staffLoginTitle == null) {
        break missingId;
      }

      id = R.id.staff_mobile_code;
      TextView staffMobileCode = ViewBindings.findChildViewById(rootView, id);
      if (staffMobileCode == null) {
        break missingId;
      }

      id = R.id.staff_mobile_delete;
      ImageView staffMobileDelete = ViewBindings.findChildViewById(rootView, id);
      if (staffMobileDelete == null) {
        break missingId;
      }

      id = R.id.staff_mobile_line;
      View staffMobileLine = ViewBindings.findChildViewById(rootView, id);
      if (staffMobileLine == null) {
        break missingId;
      }

      id = R.id.staff_mobile_login_layout;
      LinearLayout staffMobileLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (staffMobileLoginLayout == null) {
        break missingId;
      }

      id = R.id.staff_vertical_line;
      View staffVerticalLine = ViewBindings.findChildViewById(rootView, id);
      if (staffVerticalLine == null) {
        break missingId;
      }

      id = R.id.switch_login_mode;
      TextView switchLoginMode = ViewBindings.findChildViewById(rootView, id);
      if (switchLoginMode == null) {
        break missingId;
      }

      id = R.id.switch_tourist_login;
      TextView switchTouristLogin = ViewBindings.findChildViewById(rootView, id);
      if (switchTouristLogin == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_franchisees;
      TextView tvFranchisees = ViewBindings.findChildViewById(rootView, id);
      if (tvFranchisees == null) {
        break missingId;
      }

      id = R.id.tvGlobalRoaming;
      TextView tvGlobalRoaming = ViewBindings.findChildViewById(rootView, id);
      if (tvGlobalRoaming == null) {
        break missingId;
      }

      id = R.id.tv_staff;
      TextView tvStaff = ViewBindings.findChildViewById(rootView, id);
      if (tvStaff == null) {
        break missingId;
      }

      // Last lookup in the chain. The checks run in a fixed order, so when several ids are absent,
      // only the first one in this order, bg_login_layout onwards, is reported.
      id = R.id.wechat_login;
      ImageView wechatLogin = ViewBindings.findChildViewById(rootView, id);
      if (wechatLogin == null) {
        break missingId;
      }

      // Reached only when all lookups have succeeded. The cast to RelativeLayout comes last, so a
      // root of another class throws ClassCastException only after every child has been found, and
      // the missing-id message is not used for that case.
      return new ActivityLoginNewBinding((RelativeLayout) rootView, bgLoginLayout, bottomLayout,
          bottomTxt, callphoneBtn, etFranchiseesMobile, etFranchiseesMobileCode, etStaffJobnum,
          etStaffJobnumPassword, etStaffMobile, etStaffMobileCode, franchiseesCodeDelete,
          franchiseesCodeLine, franchiseesGetMobilecode, franchiseesLine, franchiseesLoginLayout,
          franchiseesLoginTitle, franchiseesMobile, franchiseesMobileCode, franchiseesMobileDelete,
          franchiseesMobileLine, franchiseesVerticalLine, ivDownArrow, know, loginBtn,
          rlGlobalRoaming, staffCodeDelete, staffCodeLine, staffGetMobilecode, staffJobnum,
          staffJobnumDelete, staffJobnumLine, staffJobnumLoginLayout, staffJobnumPassword,
          staffJobnumPawDelete, staffJobnumPawLine, staffLine, staffLoginTitle, staffMobileCode,
          staffMobileDelete, staffMobileLine, staffMobileLoginLayout, staffVerticalLine,
          switchLoginMode, switchTouristLogin, topLayout, tvFranchisees, tvGlobalRoaming, tvStaff,
          wechatLogin);
    }
    // Only reached through a break, so id is the failing lookup's resource id. getResourceName
    // turns it into the full resource name. For example, if bottom_txt were missing, id would be
    // R.id.bottom_txt, and the text would have the form package:id/bottom_txt.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals failure by throwing instead of returning null, so bind and both inflate overloads
    // either return a binding with every field set or throw. The message carries the readable
    // resource name rather than the raw integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
