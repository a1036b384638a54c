/*
 * Binds the views of the water-preference layout: a top bar with a left button, its image and a
 * title, plus a ListView. inflate inflates R.layout.fragment_water_preference and passes the root
 * to bind. bind looks up all five views in order and throws a NullPointerException naming the
 * first one it cannot find.
 */
package com.green.watercamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.green.watercamera.R;

public final class FragmentWaterPreferenceBinding implements ViewBinding {
  /**
   * Returned by getRoot. Unlike the root in several other bindings here, no public field aliases
   * it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout leftBtn;

  @NonNull
  public final ImageView leftImg;

  /**
   * Looked up under the platform id android.R.id.list, not under an app id.
   */
  @NonNull
  public final ListView list;

  @NonNull
  public final RelativeLayout rvTop;

  @NonNull
  public final TextView tvTitle;

  private FragmentWaterPreferenceBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout leftBtn, @NonNull ImageView leftImg, @NonNull ListView list,
      @NonNull RelativeLayout rvTop, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.leftBtn = leftBtn;
    this.leftImg = leftImg;
    this.list = list;
    this.rvTop = rvTop;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaterPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaterPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind gets the layout's own root. If attaching is
    // requested, it is done by hand on the next line, which throws a NullPointerException when
    // parent is null.
    View root = inflater.inflate(R.layout.fragment_water_preference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaterPreferenceBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first missing view.
    int id;
    missingId: {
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

      // Framework id, so on failure getResourceName reports it under the android package rather
      // than the app's package.
      id = android.R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.rv_top;
      RelativeLayout rvTop = ViewBindings.findChildViewById(rootView, id);
      if (rvTop == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentWaterPreferenceBinding((RelativeLayout) rootView, leftBtn, leftImg, list,
          rvTop, tvTitle);
    }
    // id holds the value from the last assignment before the break, which is the first view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
