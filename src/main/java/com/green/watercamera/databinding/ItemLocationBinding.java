/*
 * Binds one location row: a RelativeLayout root holding a location icon, an address TextView and a
 * divider. bind looks up the three children in order and throws a NullPointerException naming the
 * first absent id. The root is exposed twice, through getRoot and as rlLocation.
 */
package com.green.watercamera.databinding;

import android.view.LayoutInflater;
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

public final class ItemLocationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Kept as a plain View because bind only checks that a view with this id exists, not its type.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivLocation;

  /**
   * Alias of the root view, not a separate child.
   */
  @NonNull
  public final RelativeLayout rlLocation;

  @NonNull
  public final TextView tvAddress;

  private ItemLocationBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull ImageView ivLocation, @NonNull RelativeLayout rlLocation,
      @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivLocation = ivLocation;
    this.rlLocation = rlLocation;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens below, so bind still gets the row
    // root rather than the parent.
    View root = inflater.inflate(R.layout.item_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocationBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      // Cast, not searched, because the row root is the rl_location view. A root of another type
      // fails with ClassCastException after divider and iv_location have already been found.
      RelativeLayout rlLocation = (RelativeLayout) rootView;

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      return new ItemLocationBinding((RelativeLayout) rootView, divider, ivLocation, rlLocation,
          tvAddress);
    }
    // For example, a layout that lacks only tv_address arrives here with id equal to
    // R.id.tv_address.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
