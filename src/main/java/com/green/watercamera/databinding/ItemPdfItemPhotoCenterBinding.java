/*
 * Binds a layout whose LinearLayout root holds an AutoFitImageView and a page_num TextView.
 * inflate inflates R.layout.item_pdf_item_photo_center and passes the root to bind. bind checks
 * the two children in order and throws a NullPointerException naming the first absent one, and it
 * exposes the root both through getRoot and as llPermissionAlertContent.
 */
package com.green.watercamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.green.watercamera.R;
import com.green.watercamera.widget.AutoFitImageView;

public final class ItemPdfItemPhotoCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be an AutoFitImageView. A plain ImageView under this id makes bind throw
   * ClassCastException when it assigns the view.
   */
  @NonNull
  public final AutoFitImageView ivQualityItem;

  /**
   * Alias of the root LinearLayout, not a child of it.
   */
  @NonNull
  public final LinearLayout llPermissionAlertContent;

  @NonNull
  public final TextView pageNum;

  private ItemPdfItemPhotoCenterBinding(@NonNull LinearLayout rootView,
      @NonNull AutoFitImageView ivQualityItem, @NonNull LinearLayout llPermissionAlertContent,
      @NonNull TextView pageNum) {
    this.rootView = rootView;
    this.ivQualityItem = ivQualityItem;
    this.llPermissionAlertContent = llPermissionAlertContent;
    this.pageNum = pageNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPdfItemPhotoCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPdfItemPhotoCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done by hand below and throws a
    // NullPointerException when attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.item_pdf_item_photo_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPdfItemPhotoCenterBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first missing view.
    int id;
    missingId: {
      // Checked first, so if this view and page_num are both absent, the exception names
      // ivQualityItem.
      id = R.id.ivQualityItem;
      AutoFitImageView ivQualityItem = ViewBindings.findChildViewById(rootView, id);
      if (ivQualityItem == null) {
        break missingId;
      }

      // The root is taken as it is, and a root that is not a LinearLayout throws
      // ClassCastException before page_num is looked up.
      LinearLayout llPermissionAlertContent = (LinearLayout) rootView;

      id = R.id.page_num;
      TextView pageNum = ViewBindings.findChildViewById(rootView, id);
      if (pageNum == null) {
        break missingId;
      }

      return new ItemPdfItemPhotoCenterBinding((LinearLayout) rootView, ivQualityItem,
          llPermissionAlertContent, pageNum);
    }
    // id is still the value from the failed lookup, which getResourceName turns into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
