/*
 * Gives typed, final references to each view of a camera screen layout so callers reach them
 * without repeated ID lookups. Callers either inflate the layout resource through one of the
 * inflate methods, which hand the new root to bind, or pass an already inflated root straight to
 * bind. bind looks up each required child by ID in a fixed order and throws a NullPointerException
 * naming the first ID it cannot find. Only when every lookup succeeds does it call the private
 * constructor, which stores the views once; the fields never change afterwards. The root must be a
 * CoordinatorLayout, and it is stored both as rootView and as mainLayout.
 */
package com.green.watercamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.green.watercamera.R;
import com.green.watercamera.widget.RemarkLinearLayout;
import com.green.watercamera.widget.RotateImageView;
import com.green.watercamera.widget.VerticalSwitchView;
import com.otaliastudios.cameraview.CameraView;

public final class ActivityCameraView2Binding implements ViewBinding {
  /**
   * Inflated root handed to the constructor and returned by getRoot; it is never reassigned.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each view field below is final and non-null, because bind builds an instance only after every
   * lookup has returned a view, so callers need no null checks.
   */
  @NonNull
  public final VerticalSwitchView SwitchWideView;

  @NonNull
  public final ConstraintLayout bottomLl;

  @NonNull
  public final CameraView camera;

  @NonNull
  public final Switch featureCamera;

  @NonNull
  public final RotateImageView flash;

  @NonNull
  public final View flashView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final RotateImageView ivCapture;

  @NonNull
  public final RotateImageView ivImageScan;

  @NonNull
  public final RotateImageView ivSystemCamera;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final RemarkLinearLayout llRemarkDetail;

  @NonNull
  public final LinearLayout llTips;

  /**
   * Same object as rootView under a second name; bind takes it from the root by a cast rather than
   * a child lookup.
   */
  @NonNull
  public final CoordinatorLayout mainLayout;

  @NonNull
  public final RotateImageView pictureIv;

  @NonNull
  public final RelativeLayout rlLocation;

  @NonNull
  public final RelativeLayout rlMiddleContent;

  @NonNull
  public final RelativeLayout rlSetting;

  @NonNull
  public final RotateImageView rotateIv;

  @NonNull
  public final RecyclerView rvLocation;

  @NonNull
  public final TextView scaleTxt;

  @NonNull
  public final ImageView takePictureIv;

  @NonNull
  public final TextView temperature;

  @NonNull
  public final ImageView temperatureimage;

  @NonNull
  public final RotateImageView toolbarSetting;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvLandMark;

  /**
   * Declared as ImageView, not TextView, so only ImageView methods are reachable through this
   * field.
   */
  @NonNull
  public final ImageView tvLocation;

  @NonNull
  public final TextView tvLocationTitle;

  @NonNull
  public final TextView tvModeMeetingWX;

  @NonNull
  public final TextView tvModePicture;

  @NonNull
  public final TextView tvModeVideo;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTipsDesc;

  @NonNull
  public final TextView tvTipsGoSetting;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWeather;

  @NonNull
  public final View vRedDot;

  @NonNull
  public final TextView weatheradress;

  @NonNull
  public final RelativeLayout weatherlayout;

  @NonNull
  public final RelativeLayout weatherlayout2;

  /**
   * Private, so bind is the only way to build an instance. Views are stored by position, and many
   * neighbouring parameters share a type (TextView, RotateImageView), so swapping two arguments
   * would still compile yet bind the wrong views.
   */
  private ActivityCameraView2Binding(@NonNull CoordinatorLayout rootView,
      @NonNull VerticalSwitchView SwitchWideView, @NonNull ConstraintLayout bottomLl,
      @NonNull CameraView camera, @NonNull Switch featureCamera, @NonNull RotateImageView flash,
      @NonNull View flashView, @NonNull ImageView ivCancel, @NonNull RotateImageView ivCapture,
      @NonNull RotateImageView ivImageScan, @NonNull RotateImageView ivSystemCamera,
      @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
      @NonNull RemarkLinearLayout llRemarkDetail, @NonNull LinearLayout llTips,
      @NonNull CoordinatorLayout mainLayout, @NonNull RotateImageView pictureIv,
      @NonNull RelativeLayout rlLocation, @NonNull RelativeLayout rlMiddleContent,
      @NonNull RelativeLayout rlSetting, @NonNull RotateImageView rotateIv,
      @NonNull RecyclerView rvLocation, @NonNull TextView scaleTxt, @NonNull ImageView takePictureIv,
      @NonNull TextView temperature, @NonNull ImageView temperatureimage,
      @NonNull RotateImageView toolbarSetting, @NonNull TextView tvAddress,
      @NonNull TextView tvComment, @NonNull TextView tvLandMark, @NonNull ImageView tvLocation,
      @NonNull TextView tvLocationTitle, @NonNull TextView tvModeMeetingWX,
      @NonNull TextView tvModePicture, @NonNull TextView tvModeVideo, @NonNull TextView tvTime,
      @NonNull TextView tvTipsDesc, @NonNull TextView tvTipsGoSetting, @NonNull TextView tvTitle,
      @NonNull TextView tvWeather, @NonNull View vRedDot, @NonNull TextView weatheradress,
      @NonNull RelativeLayout weatherlayout, @NonNull RelativeLayout weatherlayout2) {
    this.rootView = rootView;
    this.SwitchWideView = SwitchWideView;
    this.bottomLl = bottomLl;
    this.camera = camera;
    this.featureCamera = featureCamera;
    this.flash = flash;
    this.flashView = flashView;
    this.ivCancel = ivCancel;
    this.ivCapture = ivCapture;
    this.ivImageScan = ivImageScan;
    this.ivSystemCamera = ivSystemCamera;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.llRemarkDetail = llRemarkDetail;
    this.llTips = llTips;
    this.mainLayout = mainLayout;
    this.pictureIv = pictureIv;
    this.rlLocation = rlLocation;
    this.rlMiddleContent = rlMiddleContent;
    this.rlSetting = rlSetting;
    this.rotateIv = rotateIv;
    this.rvLocation = rvLocation;
    this.scaleTxt = scaleTxt;
    this.takePictureIv = takePictureIv;
    this.temperature = temperature;
    this.temperatureimage = temperatureimage;
    this.toolbarSetting = toolbarSetting;
    this.tvAddress = tvAddress;
    this.tvComment = tvComment;
    this.tvLandMark = tvLandMark;
    this.tvLocation = tvLocation;
    this.tvLocationTitle = tvLocationTitle;
    this.tvModeMeetingWX = tvModeMeetingWX;
    this.tvModePicture = tvModePicture;
    this.tvModeVideo = tvModeVideo;
    this.tvTime = tvTime;
    this.tvTipsDesc = tvTipsDesc;
    this.tvTipsGoSetting = tvTipsGoSetting;
    this.tvTitle = tvTitle;
    this.tvWeather = tvWeather;
    this.vRedDot = vRedDot;
    this.weatheradress = weatheradress;
    this.weatherlayout = weatherlayout;
    this.weatherlayout2 = weatherlayout2;
  }

  /**
   * Returns the stored root with the narrower CoordinatorLayout type, so callers need no cast from
   * View.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attach set to false, so the root gets no layout params from a
   * container and is left unattached for the caller to place.
   */
  @NonNull
  public static ActivityCameraView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater can still use parent to build the root's layout params,
    // and it returns the layout's own root rather than parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_camera_view_2, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so a layout lacking any required ID fails here as well.
    return bind(root);
  }

  /**
   * Resolves every required view under rootView, or throws if any is absent; it never returns a
   * partial binding.
   */
  @NonNull
  public static ActivityCameraView2Binding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the ID whose
    // lookup failed.
    int id;
    // Each failed lookup breaks out of this labelled block, past the return, to the error path at
    // the end. Lookups run in this fixed order and stop at the first missing view, so only that
    // one ID is reported even if several are absent.
    missingId: {
      id = R.id.SwitchWideView;
      // findChildViewById searches the root's descendants, not the root itself, and returns the
      // first match. If the view found is not of the declared type, this assignment throws
      // ClassCastException instead of taking the break.
      VerticalSwitchView SwitchWideView = ViewBindings.findChildViewById(rootView, id);
      if (SwitchWideView == null) {
        break missingId;
      }

      // Same pattern for each ID below: set id first, then look up, so the error path always names
      // the ID that was just tried.
      id = R.id.bottom_ll;
      ConstraintLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.camera;
      CameraView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.feature_camera;
      Switch featureCamera = ViewBindings.findChildViewById(rootView, id);
      if (featureCamera == null) {
        break missingId;
      }

      id = R.id.flash;
      RotateImageView flash = ViewBindings.findChildViewById(rootView, id);
      if (flash == null) {
        break missingId;
      }

      id = R.id.flash_view;
      View flashView = ViewBindings.findChildViewById(rootView, id);
      if (flashView == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_capture;
      RotateImageView ivCapture = ViewBindings.findChildViewById(rootView, id);
      if (ivCapture == null) {
        break missingId;
      }

      id = R.id.ivImageScan;
      RotateImageView ivImageScan = ViewBindings.findChildViewById(rootView, id);
      if (ivImageScan == null) {
        break missingId;
      }

      id = R.id.ivSystemCamera;
      RotateImageView ivSystemCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivSystemCamera == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll_remark_detail;
      RemarkLinearLayout llRemarkDetail = ViewBindings.findChildViewById(rootView, id);
      if (llRemarkDetail == null) {
        break missingId;
      }

      id = R.id.llTips;
      LinearLayout llTips = ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
        break missingId;
      }

      // No lookup here; the root itself is reused, and this cast throws ClassCastException if the
      // root is not a CoordinatorLayout.
      CoordinatorLayout mainLayout = (CoordinatorLayout) rootView;

      id = R.id.picture_iv;
      RotateImageView pictureIv = ViewBindings.findChildViewById(rootView, id);
      if (pictureIv == null) {
        break missingId;
      }

      id = R.id.rlLocation;
      RelativeLayout rlLocation = ViewBindings.findChildViewById(rootView, id);
      if (rlLocation == null) {
        break missingId;
      }

      id = R.id.rlMiddleContent;
      RelativeLayout rlMiddleContent = ViewBindings.findChildViewById(rootView, id);
      if (rlMiddleContent == null) {
        break missingId;
      }

      // For example, if rl_setting is absent, id still equals R.id.rl_setting when the break runs,
      // and the exception message names rl_setting.
      id = R.id.rl_setting;
      RelativeLayout rlSetting = ViewBindings.findChildViewById(rootView, id);
      if (rlSetting == null) {
        break missingId;
      }

      id = R.id.rotateIv;
      RotateImageView rotateIv = ViewBindings.findChildViewById(rootView, id);
      if (rotateIv == null) {
        break missingId;
      }

      id = R.id.rvLocation;
      RecyclerView rvLocation = ViewBindings.findChildViewById(rootView, id);
      if (rvLocation == null) {
        break missingId;
      }

      id = R.id.scaleTxt;
      TextView scaleTxt = ViewBindings.findChildViewById(rootView, id);
      if (scaleTxt == null) {
        break missingId;
      }

      id = R.id.takePictureIv;
      ImageView takePictureIv = ViewBindings.findChildViewById(rootView, id);
      if (takePictureIv == null) {
        break missingId;
      }

      id = R.id.temperature;
      TextView temperature = ViewBindings.findChildViewById(rootView, id);
      if (temperature == null) {
        break missingId;
      }

      id = R.id.temperatureimage;
      ImageView temperatureimage = ViewBindings.findChildViewById(rootView, id);
      if (temperatureimage == null) {
        break missingId;
      }

      id = R.id.toolbar_setting;
      RotateImageView toolbarSetting = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSetting == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvLandMark;
      TextView tvLandMark = ViewBindings.findChildViewById(rootView, id);
      if (tvLandMark == null) {
        break missingId;
      }

      // The view under this ID must be an ImageView for the typed assignment to succeed.
      id = R.id.tvLocation;
      ImageView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_location_title;
      TextView tvLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationTitle == null) {
        break missingId;
      }

      id = R.id.tvModeMeetingWX;
      TextView tvModeMeetingWX = ViewBindings.findChildViewById(rootView, id);
      if (tvModeMeetingWX == null) {
        break missingId;
      }

      id = R.id.tvModePicture;
      TextView tvModePicture = ViewBindings.findChildViewById(rootView, id);
      if (tvModePicture == null) {
        break missingId;
      }

      id = R.id.tvModeVideo;
      TextView tvModeVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvModeVideo == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTipsDesc;
      TextView tvTipsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsDesc == null) {
        break missingId;
      }

      id = R.id.tvTipsGoSetting;
      TextView tvTipsGoSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsGoSetting == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWeather;
      TextView tvWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather == null) {
        break missingId;
      }

      // Typed as plain View, so any view class under this ID is accepted.
      id = R.id.v_red_dot;
      View vRedDot = ViewBindings.findChildViewById(rootView, id);
      if (vRedDot == null) {
        break missingId;
      }

      id = R.id.weatheradress;
      TextView weatheradress = ViewBindings.findChildViewById(rootView, id);
      if (weatheradress == null) {
        break missingId;
      }

      id = R.id.weatherlayout;
      RelativeLayout weatherlayout = ViewBindings.findChildViewById(rootView, id);
      if (weatherlayout == null) {
        break missingId;
      }

      // Last lookup; passing this check means all IDs the constructor needs have been found.
      id = R.id.weatherlayout2;
      RelativeLayout weatherlayout2 = ViewBindings.findChildViewById(rootView, id);
      if (weatherlayout2 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again here, and it is the same
      // object already bound to mainLayout.
      return new ActivityCameraView2Binding((CoordinatorLayout) rootView, SwitchWideView, bottomLl,
          camera, featureCamera, flash, flashView, ivCancel, ivCapture, ivImageScan, ivSystemCamera,
          ll1, ll2, llRemarkDetail, llTips, mainLayout, pictureIv, rlLocation, rlMiddleContent,
          rlSetting, rotateIv, rvLocation, scaleTxt, takePictureIv, temperature, temperatureimage,
          toolbarSetting, tvAddress, tvComment, tvLandMark, tvLocation, tvLocationTitle,
          tvModeMeetingWX, tvModePicture, tvModeVideo, tvTime, tvTipsDesc, tvTipsGoSetting, tvTitle,
          tvWeather, vRedDot, weatheradress, weatherlayout, weatherlayout2);
    }
    // Converts the failing integer ID into its full resource name, of the form package:id/entry,
    // so the message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind's non-null return contract; callers get an unchecked exception and no
    // instance is built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
