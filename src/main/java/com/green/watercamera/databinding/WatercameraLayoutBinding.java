/*
 * Binds the watercamera_layout views to typed final fields: a RelativeLayout root holding a
 * SurfaceView, two ImageViews, a RelativeLayout and seven TextViews. Callers either inflate
 * through one of the two inflate methods or pass an existing view to bind, and every path ends in
 * bind's eleven ordered lookups. A complete set reaches the private constructor, and any gap ends
 * in a NullPointerException naming the id that was not found.
 */
package com.green.watercamera.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.green.watercamera.R;

/**
 * A view binding class for the layout file {@code watercamera_layout.xml}.
 * <p>
 * This is generated and should not be modified manually.
 */
public final class WatercameraLayoutBinding implements ViewBinding {
  /**
   * Holds the view handed to bind after its cast to RelativeLayout; exposed only by getRoot, as
   * the ViewBinding interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView pictureIv;

  @NonNull
  public final RelativeLayout rlSetting;

  @NonNull
  public final SurfaceView sfvCamera;

  @NonNull
  public final ImageView takePictureIv;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHotelName;

  @NonNull
  public final TextView tvProjectname;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUsername;

  /**
   * Only bind calls this, after confirming each argument is non-null, so the public fields never
   * hold null.
   */
  private WatercameraLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView pictureIv,
      @NonNull RelativeLayout rlSetting, @NonNull SurfaceView sfvCamera,
      @NonNull ImageView takePictureIv, @NonNull TextView tvAddress, @NonNull TextView tvCancel,
      @NonNull TextView tvDate, @NonNull TextView tvHotelName, @NonNull TextView tvProjectname,
      @NonNull TextView tvTime, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.pictureIv = pictureIv;
    this.rlSetting = rlSetting;
    this.sfvCamera = sfvCamera;
    this.takePictureIv = takePictureIv;
    this.tvAddress = tvAddress;
    this.tvCancel = tvCancel;
    this.tvDate = tvDate;
    this.tvHotelName = tvHotelName;
    this.tvProjectname = tvProjectname;
    this.tvTime = tvTime;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatercameraLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate: no parent, no attaching, so the root keeps no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatercameraLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when the caller asks for it, and addView is called
    // separately. A true attachToParent with a null parent throws on that call.
    View root = inflater.inflate(R.layout.watercamera_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatercameraLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label lets any failed lookup jump straight to the error code after the block, with id
    // still holding the id just searched. If sfv_camera is missing, for example, the two ids
    // before it were found, the eight after it are skipped, and the error names sfv_camera.
    missingId: {
      id = R.id.picture_iv;
      ImageView pictureIv = ViewBindings.findChildViewById(rootView, id);
      if (pictureIv == null) {
        break missingId;
      }

      id = R.id.rl_setting;
      RelativeLayout rlSetting = ViewBindings.findChildViewById(rootView, id);
      if (rlSetting == null) {
        break missingId;
      }

      id = R.id.sfv_camera;
      SurfaceView sfvCamera = ViewBindings.findChildViewById(rootView, id);
      if (sfvCamera == null) {
        break missingId;
      }

      id = R.id.take_picture_iv;
      ImageView takePictureIv = ViewBindings.findChildViewById(rootView, id);
      if (takePictureIv == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_hotelName;
      TextView tvHotelName = ViewBindings.findChildViewById(rootView, id);
      if (tvHotelName == null) {
        break missingId;
      }

      id = R.id.tv_projectname;
      TextView tvProjectname = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectname == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // Runs only after all eleven views were found; casting the root throws ClassCastException
      // when it is not a RelativeLayout.
      return new WatercameraLayoutBinding((RelativeLayout) rootView, pictureIv, rlSetting, sfvCamera,
          takePictureIv, tvAddress, tvCancel, tvDate, tvHotelName, tvProjectname, tvTime,
          tvUsername);
    }
    // The numeric id is turned back into its resource name so the exception tells which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
