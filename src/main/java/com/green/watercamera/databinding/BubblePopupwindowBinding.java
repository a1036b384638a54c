/*
 * Wraps the layout bubble_popupwindow: its RelativeLayout root and 33 child views, held in final
 * fields so callers reach each view without searching. The children come in three parallel sets
 * whose ids end in nothing, 1 or 2, each set holding hotel, landmark, ll and pop containers plus
 * ImageViews and TextViews. Both inflate overloads funnel into bind, which resolves every child by
 * id in field order and hands them to the private constructor. One missing child makes bind throw,
 * so a binding exists only when all 33 views were found.
 */
package com.green.watercamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.green.watercamera.R;

public final class BubblePopupwindowBinding implements ViewBinding {
  /**
   * Root of the inflated layout; every child field below was found beneath it by bind, and getRoot
   * returns this same instance.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Hotel layouts come two per set, One and Two, giving six LinearLayouts here, each with an
   * ImageView and TextView of matching name further down.
   */
  @NonNull
  public final LinearLayout hotelLayoutOne;

  @NonNull
  public final LinearLayout hotelLayoutOne1;

  @NonNull
  public final LinearLayout hotelLayoutOne2;

  @NonNull
  public final LinearLayout hotelLayoutTwo;

  @NonNull
  public final LinearLayout hotelLayoutTwo1;

  @NonNull
  public final LinearLayout hotelLayoutTwo2;

  /**
   * ImageViews are grouped by name rather than by set; ivHotelOne2 goes with hotelLayoutOne2 and
   * tvHotelOne2 only through the shared suffix, since this class holds no link between them.
   */
  @NonNull
  public final ImageView ivHotelOne;

  @NonNull
  public final ImageView ivHotelOne1;

  @NonNull
  public final ImageView ivHotelOne2;

  @NonNull
  public final ImageView ivHotelTwo;

  @NonNull
  public final ImageView ivHotelTwo1;

  @NonNull
  public final ImageView ivHotelTwo2;

  @NonNull
  public final ImageView ivLandmark;

  @NonNull
  public final ImageView ivLandmark1;

  @NonNull
  public final ImageView ivLandmark2;

  @NonNull
  public final LinearLayout landmarkLayout;

  @NonNull
  public final LinearLayout landmarkLayout1;

  @NonNull
  public final LinearLayout landmarkLayout2;

  /**
   * ll and pop each appear once per set; unlike the hotel and landmark groups they have no
   * ImageView or TextView counterpart among the fields.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout pop;

  @NonNull
  public final LinearLayout pop1;

  @NonNull
  public final LinearLayout pop2;

  @NonNull
  public final TextView tvHotelOne;

  @NonNull
  public final TextView tvHotelOne1;

  @NonNull
  public final TextView tvHotelOne2;

  @NonNull
  public final TextView tvHotelTwo;

  @NonNull
  public final TextView tvHotelTwo1;

  @NonNull
  public final TextView tvHotelTwo2;

  @NonNull
  public final TextView tvLandmark;

  @NonNull
  public final TextView tvLandmark1;

  @NonNull
  public final TextView tvLandmark2;

  /**
   * Takes 34 arguments in the same order as the fields, and bind is its only caller in this class;
   * neighbouring parameters share types, so a swapped pair would still compile yet wire the wrong
   * view to a field.
   */
  private BubblePopupwindowBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout hotelLayoutOne, @NonNull LinearLayout hotelLayoutOne1,
      @NonNull LinearLayout hotelLayoutOne2, @NonNull LinearLayout hotelLayoutTwo,
      @NonNull LinearLayout hotelLayoutTwo1, @NonNull LinearLayout hotelLayoutTwo2,
      @NonNull ImageView ivHotelOne, @NonNull ImageView ivHotelOne1, @NonNull ImageView ivHotelOne2,
      @NonNull ImageView ivHotelTwo, @NonNull ImageView ivHotelTwo1, @NonNull ImageView ivHotelTwo2,
      @NonNull ImageView ivLandmark, @NonNull ImageView ivLandmark1, @NonNull ImageView ivLandmark2,
      @NonNull LinearLayout landmarkLayout, @NonNull LinearLayout landmarkLayout1,
      @NonNull LinearLayout landmarkLayout2, @NonNull LinearLayout ll, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll2, @NonNull LinearLayout pop, @NonNull LinearLayout pop1,
      @NonNull LinearLayout pop2, @NonNull TextView tvHotelOne, @NonNull TextView tvHotelOne1,
      @NonNull TextView tvHotelOne2, @NonNull TextView tvHotelTwo, @NonNull TextView tvHotelTwo1,
      @NonNull TextView tvHotelTwo2, @NonNull TextView tvLandmark, @NonNull TextView tvLandmark1,
      @NonNull TextView tvLandmark2) {
    // Plain reference copies with no checks here, because bind has already rejected every null
    // before calling.
    this.rootView = rootView;
    this.hotelLayoutOne = hotelLayoutOne;
    this.hotelLayoutOne1 = hotelLayoutOne1;
    this.hotelLayoutOne2 = hotelLayoutOne2;
    this.hotelLayoutTwo = hotelLayoutTwo;
    this.hotelLayoutTwo1 = hotelLayoutTwo1;
    this.hotelLayoutTwo2 = hotelLayoutTwo2;
    this.ivHotelOne = ivHotelOne;
    this.ivHotelOne1 = ivHotelOne1;
    this.ivHotelOne2 = ivHotelOne2;
    this.ivHotelTwo = ivHotelTwo;
    this.ivHotelTwo1 = ivHotelTwo1;
    this.ivHotelTwo2 = ivHotelTwo2;
    this.ivLandmark = ivLandmark;
    this.ivLandmark1 = ivLandmark1;
    this.ivLandmark2 = ivLandmark2;
    this.landmarkLayout = landmarkLayout;
    this.landmarkLayout1 = landmarkLayout1;
    this.landmarkLayout2 = landmarkLayout2;
    this.ll = ll;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.pop = pop;
    this.pop1 = pop1;
    this.pop2 = pop2;
    this.tvHotelOne = tvHotelOne;
    this.tvHotelOne1 = tvHotelOne1;
    this.tvHotelOne2 = tvHotelOne2;
    this.tvHotelTwo = tvHotelTwo;
    this.tvHotelTwo1 = tvHotelTwo1;
    this.tvHotelTwo2 = tvHotelTwo2;
    this.tvLandmark = tvLandmark;
    this.tvLandmark1 = tvLandmark1;
    this.tvLandmark2 = tvLandmark2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received, on every call, without inflating again.
    return rootView;
  }

  @NonNull
  public static BubblePopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout parameters from a container and is left
    // detached, so the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BubblePopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself, which bind requires;
    // parent still supplies layout parameters, and the addView below does the attaching, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bubble_popupwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so when a child is missing the exception is thrown with the
    // root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static BubblePopupwindowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // The first absent id breaks out of the block, skipping the return, and the throw reports that
    // id; if iv_landmark1 and tv_landmark2 are both missing, the message names iv_landmark1
    // because it is checked fourteenth.
    missingId: {
      id = R.id.hotel_layout_one;
      LinearLayout hotelLayoutOne = ViewBindings.findChildViewById(rootView, id);
      if (hotelLayoutOne == null) {
        break missingId;
      }

      id = R.id.hotel_layout_one1;
      LinearLayout hotelLayoutOne1 = ViewBindings.findChildViewById(rootView, id);
      if (hotelLayoutOne1 == null) {
        break missingId;
      }

      id = R.id.hotel_layout_one2;
      LinearLayout hotelLayoutOne2 = ViewBindings.findChildViewById(rootView, id);
      if (hotelLayoutOne2 == null) {
        break missingId;
      }

      id = R.id.hotel_layout_two;
      LinearLayout hotelLayoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (hotelLayoutTwo == null) {
        break missingId;
      }

      id = R.id.hotel_layout_two1;
      LinearLayout hotelLayoutTwo1 = ViewBindings.findChildViewById(rootView, id);
      if (hotelLayoutTwo1 == null) {
        break missingId;
      }

      id = R.id.hotel_layout_two2;
      LinearLayout hotelLayoutTwo2 = ViewBindings.findChildViewById(rootView, id);
      if (hotelLayoutTwo2 == null) {
        break missingId;
      }

      id = R.id.iv_hotel_one;
      ImageView ivHotelOne = ViewBindings.findChildViewById(rootView, id);
      if (ivHotelOne == null) {
        break missingId;
      }

      id = R.id.iv_hotel_one1;
      ImageView ivHotelOne1 = ViewBindings.findChildViewById(rootView, id);
      if (ivHotelOne1 == null) {
        break missingId;
      }

      id = R.id.iv_hotel_one2;
      ImageView ivHotelOne2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHotelOne2 == null) {
        break missingId;
      }

      id = R.id.iv_hotel_two;
      ImageView ivHotelTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivHotelTwo == null) {
        break missingId;
      }

      id = R.id.iv_hotel_two1;
      ImageView ivHotelTwo1 = ViewBindings.findChildViewById(rootView, id);
      if (ivHotelTwo1 == null) {
        break missingId;
      }

      id = R.id.iv_hotel_two2;
      ImageView ivHotelTwo2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHotelTwo2 == null) {
        break missingId;
      }

      id = R.id.iv_landmark;
      ImageView ivLandmark = ViewBindings.findChildViewById(rootView, id);
      if (ivLandmark == null) {
        break missingId;
      }

      id = R.id.iv_landmark1;
      ImageView ivLandmark1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLandmark1 == null) {
        break missingId;
      }

      id = R.id.iv_landmark2;
      ImageView ivLandmark2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLandmark2 == null) {
        break missingId;
      }

      // Landmark layouts are looked up after the landmark ImageViews because checks follow field
      // declaration order, which says nothing about how the views nest in the layout.
      id = R.id.landmark_layout;
      LinearLayout landmarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (landmarkLayout == null) {
        break missingId;
      }

      id = R.id.landmark_layout1;
      LinearLayout landmarkLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (landmarkLayout1 == null) {
        break missingId;
      }

      id = R.id.landmark_layout2;
      LinearLayout landmarkLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (landmarkLayout2 == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.pop;
      LinearLayout pop = ViewBindings.findChildViewById(rootView, id);
      if (pop == null) {
        break missingId;
      }

      id = R.id.pop1;
      LinearLayout pop1 = ViewBindings.findChildViewById(rootView, id);
      if (pop1 == null) {
        break missingId;
      }

      id = R.id.pop2;
      LinearLayout pop2 = ViewBindings.findChildViewById(rootView, id);
      if (pop2 == null) {
        break missingId;
      }

      // TextViews are checked last, so a missing text view is reported only once every layout and
      // image above it has been found.
      id = R.id.tv_hotel_one;
      TextView tvHotelOne = ViewBindings.findChildViewById(rootView, id);
      if (tvHotelOne == null) {
        break missingId;
      }

      id = R.id.tv_hotel_one1;
      TextView tvHotelOne1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHotelOne1 == null) {
        break missingId;
      }

      id = R.id.tv_hotel_one2;
      TextView tvHotelOne2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHotelOne2 == null) {
        break missingId;
      }

      id = R.id.tv_hotel_two;
      TextView tvHotelTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvHotelTwo == null) {
        break missingId;
      }

      id = R.id.tv_hotel_two1;
      TextView tvHotelTwo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHotelTwo1 == null) {
        break missingId;
      }

      id = R.id.tv_hotel_two2;
      TextView tvHotelTwo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHotelTwo2 == null) {
        break missingId;
      }

      id = R.id.tv_landmark;
      TextView tvLandmark = ViewBindings.findChildViewById(rootView, id);
      if (tvLandmark == null) {
        break missingId;
      }

      id = R.id.tv_landmark1;
      TextView tvLandmark1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLandmark1 == null) {
        break missingId;
      }

      id = R.id.tv_landmark2;
      TextView tvLandmark2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLandmark2 == null) {
        break missingId;
      }

      // Reaching here means all 33 lookups returned non-null; the cast still assumes the root is a
      // RelativeLayout and throws ClassCastException otherwise.
      return new BubblePopupwindowBinding((RelativeLayout) rootView, hotelLayoutOne,
          hotelLayoutOne1, hotelLayoutOne2, hotelLayoutTwo, hotelLayoutTwo1, hotelLayoutTwo2,
          ivHotelOne, ivHotelOne1, ivHotelOne2, ivHotelTwo, ivHotelTwo1, ivHotelTwo2, ivLandmark,
          ivLandmark1, ivLandmark2, landmarkLayout, landmarkLayout1, landmarkLayout2, ll, ll1, ll2,
          pop, pop1, pop2, tvHotelOne, tvHotelOne1, tvHotelOne2, tvHotelTwo, tvHotelTwo1,
          tvHotelTwo2, tvLandmark, tvLandmark1, tvLandmark2);
    }
    // getResourceName gives the full package:type/entry name, so the message ends in something
    // like id/pop1 rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returned, so callers never receive a binding with a null field for a view
    // the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
