/*
 * Wraps the layout_edit_remark layout: a RelativeLayout root holding a confirm image, three rows
 * that each pair a container with an image, and a remark text. The inflate methods create the view
 * tree, optionally adding it to a parent, and hand it to bind. bind resolves every child by ID and
 * stores the results through the private constructor. The root is reachable twice, through getRoot
 * and through rlEditRemark, which refer to the same view object.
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

public final class LayoutEditRemarkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRemarkOk;

  @NonNull
  public final ImageView ivRemarkRes1;

  @NonNull
  public final ImageView ivRemarkRes2;

  @NonNull
  public final ImageView ivRemarkRes3;

  /**
   * Refers to the same object as rootView; bind takes it from the root itself instead of searching
   * for it.
   */
  @NonNull
  public final RelativeLayout rlEditRemark;

  @NonNull
  public final RelativeLayout rlRemarkRes1;

  @NonNull
  public final RelativeLayout rlRemarkRes2;

  @NonNull
  public final RelativeLayout rlRemarkRes3;

  @NonNull
  public final TextView tvRemark;

  /**
   * Called only from bind, once all eight lookups have succeeded; rootView and rlEditRemark
   * receive the same object.
   */
  private LayoutEditRemarkBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivRemarkOk,
      @NonNull ImageView ivRemarkRes1, @NonNull ImageView ivRemarkRes2,
      @NonNull ImageView ivRemarkRes3, @NonNull RelativeLayout rlEditRemark,
      @NonNull RelativeLayout rlRemarkRes1, @NonNull RelativeLayout rlRemarkRes2,
      @NonNull RelativeLayout rlRemarkRes3, @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.ivRemarkOk = ivRemarkOk;
    this.ivRemarkRes1 = ivRemarkRes1;
    this.ivRemarkRes2 = ivRemarkRes2;
    this.ivRemarkRes3 = ivRemarkRes3;
    this.rlEditRemark = rlEditRemark;
    this.rlRemarkRes1 = rlRemarkRes1;
    this.rlRemarkRes2 = rlRemarkRes2;
    this.rlRemarkRes3 = rlRemarkRes3;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the caller is responsible for placing getRoot() in the view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. The root is added to the parent
    // only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_edit_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditRemarkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order and leave the block at the first child that is absent, with
    // id still set to that child's ID for the error below.
    missingId: {
      id = R.id.iv_remark_ok;
      ImageView ivRemarkOk = ViewBindings.findChildViewById(rootView, id);
      if (ivRemarkOk == null) {
        break missingId;
      }

      id = R.id.iv_remark_res_1;
      ImageView ivRemarkRes1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRemarkRes1 == null) {
        break missingId;
      }

      id = R.id.iv_remark_res_2;
      ImageView ivRemarkRes2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRemarkRes2 == null) {
        break missingId;
      }

      id = R.id.iv_remark_res_3;
      ImageView ivRemarkRes3 = ViewBindings.findChildViewById(rootView, id);
      if (ivRemarkRes3 == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches the views under the root, not the root itself, so
      // this entry is taken by casting the root. The id variable is not updated here. A root that
      // is not a RelativeLayout throws ClassCastException at this step.
      RelativeLayout rlEditRemark = (RelativeLayout) rootView;

      id = R.id.rl_remark_res_1;
      RelativeLayout rlRemarkRes1 = ViewBindings.findChildViewById(rootView, id);
      if (rlRemarkRes1 == null) {
        break missingId;
      }

      id = R.id.rl_remark_res_2;
      RelativeLayout rlRemarkRes2 = ViewBindings.findChildViewById(rootView, id);
      if (rlRemarkRes2 == null) {
        break missingId;
      }

      id = R.id.rl_remark_res_3;
      RelativeLayout rlRemarkRes3 = ViewBindings.findChildViewById(rootView, id);
      if (rlRemarkRes3 == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      return new LayoutEditRemarkBinding((RelativeLayout) rootView, ivRemarkOk, ivRemarkRes1,
          ivRemarkRes2, ivRemarkRes3, rlEditRemark, rlRemarkRes1, rlRemarkRes2, rlRemarkRes3,
          tvRemark);
    }
    // For example, if rl_remark_res_1 exists but rl_remark_res_2 does not, id holds
    // R.id.rl_remark_res_2, and the exception names it with the rl_remark_res_3 and tv_remark
    // lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
