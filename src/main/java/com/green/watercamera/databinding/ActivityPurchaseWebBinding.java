/*
 * Binds the in-app purchase web screen, pairing a WebView and progress bar with a back button and
 * title. Callers inflate the layout through either inflate overload, or pass an existing tree to
 * bind. bind resolves the six child ids in order and builds the binding only when all are present.
 * Otherwise it throws, naming the first id it could not find.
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

/**
 * All fields are final and non-null, because the private constructor is reached only after every
 * lookup succeeds.
 */
public final class ActivityPurchaseWebBinding implements ViewBinding {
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

    @NonNull
    public final WebView webView;

    private ActivityPurchaseWebBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout leftBtn, @NonNull ImageView leftImg,
            @NonNull ProgressBar progressbar, @NonNull RelativeLayout statusBar,
            @NonNull TextView title, @NonNull WebView webView) {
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

    @NonNull
    public static ActivityPurchaseWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPurchaseWebBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false inside inflate so the returned root is this layout's LinearLayout and
        // not the parent. Attaching is done manually below, and it needs a non-null parent when
        // requested.
        View root = inflater.inflate(R.layout.activity_purchase_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPurchaseWebBinding bind(@NonNull View rootView) {
        // Each missing view breaks out with its id so the error names it.
        int id;
        // The label lets any failed lookup jump straight to the throw while id still holds the
        // failing resource; a successful run returns from inside the block.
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
            // As with the other lookups, a WebView under this id of another class causes a
            // ClassCastException, not a null.
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // Assumes the tree's root is a LinearLayout; any other root type fails this cast.
            return new ActivityPurchaseWebBinding((LinearLayout) rootView, leftBtn, leftImg,
                    progressbar, statusBar, title, webView);
        }
        // The id left in place by the break is turned into a name such as
        // com.green.watercamera:id/webView for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
