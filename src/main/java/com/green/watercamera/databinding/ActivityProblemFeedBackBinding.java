/*
 * Binds the problem-feedback layout to typed fields so the screen can use its edit fields, buttons
 * and text views directly. Either inflate overload builds the view tree and hands its root to
 * bind, which looks up each required child by id in a fixed order. If every lookup succeeds, the
 * private constructor stores them all in final fields. The first lookup that returns null stops
 * the process, and bind throws naming that id, so no half-filled binding ever exists.
 */
package com.green.watercamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.green.watercamera.widget.SourcePanel;

/**
 * Each instance is immutable once built, and every public field refers to a view inside the tree
 * returned by getRoot.
 */
public final class ActivityProblemFeedBackBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot so callers get the concrete RelativeLayout type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout editStatusBar;

    @NonNull
    public final SourcePanel etPicture;

    @NonNull
    public final EditText hotelNumber;

    @NonNull
    public final RelativeLayout leftBtn;

    @NonNull
    public final ImageView leftImg;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final EditText phone;

    @NonNull
    public final EditText problemContent;

    @NonNull
    public final TextView proplemSubtitle;

    @NonNull
    public final TextView proplemTitle;

    @NonNull
    public final TextView statistics;

    @NonNull
    public final TextView submit;

    @NonNull
    public final TextView title;

    /**
     * Private so bind is the only way to create an instance, which keeps every field non-null.
     */
    private ActivityProblemFeedBackBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout editStatusBar, @NonNull SourcePanel etPicture,
            @NonNull EditText hotelNumber, @NonNull RelativeLayout leftBtn,
            @NonNull ImageView leftImg, @NonNull LinearLayout llBottom, @NonNull EditText phone,
            @NonNull EditText problemContent, @NonNull TextView proplemSubtitle,
            @NonNull TextView proplemTitle, @NonNull TextView statistics, @NonNull TextView submit,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.editStatusBar = editStatusBar;
        this.etPicture = etPicture;
        this.hotelNumber = hotelNumber;
        this.leftBtn = leftBtn;
        this.leftImg = leftImg;
        this.llBottom = llBottom;
        this.phone = phone;
        this.problemContent = problemContent;
        this.proplemSubtitle = proplemSubtitle;
        this.proplemTitle = proplemTitle;
        this.statistics = statistics;
        this.submit = submit;
        this.title = title;
    }

    /**
     * Narrows the interface's View return type to RelativeLayout, so callers need no cast to use
     * layout-specific methods.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Leaves the root detached with no parent; the caller must place getRoot() into a window or
     * view itself.
     */
    @NonNull
    public static ActivityProblemFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProblemFeedBackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed but attach is forced to false. LayoutInflater then applies the
        // parent's layout parameters yet returns the layout's own root rather than the parent,
        // which bind needs.
        View root = inflater.inflate(R.layout.activity_problem_feed_back, parent, false);
        // A true flag requires a non-null parent, since the view is added by hand here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any already-inflated tree whose root is a RelativeLayout containing all thirteen
     * ids below.
     */
    @NonNull
    public static ActivityProblemFeedBackBinding bind(@NonNull View rootView) {
        // Each missing view breaks out with its id so the error names it.
        int id;
        missingId: {
            id = R.id.edit_status_bar;
            // The lookup is typed by the assignment target, so a view with this id but a different
            // class fails with a ClassCastException rather than a null.
            RelativeLayout editStatusBar = ViewBindings.findChildViewById(rootView, id);
            if (editStatusBar == null) {
                break missingId;
            }

            id = R.id.et_picture;
            SourcePanel etPicture = ViewBindings.findChildViewById(rootView, id);
            if (etPicture == null) {
                break missingId;
            }

            id = R.id.hotel_number;
            EditText hotelNumber = ViewBindings.findChildViewById(rootView, id);
            if (hotelNumber == null) {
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

            id = R.id.ll_bottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.phone;
            EditText phone = ViewBindings.findChildViewById(rootView, id);
            if (phone == null) {
                break missingId;
            }

            id = R.id.problem_content;
            EditText problemContent = ViewBindings.findChildViewById(rootView, id);
            if (problemContent == null) {
                break missingId;
            }

            id = R.id.proplem_subtitle;
            TextView proplemSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (proplemSubtitle == null) {
                break missingId;
            }

            id = R.id.proplem_title;
            TextView proplemTitle = ViewBindings.findChildViewById(rootView, id);
            if (proplemTitle == null) {
                break missingId;
            }

            id = R.id.statistics;
            TextView statistics = ViewBindings.findChildViewById(rootView, id);
            if (statistics == null) {
                break missingId;
            }

            id = R.id.submit;
            TextView submit = ViewBindings.findChildViewById(rootView, id);
            if (submit == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups found a view; returning here skips the throw
            // after the block.
            return new ActivityProblemFeedBackBinding((RelativeLayout) rootView, editStatusBar,
                    etPicture, hotelNumber, leftBtn, leftImg, llBottom, phone, problemContent,
                    proplemSubtitle, proplemTitle, statistics, submit, title);
        }
        // Converts the numeric id into its full resource name, such as
        // com.green.watercamera:id/submit, so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException rather than letting a null field
        // slip through.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
