/*
 * Binds the activity_surface_camera2 layout. The layout can be inflated here, or an already
 * inflated tree can be passed in. Each required child is looked up by id and kept in a public
 * final field for the screen's code. Calls run from inflate to bind to the private constructor.
 * bind checks every id in a fixed order and throws on the first one it cannot find, so a binding
 * object exists only when all views were found. The nested location layout is wrapped in its own
 * LayoutLocationSelectBinding. The root view is stored twice, as rootView and as mainLayout.
 */
package com.green.watercamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.green.watercamera.R;
import com.green.watercamera.camera2.Camera2TextureView;
import com.green.watercamera.widget.RemarkLinearLayout;
import com.green.watercamera.widget.RotateImageView;
import com.green.watercamera.widget.VerticalSwitchView;

/**
 * Every field is final and is set exactly once in the constructor. Callers can only get instances
 * from inflate or bind, since the constructor is private.
 */
public final class ActivitySurfaceCamera2Binding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts whatever root it is given to RelativeLayout, so a tree whose
   * root is another type fails there with ClassCastException before any field is set.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final VerticalSwitchView SwitchWideView;

  @NonNull
  public final ConstraintLayout bottomLl;

  @NonNull
  public final Camera2TextureView cameraView;

  @NonNull
  public final RotateImageView flash;

  @NonNull
  public final View flashView;

  @NonNull
  public final RotateImageView ivImageScan;

  @NonNull
  public final RotateImageView ivSystemCamera;

  /**
   * Holds a nested binding, not a view. bind builds it by calling LayoutLocationSelectBinding.bind
   * on the view found under R.id.layout_location, so its own children are reached through this
   * object.
   */
  @NonNull
  public final LayoutLocationSelectBinding layoutLocation;

  @NonNull
  public final RemarkLinearLayout llRemarkDetail;

  @NonNull
  public final LinearLayout llTips;

  /**
   * Never looked up by id. bind passes the same root object here as for rootView, so mainLayout
   * and getRoot() are one and the same view.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final RotateImageView pictureIv;

  /**
   * Holds the ViewStub itself. After ViewStub.inflate runs, the stub is removed from the
   * hierarchy, so this field then refers to a detached stub rather than the inflated content.
   */
  @NonNull
  public final ViewStub quickPicture;

  @NonNull
  public final RelativeLayout rlFragment;

  @NonNull
  public final RelativeLayout rlSetting;

  @NonNull
  public final RotateImageView rotateIv;

  @NonNull
  public final RelativeLayout rvCamera;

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

  @NonNull
  public final ImageView tvLocation;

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

  private ActivitySurfaceCamera2Binding(@NonNull RelativeLayout rootView,
      @NonNull VerticalSwitchView SwitchWideView, @NonNull ConstraintLayout bottomLl,
      @NonNull Camera2TextureView cameraView, @NonNull RotateImageView flash,
      @NonNull View flashView, @NonNull RotateImageView ivImageScan,
      @NonNull RotateImageView ivSystemCamera, @NonNull LayoutLocationSelectBinding layoutLocation,
      @NonNull RemarkLinearLayout llRemarkDetail, @NonNull LinearLayout llTips,
      @NonNull RelativeLayout mainLayout, @NonNull RotateImageView pictureIv,
      @NonNull ViewStub quickPicture, @NonNull RelativeLayout rlFragment,
      @NonNull RelativeLayout rlSetting, @NonNull RotateImageView rotateIv,
      @NonNull RelativeLayout rvCamera, @NonNull TextView scaleTxt,
      @NonNull ImageView takePictureIv, @NonNull TextView temperature,
      @NonNull ImageView temperatureimage, @NonNull RotateImageView toolbarSetting,
      @NonNull TextView tvAddress, @NonNull TextView tvComment, @NonNull TextView tvLandMark,
      @NonNull ImageView tvLocation, @NonNull TextView tvModeMeetingWX,
      @NonNull TextView tvModePicture, @NonNull TextView tvModeVideo, @NonNull TextView tvTime,
      @NonNull TextView tvTipsDesc, @NonNull TextView tvTipsGoSetting, @NonNull TextView tvTitle,
      @NonNull TextView tvWeather, @NonNull View vRedDot, @NonNull TextView weatheradress,
      @NonNull RelativeLayout weatherlayout, @NonNull RelativeLayout weatherlayout2) {
    this.rootView = rootView;
    this.SwitchWideView = SwitchWideView;
    this.bottomLl = bottomLl;
    this.cameraView = cameraView;
    this.flash = flash;
    this.flashView = flashView;
    this.ivImageScan = ivImageScan;
    this.ivSystemCamera = ivSystemCamera;
    this.layoutLocation = layoutLocation;
    this.llRemarkDetail = llRemarkDetail;
    this.llTips = llTips;
    this.mainLayout = mainLayout;
    this.pictureIv = pictureIv;
    this.quickPicture = quickPicture;
    this.rlFragment = rlFragment;
    this.rlSetting = rlSetting;
    this.rotateIv = rotateIv;
    this.rvCamera = rvCamera;
    this.scaleTxt = scaleTxt;
    this.takePictureIv = takePictureIv;
    this.temperature = temperature;
    this.temperatureimage = temperatureimage;
    this.toolbarSetting = toolbarSetting;
    this.tvAddress = tvAddress;
    this.tvComment = tvComment;
    this.tvLandMark = tvLandMark;
    this.tvLocation = tvLocation;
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
   * Meets the ViewBinding contract and returns the same object that mainLayout holds.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching. With no parent, LayoutInflater cannot resolve the root
   * element's layout_* attributes against a container, so they are not applied to the returned
   * root.
   */
  @NonNull
  public static ActivitySurfaceCamera2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySurfaceCamera2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view by hand afterwards. When
    // LayoutInflater attaches itself it returns the parent, but here the returned root is always
    // the layout's own root, which is what bind needs. A non-null parent still supplies layout
    // params for the root.
    View root = inflater.inflate(R.layout.activity_surface_camera2, parent, false);
    // If attachToParent is true while parent is null, addView is reached on a null reference and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree, whether it came from inflate or elsewhere.
   * ViewBindings.findChildViewById searches the children of rootView for each id. The fixed order
   * of the checks decides which id is reported when several are missing.
   */
  @NonNull
  public static ActivitySurfaceCamera2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw below,
    // with id still holding the id whose lookup failed.
    missingId: {
      // id is assigned before each lookup, not after, so the error names the view that was
      // actually missing. For example, if flash is absent, id is R.id.flash at the break.
      id = R.id.SwitchWideView;
      VerticalSwitchView SwitchWideView = ViewBindings.findChildViewById(rootView, id);
      if (SwitchWideView == null) {
        break missingId;
      }

      id = R.id.bottom_ll;
      ConstraintLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.camera_view;
      Camera2TextureView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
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

      id = R.id.iv_image_scan;
      RotateImageView ivImageScan = ViewBindings.findChildViewById(rootView, id);
      if (ivImageScan == null) {
        break missingId;
      }

      id = R.id.iv_system_camera;
      RotateImageView ivSystemCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivSystemCamera == null) {
        break missingId;
      }

      // The included location layout is first found as a plain View and only then bound. A missing
      // view inside it makes LayoutLocationSelectBinding.bind throw from that class rather than
      // from this block.
      id = R.id.layout_location;
      View layoutLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocation == null) {
        break missingId;
      }
      LayoutLocationSelectBinding binding_layoutLocation = LayoutLocationSelectBinding.bind(layoutLocation);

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

      id = R.id.picture_iv;
      RotateImageView pictureIv = ViewBindings.findChildViewById(rootView, id);
      if (pictureIv == null) {
        break missingId;
      }

      id = R.id.quick_picture;
      // If the stub was already inflated before bind runs, it is no longer in the tree. The lookup
      // then returns null and bind throws for quick_picture.
      ViewStub quickPicture = ViewBindings.findChildViewById(rootView, id);
      if (quickPicture == null) {
        break missingId;
      }

      id = R.id.rl_fragment;
      RelativeLayout rlFragment = ViewBindings.findChildViewById(rootView, id);
      if (rlFragment == null) {
        break missingId;
      }

      id = R.id.rl_setting;
      RelativeLayout rlSetting = ViewBindings.findChildViewById(rootView, id);
      if (rlSetting == null) {
        break missingId;
      }

      id = R.id.rotate_iv;
      RotateImageView rotateIv = ViewBindings.findChildViewById(rootView, id);
      if (rotateIv == null) {
        break missingId;
      }

      id = R.id.rv_camera;
      RelativeLayout rvCamera = ViewBindings.findChildViewById(rootView, id);
      if (rvCamera == null) {
        break missingId;
      }

      id = R.id.scale_txt;
      TextView scaleTxt = ViewBindings.findChildViewById(rootView, id);
      if (scaleTxt == null) {
        break missingId;
      }

      id = R.id.take_picture_iv;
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

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_landMark;
      TextView tvLandMark = ViewBindings.findChildViewById(rootView, id);
      if (tvLandMark == null) {
        break missingId;
      }

      id = R.id.tv_location;
      ImageView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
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

      id = R.id.tv_time;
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_weather;
      TextView tvWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather == null) {
        break missingId;
      }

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

      id = R.id.weatherlayout2;
      RelativeLayout weatherlayout2 = ViewBindings.findChildViewById(rootView, id);
      if (weatherlayout2 == null) {
        break missingId;
      }

      // The same root is passed twice, once as the binding's root and once as mainLayout.
      // Arguments follow the constructor's parameter order exactly.
      return new ActivitySurfaceCamera2Binding((RelativeLayout) rootView, SwitchWideView, bottomLl,
          cameraView, flash, flashView, ivImageScan, ivSystemCamera, binding_layoutLocation,
          llRemarkDetail, llTips, (RelativeLayout) rootView, pictureIv, quickPicture, rlFragment,
          rlSetting, rotateIv, rvCamera, scaleTxt, takePictureIv, temperature, temperatureimage,
          toolbarSetting, tvAddress, tvComment, tvLandMark, tvLocation, tvModeMeetingWX,
          tvModePicture, tvModeVideo, tvTime, tvTipsDesc, tvTipsGoSetting, tvTitle, tvWeather,
          vRedDot, weatheradress, weatherlayout, weatherlayout2);
    }
    // Turns the numeric id into its resource name, in the form package:type/entry, for the
    // message. If the id does not name a resource, getResourceName throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing view in check order. For example, if both tv_time and
    // tv_title are gone, the message names tv_time, because it is checked earlier.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
