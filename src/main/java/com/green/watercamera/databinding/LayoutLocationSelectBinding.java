/*
 * Holds references to the views of the layout_location_select layout: a RelativeLayout root with a
 * title, a cancel image and a RecyclerView. inflate creates the tree and hands it to bind, which
 * finds the three children by ID and passes them to the private constructor. rlLocation and
 * getRoot return the same root view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.green.watercamera.R;

public final class LayoutLocationSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  /**
   * Same object as rootView, taken from the root itself.
   */
  @NonNull
  public final RelativeLayout rlLocation;

  @NonNull
  public final RecyclerView rvLocation;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind after all three lookups have returned non-null.
   */
  private LayoutLocationSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCancel, @NonNull RelativeLayout rlLocation,
      @NonNull RecyclerView rvLocation, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.rlLocation = rlLocation;
    this.rvLocation = rvLocation;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLocationSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLocationSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the root is added by hand when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_location_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLocationSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The three lookups run in a fixed order, and the first miss leaves id holding that child's
    // ID.
    missingId: {
      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      // This entry is the cast root, not a search result. It leaves id unchanged and throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rlLocation = (RelativeLayout) rootView;

      id = R.id.rv_location;
      RecyclerView rvLocation = ViewBindings.findChildViewById(rootView, id);
      if (rvLocation == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutLocationSelectBinding((RelativeLayout) rootView, ivCancel, rlLocation,
          rvLocation, tvTitle);
    }
    // For example, a tree lacking rv_location ends here with id equal to R.id.rv_location, so the
    // exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
