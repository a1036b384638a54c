/*
 * Wraps a layout whose root is a single ImageView with no children to look up, so bind only
 * null-checks the root and casts it.
 */
package com.green.watercamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.green.watercamera.R;

public final class ItemPdfItemPhotoBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Same object as rootView and as the value returned by getRoot().
   */
  @NonNull
  public final ImageView ivQualityItem;

  private ItemPdfItemPhotoBinding(@NonNull ImageView rootView, @NonNull ImageView ivQualityItem) {
    this.rootView = rootView;
    this.ivQualityItem = ivQualityItem;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPdfItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the ImageView comes back detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPdfItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pdf_item_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPdfItemPhotoBinding bind(@NonNull View rootView) {
    // Explicit check, because no lookup follows that would fail on a null root. The message is
    // just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView throws ClassCastException here.
    ImageView ivQualityItem = (ImageView) rootView;
    return new ItemPdfItemPhotoBinding((ImageView) rootView, ivQualityItem);
  }
}
