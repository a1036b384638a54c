/*
 * Binds the viewphoto_layout views to typed final fields: a LinearLayout root with a photo
 * ImageView, a RelativeLayout and eight TextViews. Both inflate overloads end in bind, which looks
 * up the ten child ids in a fixed order. It calls the private constructor only once every lookup
 * has found a view, and otherwise throws with the first absent id. getRoot gives back the root so
 * the caller can place it on screen.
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
 * A view binding class for the layout file {@code viewphoto_layout.xml}.
 * <p>
 * This is generated and should not be modified manually.
 */
public final class ViewphotoLayoutBinding implements ViewBinding {
  /**
   * The view bind was given, cast to LinearLayout, kept private and reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgvPhoto;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHotelName;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvProjectname;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUsername;

  /**
   * Private, so each instance comes from bind, which only passes in views it has already checked
   * for null.
   */
  private ViewphotoLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgvPhoto,
      @NonNull RelativeLayout rlLayout, @NonNull TextView tvAddress, @NonNull TextView tvCancel,
      @NonNull TextView tvDate, @NonNull TextView tvHotelName, @NonNull TextView tvOk,
      @NonNull TextView tvProjectname, @NonNull TextView tvTime, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.imgvPhoto = imgvPhoto;
    this.rlLayout = rlLayout;
    this.tvAddress = tvAddress;
    this.tvCancel = tvCancel;
    this.tvDate = tvDate;
    this.tvHotelName = tvHotelName;
    this.tvOk = tvOk;
    this.tvProjectname = tvProjectname;
    this.tvTime = tvTime;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewphotoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewphotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, while attaching
    // happens below. An attachToParent of true therefore needs a non-null parent, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.viewphoto_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewphotoLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores id before searching, so a null result that breaks out of this block leaves
    // id naming the missing view. Lookups stop at the first miss: if tv_cancel is absent, the five
    // ids after it are never searched and the message names tv_cancel.
    missingId: {
      id = R.id.imgv_photo;
      ImageView imgvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgvPhoto == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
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

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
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

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // bound root is not a LinearLayout.
      return new ViewphotoLayoutBinding((LinearLayout) rootView, imgvPhoto, rlLayout, tvAddress,
          tvCancel, tvDate, tvHotelName, tvOk, tvProjectname, tvTime, tvUsername);
    }
    // getResourceName turns the numeric id back into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
