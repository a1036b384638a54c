/*
 * Binds the views of the preference_water_item layout to typed fields so callers can reach them
 * without looking up ids. Either inflate overload creates the layout and hands its root to bind,
 * which finds five children by id. If one is absent, bind throws a NullPointerException that names
 * it. bind can also be called directly on a view that already holds this layout. Every field is
 * final and is set once by the private constructor.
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
import com.suke.widget.SwitchButton;

public final class PreferenceWaterItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivPreferenceIcon;

  @NonNull
  public final TextView summary;

  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final TextView title;

  /**
   * Not looked up by id: bind stores the root itself here, so widgetFrame and getRoot() refer to
   * the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout widgetFrame;

  private PreferenceWaterItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivPreferenceIcon, @NonNull TextView summary,
      @NonNull SwitchButton switchButton, @NonNull TextView title,
      @NonNull RelativeLayout widgetFrame) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivPreferenceIcon = ivPreferenceIcon;
    this.summary = summary;
    this.switchButton = switchButton;
    this.title = title;
    this.widgetFrame = widgetFrame;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferenceWaterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferenceWaterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always passed false, so it never attaches the root itself; attachment
    // happens just below, and a non-null parent still lets the inflater build layout params for
    // the root. A true attachToParent needs a non-null parent, because parent is dereferenced at
    // addView.
    View root = inflater.inflate(R.layout.preference_water_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferenceWaterItemBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is then reported by the single throw below.
    int id;
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_preference_icon;
      ImageView ivPreferenceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPreferenceIcon == null) {
        break missingId;
      }

      // summary and title use the platform ids android.R.id.summary and android.R.id.title, not
      // app ids. If summary is missing, the message reads Missing required view with ID:
      // android:id/summary.
      id = android.R.id.summary;
      TextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.switch_button;
      SwitchButton switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = android.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This cast, like the one in the constructor call below, throws ClassCastException when the
      // root is not a RelativeLayout.
      RelativeLayout widgetFrame = (RelativeLayout) rootView;

      return new PreferenceWaterItemBinding((RelativeLayout) rootView, ivArrow, ivPreferenceIcon,
          summary, switchButton, title, widgetFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
