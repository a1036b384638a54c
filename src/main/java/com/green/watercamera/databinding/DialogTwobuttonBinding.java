/*
 * Gives typed access to the dialog_twobutton layout, which holds a message and two buttons. Either
 * inflate method creates the tree and hands it to bind. bind finds cancel, msg and ok in that
 * order and builds the instance only when all three are present. If one is absent, it throws a
 * NullPointerException carrying the resource name of the first view not found.
 */
package com.green.watercamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.green.watercamera.R;

public final class DialogTwobuttonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final TextView msg;

  @NonNull
  public final Button ok;

  /**
   * Only bind calls this private constructor, after checking each argument for null.
   */
  private DialogTwobuttonBinding(@NonNull LinearLayout rootView, @NonNull Button cancel,
      @NonNull TextView msg, @NonNull Button ok) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.msg = msg;
    this.ok = ok;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTwobuttonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTwobuttonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params for that parent
    // while still returning the layout's own root for bind.
    View root = inflater.inflate(R.layout.dialog_twobutton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTwobuttonBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      // A null here skips the remaining lookups; because id still holds R.id.cancel, the error
      // names that view.
      if (cancel == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.ok;
      Button ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      return new DialogTwobuttonBinding((LinearLayout) rootView, cancel, msg, ok);
    }
    // Resolves the failing id to its resource name, of the form package:id/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
