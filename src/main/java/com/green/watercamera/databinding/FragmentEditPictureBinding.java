/*
 * Holds typed references to the views of the picture-editing layout so callers can avoid repeated
 * id lookups. An instance can only come from bind, which is reached either directly with an
 * existing view tree or through inflate, which first inflates R.layout.fragment_edit_picture. bind
 * checks every required id in a fixed order and throws a NullPointerException naming the first one
 * it cannot find, so a returned binding never holds a null view. Four sub-panels are exposed as
 * nested bindings rather than plain views; bind builds each one by handing the found sub-view to
 * that binding's own bind.
 */
package com.green.watercamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.green.watercamera.R;
import com.green.watercamera.widget.RotateImageView;

public final class FragmentEditPictureBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and returned through getRoot. It is typed
   * RelativeLayout because bind casts the root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLl;

  /**
   * This is the same object as rootView, exposed under its layout id. bind gets it by casting the
   * root, not by searching for it.
   */
  @NonNull
  public final RelativeLayout fragmentEdit;

  @NonNull
  public final ImageView ivEditBack;

  @NonNull
  public final ImageView ivEditBright;

  @NonNull
  public final ImageView ivEditComfirm;

  @NonNull
  public final ImageView ivEditRemark;

  @NonNull
  public final ImageView ivEditShare;

  /**
   * Nested binding for the included bright panel, whose own views are reached through it, for
   * example layoutBright.seekbarBright.
   */
  @NonNull
  public final LayoutEditBrightBinding layoutBright;

  @NonNull
  public final LayoutEditRemarkBinding layoutRemark;

  @NonNull
  public final LayoutEditRemarkInputBinding layoutRemarkInput;

  @NonNull
  public final LayoutEditShareBinding layoutShare;

  @NonNull
  public final LinearLayout llEditBack;

  @NonNull
  public final LinearLayout llEditBright;

  @NonNull
  public final LinearLayout llEditRemark;

  @NonNull
  public final LinearLayout llEditShare;

  @NonNull
  public final ImageView pictureView;

  @NonNull
  public final RelativeLayout rvPicture;

  /**
   * Typed as RotateImageView, so the view found under toolbar_setting must be that class, or bind
   * fails with a ClassCastException when it assigns it.
   */
  @NonNull
  public final RotateImageView toolbarSetting;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private FragmentEditPictureBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout bottomLl, @NonNull RelativeLayout fragmentEdit,
      @NonNull ImageView ivEditBack, @NonNull ImageView ivEditBright,
      @NonNull ImageView ivEditComfirm, @NonNull ImageView ivEditRemark,
      @NonNull ImageView ivEditShare, @NonNull LayoutEditBrightBinding layoutBright,
      @NonNull LayoutEditRemarkBinding layoutRemark,
      @NonNull LayoutEditRemarkInputBinding layoutRemarkInput,
      @NonNull LayoutEditShareBinding layoutShare, @NonNull LinearLayout llEditBack,
      @NonNull LinearLayout llEditBright, @NonNull LinearLayout llEditRemark,
      @NonNull LinearLayout llEditShare, @NonNull ImageView pictureView,
      @NonNull RelativeLayout rvPicture, @NonNull RotateImageView toolbarSetting) {
    this.rootView = rootView;
    this.bottomLl = bottomLl;
    this.fragmentEdit = fragmentEdit;
    this.ivEditBack = ivEditBack;
    this.ivEditBright = ivEditBright;
    this.ivEditComfirm = ivEditComfirm;
    this.ivEditRemark = ivEditRemark;
    this.ivEditShare = ivEditShare;
    this.layoutBright = layoutBright;
    this.layoutRemark = layoutRemark;
    this.layoutRemarkInput = layoutRemarkInput;
    this.layoutShare = layoutShare;
    this.llEditBack = llEditBack;
    this.llEditBright = llEditBright;
    this.llEditRemark = llEditRemark;
    this.llEditShare = llEditShare;
    this.pictureView = pictureView;
    this.rvPicture = rvPicture;
    this.toolbarSetting = toolbarSetting;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object that is also exposed as fragmentEdit.
    return rootView;
  }

  @NonNull
  public static FragmentEditPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root has no parent and gets no layout params
    // from one. The caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false, so the parent only supplies layout params. Attaching is done on
    // the next lines so that bind still receives the layout's own root, not the parent that an
    // attaching inflate would return.
    View root = inflater.inflate(R.layout.fragment_edit_picture, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditPictureBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first missing view.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the id that was just
    // tried. Only a full pass reaches the return inside the block.
    missingId: {
      id = R.id.bottom_ll;
      ConstraintLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      // The root itself is the fragment_edit view, so it is cast rather than searched for. A root
      // of another type throws ClassCastException here, after bottom_ll has been found but before
      // any later lookup runs.
      RelativeLayout fragmentEdit = (RelativeLayout) rootView;

      id = R.id.iv_edit_back;
      ImageView ivEditBack = ViewBindings.findChildViewById(rootView, id);
      if (ivEditBack == null) {
        break missingId;
      }

      id = R.id.iv_edit_bright;
      ImageView ivEditBright = ViewBindings.findChildViewById(rootView, id);
      if (ivEditBright == null) {
        break missingId;
      }

      id = R.id.iv_edit_comfirm;
      ImageView ivEditComfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivEditComfirm == null) {
        break missingId;
      }

      id = R.id.iv_edit_remark;
      ImageView ivEditRemark = ViewBindings.findChildViewById(rootView, id);
      if (ivEditRemark == null) {
        break missingId;
      }

      id = R.id.iv_edit_share;
      ImageView ivEditShare = ViewBindings.findChildViewById(rootView, id);
      if (ivEditShare == null) {
        break missingId;
      }

      id = R.id.layout_bright;
      // The included panel is found as a plain View first and then wrapped by its nested binding.
      View layoutBright = ViewBindings.findChildViewById(rootView, id);
      if (layoutBright == null) {
        break missingId;
      }
      // LayoutEditBrightBinding.bind runs its own checks and throws its own NullPointerException
      // naming a missing child such as seekbar_bright. Such a failure does not pass through this
      // method's missingId path.
      LayoutEditBrightBinding binding_layoutBright = LayoutEditBrightBinding.bind(layoutBright);

      id = R.id.layout_remark;
      View layoutRemark = ViewBindings.findChildViewById(rootView, id);
      if (layoutRemark == null) {
        break missingId;
      }
      LayoutEditRemarkBinding binding_layoutRemark = LayoutEditRemarkBinding.bind(layoutRemark);

      id = R.id.layout_remark_input;
      View layoutRemarkInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutRemarkInput == null) {
        break missingId;
      }
      LayoutEditRemarkInputBinding binding_layoutRemarkInput = LayoutEditRemarkInputBinding.bind(layoutRemarkInput);

      id = R.id.layout_share;
      View layoutShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutShare == null) {
        break missingId;
      }
      LayoutEditShareBinding binding_layoutShare = LayoutEditShareBinding.bind(layoutShare);

      id = R.id.ll_edit_back;
      LinearLayout llEditBack = ViewBindings.findChildViewById(rootView, id);
      if (llEditBack == null) {
        break missingId;
      }

      id = R.id.ll_edit_bright;
      LinearLayout llEditBright = ViewBindings.findChildViewById(rootView, id);
      if (llEditBright == null) {
        break missingId;
      }

      id = R.id.ll_edit_remark;
      LinearLayout llEditRemark = ViewBindings.findChildViewById(rootView, id);
      if (llEditRemark == null) {
        break missingId;
      }

      id = R.id.ll_edit_share;
      LinearLayout llEditShare = ViewBindings.findChildViewById(rootView, id);
      if (llEditShare == null) {
        break missingId;
      }

      id = R.id.picture_view;
      ImageView pictureView = ViewBindings.findChildViewById(rootView, id);
      if (pictureView == null) {
        break missingId;
      }

      id = R.id.rv_picture;
      RelativeLayout rvPicture = ViewBindings.findChildViewById(rootView, id);
      if (rvPicture == null) {
        break missingId;
      }

      id = R.id.toolbar_setting;
      RotateImageView toolbarSetting = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSetting == null) {
        break missingId;
      }

      // The root is cast again for the first argument, and the same object is also passed as
      // fragmentEdit.
      return new FragmentEditPictureBinding((RelativeLayout) rootView, bottomLl, fragmentEdit,
          ivEditBack, ivEditBright, ivEditComfirm, ivEditRemark, ivEditShare,
          binding_layoutBright, binding_layoutRemark, binding_layoutRemarkInput,
          binding_layoutShare, llEditBack, llEditBright, llEditRemark, llEditShare, pictureView,
          rvPicture, toolbarSetting);
    }
    // Reached only through a break. The lookups run in declaration order, so if both iv_edit_back
    // and picture_view are absent, the message gives the full resource name of iv_edit_back, in
    // the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
