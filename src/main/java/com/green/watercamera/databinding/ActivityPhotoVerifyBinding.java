/*
 * Maps R.layout.activity_photo_verify to typed fields. These are status_bar, leftBtn, leftImg and
 * title, an add_picture ImageView, a layout_brg LinearLayout, seven EditText fields, four Buttons
 * and a watermark_information TextView. Both inflate overloads end in bind, which can also be used
 * on a view inflated elsewhere. bind resolves the ids one at a time, and the LinearLayout root
 * becomes the binding's rootView. Instances hold only these view references and set no listeners
 * or text on them.
 */
package com.green.watercamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.green.watercamera.R;

/**
 * Binds R.layout.activity_photo_verify; all eighteen child views are required, and the first
 * absent one aborts binding.
 */
public final class ActivityPhotoVerifyBinding implements ViewBinding {
  /**
   * The LinearLayout root from bind; getRoot returns it, and every field below sits inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addPicture;

  @NonNull
  public final LinearLayout layoutBrg;

  @NonNull
  public final RelativeLayout leftBtn;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final RelativeLayout statusBar;

  @NonNull
  public final TextView title;

  /**
   * One of four Button references; the binding attaches no click listeners, so whoever holds the
   * binding must set them.
   */
  @NonNull
  public final Button waterClear;

  @NonNull
  public final Button waterClearAdd;

  @NonNull
  public final Button waterClearDou;

  @NonNull
  public final Button waterCrate;

  /**
   * This and the following EditText fields refer to the live views. Reading their text gives what
   * is in the view at that moment, not a value captured at bind time.
   */
  @NonNull
  public final EditText waterHeight;

  @NonNull
  public final EditText waterLocation;

  @NonNull
  public final EditText waterName;

  @NonNull
  public final EditText waterTime;

  @NonNull
  public final EditText waterTimePhone;

  @NonNull
  public final EditText waterWark;

  @NonNull
  public final EditText waterWeather;

  @NonNull
  public final TextView watermarkInformation;

  /**
   * Private; only bind constructs a binding, after all eighteen lookups succeeded.
   */
  private ActivityPhotoVerifyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addPicture, @NonNull LinearLayout layoutBrg,
      @NonNull RelativeLayout leftBtn, @NonNull ImageView leftImg,
      @NonNull RelativeLayout statusBar, @NonNull TextView title, @NonNull Button waterClear,
      @NonNull Button waterClearAdd, @NonNull Button waterClearDou, @NonNull Button waterCrate,
      @NonNull EditText waterHeight, @NonNull EditText waterLocation, @NonNull EditText waterName,
      @NonNull EditText waterTime, @NonNull EditText waterTimePhone, @NonNull EditText waterWark,
      @NonNull EditText waterWeather, @NonNull TextView watermarkInformation) {
    this.rootView = rootView;
    this.addPicture = addPicture;
    this.layoutBrg = layoutBrg;
    this.leftBtn = leftBtn;
    this.leftImg = leftImg;
    this.statusBar = statusBar;
    this.title = title;
    this.waterClear = waterClear;
    this.waterClearAdd = waterClearAdd;
    this.waterClearDou = waterClearDou;
    this.waterCrate = waterCrate;
    this.waterHeight = waterHeight;
    this.waterLocation = waterLocation;
    this.waterName = waterName;
    this.waterTime = waterTime;
    this.waterTimePhone = waterTimePhone;
    this.waterWark = waterWark;
    this.waterWeather = waterWeather;
    this.watermarkInformation = watermarkInformation;
  }

  /**
   * The root type here is LinearLayout, which is why bind casts to that type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent supplying layout parameters.
   */
  @NonNull
  public static ActivityPhotoVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, even when attachToParent is true; the attaching is done by hand
    // on the next lines.
    View root = inflater.inflate(R.layout.activity_photo_verify, parent, false);
    // Requires a non-null parent when true, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflated root, not the parent, is what bind searches.
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout; a root that is not a LinearLayout gets through
   * all lookups and then fails the cast with ClassCastException.
   */
  @NonNull
  public static ActivityPhotoVerifyBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id for the error message.
    int id;
    // Ids are checked in the listed order. If water_time_phone is absent, the fourteen ids before
    // it were found, the break leaves id equal to R.id.water_time_phone, and water_wark onward is
    // never searched.
    missingId: {
      id = R.id.add_picture;
      ImageView addPicture = ViewBindings.findChildViewById(rootView, id);
      if (addPicture == null) {
        break missingId;
      }

      id = R.id.layout_brg;
      LinearLayout layoutBrg = ViewBindings.findChildViewById(rootView, id);
      if (layoutBrg == null) {
        break missingId;
      }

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

      id = R.id.water_clear;
      Button waterClear = ViewBindings.findChildViewById(rootView, id);
      if (waterClear == null) {
        break missingId;
      }

      id = R.id.water_clear_add;
      Button waterClearAdd = ViewBindings.findChildViewById(rootView, id);
      if (waterClearAdd == null) {
        break missingId;
      }

      id = R.id.water_clear_dou;
      Button waterClearDou = ViewBindings.findChildViewById(rootView, id);
      if (waterClearDou == null) {
        break missingId;
      }

      id = R.id.water_crate;
      Button waterCrate = ViewBindings.findChildViewById(rootView, id);
      if (waterCrate == null) {
        break missingId;
      }

      id = R.id.water_height;
      EditText waterHeight = ViewBindings.findChildViewById(rootView, id);
      if (waterHeight == null) {
        break missingId;
      }

      id = R.id.water_location;
      EditText waterLocation = ViewBindings.findChildViewById(rootView, id);
      if (waterLocation == null) {
        break missingId;
      }

      id = R.id.water_name;
      EditText waterName = ViewBindings.findChildViewById(rootView, id);
      if (waterName == null) {
        break missingId;
      }

      id = R.id.water_time;
      EditText waterTime = ViewBindings.findChildViewById(rootView, id);
      if (waterTime == null) {
        break missingId;
      }

      id = R.id.water_time_phone;
      EditText waterTimePhone = ViewBindings.findChildViewById(rootView, id);
      if (waterTimePhone == null) {
        break missingId;
      }

      id = R.id.water_wark;
      EditText waterWark = ViewBindings.findChildViewById(rootView, id);
      if (waterWark == null) {
        break missingId;
      }

      id = R.id.water_weather;
      EditText waterWeather = ViewBindings.findChildViewById(rootView, id);
      if (waterWeather == null) {
        break missingId;
      }

      id = R.id.watermark_information;
      TextView watermarkInformation = ViewBindings.findChildViewById(rootView, id);
      if (watermarkInformation == null) {
        break missingId;
      }

      // Reached only once every lookup succeeded. The LinearLayout cast is the last step, so a
      // wrong root type shows up only after all children were found.
      return new ActivityPhotoVerifyBinding((LinearLayout) rootView, addPicture, layoutBrg,
          leftBtn, leftImg, statusBar, title, waterClear, waterClearAdd, waterClearDou, waterCrate,
          waterHeight, waterLocation, waterName, waterTime, waterTimePhone, waterWark, waterWeather,
          watermarkInformation);
    }
    // Converts the id of the first missing view into its resource name, so the exception message
    // names the layout entry instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown only after a break out of the labelled block; a successful bind returns before
    // reaching here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
