/*
 * Binds a dialog layout with a RelativeLayout root holding an EditText for content, a cancel
 * ImageView, title and limit TextViews, and a send TextView. bind checks the five ids in order and
 * throws a NullPointerException naming the first one it cannot find. No field aliases the root, so
 * the root is reachable only through getRoot.
 */
package com.green.watercamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.green.watercamera.R;

public final class LayoutEditContentDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only editable view here. The binding applies no input limit itself, and tv_limit is an
   * ordinary TextView.
   */
  @NonNull
  public final EditText etDialogContent;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvSendMessage;

  /**
   * Private, so instances come only from bind after all five lookups have succeeded.
   */
  private LayoutEditContentDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etDialogContent, @NonNull ImageView ivCancel,
      @NonNull TextView tvDialogTitle, @NonNull TextView tvLimit, @NonNull TextView tvSendMessage) {
    this.rootView = rootView;
    this.etDialogContent = etDialogContent;
    this.ivCancel = ivCancel;
    this.tvDialogTitle = tvDialogTitle;
    this.tvLimit = tvLimit;
    this.tvSendMessage = tvSendMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditContentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditContentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done by hand below and throws a
    // NullPointerException when attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.layout_edit_content_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditContentDialogBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first missing view.
    int id;
    // Each id is stored before its lookup, so a break leaves the failing id in id.
    missingId: {
      id = R.id.et_dialog_content;
      EditText etDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (etDialogContent == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_limit;
      TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tv_send_message;
      TextView tvSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSendMessage == null) {
        break missingId;
      }

      // The root is cast only here, after all the lookups, so a wrong root type fails only once
      // every child has been found.
      return new LayoutEditContentDialogBinding((RelativeLayout) rootView, etDialogContent,
          ivCancel, tvDialogTitle, tvLimit, tvSendMessage);
    }
    // For example, a dialog that lacks both tv_limit and tv_send_message reports tv_limit, because
    // it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
