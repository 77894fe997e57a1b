/*
 * Wraps the bp_item_marathon layout, giving typed access to a button, two images, a FrameLayout,
 * two TextViews and two plain View fields under a RelativeLayout root. inflate builds the tree,
 * and bind resolves the eight children by id, in field order, before the private constructor
 * stores them. A returned object therefore never has a null reference. bind also accepts a tree
 * inflated by other means, and each call allocates a fresh wrapper.
 */
package com.welreren.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welreren.game.R;

public final class BpItemMarathonBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button bpImarathonButt;

    @NonNull
    public final ImageView bpImarathonCheck;

    @NonNull
    public final FrameLayout bpImarathonCircle;

    @NonNull
    public final ImageView bpImarathonImg;

    /**
     * Declared as plain View, so any view type carrying bp_imarathon_next_line satisfies bind; the
     * same holds for bpImarathonPrevLine.
     */
    @NonNull
    public final View bpImarathonNextLine;

    @NonNull
    public final TextView bpImarathonNum;

    @NonNull
    public final View bpImarathonPrevLine;

    @NonNull
    public final TextView bpImarathonText;

    /**
     * Only bind calls this constructor, and only after all eight lookups succeeded.
     */
    private BpItemMarathonBinding(@NonNull RelativeLayout rootView, @NonNull Button bpImarathonButt,
            @NonNull ImageView bpImarathonCheck, @NonNull FrameLayout bpImarathonCircle,
            @NonNull ImageView bpImarathonImg, @NonNull View bpImarathonNextLine,
            @NonNull TextView bpImarathonNum, @NonNull View bpImarathonPrevLine,
            @NonNull TextView bpImarathonText) {
        this.rootView = rootView;
        this.bpImarathonButt = bpImarathonButt;
        this.bpImarathonCheck = bpImarathonCheck;
        this.bpImarathonCircle = bpImarathonCircle;
        this.bpImarathonImg = bpImarathonImg;
        this.bpImarathonNextLine = bpImarathonNextLine;
        this.bpImarathonNum = bpImarathonNum;
        this.bpImarathonPrevLine = bpImarathonPrevLine;
        this.bpImarathonText = bpImarathonText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BpItemMarathonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BpItemMarathonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is handed to the inflater with attachToRoot false, so the root still gets the
        // parent's layout params while the returned view is the layout root rather than the
        // parent.
        View root = inflater.inflate(R.layout.bp_item_marathon, parent, false);
        // When this is true, parent must not be null, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BpItemMarathonBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step records its id first, and a null result breaks out of the block with id still
        // holding that id, which the code after the block turns into the error message. A view
        // found under the right id but of another class fails with ClassCastException on
        // assignment instead, for example if bp_imarathon_butt were not a Button.
        missingId: {
            id = R.id.bp_imarathon_butt;
            Button bpImarathonButt = ViewBindings.findChildViewById(rootView, id);
            if (bpImarathonButt == null) {
                break missingId;
            }

            id = R.id.bp_imarathon_check;
            ImageView bpImarathonCheck = ViewBindings.findChildViewById(rootView, id);
            if (bpImarathonCheck == null) {
                break missingId;
            }

            id = R.id.bp_imarathon_circle;
            FrameLayout bpImarathonCircle = ViewBindings.findChildViewById(rootView, id);
            if (bpImarathonCircle == null) {
                break missingId;
            }

            id = R.id.bp_imarathon_img;
            ImageView bpImarathonImg = ViewBindings.findChildViewById(rootView, id);
            if (bpImarathonImg == null) {
                break missingId;
            }

            id = R.id.bp_imarathon_next_line;
            View bpImarathonNextLine = ViewBindings.findChildViewById(rootView, id);
            if (bpImarathonNextLine == null) {
                break missingId;
            }

            id = R.id.bp_imarathon_num;
            TextView bpImarathonNum = ViewBindings.findChildViewById(rootView, id);
            if (bpImarathonNum == null) {
                break missingId;
            }

            id = R.id.bp_imarathon_prev_line;
            View bpImarathonPrevLine = ViewBindings.findChildViewById(rootView, id);
            if (bpImarathonPrevLine == null) {
                break missingId;
            }

            id = R.id.bp_imarathon_text;
            TextView bpImarathonText = ViewBindings.findChildViewById(rootView, id);
            if (bpImarathonText == null) {
                break missingId;
            }

            // Casting the root to RelativeLayout throws ClassCastException if the tree's root is
            // some other type, even when every child was found.
            return new BpItemMarathonBinding((RelativeLayout) rootView, bpImarathonButt,
                    bpImarathonCheck, bpImarathonCircle, bpImarathonImg, bpImarathonNextLine,
                    bpImarathonNum, bpImarathonPrevLine, bpImarathonText);
        }
        // If only bp_imarathon_text is absent, seven lookups succeed, id ends as
        // R.id.bp_imarathon_text, and the message ends with ":id/bp_imarathon_text".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
