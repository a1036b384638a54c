/*
 * Wraps the views of R.layout.activity_main so callers reach fourteen child views through final
 * fields instead of repeated lookups. Callers either use an inflate overload, which inflates the
 * layout and hands the new view to bind, or call bind directly on a view already inflated from
 * that layout. bind looks up each child id in a fixed order and builds the binding only when every
 * one is present. The first absent id ends the lookup with a NullPointerException that names it.
 * Beyond the views captured once in the private constructor, the binding keeps no state.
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

public final class ActivityMainBinding implements ViewBinding {
  /**
   * The RelativeLayout that bind received, returned by getRoot; every child field below was found
   * inside it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout cameraLayout;

  @NonNull
  public final LinearLayout hotelLayoutOne;

  @NonNull
  public final LinearLayout hotelLayoutTwo;

  @NonNull
  public final ImageView ivHotelOne;

  @NonNull
  public final ImageView ivHotelTwo;

  @NonNull
  public final ImageView ivLandmark;

  @NonNull
  public final ImageView ivUpdateLocation;

  @NonNull
  public final LinearLayout landmarkLayout;

  @NonNull
  public final LinearLayout photoLayout;

  @NonNull
  public final LinearLayout settingLayout;

  @NonNull
  public final ImageView topBgLayout;

  @NonNull
  public final TextView tvHotelOne;

  @NonNull
  public final TextView tvHotelTwo;

  @NonNull
  public final TextView tvLandmark;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * has returned a non-null view.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout cameraLayout,
      @NonNull LinearLayout hotelLayoutOne, @NonNull LinearLayout hotelLayoutTwo,
      @NonNull ImageView ivHotelOne, @NonNull ImageView ivHotelTwo, @NonNull ImageView ivLandmark,
      @NonNull ImageView ivUpdateLocation, @NonNull LinearLayout landmarkLayout,
      @NonNull LinearLayout photoLayout, @NonNull LinearLayout settingLayout,
      @NonNull ImageView topBgLayout, @NonNull TextView tvHotelOne, @NonNull TextView tvHotelTwo,
      @NonNull TextView tvLandmark) {
    this.rootView = rootView;
    this.cameraLayout = cameraLayout;
    this.hotelLayoutOne = hotelLayoutOne;
    this.hotelLayoutTwo = hotelLayoutTwo;
    this.ivHotelOne = ivHotelOne;
    this.ivHotelTwo = ivHotelTwo;
    this.ivLandmark = ivLandmark;
    this.ivUpdateLocation = ivUpdateLocation;
    this.landmarkLayout = landmarkLayout;
    this.photoLayout = photoLayout;
    this.settingLayout = settingLayout;
    this.topBgLayout = topBgLayout;
    this.tvHotelOne = tvHotelOne;
    this.tvHotelTwo = tvHotelTwo;
    this.tvLandmark = tvLandmark;
  }

  /**
   * Returns the top view of the layout, the one a caller attaches to a window or container; all
   * child fields live inside it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout parameters from a container and stays detached.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attachToParent is true, so the parent still supplies
    // layout parameters while the attaching stays under this method's control.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly; a
    // null parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds the inflated root rather than the parent, so the child lookups search only this
    // layout's views.
    return bind(root);
  }

  /**
   * Expects a view inflated from R.layout.activity_main. The root is cast to RelativeLayout only
   * at the end, so a root of any other type fails with ClassCastException after all children were
   * found.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id for the error message.
    int id;
    // Lookups run in field order. For example, if hotel_layout_two is absent, camera_layout and
    // hotel_layout_one are found, the break leaves id set to R.id.hotel_layout_two, and no later
    // id is searched.
    missingId: {
      id = R.id.camera_layout;
      LinearLayout cameraLayout = ViewBindings.findChildViewById(rootView, id);
      if (cameraLayout == null) {
        break missingId;
      }

      id = R.id.hotel_layout_one;
      LinearLayout hotelLayoutOne = ViewBindings.findChildViewById(rootView, id);
      if (hotelLayoutOne == null) {
        break missingId;
      }

      id = R.id.hotel_layout_two;
      LinearLayout hotelLayoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (hotelLayoutTwo == null) {
        break missingId;
      }

      id = R.id.iv_hotel_one;
      ImageView ivHotelOne = ViewBindings.findChildViewById(rootView, id);
      if (ivHotelOne == null) {
        break missingId;
      }

      id = R.id.iv_hotel_two;
      ImageView ivHotelTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivHotelTwo == null) {
        break missingId;
      }

      id = R.id.iv_landmark;
      ImageView ivLandmark = ViewBindings.findChildViewById(rootView, id);
      if (ivLandmark == null) {
        break missingId;
      }

      id = R.id.iv_update_location;
      ImageView ivUpdateLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdateLocation == null) {
        break missingId;
      }

      id = R.id.landmark_layout;
      LinearLayout landmarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (landmarkLayout == null) {
        break missingId;
      }

      id = R.id.photo_layout;
      LinearLayout photoLayout = ViewBindings.findChildViewById(rootView, id);
      if (photoLayout == null) {
        break missingId;
      }

      id = R.id.setting_layout;
      LinearLayout settingLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingLayout == null) {
        break missingId;
      }

      id = R.id.top_bg_layout;
      ImageView topBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (topBgLayout == null) {
        break missingId;
      }

      id = R.id.tv_hotel_one;
      TextView tvHotelOne = ViewBindings.findChildViewById(rootView, id);
      if (tvHotelOne == null) {
        break missingId;
      }

      id = R.id.tv_hotel_two;
      TextView tvHotelTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvHotelTwo == null) {
        break missingId;
      }

      id = R.id.tv_landmark;
      TextView tvLandmark = ViewBindings.findChildViewById(rootView, id);
      if (tvLandmark == null) {
        break missingId;
      }

      return new ActivityMainBinding((RelativeLayout) rootView, cameraLayout, hotelLayoutOne,
          hotelLayoutTwo, ivHotelOne, ivHotelTwo, ivLandmark, ivUpdateLocation, landmarkLayout,
          photoLayout, settingLayout, topBgLayout, tvHotelOne, tvHotelTwo, tvLandmark);
    }
    // getResourceName turns the numeric id into its package-qualified name, for example one ending
    // in id/hotel_layout_two, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, since the block ends in a return; a missing view is reported
    // as a NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
