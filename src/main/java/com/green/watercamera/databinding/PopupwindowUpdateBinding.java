/*
 * Binds the popupwindow_update layout to typed references: two ImageViews, two TextViews, a
 * ScrollView and the root LinearLayout. inflate creates the detached tree, attaches it if asked,
 * and calls bind. bind resolves children in order and throws with the first missing id's resource
 * name. It constructs the binding only after every lookup succeeds.
 */
package com.green.watercamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.green.watercamera.R;

public final class PopupwindowUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageView here, and ok as TextView, unlike the Button fields with the same names in
   * other bindings in this package.
   */
  @NonNull
  public final ImageView cancel;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView ivTopContent;

  /**
   * Same object as rootView, obtained by casting the root.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView ok;

  @NonNull
  public final ScrollView scrollView;

  private PopupwindowUpdateBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancel,
      @NonNull TextView content, @NonNull ImageView ivTopContent, @NonNull LinearLayout llRoot,
      @NonNull TextView ok, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.content = content;
    this.ivTopContent = ivTopContent;
    this.llRoot = llRoot;
    this.ok = ok;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root bind expects rather than the
    // parent.
    View root = inflater.inflate(R.layout.popupwindow_update, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowUpdateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ivTopContent;
      ImageView ivTopContent = ViewBindings.findChildViewById(rootView, id);
      if (ivTopContent == null) {
        break missingId;
      }

      // The cast follows three lookups, so a missing cancel, content or ivTopContent is reported
      // before a wrong root type would throw ClassCastException.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      return new PopupwindowUpdateBinding((LinearLayout) rootView, cancel, content, ivTopContent,
          llRoot, ok, scrollView);
    }
    // For example, if the first three lookups and ok succeed but scrollView fails, id is
    // R.id.scrollView and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
