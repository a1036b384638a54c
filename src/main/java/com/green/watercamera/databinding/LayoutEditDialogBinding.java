/*
 * Holds typed references to the views of the layout_edit_dialog layout: a RelativeLayout root with
 * two rows, each with a checkbox and a label, plus a title, a message text and a cancel image. A
 * caller either inflates the layout through one of the two inflate methods or passes an existing
 * root to bind. Both paths end in bind, which looks up each required child and then builds the
 * holder through the private constructor. After that, the public final fields and getRoot only
 * return the references fixed at construction.
 */
package com.green.watercamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.green.watercamera.R;

public final class LayoutEditDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cb12hour;

  @NonNull
  public final CheckBox cb24hour;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final RelativeLayout rv12hour;

  @NonNull
  public final RelativeLayout rv24hour;

  @NonNull
  public final TextView tv12hour;

  @NonNull
  public final TextView tv24hour;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvSendMessage;

  /**
   * Only bind calls this private constructor, and only after every lookup has returned non-null,
   * so each field is assigned once and is never null.
   */
  private LayoutEditDialogBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cb12hour,
      @NonNull CheckBox cb24hour, @NonNull ImageView ivCancel, @NonNull RelativeLayout rv12hour,
      @NonNull RelativeLayout rv24hour, @NonNull TextView tv12hour, @NonNull TextView tv24hour,
      @NonNull TextView tvDialogTitle, @NonNull TextView tvSendMessage) {
    this.rootView = rootView;
    this.cb12hour = cb12hour;
    this.cb24hour = cb24hour;
    this.ivCancel = ivCancel;
    this.rv12hour = rv12hour;
    this.rv24hour = rv24hour;
    this.tv12hour = tv12hour;
    this.tv24hour = tv24hour;
    this.tvDialogTitle = tvDialogTitle;
    this.tvSendMessage = tvSendMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container, and the
    // caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are resolved against it; attaching
    // happens solely through the addView below. When attachToParent is true, parent must not be
    // null, because addView is called on it.
    View root = inflater.inflate(R.layout.layout_edit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching. A break therefore leaves id naming the first
    // child not found, and the checks stop at that first miss in this fixed order.
    missingId: {
      id = R.id.cb_12hour;
      CheckBox cb12hour = ViewBindings.findChildViewById(rootView, id);
      if (cb12hour == null) {
        break missingId;
      }

      id = R.id.cb_24hour;
      CheckBox cb24hour = ViewBindings.findChildViewById(rootView, id);
      if (cb24hour == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.rv_12hour;
      RelativeLayout rv12hour = ViewBindings.findChildViewById(rootView, id);
      if (rv12hour == null) {
        break missingId;
      }

      id = R.id.rv_24hour;
      RelativeLayout rv24hour = ViewBindings.findChildViewById(rootView, id);
      if (rv24hour == null) {
        break missingId;
      }

      id = R.id.tv_12hour;
      TextView tv12hour = ViewBindings.findChildViewById(rootView, id);
      if (tv12hour == null) {
        break missingId;
      }

      id = R.id.tv_24hour;
      TextView tv24hour = ViewBindings.findChildViewById(rootView, id);
      if (tv24hour == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_send_message;
      TextView tvSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSendMessage == null) {
        break missingId;
      }

      // Even when every child is found, this cast throws ClassCastException if the given root is
      // not a RelativeLayout.
      return new LayoutEditDialogBinding((RelativeLayout) rootView, cb12hour, cb24hour, ivCancel,
          rv12hour, rv24hour, tv12hour, tv24hour, tvDialogTitle, tvSendMessage);
    }
    // Reached only through a break. For example, if cb_12hour is found but cb_24hour is not, id
    // still holds R.id.cb_24hour, and the message ends with its full resource name of the form
    // package:id/cb_24hour.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
