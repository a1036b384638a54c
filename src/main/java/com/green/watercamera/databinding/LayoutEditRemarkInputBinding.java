/*
 * Binds the layout_edit_remark_input layout: a ConstraintLayout root with a text input and a
 * confirm button. inflate builds the tree and passes it to bind, which finds the two children by
 * ID and keeps them in final fields. The root is exposed both by getRoot and by clEditRemarkInput,
 * which hold the same object.
 */
package com.green.watercamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.green.watercamera.R;

public final class LayoutEditRemarkInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btRemarkInputOk;

  /**
   * Refers to the same view as rootView; it is taken from the root, not looked up.
   */
  @NonNull
  public final ConstraintLayout clEditRemarkInput;

  @NonNull
  public final EditText etRemarkInput;

  /**
   * Invoked only by bind after both child lookups succeed.
   */
  private LayoutEditRemarkInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btRemarkInputOk, @NonNull ConstraintLayout clEditRemarkInput,
      @NonNull EditText etRemarkInput) {
    this.rootView = rootView;
    this.btRemarkInputOk = btRemarkInputOk;
    this.clEditRemarkInput = clEditRemarkInput;
    this.etRemarkInput = etRemarkInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditRemarkInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditRemarkInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, a null parent fails at addView; when it is false, the parent
    // only provides layout params.
    View root = inflater.inflate(R.layout.layout_edit_remark_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditRemarkInputBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bt_remark_input_ok;
      Button btRemarkInputOk = ViewBindings.findChildViewById(rootView, id);
      if (btRemarkInputOk == null) {
        break missingId;
      }

      // Lookups search beneath the root, so the root entry comes from a cast. A root of another
      // type throws ClassCastException here, before et_remark_input is searched.
      ConstraintLayout clEditRemarkInput = (ConstraintLayout) rootView;

      id = R.id.et_remark_input;
      EditText etRemarkInput = ViewBindings.findChildViewById(rootView, id);
      if (etRemarkInput == null) {
        break missingId;
      }

      return new LayoutEditRemarkInputBinding((ConstraintLayout) rootView, btRemarkInputOk,
          clEditRemarkInput, etRemarkInput);
    }
    // If the button is found but et_remark_input is missing, id holds R.id.et_remark_input, and
    // the thrown message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
