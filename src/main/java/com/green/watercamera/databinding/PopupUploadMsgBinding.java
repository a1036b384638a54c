/*
 * Binds the popup_upload_msg layout, rooted at a CardView, to two EditTexts, a RelativeLayout and
 * two action TextViews. inflate produces the detached tree, optionally attaches it, and hands it
 * to bind. bind performs five ordered lookups and builds the binding only if all succeed;
 * otherwise it throws with the first missing id.
 */
package com.green.watercamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.green.watercamera.R;

public final class PopupUploadMsgBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Alias of rootView, obtained by casting the root rather than by lookup.
   */
  @NonNull
  public final CardView cvGuest;

  @NonNull
  public final EditText etDepartment;

  @NonNull
  public final EditText etGroup;

  @NonNull
  public final RelativeLayout rlNickname;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  private PopupUploadMsgBinding(@NonNull CardView rootView, @NonNull CardView cvGuest,
      @NonNull EditText etDepartment, @NonNull EditText etGroup,
      @NonNull RelativeLayout rlNickname, @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.cvGuest = cvGuest;
    this.etDepartment = etDepartment;
    this.etGroup = etGroup;
    this.rlNickname = rlNickname;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupUploadMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupUploadMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the CardView root that bind casts, not the parent.
    View root = inflater.inflate(R.layout.popup_upload_msg, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupUploadMsgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of another type throws ClassCastException
      // before id is assigned.
      CardView cvGuest = (CardView) rootView;

      id = R.id.etDepartment;
      EditText etDepartment = ViewBindings.findChildViewById(rootView, id);
      if (etDepartment == null) {
        break missingId;
      }

      id = R.id.etGroup;
      EditText etGroup = ViewBindings.findChildViewById(rootView, id);
      if (etGroup == null) {
        break missingId;
      }

      id = R.id.rlNickname;
      RelativeLayout rlNickname = ViewBindings.findChildViewById(rootView, id);
      if (rlNickname == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new PopupUploadMsgBinding((CardView) rootView, cvGuest, etDepartment, etGroup,
          rlNickname, tvCancel, tvConfirm);
    }
    // For example, if etDepartment is found but etGroup is not, the break leaves id as
    // R.id.etGroup, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
