/*
 * Binds the quickpicture_layout views: inflate builds the layout and passes its root to bind. bind
 * finds imageView2 and round_imageView by id and throws a NullPointerException naming the first
 * one that is absent. The binding cannot be changed once built.
 */
package com.green.watercamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.green.watercamera.R;
import com.green.watercamera.widget.RoundRectImageView;

public final class QuickpictureLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ConstraintLayout quickpictureLayout;

  @NonNull
  public final RoundRectImageView roundImageView;

  private QuickpictureLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView2, @NonNull ConstraintLayout quickpictureLayout,
      @NonNull RoundRectImageView roundImageView) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.quickpictureLayout = quickpictureLayout;
    this.roundImageView = roundImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuickpictureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuickpictureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater; the root is added to parent only after
    // inflation, so a true value needs a non-null parent.
    View root = inflater.inflate(R.layout.quickpicture_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuickpictureLayoutBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is then reported by the single throw below.
    int id;
    missingId: {
      // Lookups run in this order, so when both children are absent the error names imageView2.
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      // quickpictureLayout is the root itself, cast to ConstraintLayout, so it is the same object
      // that getRoot() returns. A root of any other class throws ClassCastException here, before
      // round_imageView is checked.
      ConstraintLayout quickpictureLayout = (ConstraintLayout) rootView;

      id = R.id.round_imageView;
      // The generic lookup is checked at this assignment, so a view with this id that is not a
      // RoundRectImageView raises ClassCastException rather than the missing-view error.
      RoundRectImageView roundImageView = ViewBindings.findChildViewById(rootView, id);
      if (roundImageView == null) {
        break missingId;
      }

      return new QuickpictureLayoutBinding((ConstraintLayout) rootView, imageView2,
          quickpictureLayout, roundImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
