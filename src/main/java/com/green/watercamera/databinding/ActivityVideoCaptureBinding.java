/*
 * Binds the views of the activity_video_capture layout to typed fields so callers reach them
 * without repeated id lookups. Either inflate overload inflates that layout and hands its root to
 * bind, which looks up each required child by id, stops at the first one that is absent and
 * otherwise passes them all to the private constructor. The root must be a RelativeLayout, and it
 * serves both as getRoot() and as the mainLayout field. All fields are final, so a binding stays
 * tied to the one view tree it was built from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.green.watercamera.R;
import com.green.watercamera.widget.RemarkLinearLayout;
import com.green.watercamera.widget.RotateImageView;
import com.green.watercamera.widget.VerticalSwitchView;
import com.otaliastudios.cameraview.CameraView;

public final class ActivityVideoCaptureBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it already typed as
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names follow the layout ids as written, so SwitchWideView keeps its leading capital
   * while the id bottom_ll becomes bottomLl.
   */
  @NonNull
  public final VerticalSwitchView SwitchWideView;

  @NonNull
  public final ConstraintLayout bottomLl;

  @NonNull
  public final CameraView camera;

  @NonNull
  public final RotateImageView flash2;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final LinearLayout llExchangeFace;

  @NonNull
  public final LinearLayout llImageScan;

  @NonNull
  public final LinearLayout llRecord;

  @NonNull
  public final RemarkLinearLayout llRemarkDetail;

  @NonNull
  public final LinearLayout llTips;

  /**
   * Not a separate child: bind fills this with the root view itself, so mainLayout and getRoot()
   * return the same object.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final ImageView pictureIv;

  @NonNull
  public final RelativeLayout rlImageScan;

  @NonNull
  public final RelativeLayout rlLocation;

  @NonNull
  public final RelativeLayout rlMiddleContent;

  @NonNull
  public final RelativeLayout rlSetting;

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
   * Declared as ImageView, unlike the TextView fields around it, because bind requests this id
   * with that type.
   */
  @NonNull
  public final ImageView tvLocation;

  @NonNull
  public final TextView tvLocationTitle;

  @NonNull
  public final TextView tvModePicture;

  @NonNull
  public final TextView tvModeVideo;

  @NonNull
  public final TextView tvRecordTime;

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

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vRedDot;

  @NonNull
  public final TextView weatheradress;

  @NonNull
  public final RelativeLayout weatherlayout;

  @NonNull
  public final RelativeLayout weatherlayout2;

  private ActivityVideoCaptureBinding(@NonNull RelativeLayout rootView,
      @NonNull VerticalSwitchView SwitchWideView, @NonNull ConstraintLayout bottomLl,
      @NonNull CameraView camera, @NonNull RotateImageView flash2, @NonNull ImageView ivCancel,
      @NonNull LinearLayout llExchangeFace, @NonNull LinearLayout llImageScan,
      @NonNull LinearLayout llRecord, @NonNull RemarkLinearLayout llRemarkDetail,
      @NonNull LinearLayout llTips, @NonNull RelativeLayout mainLayout,
      @NonNull ImageView pictureIv, @NonNull RelativeLayout rlImageScan,
      @NonNull RelativeLayout rlLocation, @NonNull RelativeLayout rlMiddleContent,
      @NonNull RelativeLayout rlSetting, @NonNull RecyclerView rvLocation,
      @NonNull TextView scaleTxt, @NonNull ImageView takePictureIv, @NonNull TextView temperature,
      @NonNull ImageView temperatureimage, @NonNull RotateImageView toolbarSetting,
      @NonNull TextView tvAddress, @NonNull TextView tvComment, @NonNull TextView tvLandMark,
      @NonNull ImageView tvLocation, @NonNull TextView tvLocationTitle,
      @NonNull TextView tvModePicture, @NonNull TextView tvModeVideo,
      @NonNull TextView tvRecordTime, @NonNull TextView tvTime, @NonNull TextView tvTipsDesc,
      @NonNull TextView tvTipsGoSetting, @NonNull TextView tvTitle, @NonNull TextView tvWeather,
      @NonNull View vRedDot, @NonNull TextView weatheradress,
      @NonNull RelativeLayout weatherlayout, @NonNull RelativeLayout weatherlayout2) {
    this.rootView = rootView;
    this.SwitchWideView = SwitchWideView;
    this.bottomLl = bottomLl;
    this.camera = camera;
    this.flash2 = flash2;
    this.ivCancel = ivCancel;
    this.llExchangeFace = llExchangeFace;
    this.llImageScan = llImageScan;
    this.llRecord = llRecord;
    this.llRemarkDetail = llRemarkDetail;
    this.llTips = llTips;
    this.mainLayout = mainLayout;
    this.pictureIv = pictureIv;
    this.rlImageScan = rlImageScan;
    this.rlLocation = rlLocation;
    this.rlMiddleContent = rlMiddleContent;
    this.rlSetting = rlSetting;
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
    this.tvModePicture = tvModePicture;
    this.tvModeVideo = tvModeVideo;
    this.tvRecordTime = tvRecordTime;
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
   * Returns the same root that bind received, narrowed to RelativeLayout by the cast in bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's XML layout parameters have no parent
   * to be resolved against and the caller must add the view to a hierarchy itself.
   */
  @NonNull
  public static ActivityVideoCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attachToRoot false so it can supply layout parameters
    // for the root without adding it yet; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_video_capture, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is added to parent before bind runs, so if bind throws for a missing id the view is
    // already in the parent.
    return bind(root);
  }

  /**
   * Works on any view tree that carries these ids, not only one produced by inflate; the root must
   * be a RelativeLayout or the casts below throw ClassCastException.
   */
  @NonNull
  public static ActivityVideoCaptureBinding bind(@NonNull View rootView) {
    // Each lookup records its id; a missing view breaks out to the error below.
    int id;
    // The label and the later String both use the name missingId; Java keeps labels in their own
    // namespace, so they do not clash, and break jumps past the return straight to the error code.
    missingId: {
      // Lookups run in a fixed order and the first absent id ends the search, so if both camera
      // and tvTitle were missing the error would name camera only.
      id = R.id.SwitchWideView;
      // The target type comes from the variable, so a view of an unrelated class under this id
      // fails with ClassCastException here instead of being reported as missing.
      VerticalSwitchView SwitchWideView = ViewBindings.findChildViewById(rootView, id);
      if (SwitchWideView == null) {
        break missingId;
      }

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

      id = R.id.flash2;
      RotateImageView flash2 = ViewBindings.findChildViewById(rootView, id);
      if (flash2 == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.llExchangeFace;
      LinearLayout llExchangeFace = ViewBindings.findChildViewById(rootView, id);
      if (llExchangeFace == null) {
        break missingId;
      }

      id = R.id.llImageScan;
      LinearLayout llImageScan = ViewBindings.findChildViewById(rootView, id);
      if (llImageScan == null) {
        break missingId;
      }

      id = R.id.llRecord;
      LinearLayout llRecord = ViewBindings.findChildViewById(rootView, id);
      if (llRecord == null) {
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

      // No lookup for mainLayout: the root itself is used, so it can never trigger the
      // missing-view error, though the cast fails if the root is another layout type.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.picture_iv;
      ImageView pictureIv = ViewBindings.findChildViewById(rootView, id);
      if (pictureIv == null) {
        break missingId;
      }

      id = R.id.rlImageScan;
      RelativeLayout rlImageScan = ViewBindings.findChildViewById(rootView, id);
      if (rlImageScan == null) {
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

      id = R.id.rl_setting;
      RelativeLayout rlSetting = ViewBindings.findChildViewById(rootView, id);
      if (rlSetting == null) {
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

      // Requested as an ImageView, so the layout must hold an ImageView or a subclass under this
      // id.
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

      id = R.id.tvRecordTime;
      TextView tvRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTime == null) {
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

      // Requested as a plain View, so any widget type under v_red_dot satisfies this lookup.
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

      // Last check; reaching the return below means all 38 lookups succeeded.
      id = R.id.weatherlayout2;
      RelativeLayout weatherlayout2 = ViewBindings.findChildViewById(rootView, id);
      if (weatherlayout2 == null) {
        break missingId;
      }

      // The root appears twice in effect: once cast as the binding's root and once already stored
      // in mainLayout.
      return new ActivityVideoCaptureBinding((RelativeLayout) rootView, SwitchWideView, bottomLl,
          camera, flash2, ivCancel, llExchangeFace, llImageScan, llRecord, llRemarkDetail, llTips,
          mainLayout, pictureIv, rlImageScan, rlLocation, rlMiddleContent, rlSetting, rvLocation,
          scaleTxt, takePictureIv, temperature, temperatureimage, toolbarSetting, tvAddress,
          tvComment, tvLandMark, tvLocation, tvLocationTitle, tvModePicture, tvModeVideo,
          tvRecordTime, tvTime, tvTipsDesc, tvTipsGoSetting, tvTitle, tvWeather, vRedDot,
          weatheradress, weatherlayout, weatherlayout2);
    }
    // Reached only through a break, so id still holds the first id that was not found;
    // getResourceName turns it into a package:type/entry name, giving a message such as "Missing
    // required view with ID: com.green.watercamera:id/camera".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers are not forced to handle it, and a layout
    // lacking a required id fails at bind time rather than when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
