/*
 * Binds the five id-bearing views of the kr_donate_color_recycler layout to final fields under a
 * LinearLayout root. The inflate methods create the tree and then call bind, which finds each view
 * below the root and throws, naming the first missing id, rather than return an incomplete object.
 */
package com.welreren.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welreren.game.R;

public final class KrDonateColorRecyclerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button border;

    /**
     * This field is typed as a plain View, so any view class with this id satisfies the lookup
     * without a cast failure.
     */
    @NonNull
    public final View color;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final TextView free;

    @NonNull
    public final TextView paid;

    private KrDonateColorRecyclerBinding(@NonNull LinearLayout rootView, @NonNull Button border,
            @NonNull View color, @NonNull FrameLayout frame, @NonNull TextView free,
            @NonNull TextView paid) {
        this.rootView = rootView;
        this.border = border;
        this.color = color;
        this.frame = frame;
        this.free = free;
        this.paid = paid;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KrDonateColorRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, a non-null parent is required, since addView is called on it;
     * the inflater itself never attaches, so bind receives the layout's own root.
     */
    @NonNull
    public static KrDonateColorRecyclerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.kr_donate_color_recycler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The ids border, color, frame, free and paid are short and unprefixed, but the search only
     * runs under rootView, so other layouts using the same names do not collide.
     */
    @NonNull
    public static KrDonateColorRecyclerBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.border;
            Button border = ViewBindings.findChildViewById(rootView, id);
            if (border == null) {
                break missingId;
            }

            id = R.id.color;
            View color = ViewBindings.findChildViewById(rootView, id);
            if (color == null) {
                break missingId;
            }

            id = R.id.frame;
            FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
            if (frame == null) {
                break missingId;
            }

            id = R.id.free;
            TextView free = ViewBindings.findChildViewById(rootView, id);
            if (free == null) {
                break missingId;
            }

            id = R.id.paid;
            TextView paid = ViewBindings.findChildViewById(rootView, id);
            if (paid == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the root is not a LinearLayout, even when
            // all five views were found.
            return new KrDonateColorRecyclerBinding((LinearLayout) rootView, border, color, frame,
                    free, paid);
        }
        // For example, if free is missing, border, color and frame were found, and the message
        // ends with the name of free in the form package:id/free.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
