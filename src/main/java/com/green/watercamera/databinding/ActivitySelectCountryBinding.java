/*
 * Binds the country-selection screen: a search box with back, clear and search icons, a
 * RecyclerView of countries, a side bar view and its hint text. inflate creates the layout
 * detached, or attaches it manually when asked, and passes the root to bind. bind checks the eight
 * required ids one after another and constructs the binding only if every one resolves. The first
 * missing id ends the search and is reported by name in a NullPointerException, so callers never
 * receive a binding with null fields.
 */
package com.green.watercamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.green.watercamera.R;
import com.jlertele.sidebar.SideBarView;

/**
 * Every field is set once by the private constructor and refers to a view inside the
 * ConstraintLayout returned by getRoot.
 */
public final class ActivitySelectCountryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final LinearLayout llTop;

    /**
     * Only the view is held here; adapter and layout manager are not set by the binding and must
     * be attached by the caller.
     */
    @NonNull
    public final RecyclerView rvSelectCountry;

    /**
     * Typed as the SideBarView class from the com.jlertele.sidebar package, so the view at
     * side_bar must be of that type.
     */
    @NonNull
    public final SideBarView sideBar;

    @NonNull
    public final TextView sideHint;

    private ActivitySelectCountryBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText etSearch, @NonNull ImageView ivBack, @NonNull ImageView ivClear,
            @NonNull ImageView ivSearch, @NonNull LinearLayout llTop,
            @NonNull RecyclerView rvSelectCountry, @NonNull SideBarView sideBar,
            @NonNull TextView sideHint) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.ivBack = ivBack;
        this.ivClear = ivClear;
        this.ivSearch = ivSearch;
        this.llTop = llTop;
        this.rvSelectCountry = rvSelectCountry;
        this.sideBar = sideBar;
        this.sideHint = sideHint;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySelectCountryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectCountryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the ConstraintLayout root, not the parent, is what bind
        // receives. A true attachToParent then needs a non-null parent for the addView call.
        View root = inflater.inflate(R.layout.activity_select_country, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelectCountryBinding bind(@NonNull View rootView) {
        // Each missing view breaks out with its id so the error names it.
        int id;
        // Lookups run in declaration order, so if both side_bar and side_hint are absent, only
        // side_bar is named in the error.
        missingId: {
            id = R.id.etSearch;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivClear;
            ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
            if (ivClear == null) {
                break missingId;
            }

            id = R.id.ivSearch;
            ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.llTop;
            LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
            if (llTop == null) {
                break missingId;
            }

            id = R.id.rvSelectCountry;
            RecyclerView rvSelectCountry = ViewBindings.findChildViewById(rootView, id);
            if (rvSelectCountry == null) {
                break missingId;
            }

            id = R.id.side_bar;
            // Uses the snake_case resource id side_bar, while the field keeps the camel-case name
            // sideBar.
            SideBarView sideBar = ViewBindings.findChildViewById(rootView, id);
            if (sideBar == null) {
                break missingId;
            }

            id = R.id.side_hint;
            TextView sideHint = ViewBindings.findChildViewById(rootView, id);
            if (sideHint == null) {
                break missingId;
            }

            // Requires the tree's root to be a ConstraintLayout; any other root type fails this
            // cast even when all children were found.
            return new ActivitySelectCountryBinding((ConstraintLayout) rootView, etSearch, ivBack,
                    ivClear, ivSearch, llTop, rvSelectCountry, sideBar, sideHint);
        }
        // Reached only via a break, so id is the first missing view, rendered as a full name such
        // as com.green.watercamera:id/side_hint.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
