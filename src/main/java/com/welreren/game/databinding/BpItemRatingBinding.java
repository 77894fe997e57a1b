/*
 * Wraps the bp_item_rating layout, exposing two TextViews and an ImageView under a LinearLayout
 * root. inflate builds the tree, and bind finds each child by id before the private constructor
 * stores them, so a returned binding always holds three non-null views.
 */
package com.welreren.game.databinding;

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

import com.welreren.game.R;

public final class BpItemRatingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView bpIratingExp;

    @NonNull
    public final ImageView bpIratingMedal;

    @NonNull
    public final TextView bpIratingName;

    private BpItemRatingBinding(@NonNull LinearLayout rootView, @NonNull TextView bpIratingExp,
            @NonNull ImageView bpIratingMedal, @NonNull TextView bpIratingName) {
        this.rootView = rootView;
        this.bpIratingExp = bpIratingExp;
        this.bpIratingMedal = bpIratingMedal;
        this.bpIratingName = bpIratingName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BpItemRatingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BpItemRatingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the inflated root, not the parent, reaches bind; a parent
        // passed with attachToParent false only contributes layout params.
        View root = inflater.inflate(R.layout.bp_item_rating, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true makes this throw NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BpItemRatingBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The lookups run as exp, then medal, then name; the first null breaks out with id still
        // set to that view's id, so only the earliest missing view is reported.
        missingId: {
            id = R.id.bp_irating_exp;
            TextView bpIratingExp = ViewBindings.findChildViewById(rootView, id);
            if (bpIratingExp == null) {
                break missingId;
            }

            id = R.id.bp_irating_medal;
            ImageView bpIratingMedal = ViewBindings.findChildViewById(rootView, id);
            if (bpIratingMedal == null) {
                break missingId;
            }

            id = R.id.bp_irating_name;
            TextView bpIratingName = ViewBindings.findChildViewById(rootView, id);
            if (bpIratingName == null) {
                break missingId;
            }

            return new BpItemRatingBinding((LinearLayout) rootView, bpIratingExp, bpIratingMedal,
                    bpIratingName);
        }
        // For a missing bp_irating_medal, the message reads "Missing required view with ID: "
        // followed by a name ending in ":id/bp_irating_medal".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
