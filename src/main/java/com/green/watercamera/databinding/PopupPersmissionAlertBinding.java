/*
 * Gives typed access to the popup_persmission_alert layout: two Buttons, a plain View, two
 * TextViews and the root LinearLayout. Construction goes through bind, called directly or from
 * inflate. bind resolves the children in field order and fails fast with the id of the first one
 * absent. The private constructor only stores the results.
 */
package com.green.watercamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.green.watercamera.R;

public final class PopupPersmissionAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancel;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View centerline;

  /**
   * Alias of rootView, taken from the cast root rather than looked up.
   */
  @NonNull
  public final LinearLayout llPermissionAlertContent;

  @NonNull
  public final Button ok;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private PopupPersmissionAlertBinding(@NonNull LinearLayout rootView, @NonNull Button cancel,
      @NonNull View centerline, @NonNull LinearLayout llPermissionAlertContent, @NonNull Button ok,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.centerline = centerline;
    this.llPermissionAlertContent = llPermissionAlertContent;
    this.ok = ok;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPersmissionAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPersmissionAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root, not the parent, reaches bind. Attaching,
    // when requested, happens next.
    View root = inflater.inflate(R.layout.popup_persmission_alert, parent, false);
    if (attachToParent) {
      // parent is required when attachToParent is true; a null parent throws NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPersmissionAlertBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup, so a break leaves it naming the failed view.
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.centerline;
      View centerline = ViewBindings.findChildViewById(rootView, id);
      if (centerline == null) {
        break missingId;
      }

      // This cast comes after two lookups, so a missing cancel or centerline is reported before a
      // root of the wrong type would throw ClassCastException.
      LinearLayout llPermissionAlertContent = (LinearLayout) rootView;

      id = R.id.ok;
      Button ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopupPersmissionAlertBinding((LinearLayout) rootView, cancel, centerline,
          llPermissionAlertContent, ok, tvContent, tvTitle);
    }
    // Only reached through a break, so id holds the last value assigned, which is the first failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
