/*
 * Gives typed access to the views of the layout_edit_share layout: a RelativeLayout root
 * containing a share item container, three image-and-text pairs, a divider and a cancel container.
 * inflate creates the tree and passes it to bind, optionally adding it to a parent first. bind
 * resolves each child in a fixed order and stops at the first absent one. Only when all children
 * are found does it construct the holder, whose fields never change afterwards. getRoot and
 * rlLayoutEditShare return the same root view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.green.watercamera.R;

public final class LayoutEditShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a plain View, so any view class under edit_share_divier satisfies the lookup.
   */
  @NonNull
  public final View editShareDivier;

  @NonNull
  public final ImageView ivSharePyq;

  @NonNull
  public final ImageView ivShareQywx;

  @NonNull
  public final ImageView ivShareWx;

  @NonNull
  public final ConstraintLayout layoutShareItem;

  @NonNull
  public final RelativeLayout rlEditShareCancel;

  /**
   * Same object as rootView; bind fills it from the root rather than through a lookup.
   */
  @NonNull
  public final RelativeLayout rlLayoutEditShare;

  @NonNull
  public final TextView tvSharePyq;

  @NonNull
  public final TextView tvShareQywx;

  @NonNull
  public final TextView tvShareWx;

  /**
   * Reached only from bind once every required child is found; rootView and rlLayoutEditShare are
   * the same argument.
   */
  private LayoutEditShareBinding(@NonNull RelativeLayout rootView, @NonNull View editShareDivier,
      @NonNull ImageView ivSharePyq, @NonNull ImageView ivShareQywx, @NonNull ImageView ivShareWx,
      @NonNull ConstraintLayout layoutShareItem, @NonNull RelativeLayout rlEditShareCancel,
      @NonNull RelativeLayout rlLayoutEditShare, @NonNull TextView tvSharePyq,
      @NonNull TextView tvShareQywx, @NonNull TextView tvShareWx) {
    this.rootView = rootView;
    this.editShareDivier = editShareDivier;
    this.ivSharePyq = ivSharePyq;
    this.ivShareQywx = ivShareQywx;
    this.ivShareWx = ivShareWx;
    this.layoutShareItem = layoutShareItem;
    this.rlEditShareCancel = rlEditShareCancel;
    this.rlLayoutEditShare = rlLayoutEditShare;
    this.tvSharePyq = tvSharePyq;
    this.tvShareQywx = tvShareQywx;
    this.tvShareWx = tvShareWx;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditShareBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the returned root has no parent until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the explicit addView below does that when requested. Passing
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_edit_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup. After a break, it points at the missing child, and
    // later lookups are skipped.
    missingId: {
      id = R.id.edit_share_divier;
      View editShareDivier = ViewBindings.findChildViewById(rootView, id);
      if (editShareDivier == null) {
        break missingId;
      }

      id = R.id.iv_share_pyq;
      ImageView ivSharePyq = ViewBindings.findChildViewById(rootView, id);
      if (ivSharePyq == null) {
        break missingId;
      }

      id = R.id.iv_share_qywx;
      ImageView ivShareQywx = ViewBindings.findChildViewById(rootView, id);
      if (ivShareQywx == null) {
        break missingId;
      }

      id = R.id.iv_share_wx;
      ImageView ivShareWx = ViewBindings.findChildViewById(rootView, id);
      if (ivShareWx == null) {
        break missingId;
      }

      id = R.id.layout_share_item;
      ConstraintLayout layoutShareItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutShareItem == null) {
        break missingId;
      }

      id = R.id.rl_edit_share_cancel;
      RelativeLayout rlEditShareCancel = ViewBindings.findChildViewById(rootView, id);
      if (rlEditShareCancel == null) {
        break missingId;
      }

      // The child lookup does not match the root view itself, so this value is the cast root. id
      // is not changed, and a root that is not a RelativeLayout throws ClassCastException.
      RelativeLayout rlLayoutEditShare = (RelativeLayout) rootView;

      id = R.id.tv_share_pyq;
      TextView tvSharePyq = ViewBindings.findChildViewById(rootView, id);
      if (tvSharePyq == null) {
        break missingId;
      }

      id = R.id.tv_share_qywx;
      TextView tvShareQywx = ViewBindings.findChildViewById(rootView, id);
      if (tvShareQywx == null) {
        break missingId;
      }

      id = R.id.tv_share_wx;
      TextView tvShareWx = ViewBindings.findChildViewById(rootView, id);
      if (tvShareWx == null) {
        break missingId;
      }

      // All ten child references are non-null at this point, because each null result has already
      // left the block.
      return new LayoutEditShareBinding((RelativeLayout) rootView, editShareDivier, ivSharePyq,
          ivShareQywx, ivShareWx, layoutShareItem, rlEditShareCancel, rlLayoutEditShare, tvSharePyq,
          tvShareQywx, tvShareWx);
    }
    // For example, with iv_share_qywx absent, the lookups stop after iv_share_pyq, id holds
    // R.id.iv_share_qywx, and getResourceName turns it into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
