/*
 * Gives the settings screen typed access to its views. inflate builds setting_layout and passes
 * the root to bind, which looks up each required child by id in a fixed order and then hands them
 * all to the private constructor. The first absent id stops the lookup and is reported by a
 * NullPointerException that carries its resource name. The child fields are final and public, so
 * callers read views straight off the binding and never replace them. bind can also wrap a view
 * that was inflated elsewhere.
 */
package com.green.watercamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Holds the views of setting_layout; all twenty-nine children are required, and bind() fails if any one
 * is absent.
 */
public final class SettingLayoutBinding implements ViewBinding {
  /**
   * The LinearLayout returned by getRoot(). Unlike the children it is private, so it is reached
   * only through the ViewBinding interface method.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The divider fields are typed as plain View, so any view class bound to these ids is accepted
   * without a cast failure.
   */
  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerOne1;

  @NonNull
  public final View dividerOne11;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final View dividerZone;

  @NonNull
  public final ImageView ivUpdate;

  /**
   * leftBtn is a RelativeLayout container with its own id, separate from leftImg, and both must be
   * present for bind to succeed.
   */
  @NonNull
  public final RelativeLayout leftBtn;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final LinearLayout llUpdate;

  @NonNull
  public final TextView logoutView;

  @NonNull
  public final TextView personalInformation;

  @NonNull
  public final TextView personalInformationShared;

  @NonNull
  public final TextView phonenumView;

  @NonNull
  public final ImageView photoVerify;

  @NonNull
  public final TextView policy;

  /**
   * Looked up with the app's own R.id.title, not android.R.id.title, so a layout that defines only
   * the platform title id fails bind.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvBeiAnHao;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvOnlineCustomer;

  @NonNull
  public final TextView tvPhotoSetting;

  @NonNull
  public final TextView tvPictureResolution;

  @NonNull
  public final TextView tvPrivacySetting;

  @NonNull
  public final TextView tvPushSetting;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvUserLogoff;

  @NonNull
  public final TextView tvWaterSetting;

  /**
   * versionLayout and llUpdate are the only LinearLayout children; together with the LinearLayout
   * root, they are the three values of that type passed to the constructor.
   */
  @NonNull
  public final LinearLayout versionLayout;

  @NonNull
  public final TextView versionNum;

  /**
   * Parameters arrive in the same order as the lookups in bind. Because many share the type
   * TextView, swapping two arguments would still compile and would silently bind the wrong views.
   */
  private SettingLayoutBinding(@NonNull LinearLayout rootView, @NonNull View dividerOne,
      @NonNull View dividerOne1, @NonNull View dividerOne11, @NonNull View dividerTwo,
      @NonNull View dividerZone, @NonNull ImageView ivUpdate, @NonNull RelativeLayout leftBtn,
      @NonNull ImageView leftImg, @NonNull LinearLayout llUpdate, @NonNull TextView logoutView,
      @NonNull TextView personalInformation, @NonNull TextView personalInformationShared,
      @NonNull TextView phonenumView, @NonNull ImageView photoVerify, @NonNull TextView policy,
      @NonNull TextView title, @NonNull TextView tvBeiAnHao, @NonNull TextView tvFeedback,
      @NonNull TextView tvOnlineCustomer, @NonNull TextView tvPhotoSetting,
      @NonNull TextView tvPictureResolution, @NonNull TextView tvPrivacySetting,
      @NonNull TextView tvPushSetting, @NonNull TextView tvScore, @NonNull TextView tvUpdate,
      @NonNull TextView tvUserLogoff, @NonNull TextView tvWaterSetting,
      @NonNull LinearLayout versionLayout, @NonNull TextView versionNum) {
    this.rootView = rootView;
    this.dividerOne = dividerOne;
    this.dividerOne1 = dividerOne1;
    this.dividerOne11 = dividerOne11;
    this.dividerTwo = dividerTwo;
    this.dividerZone = dividerZone;
    this.ivUpdate = ivUpdate;
    this.leftBtn = leftBtn;
    this.leftImg = leftImg;
    this.llUpdate = llUpdate;
    this.logoutView = logoutView;
    this.personalInformation = personalInformation;
    this.personalInformationShared = personalInformationShared;
    this.phonenumView = phonenumView;
    this.photoVerify = photoVerify;
    this.policy = policy;
    this.title = title;
    this.tvBeiAnHao = tvBeiAnHao;
    this.tvFeedback = tvFeedback;
    this.tvOnlineCustomer = tvOnlineCustomer;
    this.tvPhotoSetting = tvPhotoSetting;
    this.tvPictureResolution = tvPictureResolution;
    this.tvPrivacySetting = tvPrivacySetting;
    this.tvPushSetting = tvPushSetting;
    this.tvScore = tvScore;
    this.tvUpdate = tvUpdate;
    this.tvUserLogoff = tvUserLogoff;
    this.tvWaterSetting = tvWaterSetting;
    this.versionLayout = versionLayout;
    this.versionNum = versionNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root gets no parent layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false whatever the argument is; the addView below does the attaching, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.setting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must be a LinearLayout that contains every required id; it may come from
   * inflate above or from a layout inflated elsewhere.
   */
  @NonNull
  public static SettingLayoutBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is then reported by the single throw below.
    int id;
    missingId: {
      // Lookups run top to bottom. If, say, divider_one and tv_score are both absent, only
      // divider_one is reported, because the first break ends the block.
      id = R.id.divider_one;
      View dividerOne = ViewBindings.findChildViewById(rootView, id);
      if (dividerOne == null) {
        break missingId;
      }

      id = R.id.divider_one1;
      View dividerOne1 = ViewBindings.findChildViewById(rootView, id);
      if (dividerOne1 == null) {
        break missingId;
      }

      id = R.id.divider_one11;
      View dividerOne11 = ViewBindings.findChildViewById(rootView, id);
      if (dividerOne11 == null) {
        break missingId;
      }

      id = R.id.divider_two;
      View dividerTwo = ViewBindings.findChildViewById(rootView, id);
      if (dividerTwo == null) {
        break missingId;
      }

      id = R.id.divider_zone;
      View dividerZone = ViewBindings.findChildViewById(rootView, id);
      if (dividerZone == null) {
        break missingId;
      }

      id = R.id.iv_update;
      // Each typed assignment checks the class of the view it finds, so an id that is present with
      // the wrong widget type throws ClassCastException instead of the missing-view error.
      ImageView ivUpdate = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdate == null) {
        break missingId;
      }

      id = R.id.leftBtn;
      RelativeLayout leftBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.leftImg;
      ImageView leftImg = ViewBindings.findChildViewById(rootView, id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.ll_update;
      // llUpdate is typed LinearLayout and leftBtn RelativeLayout. These container types are fixed
      // both here and in the constructor, so changing a container class in the layout means
      // changing both places.
      LinearLayout llUpdate = ViewBindings.findChildViewById(rootView, id);
      if (llUpdate == null) {
        break missingId;
      }

      id = R.id.logout_view;
      TextView logoutView = ViewBindings.findChildViewById(rootView, id);
      if (logoutView == null) {
        break missingId;
      }

      id = R.id.personal_information;
      TextView personalInformation = ViewBindings.findChildViewById(rootView, id);
      if (personalInformation == null) {
        break missingId;
      }

      id = R.id.personal_information_shared;
      TextView personalInformationShared = ViewBindings.findChildViewById(rootView, id);
      if (personalInformationShared == null) {
        break missingId;
      }

      id = R.id.phonenum_view;
      TextView phonenumView = ViewBindings.findChildViewById(rootView, id);
      if (phonenumView == null) {
        break missingId;
      }

      // photo_verify must be an ImageView, unlike the TextView lookups around it, or the
      // assignment fails with ClassCastException.
      id = R.id.photo_verify;
      ImageView photoVerify = ViewBindings.findChildViewById(rootView, id);
      if (photoVerify == null) {
        break missingId;
      }

      id = R.id.policy;
      TextView policy = ViewBindings.findChildViewById(rootView, id);
      if (policy == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvBeiAnHao;
      TextView tvBeiAnHao = ViewBindings.findChildViewById(rootView, id);
      if (tvBeiAnHao == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_online_customer;
      TextView tvOnlineCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineCustomer == null) {
        break missingId;
      }

      id = R.id.tv_photo_setting;
      TextView tvPhotoSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoSetting == null) {
        break missingId;
      }

      id = R.id.tv_picture_resolution;
      TextView tvPictureResolution = ViewBindings.findChildViewById(rootView, id);
      if (tvPictureResolution == null) {
        break missingId;
      }

      id = R.id.tv_privacy_setting;
      TextView tvPrivacySetting = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacySetting == null) {
        break missingId;
      }

      id = R.id.tv_push_setting;
      TextView tvPushSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvPushSetting == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.tv_user_logoff;
      TextView tvUserLogoff = ViewBindings.findChildViewById(rootView, id);
      if (tvUserLogoff == null) {
        break missingId;
      }

      id = R.id.tv_water_setting;
      TextView tvWaterSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterSetting == null) {
        break missingId;
      }

      id = R.id.version_layout;
      LinearLayout versionLayout = ViewBindings.findChildViewById(rootView, id);
      if (versionLayout == null) {
        break missingId;
      }

      // version_num is the last lookup, so it is reported only when every earlier id is present.
      id = R.id.version_num;
      TextView versionNum = ViewBindings.findChildViewById(rootView, id);
      if (versionNum == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The LinearLayout cast of the root happens
      // last, so a root of the wrong class surfaces only after all the children are found.
      return new SettingLayoutBinding((LinearLayout) rootView, dividerOne, dividerOne1, dividerOne11,
          dividerTwo, dividerZone, ivUpdate, leftBtn, leftImg, llUpdate, logoutView,
          personalInformation, personalInformationShared, phonenumView, photoVerify, policy, title,
          tvBeiAnHao, tvFeedback, tvOnlineCustomer, tvPhotoSetting, tvPictureResolution,
          tvPrivacySetting, tvPushSetting, tvScore, tvUpdate, tvUserLogoff, tvWaterSetting,
          versionLayout, versionNum);
    }
    // id still holds the value from the failed lookup, so getResourceName resolves that one id.
    // The message reads Missing required view with ID: followed by the package, then :id/ and the
    // entry, for example :id/tv_score.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
