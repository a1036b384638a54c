/*
 * Binds popup_view_title, whose root LinearLayout contains a RecyclerView. That child is the only
 * lookup bind performs. inflate delegates to bind after creating the tree.
 */
package com.green.watercamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.green.watercamera.R;

public final class PopupViewTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Alias of rootView, taken from the cast root.
   */
  @NonNull
  public final LinearLayout llPdfTitle;

  @NonNull
  public final RecyclerView recyclerView;

  private PopupViewTitleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llPdfTitle,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.llPdfTitle = llPdfTitle;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupViewTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupViewTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the LinearLayout root, not the parent, is passed to bind.
    View root = inflater.inflate(R.layout.popup_view_title, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupViewTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before the lookup, so a wrong root type throws ClassCastException before id
      // is set.
      LinearLayout llPdfTitle = (LinearLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new PopupViewTitleBinding((LinearLayout) rootView, llPdfTitle, recyclerView);
    }
    // Reachable only when recycler_view is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
