/*
 * Binds select_country_item_default_layout: inflate creates the layout, and bind resolves llRoot,
 * tvGlobalNum and tvName under the RelativeLayout root. bind throws a NullPointerException that
 * names the first id it cannot find. The fields are final, so one binding stays tied to one
 * inflated view.
 */
package com.green.watercamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.green.watercamera.R;

public final class SelectCountryItemDefaultLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * llRoot is a LinearLayout child found by id, not the root; the root is a separate
   * RelativeLayout returned by getRoot().
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvGlobalNum;

  @NonNull
  public final TextView tvName;

  private SelectCountryItemDefaultLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llRoot, @NonNull TextView tvGlobalNum, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.tvGlobalNum = tvGlobalNum;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectCountryItemDefaultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectCountryItemDefaultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params here. The root is added to it only
    // when attachToParent is true, which therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.select_country_item_default_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectCountryItemDefaultLayoutBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is then reported by the single throw below.
    int id;
    missingId: {
      id = R.id.llRoot;
      // findChildViewById searches the children of rootView, so the id must belong to a
      // descendant, not to the root itself.
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.tvGlobalNum;
      TextView tvGlobalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGlobalNum == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a root that is not a
      // RelativeLayout but has every child present throws ClassCastException here.
      return new SelectCountryItemDefaultLayoutBinding((RelativeLayout) rootView, llRoot,
          tvGlobalNum, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
