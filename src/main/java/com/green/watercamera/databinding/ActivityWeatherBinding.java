/*
 * Binds the views of the activity_weather layout to typed fields. The inflate overloads inflate
 * that layout and pass its root to bind, which looks up each required child by id in a fixed
 * order, stops at the first absent one and otherwise builds the binding through the private
 * constructor. The root must be a RelativeLayout and is returned by getRoot().
 */
package com.green.watercamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.green.watercamera.R;
import com.green.watercamera.widget.HorizontialListView;

public final class ActivityWeatherBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, already typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView adressimage;

  @NonNull
  public final RelativeLayout adressrelative;

  @NonNull
  public final TextView dressing;

  /**
   * Typed with the app's own HorizontialListView class, so the layout must declare that class or a
   * subclass under horizon_listview.
   */
  @NonNull
  public final HorizontialListView horizonListview;

  @NonNull
  public final TextView indices1;

  @NonNull
  public final TextView indices2;

  @NonNull
  public final TextView indices3;

  @NonNull
  public final TextView indices4;

  @NonNull
  public final RelativeLayout moreweather;

  @NonNull
  public final TextView outdoorsport;

  @NonNull
  public final TextView temperature;

  @NonNull
  public final ImageView temperatureimage;

  @NonNull
  public final TextView travel;

  @NonNull
  public final TextView ultravioletrays;

  @NonNull
  public final ImageView weatherback;

  @NonNull
  public final TextView weatherdate;

  /**
   * Private, so instances exist only after bind has found every view; each argument is stored in
   * the field of the same name.
   */
  private ActivityWeatherBinding(@NonNull RelativeLayout rootView, @NonNull TextView address,
      @NonNull ImageView adressimage, @NonNull RelativeLayout adressrelative,
      @NonNull TextView dressing, @NonNull HorizontialListView horizonListview,
      @NonNull TextView indices1, @NonNull TextView indices2, @NonNull TextView indices3,
      @NonNull TextView indices4, @NonNull RelativeLayout moreweather,
      @NonNull TextView outdoorsport, @NonNull TextView temperature,
      @NonNull ImageView temperatureimage, @NonNull TextView travel,
      @NonNull TextView ultravioletrays, @NonNull ImageView weatherback,
      @NonNull TextView weatherdate) {
    this.rootView = rootView;
    this.address = address;
    this.adressimage = adressimage;
    this.adressrelative = adressrelative;
    this.dressing = dressing;
    this.horizonListview = horizonListview;
    this.indices1 = indices1;
    this.indices2 = indices2;
    this.indices3 = indices3;
    this.indices4 = indices4;
    this.moreweather = moreweather;
    this.outdoorsport = outdoorsport;
    this.temperature = temperature;
    this.temperatureimage = temperatureimage;
    this.travel = travel;
    this.ultravioletrays = ultravioletrays;
    this.weatherback = weatherback;
    this.weatherdate = weatherdate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller adds the returned root to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attachToRoot stays false so attaching
    // happens below.
    View root = inflater.inflate(R.layout.activity_weather, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly,
    // and the view is added before bind can throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on any view tree carrying these ids; a root that is not a RelativeLayout fails the cast
   * at the return with ClassCastException.
   */
  @NonNull
  public static ActivityWeatherBinding bind(@NonNull View rootView) {
    // Each lookup records its id; a missing view breaks out to the error below.
    int id;
    // Each break leaves the label with id set to the lookup that failed, skipping the return.
    missingId: {
      // With the fixed order, if both address and weatherdate were missing, only address would be
      // named in the error.
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.adressimage;
      ImageView adressimage = ViewBindings.findChildViewById(rootView, id);
      if (adressimage == null) {
        break missingId;
      }

      id = R.id.adressrelative;
      RelativeLayout adressrelative = ViewBindings.findChildViewById(rootView, id);
      if (adressrelative == null) {
        break missingId;
      }

      id = R.id.dressing;
      TextView dressing = ViewBindings.findChildViewById(rootView, id);
      if (dressing == null) {
        break missingId;
      }

      id = R.id.horizon_listview;
      // The requested type comes from the variable, so a different view class under this id throws
      // ClassCastException here rather than counting as missing.
      HorizontialListView horizonListview = ViewBindings.findChildViewById(rootView, id);
      if (horizonListview == null) {
        break missingId;
      }

      id = R.id.indices1;
      TextView indices1 = ViewBindings.findChildViewById(rootView, id);
      if (indices1 == null) {
        break missingId;
      }

      id = R.id.indices2;
      TextView indices2 = ViewBindings.findChildViewById(rootView, id);
      if (indices2 == null) {
        break missingId;
      }

      id = R.id.indices3;
      TextView indices3 = ViewBindings.findChildViewById(rootView, id);
      if (indices3 == null) {
        break missingId;
      }

      id = R.id.indices4;
      TextView indices4 = ViewBindings.findChildViewById(rootView, id);
      if (indices4 == null) {
        break missingId;
      }

      id = R.id.moreweather;
      RelativeLayout moreweather = ViewBindings.findChildViewById(rootView, id);
      if (moreweather == null) {
        break missingId;
      }

      id = R.id.outdoorsport;
      TextView outdoorsport = ViewBindings.findChildViewById(rootView, id);
      if (outdoorsport == null) {
        break missingId;
      }

      // Resource ids are shared across the app's layouts, but the lookup is limited to this
      // rootView, so the temperature view of another layout cannot be picked up here.
      id = R.id.temperature;
      TextView temperature = ViewBindings.findChildViewById(rootView, id);
      if (temperature == null) {
        break missingId;
      }

      id = R.id.temperatureimage;
      ImageView temperatureimage = ViewBindings.findChildViewById(rootView, id);
      if (temperatureimage == null) {
        break missingId;
      }

      id = R.id.travel;
      TextView travel = ViewBindings.findChildViewById(rootView, id);
      if (travel == null) {
        break missingId;
      }

      id = R.id.ultravioletrays;
      TextView ultravioletrays = ViewBindings.findChildViewById(rootView, id);
      if (ultravioletrays == null) {
        break missingId;
      }

      id = R.id.weatherback;
      ImageView weatherback = ViewBindings.findChildViewById(rootView, id);
      if (weatherback == null) {
        break missingId;
      }

      id = R.id.weatherdate;
      TextView weatherdate = ViewBindings.findChildViewById(rootView, id);
      if (weatherdate == null) {
        break missingId;
      }

      // Reached only when all 17 lookups returned non-null.
      return new ActivityWeatherBinding((RelativeLayout) rootView, address, adressimage,
          adressrelative, dressing, horizonListview, indices1, indices2, indices3, indices4,
          moreweather, outdoorsport, temperature, temperatureimage, travel, ultravioletrays,
          weatherback, weatherdate);
    }
    // id holds the first absent view's id; getResourceName turns it into a package:type/entry name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
