/*
 * Wraps the bubble_popupwindow_plus layout so that its child views can be reached through typed
 * fields instead of repeated id lookups. Callers either use one of the two inflate methods, which
 * build the view tree from the layout resource and pass it to bind, or call bind directly on a
 * tree they already hold. bind looks up all 33 child views by id in a fixed order. Only when every
 * one is found does it hand them to the private constructor, so any instance holds a full set of
 * non-null references. The first missing view stops the lookups and raises a NullPointerException
 * that names its id.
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

/**
 * Every field is final, so an instance never changes which views it points at; the views
 * themselves stay mutable and belong to the tree under rootView.
 */
public final class BubblePopupwindowPlusBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the incoming view to RelativeLayout, so a tree with
   * any other root type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each view name comes in three copies, a bare one and ones ending in 1 and 2; every copy has
   * its own id and bind requires all of them to be present.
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
   * Private so that bind is the only way to build an instance, which is what keeps all 33 view
   * fields non-null; the argument order must match the call in bind exactly, because many
   * neighbouring parameters share a type and a swapped pair would still compile.
   */
  private BubblePopupwindowPlusBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout hotelLayoutOne, @NonNull LinearLayout hotelLayoutOne1,
      @NonNull LinearLayout hotelLayoutOne2, @NonNull LinearLayout hotelLayoutTwo,
      @NonNull LinearLayout hotelLayoutTwo1, @NonNull LinearLayout hotelLayoutTwo2,
      @NonNull ImageView ivHotelOne, @NonNull ImageView ivHotelOne1,
      @NonNull ImageView ivHotelOne2, @NonNull ImageView ivHotelTwo,
      @NonNull ImageView ivHotelTwo1, @NonNull ImageView ivHotelTwo2,
      @NonNull ImageView ivLandmark, @NonNull ImageView ivLandmark1, @NonNull ImageView ivLandmark2,
      @NonNull LinearLayout landmarkLayout, @NonNull LinearLayout landmarkLayout1,
      @NonNull LinearLayout landmarkLayout2, @NonNull LinearLayout ll, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll2, @NonNull LinearLayout pop, @NonNull LinearLayout pop1,
      @NonNull LinearLayout pop2, @NonNull TextView tvHotelOne, @NonNull TextView tvHotelOne1,
      @NonNull TextView tvHotelOne2, @NonNull TextView tvHotelTwo, @NonNull TextView tvHotelTwo1,
      @NonNull TextView tvHotelTwo2, @NonNull TextView tvLandmark, @NonNull TextView tvLandmark1,
      @NonNull TextView tvLandmark2) {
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
    return rootView;
  }

  @NonNull
  public static BubblePopupwindowPlusBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent, so the root's layout attributes are not turned into
    // layout params for any container and the caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BubblePopupwindowPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; passing parent still lets LayoutInflater build layout
    // params for the root that suit that parent, without adding it yet.
    View root = inflater.inflate(R.layout.bubble_popupwindow_plus, parent, false);
    // The root is added by hand rather than through inflate because with attachToRoot true,
    // inflate returns the parent instead of the layout's own root, and bind needs the root;
    // attachToParent true therefore requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so the id checks below apply to freshly inflated trees and
    // to trees supplied by callers alike.
    return bind(root);
  }

  /**
   * Every lookup sits inside the labeled block missingId, and each failed one breaks out of it,
   * skipping the return, so control reaches the throw with id still holding the view that was not
   * found. Lookups follow the field order, so when several views are absent only the first is
   * reported.
   */
  @NonNull
  public static BubblePopupwindowPlusBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the error.
    int id;
    // Leaving this block by break is the only route to the throw below; a full pass returns from
    // inside it.
    missingId: {
      // id is reassigned before each lookup so that at any break it names the view currently being
      // searched for.
      id = R.id.hotel_layout_one;
      // ViewBindings.findChildViewById searches the views beneath rootView; a null result means
      // the tree holds no view with this id.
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
      // The local's declared type decides the cast applied to the generic lookup result, so a view
      // with this id that is not an ImageView fails with ClassCastException instead of the
      // missing-view error.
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
      // The same type rule holds for every lookup: a view found under the expected id must be a
      // LinearLayout here, or binding fails before the null check runs.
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

      // Reached only after all 33 lookups returned non-null; the cast assumes the layout's root
      // element is a RelativeLayout.
      return new BubblePopupwindowPlusBinding((RelativeLayout) rootView, hotelLayoutOne,
          hotelLayoutOne1, hotelLayoutOne2, hotelLayoutTwo, hotelLayoutTwo1, hotelLayoutTwo2,
          ivHotelOne, ivHotelOne1, ivHotelOne2, ivHotelTwo, ivHotelTwo1, ivHotelTwo2, ivLandmark,
          ivLandmark1, ivLandmark2, landmarkLayout, landmarkLayout1, landmarkLayout2, ll, ll1, ll2,
          pop, pop1, pop2, tvHotelOne, tvHotelOne1, tvHotelOne2, tvHotelTwo, tvHotelTwo1,
          tvHotelTwo2, tvLandmark, tvLandmark1, tvLandmark2);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry; if the view
    // with id pop were missing, for example, the message would end in :id/pop.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks any one view fail as soon as it is bound, rather
    // than later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
