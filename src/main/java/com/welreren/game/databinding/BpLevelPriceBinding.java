/*
 * Wraps the bp_level_price layout, whose FrameLayout root is exposed both by getRoot and as
 * bpLevelpriceRoot, alongside an inner FrameLayout and a TextView. inflate builds the tree, and
 * bind resolves the two children by id before the private constructor stores them.
 */
package com.welreren.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welreren.game.R;

public final class BpLevelPriceBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout bpLevelpriceFrame;

    /**
     * Same object as rootView; bind takes it from the root rather than searching for it.
     */
    @NonNull
    public final FrameLayout bpLevelpriceRoot;

    @NonNull
    public final TextView bpLevelpriceText;

    private BpLevelPriceBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout bpLevelpriceFrame,
            @NonNull FrameLayout bpLevelpriceRoot, @NonNull TextView bpLevelpriceText) {
        this.rootView = rootView;
        this.bpLevelpriceFrame = bpLevelpriceFrame;
        this.bpLevelpriceRoot = bpLevelpriceRoot;
        this.bpLevelpriceText = bpLevelpriceText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BpLevelPriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BpLevelPriceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the layout root itself, which bind requires; attaching, if
        // asked, is done next and needs a non-null parent.
        View root = inflater.inflate(R.layout.bp_level_price, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BpLevelPriceBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id tracks the current search, so the first null found reports its own name; the root
        // assignment between the two lookups leaves id untouched.
        missingId: {
            id = R.id.bp_levelprice_frame;
            FrameLayout bpLevelpriceFrame = ViewBindings.findChildViewById(rootView, id);
            if (bpLevelpriceFrame == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a FrameLayout; the cast in the
            // constructor call below then cannot fail.
            FrameLayout bpLevelpriceRoot = (FrameLayout) rootView;

            id = R.id.bp_levelprice_text;
            TextView bpLevelpriceText = ViewBindings.findChildViewById(rootView, id);
            if (bpLevelpriceText == null) {
                break missingId;
            }

            return new BpLevelPriceBinding((FrameLayout) rootView, bpLevelpriceFrame,
                    bpLevelpriceRoot, bpLevelpriceText);
        }
        // A missing bp_levelprice_text, for example, gives a message ending in
        // ":id/bp_levelprice_text".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
