/*
 * Binds popup_view_pdf. inflate builds the tree, and bind runs twelve id lookups in field order,
 * leaving the labeled block at the first null. The private constructor runs only when every lookup
 * succeeds, and it stores each reference once in a final field. The root LinearLayout is reachable
 * both through getRoot and as llPermissionPdfContent, since bind gets the latter by casting rather
 * than by lookup.
 */
package com.green.watercamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.green.watercamera.R;

/**
 * Typed references to the thirteen views of popup_view_pdf; bind guarantees all are present before
 * construction.
 */
public final class PopupViewPdfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addPhoto;

  @NonNull
  public final Button cancel;

  /**
   * Typed as plain View, so only generic View methods are available on it without a cast.
   */
  @NonNull
  public final View centerline;

  @NonNull
  public final EditText etPdfName;

  @NonNull
  public final EditText etPdfTime;

  @NonNull
  public final EditText etPdfTitle;

  @NonNull
  public final CheckBox isSave;

  @NonNull
  public final LinearLayout llPdfView;

  /**
   * Same object as rootView, set from the cast root.
   */
  @NonNull
  public final LinearLayout llPermissionPdfContent;

  @NonNull
  public final Button ok;

  @NonNull
  public final TextView pdfNum;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order must match the argument list in bind. Several neighbours share a type (three
   * EditTexts, two Buttons, two TextViews, three LinearLayouts counting rootView), so a swapped
   * pair would still compile but bind the wrong views.
   */
  private PopupViewPdfBinding(@NonNull LinearLayout rootView, @NonNull ImageView addPhoto,
      @NonNull Button cancel, @NonNull View centerline, @NonNull EditText etPdfName,
      @NonNull EditText etPdfTime, @NonNull EditText etPdfTitle, @NonNull CheckBox isSave,
      @NonNull LinearLayout llPdfView, @NonNull LinearLayout llPermissionPdfContent,
      @NonNull Button ok, @NonNull TextView pdfNum, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.addPhoto = addPhoto;
    this.cancel = cancel;
    this.centerline = centerline;
    this.etPdfName = etPdfName;
    this.etPdfTime = etPdfTime;
    this.etPdfTitle = etPdfTitle;
    this.isSave = isSave;
    this.llPdfView = llPdfView;
    this.llPermissionPdfContent = llPermissionPdfContent;
    this.ok = ok;
    this.pdfNum = pdfNum;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupViewPdfBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupViewPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the LinearLayout root bind expects, not the
    // parent.
    View root = inflater.inflate(R.layout.popup_view_pdf, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or NullPointerException is thrown
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupViewPdfBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so on a break it identifies the view that was missing.
    int id;
    missingId: {
      id = R.id.addPhoto;
      ImageView addPhoto = ViewBindings.findChildViewById(rootView, id);
      if (addPhoto == null) {
        break missingId;
      }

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

      id = R.id.et_pdf_name;
      EditText etPdfName = ViewBindings.findChildViewById(rootView, id);
      if (etPdfName == null) {
        break missingId;
      }

      id = R.id.et_pdf_time;
      EditText etPdfTime = ViewBindings.findChildViewById(rootView, id);
      if (etPdfTime == null) {
        break missingId;
      }

      id = R.id.et_pdf_title;
      EditText etPdfTitle = ViewBindings.findChildViewById(rootView, id);
      if (etPdfTitle == null) {
        break missingId;
      }

      id = R.id.is_save;
      CheckBox isSave = ViewBindings.findChildViewById(rootView, id);
      if (isSave == null) {
        break missingId;
      }

      id = R.id.ll_pdf_view;
      LinearLayout llPdfView = ViewBindings.findChildViewById(rootView, id);
      if (llPdfView == null) {
        break missingId;
      }

      // The cast follows eight lookups, so a missing child among those is reported before a
      // non-LinearLayout root would throw ClassCastException.
      LinearLayout llPermissionPdfContent = (LinearLayout) rootView;

      id = R.id.ok;
      Button ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.pdf_num;
      TextView pdfNum = ViewBindings.findChildViewById(rootView, id);
      if (pdfNum == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView reaches the constructor twice: once as the root and once through
      // llPermissionPdfContent.
      return new PopupViewPdfBinding((LinearLayout) rootView, addPhoto, cancel, centerline,
          etPdfName, etPdfTime, etPdfTitle, isSave, llPdfView, llPermissionPdfContent, ok, pdfNum,
          recyclerView, tvTitle);
    }
    // For example, if the first eight lookups succeed and ok fails, id is R.id.ok and the message
    // ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
