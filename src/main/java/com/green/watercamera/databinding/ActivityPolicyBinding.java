/*
 * Binds R.layout.activity_policy: leftBtn, leftImg, status_bar, title, a ProgressBar and a WebView
 * under a LinearLayout root. The inflate overloads create the view tree and forward it to bind.
 * bind either finds all six ids and builds the binding, or throws NullPointerException naming the
 * first id it could not find.
 */
package com.green.watercamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.green.watercamera.R;

public final class ActivityPolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout leftBtn;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RelativeLayout statusBar;

  @NonNull
  public final TextView title;

  /**
   * The WebView is only looked up here; this binding sets no settings, client or URL on it.
   */
  @NonNull
  public final WebView webView;

  private ActivityPolicyBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout leftBtn,
      @NonNull ImageView leftImg, @NonNull ProgressBar progressbar,
      @NonNull RelativeLayout statusBar, @NonNull TextView title, @NonNull WebView webView) {
    this.rootView = rootView;
    this.leftBtn = leftBtn;
    this.leftImg = leftImg;
    this.progressbar = progressbar;
    this.statusBar = statusBar;
    this.title = title;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached.
   */
  @NonNull
  public static ActivityPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; when attachToParent is true, the next step adds the view to
    // parent, which must then be non-null.
    View root = inflater.inflate(R.layout.activity_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a LinearLayout root containing all six ids; any other root type fails the final cast
   * with ClassCastException.
   */
  @NonNull
  public static ActivityPolicyBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id for the error message.
    int id;
    // For example, if webView is missing, the five earlier ids are found and id holds R.id.webView
    // when the break runs.
    missingId: {
      id = R.id.leftBtn;
      RelativeLayout leftBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.leftImg;
      ImageView leftImg = ViewBindings.findChildViewById(rootView, id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.status_bar;
      RelativeLayout statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Constructed only after all six lookups succeeded; the root cast is the last step.
      return new ActivityPolicyBinding((LinearLayout) rootView, leftBtn, leftImg, progressbar,
          statusBar, title, webView);
    }
    // Converts the id of the missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
