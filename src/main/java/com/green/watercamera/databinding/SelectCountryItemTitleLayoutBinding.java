/*
 * Binds select_country_item_title_layout, whose root is a RelativeLayout with one required child,
 * tvTitle. inflate creates the layout and delegates to bind, which throws a NullPointerException
 * naming tvTitle when it is absent.
 */
package com.green.watercamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.green.watercamera.R;

public final class SelectCountryItemTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the root: bind stores rootView here rather than looking up a child.
   */
  @NonNull
  public final RelativeLayout llRoot;

  @NonNull
  public final TextView tvTitle;

  private SelectCountryItemTitleLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llRoot, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectCountryItemTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectCountryItemTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.select_country_item_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectCountryItemTitleLayoutBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is then reported by the single throw below.

    RelativeLayout llRoot = (RelativeLayout) rootView;

    // By this point llRoot already holds the root, cast above, so a root that is not a
    // RelativeLayout has failed with ClassCastException before tvTitle is sought.
    int id;
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new SelectCountryItemTitleLayoutBinding((RelativeLayout) rootView, llRoot, tvTitle);
    }
    // getResourceName gives the full package:type/entry form, so the message ends with the app
    // package followed by :id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
