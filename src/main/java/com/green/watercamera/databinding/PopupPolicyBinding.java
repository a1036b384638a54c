/*
 * Maps the popup_policy layout, rooted at a CardView, to typed fields for three agreement
 * TextViews and two action TextViews. inflate creates the tree without attaching it, adds it to
 * the parent if asked, and then calls bind. bind resolves every child in order, or throws with the
 * resource name of the first missing id.
 */
package com.green.watercamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.green.watercamera.R;

public final class PopupPolicyBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView agreementContent;

  @NonNull
  public final TextView agreementContentPolicy;

  @NonNull
  public final TextView agreementTitle;

  /**
   * Same instance as rootView: bind sets it by casting the root.
   */
  @NonNull
  public final CardView cvPolicy;

  @NonNull
  public final TextView noDo;

  @NonNull
  public final TextView yesDo;

  private PopupPolicyBinding(@NonNull CardView rootView, @NonNull TextView agreementContent,
      @NonNull TextView agreementContentPolicy, @NonNull TextView agreementTitle,
      @NonNull CardView cvPolicy, @NonNull TextView noDo, @NonNull TextView yesDo) {
    this.rootView = rootView;
    this.agreementContent = agreementContent;
    this.agreementContentPolicy = agreementContentPolicy;
    this.agreementTitle = agreementTitle;
    this.cvPolicy = cvPolicy;
    this.noDo = noDo;
    this.yesDo = yesDo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root inflated with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the CardView root, which is the type bind
    // casts to.
    View root = inflater.inflate(R.layout.popup_policy, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPolicyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.agreementContent;
      TextView agreementContent = ViewBindings.findChildViewById(rootView, id);
      if (agreementContent == null) {
        break missingId;
      }

      id = R.id.agreementContent_policy;
      TextView agreementContentPolicy = ViewBindings.findChildViewById(rootView, id);
      if (agreementContentPolicy == null) {
        break missingId;
      }

      id = R.id.agreementTitle;
      TextView agreementTitle = ViewBindings.findChildViewById(rootView, id);
      if (agreementTitle == null) {
        break missingId;
      }

      // The cast runs after three lookups, so a missing agreement view is reported before a
      // non-CardView root would throw ClassCastException.
      CardView cvPolicy = (CardView) rootView;

      id = R.id.no_do;
      TextView noDo = ViewBindings.findChildViewById(rootView, id);
      if (noDo == null) {
        break missingId;
      }

      id = R.id.yes_do;
      TextView yesDo = ViewBindings.findChildViewById(rootView, id);
      if (yesDo == null) {
        break missingId;
      }

      return new PopupPolicyBinding((CardView) rootView, agreementContent, agreementContentPolicy,
          agreementTitle, cvPolicy, noDo, yesDo);
    }
    // For example, if all three agreement views are found but no_do is absent, id stays R.id.no_do
    // and its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
