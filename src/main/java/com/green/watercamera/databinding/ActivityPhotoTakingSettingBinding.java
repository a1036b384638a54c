/*
 * Gives typed, final-field access to twelve views of R.layout.activity_photo_taking_setting, one
 * of which, main, is the root itself rather than a child. The inflate overloads create the view
 * tree and pass it to bind. bind resolves each child id in order, casts the root partway through,
 * and constructs the binding only when every lookup has succeeded. Otherwise it throws, naming the
 * first id that was not found.
 */
package com.green.watercamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.green.watercamera.R;

public final class ActivityPhotoTakingSettingBinding implements ViewBinding {
  /**
   * Holds the same ConstraintLayout object as main; both are set from the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView colorBrg;

  @NonNull
  public final RelativeLayout colorRl;

  @NonNull
  public final Switch createPdf;

  @NonNull
  public final TextView createPdfTxt;

  @NonNull
  public final TextView fontColor;

  @NonNull
  public final ImageView ivBack;

  /**
   * Not looked up by id: bind fills it by casting the root, so main and getRoot() always return
   * the same object.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final Switch photoAnimation;

  @NonNull
  public final TextView photoAnimationTxt;

  @NonNull
  public final Switch quickShot;

  @NonNull
  public final TextView quickShotTxt;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Private; bind is the only caller, and it reaches this point only with every view found.
   */
  private ActivityPhotoTakingSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView colorBrg, @NonNull RelativeLayout colorRl, @NonNull Switch createPdf,
      @NonNull TextView createPdfTxt, @NonNull TextView fontColor, @NonNull ImageView ivBack,
      @NonNull ConstraintLayout main, @NonNull Switch photoAnimation,
      @NonNull TextView photoAnimationTxt, @NonNull Switch quickShot,
      @NonNull TextView quickShotTxt, @NonNull RelativeLayout rlTitle) {
    this.rootView = rootView;
    this.colorBrg = colorBrg;
    this.colorRl = colorRl;
    this.createPdf = createPdf;
    this.createPdfTxt = createPdfTxt;
    this.fontColor = fontColor;
    this.ivBack = ivBack;
    this.main = main;
    this.photoAnimation = photoAnimation;
    this.photoAnimationTxt = photoAnimationTxt;
    this.quickShot = quickShot;
    this.quickShotTxt = quickShotTxt;
    this.rlTitle = rlTitle;
  }

  /**
   * Returns the ConstraintLayout root, which is also the value of main.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place getRoot() somewhere
   * itself.
   */
  @NonNull
  public static ActivityPhotoTakingSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoTakingSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; any attaching happens in the next step. This lets the
    // parent supply layout parameters without being added to twice.
    View root = inflater.inflate(R.layout.activity_photo_taking_setting, parent, false);
    // A true flag with a null parent throws NullPointerException at addView, so parent must be
    // given whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a root inflated from R.layout.activity_photo_taking_setting, or at least a
   * ConstraintLayout containing every id below.
   */
  @NonNull
  public static ActivityPhotoTakingSettingBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id for the error message.
    int id;
    // For example, if create_pdf is missing, color_brg and color_rl were found, id holds
    // R.id.create_pdf when the break runs, and the remaining ids are never searched.
    missingId: {
      id = R.id.color_brg;
      TextView colorBrg = ViewBindings.findChildViewById(rootView, id);
      if (colorBrg == null) {
        break missingId;
      }

      id = R.id.color_rl;
      RelativeLayout colorRl = ViewBindings.findChildViewById(rootView, id);
      if (colorRl == null) {
        break missingId;
      }

      id = R.id.create_pdf;
      Switch createPdf = ViewBindings.findChildViewById(rootView, id);
      if (createPdf == null) {
        break missingId;
      }

      id = R.id.create_pdf_txt;
      TextView createPdfTxt = ViewBindings.findChildViewById(rootView, id);
      if (createPdfTxt == null) {
        break missingId;
      }

      id = R.id.font_color;
      TextView fontColor = ViewBindings.findChildViewById(rootView, id);
      if (fontColor == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The root is cast here, midway through the lookups. A root that is not a ConstraintLayout
      // therefore fails with ClassCastException before photo_animation and later ids are searched.
      // No null check is needed, since this is the view bind was given.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.photo_animation;
      Switch photoAnimation = ViewBindings.findChildViewById(rootView, id);
      if (photoAnimation == null) {
        break missingId;
      }

      id = R.id.photo_animation_txt;
      TextView photoAnimationTxt = ViewBindings.findChildViewById(rootView, id);
      if (photoAnimationTxt == null) {
        break missingId;
      }

      id = R.id.quick_shot;
      Switch quickShot = ViewBindings.findChildViewById(rootView, id);
      if (quickShot == null) {
        break missingId;
      }

      id = R.id.quick_shot_txt;
      TextView quickShotTxt = ViewBindings.findChildViewById(rootView, id);
      if (quickShotTxt == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as main.
      return new ActivityPhotoTakingSettingBinding((ConstraintLayout) rootView, colorBrg, colorRl,
          createPdf, createPdfTxt, fontColor, ivBack, main, photoAnimation, photoAnimationTxt,
          quickShot, quickShotTxt, rlTitle);
    }
    // Turns the numeric id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
