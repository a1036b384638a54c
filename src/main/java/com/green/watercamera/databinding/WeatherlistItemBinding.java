/*
 * Binds the weatherlist_item views to typed final fields: a LinearLayout root with five TextViews,
 * an ImageView and an inner LinearLayout. inflate builds the view tree and hands its root to bind.
 * bind finds the seven children in field order and returns a binding only if all exist, otherwise
 * it throws naming the first missing id.
 */
package com.green.watercamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.green.watercamera.R;

/**
 * A view binding class for the layout file {@code weatherlist_item.xml}.
 * <p>
 * This is generated and should not be modified manually.
 */
public final class WeatherlistItemBinding implements ViewBinding {
  /**
   * The root given to bind, cast to LinearLayout; getRoot returns it for the caller to display.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView temperaturerange;

  @NonNull
  public final LinearLayout weatherlinear;

  @NonNull
  public final TextView weathertext;

  @NonNull
  public final TextView week;

  @NonNull
  public final TextView windtext;

  /**
   * Private so that bind is the only way in, guaranteeing each field is a view found under the
   * root.
   */
  private WeatherlistItemBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull ImageView image, @NonNull TextView temperaturerange,
      @NonNull LinearLayout weatherlinear, @NonNull TextView weathertext, @NonNull TextView week,
      @NonNull TextView windtext) {
    this.rootView = rootView;
    this.date = date;
    this.image = image;
    this.temperaturerange = temperaturerange;
    this.weatherlinear = weatherlinear;
    this.weathertext = weathertext;
    this.week = week;
    this.windtext = windtext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherlistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the caller to add the root to a container
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the manual addView below rather than the inflater, and that call needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.weatherlist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherlistItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search so that breaking out on a null result leaves it naming the
    // missing view. A layout lacking week, for instance, stops after five found views, skips
    // windtext and reports week.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.temperaturerange;
      TextView temperaturerange = ViewBindings.findChildViewById(rootView, id);
      if (temperaturerange == null) {
        break missingId;
      }

      id = R.id.weatherlinear;
      LinearLayout weatherlinear = ViewBindings.findChildViewById(rootView, id);
      if (weatherlinear == null) {
        break missingId;
      }

      id = R.id.weathertext;
      TextView weathertext = ViewBindings.findChildViewById(rootView, id);
      if (weathertext == null) {
        break missingId;
      }

      id = R.id.week;
      TextView week = ViewBindings.findChildViewById(rootView, id);
      if (week == null) {
        break missingId;
      }

      id = R.id.windtext;
      TextView windtext = ViewBindings.findChildViewById(rootView, id);
      if (windtext == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the cast fails with ClassCastException if
      // the root is not a LinearLayout.
      return new WeatherlistItemBinding((LinearLayout) rootView, date, image, temperaturerange,
          weatherlinear, weathertext, week, windtext);
    }
    // Converts the failing numeric id into its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
