/*
 * Binds R.layout.activity_picture_resolution, exposing a back ImageView, a RadioGroup rg,
 * RadioButtons rb1 and rb3, a rlTitle RelativeLayout and a tvSave TextView under a
 * ConstraintLayout root. The inflate overloads create the tree and hand it to bind. bind fails on
 * the first missing id and otherwise wraps all six views in a new binding.
 */
package com.green.watercamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.green.watercamera.R;

public final class ActivityPictureResolutionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Fields rb1 and rb3 come from ids rb_1 and rb_3; the field names drop the underscore, so search
   * the layout by id rather than by field name.
   */
  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvSave;

  private ActivityPictureResolutionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull RadioButton rb1, @NonNull RadioButton rb3,
      @NonNull RadioGroup rg, @NonNull RelativeLayout rlTitle, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rb1 = rb1;
    this.rb3 = rb3;
    this.rg = rg;
    this.rlTitle = rlTitle;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment.
   */
  @NonNull
  public static ActivityPictureResolutionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPictureResolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; when attachToParent is true, the view is added to the non-null
    // parent on the next line.
    View root = inflater.inflate(R.layout.activity_picture_resolution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a ConstraintLayout root; another root type passes the lookups and then fails the cast
   * with ClassCastException.
   */
  @NonNull
  public static ActivityPictureResolutionBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id for the error message.
    int id;
    // For example, with rb_3 absent, ivBack and rb_1 are found, id holds R.id.rb_3 at the break,
    // and rg, rlTitle and tvSave are not searched.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rb_1;
      RadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb_3;
      RadioButton rb3 = ViewBindings.findChildViewById(rootView, id);
      if (rb3 == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view.
      return new ActivityPictureResolutionBinding((ConstraintLayout) rootView, ivBack, rb1, rb3,
          rg, rlTitle, tvSave);
    }
    // Resolves the id left by the break to its resource name, which becomes the tail of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
