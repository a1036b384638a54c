/*
 * Binds the brightness panel: a RelativeLayout root with confirm and reset ImageViews and a
 * SeekBar. FragmentEditPictureBinding.bind wraps its included layout_bright view with this class's
 * bind. A missing child here therefore shows up there as this method's NullPointerException.
 */
package com.green.watercamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.green.watercamera.R;

public final class LayoutEditBrightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBrightOk;

  @NonNull
  public final ImageView ivBrightReset;

  /**
   * Alias of the root, which bind casts rather than searches for.
   */
  @NonNull
  public final RelativeLayout rlEditBright;

  /**
   * Plain SeekBar. This binding sets no range or listener on it.
   */
  @NonNull
  public final SeekBar seekbarBright;

  private LayoutEditBrightBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBrightOk,
      @NonNull ImageView ivBrightReset, @NonNull RelativeLayout rlEditBright,
      @NonNull SeekBar seekbarBright) {
    this.rootView = rootView;
    this.ivBrightOk = ivBrightOk;
    this.ivBrightReset = ivBrightReset;
    this.rlEditBright = rlEditBright;
    this.seekbarBright = seekbarBright;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditBrightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditBrightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind gets the panel root. Attaching is done by hand on
    // the next line.
    View root = inflater.inflate(R.layout.layout_edit_bright, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditBrightBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.iv_bright_ok;
      ImageView ivBrightOk = ViewBindings.findChildViewById(rootView, id);
      if (ivBrightOk == null) {
        break missingId;
      }

      id = R.id.iv_bright_reset;
      ImageView ivBrightReset = ViewBindings.findChildViewById(rootView, id);
      if (ivBrightReset == null) {
        break missingId;
      }

      // The cast sits between lookups, so a wrong root type fails after both ImageViews have been
      // found but before the SeekBar is checked.
      RelativeLayout rlEditBright = (RelativeLayout) rootView;

      id = R.id.seekbar_bright;
      SeekBar seekbarBright = ViewBindings.findChildViewById(rootView, id);
      if (seekbarBright == null) {
        break missingId;
      }

      return new LayoutEditBrightBinding((RelativeLayout) rootView, ivBrightOk, ivBrightReset,
          rlEditBright, seekbarBright);
    }
    // For example, a panel missing only seekbar_bright reaches this line with id equal to
    // R.id.seekbar_bright.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
