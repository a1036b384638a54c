/*
 * Binds the feed_back_add_case_record layout, whose LinearLayout root holds one ImageView found by
 * the id record_addImg. inflate builds the tree and passes it to bind. bind returns an instance
 * only if that view exists and otherwise throws a NullPointerException naming the id.
 */
package com.green.watercamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.green.watercamera.R;

public final class FeedBackAddCaseRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView recordAddImg;

  private FeedBackAddCaseRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView recordAddImg) {
    this.rootView = rootView;
    this.recordAddImg = recordAddImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedBackAddCaseRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedBackAddCaseRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching and added to parent only afterwards, so parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.feed_back_add_case_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedBackAddCaseRecordBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the error.
    int id;
    missingId: {
      // With a single lookup, the error below can only ever name record_addImg.
      id = R.id.record_addImg;
      ImageView recordAddImg = ViewBindings.findChildViewById(rootView, id);
      if (recordAddImg == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FeedBackAddCaseRecordBinding((LinearLayout) rootView, recordAddImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
