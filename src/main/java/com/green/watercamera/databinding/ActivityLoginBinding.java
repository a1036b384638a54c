/*
 * Binds the views of the activity_login layout into typed, final fields so callers reach each
 * child without repeated lookups. The inflate methods build the view tree from
 * R.layout.activity_login, optionally add it to a parent, then pass the root to bind. bind looks
 * up every required child by ID and hands all of them, plus the root cast to LinearLayout, to the
 * private constructor. If any child is absent, bind stops at the first missing ID in its lookup
 * order and throws a NullPointerException naming that resource, so an instance only exists with
 * every field set. An instance holds nothing but these view references, each assigned once.
 */
package com.green.watercamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * Implements ViewBinding so generic code can reach the layout root through getRoot without knowing
 * the concrete child fields.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Root of the bound tree, typed as LinearLayout because bind casts the root view to that type; a
   * tree whose root is another view class fails in bind with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field below, holds the descendant that bind found under the matching R.id
   * entry; it is final and non-null for the life of the binding.
   */
  @NonNull
  public final RelativeLayout cloginpasswordlay;

  @NonNull
  public final RelativeLayout commonlogbtn;

  @NonNull
  public final TextView commonlogtv;

  @NonNull
  public final LinearLayout editLayoutLogin;

  @NonNull
  public final ImageView fujiaImg;

  @NonNull
  public final RelativeLayout fujialy;

  @NonNull
  public final ImageView fujiamaLine;

  @NonNull
  public final LinearLayout greenLayout;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final ImageView loginDelete;

  @NonNull
  public final Button loginGetsmsBtn;

  @NonNull
  public final RelativeLayout loginLayoutContent;

  @NonNull
  public final ImageView loginid;

  @NonNull
  public final ImageView loginpassword;

  @NonNull
  public final ImageView loginpsDelete;

  @NonNull
  public final ImageView passwordLine;

  /**
   * Text field found under R.id.password_login; callers read or set its contents directly through
   * this reference.
   */
  @NonNull
  public final EditText passwordLogin;

  @NonNull
  public final ImageView phoneDelete;

  @NonNull
  public final ImageView phoneLine;

  @NonNull
  public final ImageView phonecodeimg;

  @NonNull
  public final ImageView phonecodeline;

  @NonNull
  public final RelativeLayout phonecoderlay;

  @NonNull
  public final ImageView phoneimg;

  @NonNull
  public final ImageView phonekeyimg;

  @NonNull
  public final RelativeLayout phonelay;

  @NonNull
  public final RelativeLayout phoneloginbtn;

  @NonNull
  public final ImageView phoneloginpassword;

  @NonNull
  public final TextView phonelogtv;

  @NonNull
  public final EditText phonenun;

  @NonNull
  public final ImageView phonepasswordLine;

  @NonNull
  public final RelativeLayout phonepasswordlay;

  @NonNull
  public final EditText phonepasswordlogin;

  @NonNull
  public final EditText phonesmscode;

  @NonNull
  public final EditText registSmsInput;

  @NonNull
  public final ImageView registView;

  @NonNull
  public final LinearLayout unregistlay;

  @NonNull
  public final ImageView userNameLine;

  @NonNull
  public final EditText usernameLogin;

  @NonNull
  public final RelativeLayout usernamelay;

  /**
   * Private so that bind is the only way to create an instance, which guarantees that all 39 child
   * lookups succeeded before any field is set.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout cloginpasswordlay, @NonNull RelativeLayout commonlogbtn,
      @NonNull TextView commonlogtv, @NonNull LinearLayout editLayoutLogin,
      @NonNull ImageView fujiaImg, @NonNull RelativeLayout fujialy, @NonNull ImageView fujiamaLine,
      @NonNull LinearLayout greenLayout, @NonNull Button loginBtn, @NonNull ImageView loginDelete,
      @NonNull Button loginGetsmsBtn, @NonNull RelativeLayout loginLayoutContent,
      @NonNull ImageView loginid, @NonNull ImageView loginpassword, @NonNull ImageView loginpsDelete,
      @NonNull ImageView passwordLine, @NonNull EditText passwordLogin,
      @NonNull ImageView phoneDelete, @NonNull ImageView phoneLine, @NonNull ImageView phonecodeimg,
      @NonNull ImageView phonecodeline, @NonNull RelativeLayout phonecoderlay,
      @NonNull ImageView phoneimg, @NonNull ImageView phonekeyimg, @NonNull RelativeLayout phonelay,
      @NonNull RelativeLayout phoneloginbtn, @NonNull ImageView phoneloginpassword,
      @NonNull TextView phonelogtv, @NonNull EditText phonenun,
      @NonNull ImageView phonepasswordLine, @NonNull RelativeLayout phonepasswordlay,
      @NonNull EditText phonepasswordlogin, @NonNull EditText phonesmscode,
      @NonNull EditText registSmsInput, @NonNull ImageView registView,
      @NonNull LinearLayout unregistlay, @NonNull ImageView userNameLine,
      @NonNull EditText usernameLogin, @NonNull RelativeLayout usernamelay) {
    // Plain reference assignments: the fields share the same view objects that live in the tree,
    // so changes made through a field show on screen.
    this.rootView = rootView;
    this.cloginpasswordlay = cloginpasswordlay;
    this.commonlogbtn = commonlogbtn;
    this.commonlogtv = commonlogtv;
    this.editLayoutLogin = editLayoutLogin;
    this.fujiaImg = fujiaImg;
    this.fujialy = fujialy;
    this.fujiamaLine = fujiamaLine;
    this.greenLayout = greenLayout;
    this.loginBtn = loginBtn;
    this.loginDelete = loginDelete;
    this.loginGetsmsBtn = loginGetsmsBtn;
    this.loginLayoutContent = loginLayoutContent;
    this.loginid = loginid;
    this.loginpassword = loginpassword;
    this.loginpsDelete = loginpsDelete;
    this.passwordLine = passwordLine;
    this.passwordLogin = passwordLogin;
    this.phoneDelete = phoneDelete;
    this.phoneLine = phoneLine;
    this.phonecodeimg = phonecodeimg;
    this.phonecodeline = phonecodeline;
    this.phonecoderlay = phonecoderlay;
    this.phoneimg = phoneimg;
    this.phonekeyimg = phonekeyimg;
    this.phonelay = phonelay;
    this.phoneloginbtn = phoneloginbtn;
    this.phoneloginpassword = phoneloginpassword;
    this.phonelogtv = phonelogtv;
    this.phonenun = phonenun;
    this.phonepasswordLine = phonepasswordLine;
    this.phonepasswordlay = phonepasswordlay;
    this.phonepasswordlogin = phonepasswordlogin;
    this.phonesmscode = phonesmscode;
    this.registSmsInput = registSmsInput;
    this.registView = registView;
    this.unregistlay = unregistlay;
    this.userNameLine = userNameLine;
    this.usernameLogin = usernameLogin;
    this.usernamelay = usernamelay;
  }

  /**
   * Returns the same view object that bind received, not a new view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the tree is neither attached nor
   * given layout params generated from a parent.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, supplies layout params for the inflated root; attachToParent decides
   * whether the root is also added to it.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that LayoutInflater returns the layout's own root rather than the parent,
    // which is what bind must search; attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // When attachToParent is true, parent is dereferenced here, so callers must pass a non-null
    // parent in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    // The same root is bound whether or not it was attached, so the fields refer to the views now
    // in the parent.
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, as long as its root is a LinearLayout and all listed
   * IDs are present among its descendants.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the return and falling
    // through to the error path with id still holding the ID that failed; a full pass never leaves
    // the block except by its return.
    missingId: {
      // id is set before each lookup so the error path can name the failing resource; lookups run
      // in a fixed order, so if both phonenun and usernamelay were absent the error would name
      // only phonenun's ID.
      id = R.id.cloginpasswordlay;
      // findChildViewById searches the descendants of rootView and returns null when no view
      // carries the ID; the result is cast to the declared type, so a view of another class under
      // that ID fails with a ClassCastException instead.
      RelativeLayout cloginpasswordlay = ViewBindings.findChildViewById(rootView, id);
      if (cloginpasswordlay == null) {
        break missingId;
      }

      id = R.id.commonlogbtn;
      RelativeLayout commonlogbtn = ViewBindings.findChildViewById(rootView, id);
      if (commonlogbtn == null) {
        break missingId;
      }

      id = R.id.commonlogtv;
      TextView commonlogtv = ViewBindings.findChildViewById(rootView, id);
      if (commonlogtv == null) {
        break missingId;
      }

      id = R.id.edit_layout_login;
      LinearLayout editLayoutLogin = ViewBindings.findChildViewById(rootView, id);
      if (editLayoutLogin == null) {
        break missingId;
      }

      id = R.id.fujia_img;
      ImageView fujiaImg = ViewBindings.findChildViewById(rootView, id);
      if (fujiaImg == null) {
        break missingId;
      }

      id = R.id.fujialy;
      RelativeLayout fujialy = ViewBindings.findChildViewById(rootView, id);
      if (fujialy == null) {
        break missingId;
      }

      id = R.id.fujiama_line;
      ImageView fujiamaLine = ViewBindings.findChildViewById(rootView, id);
      if (fujiamaLine == null) {
        break missingId;
      }

      id = R.id.green_layout;
      LinearLayout greenLayout = ViewBindings.findChildViewById(rootView, id);
      if (greenLayout == null) {
        break missingId;
      }

      // Same pattern as above: a Button is expected under this ID, and its absence ends the whole
      // bind.
      id = R.id.login_btn;
      Button loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.login_delete;
      ImageView loginDelete = ViewBindings.findChildViewById(rootView, id);
      if (loginDelete == null) {
        break missingId;
      }

      id = R.id.login_getsms_btn;
      Button loginGetsmsBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginGetsmsBtn == null) {
        break missingId;
      }

      id = R.id.login_layout_content;
      RelativeLayout loginLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (loginLayoutContent == null) {
        break missingId;
      }

      id = R.id.loginid;
      ImageView loginid = ViewBindings.findChildViewById(rootView, id);
      if (loginid == null) {
        break missingId;
      }

      id = R.id.loginpassword;
      ImageView loginpassword = ViewBindings.findChildViewById(rootView, id);
      if (loginpassword == null) {
        break missingId;
      }

      id = R.id.loginps_delete;
      ImageView loginpsDelete = ViewBindings.findChildViewById(rootView, id);
      if (loginpsDelete == null) {
        break missingId;
      }

      id = R.id.password_line;
      ImageView passwordLine = ViewBindings.findChildViewById(rootView, id);
      if (passwordLine == null) {
        break missingId;
      }

      // From here the lookups cover the text fields and their surrounding images; each still stops
      // the bind on the first missing view.
      id = R.id.password_login;
      EditText passwordLogin = ViewBindings.findChildViewById(rootView, id);
      if (passwordLogin == null) {
        break missingId;
      }

      id = R.id.phone_delete;
      ImageView phoneDelete = ViewBindings.findChildViewById(rootView, id);
      if (phoneDelete == null) {
        break missingId;
      }

      id = R.id.phone_line;
      ImageView phoneLine = ViewBindings.findChildViewById(rootView, id);
      if (phoneLine == null) {
        break missingId;
      }

      id = R.id.phonecodeimg;
      ImageView phonecodeimg = ViewBindings.findChildViewById(rootView, id);
      if (phonecodeimg == null) {
        break missingId;
      }

      id = R.id.phonecodeline;
      ImageView phonecodeline = ViewBindings.findChildViewById(rootView, id);
      if (phonecodeline == null) {
        break missingId;
      }

      id = R.id.phonecoderlay;
      RelativeLayout phonecoderlay = ViewBindings.findChildViewById(rootView, id);
      if (phonecoderlay == null) {
        break missingId;
      }

      id = R.id.phoneimg;
      ImageView phoneimg = ViewBindings.findChildViewById(rootView, id);
      if (phoneimg == null) {
        break missingId;
      }

      id = R.id.phonekeyimg;
      ImageView phonekeyimg = ViewBindings.findChildViewById(rootView, id);
      if (phonekeyimg == null) {
        break missingId;
      }

      id = R.id.phonelay;
      RelativeLayout phonelay = ViewBindings.findChildViewById(rootView, id);
      if (phonelay == null) {
        break missingId;
      }

      id = R.id.phoneloginbtn;
      RelativeLayout phoneloginbtn = ViewBindings.findChildViewById(rootView, id);
      if (phoneloginbtn == null) {
        break missingId;
      }

      id = R.id.phoneloginpassword;
      ImageView phoneloginpassword = ViewBindings.findChildViewById(rootView, id);
      if (phoneloginpassword == null) {
        break missingId;
      }

      id = R.id.phonelogtv;
      TextView phonelogtv = ViewBindings.findChildViewById(rootView, id);
      if (phonelogtv == null) {
        break missingId;
      }

      // EditText under R.id.phonenun; the local variable name follows the field name as it stands.
      id = R.id.phonenun;
      EditText phonenun = ViewBindings.findChildViewById(rootView, id);
      if (phonenun == null) {
        break missingId;
      }

      id = R.id.phonepassword_line;
      ImageView phonepasswordLine = ViewBindings.findChildViewById(rootView, id);
      if (phonepasswordLine == null) {
        break missingId;
      }

      id = R.id.phonepasswordlay;
      RelativeLayout phonepasswordlay = ViewBindings.findChildViewById(rootView, id);
      if (phonepasswordlay == null) {
        break missingId;
      }

      id = R.id.phonepasswordlogin;
      EditText phonepasswordlogin = ViewBindings.findChildViewById(rootView, id);
      if (phonepasswordlogin == null) {
        break missingId;
      }

      id = R.id.phonesmscode;
      EditText phonesmscode = ViewBindings.findChildViewById(rootView, id);
      if (phonesmscode == null) {
        break missingId;
      }

      // The ID spelling mixes case (registSms_input), and the lookup uses it exactly as declared
      // in R.
      id = R.id.registSms_input;
      EditText registSmsInput = ViewBindings.findChildViewById(rootView, id);
      if (registSmsInput == null) {
        break missingId;
      }

      id = R.id.regist_view;
      ImageView registView = ViewBindings.findChildViewById(rootView, id);
      if (registView == null) {
        break missingId;
      }

      id = R.id.unregistlay;
      LinearLayout unregistlay = ViewBindings.findChildViewById(rootView, id);
      if (unregistlay == null) {
        break missingId;
      }

      id = R.id.userName_line;
      ImageView userNameLine = ViewBindings.findChildViewById(rootView, id);
      if (userNameLine == null) {
        break missingId;
      }

      id = R.id.username_login;
      EditText usernameLogin = ViewBindings.findChildViewById(rootView, id);
      if (usernameLogin == null) {
        break missingId;
      }

      // Last lookup; reaching past this check means all 39 children were found.
      id = R.id.usernamelay;
      RelativeLayout usernamelay = ViewBindings.findChildViewById(rootView, id);
      if (usernamelay == null) {
        break missingId;
      }

      // The cast to LinearLayout is applied only after every child exists, so a root of the wrong
      // type is reported as a ClassCastException, not as a missing view.
      return new ActivityLoginBinding((LinearLayout) rootView, cloginpasswordlay, commonlogbtn,
          commonlogtv, editLayoutLogin, fujiaImg, fujialy, fujiamaLine, greenLayout, loginBtn,
          loginDelete, loginGetsmsBtn, loginLayoutContent, loginid, loginpassword, loginpsDelete,
          passwordLine, passwordLogin, phoneDelete, phoneLine, phonecodeimg, phonecodeline,
          phonecoderlay, phoneimg, phonekeyimg, phonelay, phoneloginbtn, phoneloginpassword,
          phonelogtv, phonenun, phonepasswordLine, phonepasswordlay, phonepasswordlogin,
          phonesmscode, registSmsInput, registView, unregistlay, userNameLine, usernameLogin,
          usernamelay);
    }
    // Reached only through a break, with id holding the first ID whose lookup returned null;
    // getResourceName turns it into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers never receive a
    // binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
