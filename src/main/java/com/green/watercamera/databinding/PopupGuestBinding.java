/*
 * Wraps the popup_guest layout in typed, non-null view references so callers skip repeated
 * findViewById calls. Both inflate overloads build the view tree and pass it to bind. bind looks
 * up each required child in a fixed order, and either constructs the binding or throws with the
 * name of the first view it could not find. Every field is final and set once in the private
 * constructor, which only bind calls, after every lookup has succeeded.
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
import com.suke.widget.SwitchButton;

public final class PopupGuestBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView: bind takes it from the cast root, not from a child lookup.
   */
  @NonNull
  public final CardView cvGuest;

  @NonNull
  public final EditText etNickname;

  @NonNull
  public final RelativeLayout rlNickname;

  @NonNull
  public final SwitchButton sbNickname;

  @NonNull
  public final SwitchButton sbPhoneProtect;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvPhoneNumber;

  /**
   * Private, so instances come only from bind once every lookup has returned non-null.
   */
  private PopupGuestBinding(@NonNull CardView rootView, @NonNull CardView cvGuest,
      @NonNull EditText etNickname, @NonNull RelativeLayout rlNickname,
      @NonNull SwitchButton sbNickname, @NonNull SwitchButton sbPhoneProtect,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvLimit,
      @NonNull TextView tvPhoneNumber) {
    this.rootView = rootView;
    this.cvGuest = cvGuest;
    this.etNickname = etNickname;
    this.rlNickname = rlNickname;
    this.sbNickname = sbNickname;
    this.sbPhoneProtect = sbPhoneProtect;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvLimit = tvLimit;
    this.tvPhoneNumber = tvPhoneNumber;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupGuestBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself rather than the
    // parent, which is what bind needs. Attaching, when asked for, is done by the explicit addView
    // below.
    View root = inflater.inflate(R.layout.popup_guest, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGuestBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it still names the view that was not found.
    int id;
    missingId: {
      // The root is cast, not searched for. A root that is not a CardView throws
      // ClassCastException here.
      CardView cvGuest = (CardView) rootView;

      id = R.id.etNickname;
      EditText etNickname = ViewBindings.findChildViewById(rootView, id);
      if (etNickname == null) {
        break missingId;
      }

      id = R.id.rlNickname;
      RelativeLayout rlNickname = ViewBindings.findChildViewById(rootView, id);
      if (rlNickname == null) {
        break missingId;
      }

      id = R.id.sbNickname;
      SwitchButton sbNickname = ViewBindings.findChildViewById(rootView, id);
      if (sbNickname == null) {
        break missingId;
      }

      id = R.id.sbPhoneProtect;
      SwitchButton sbPhoneProtect = ViewBindings.findChildViewById(rootView, id);
      if (sbPhoneProtect == null) {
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

      id = R.id.tvLimit;
      TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      return new PopupGuestBinding((CardView) rootView, cvGuest, etNickname, rlNickname, sbNickname,
          sbPhoneProtect, tvCancel, tvConfirm, tvLimit, tvPhoneNumber);
    }
    // Reached only through a break. getResourceName gives a "package:type/entry" name. For
    // example, if every earlier lookup succeeded and tvLimit failed, the message ends in
    // com.green.watercamera:id/tvLimit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
