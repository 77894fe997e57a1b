/*
 * Turns the kr_dance layout into one object whose final fields hold each of its sixteen id-bearing
 * views, so callers reach them without repeated lookups. Every path ends in bind: the inflate
 * methods create the view tree first, while bind alone works on a root that already exists. bind
 * looks up the ids in a fixed order and builds the object only when all of them are present. The
 * constructor sets every field once, so a binding stays tied to the single view tree it was made
 * from. A missing id, or a root that is not a RelativeLayout, makes bind throw rather than return
 * a partial binding.
 */
package com.welreren.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welreren.game.R;

public final class KrDanceBinding implements ViewBinding {
    /**
     * This is the same object bind received, cast to RelativeLayout, and getRoot returns it, so it
     * is the view to add to a window or container.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Like every public view field here, it is final and, once the constructor has run, never
     * null.
     */
    @NonNull
    public final FrameLayout krDanceActive;

    @NonNull
    public final ImageView krDanceAlimb;

    @NonNull
    public final LinearLayout krDanceBank;

    @NonNull
    public final TextView krDanceBankText;

    @NonNull
    public final FrameLayout krDanceBarFrame;

    @NonNull
    public final FrameLayout krDanceClose;

    @NonNull
    public final TextView krDanceHint;

    @NonNull
    public final FrameLayout krDanceLeftDown;

    @NonNull
    public final FrameLayout krDanceLeftUp;

    @NonNull
    public final LinearLayout krDanceMistakes;

    @NonNull
    public final TextView krDanceMistakesText;

    @NonNull
    public final FrameLayout krDanceRightDown;

    @NonNull
    public final FrameLayout krDanceRightUp;

    @NonNull
    public final FrameLayout krDanceScaleFrame;

    @NonNull
    public final TextView krDanceTime;

    @NonNull
    public final FrameLayout krDanceTimeFrame;

    /**
     * The constructor is private so instances come only from bind, which passes in only views it
     * has already checked for null.
     */
    private KrDanceBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout krDanceActive,
            @NonNull ImageView krDanceAlimb, @NonNull LinearLayout krDanceBank,
            @NonNull TextView krDanceBankText, @NonNull FrameLayout krDanceBarFrame,
            @NonNull FrameLayout krDanceClose, @NonNull TextView krDanceHint,
            @NonNull FrameLayout krDanceLeftDown, @NonNull FrameLayout krDanceLeftUp,
            @NonNull LinearLayout krDanceMistakes, @NonNull TextView krDanceMistakesText,
            @NonNull FrameLayout krDanceRightDown, @NonNull FrameLayout krDanceRightUp,
            @NonNull FrameLayout krDanceScaleFrame, @NonNull TextView krDanceTime,
            @NonNull FrameLayout krDanceTimeFrame) {
        this.rootView = rootView;
        this.krDanceActive = krDanceActive;
        this.krDanceAlimb = krDanceAlimb;
        this.krDanceBank = krDanceBank;
        this.krDanceBankText = krDanceBankText;
        this.krDanceBarFrame = krDanceBarFrame;
        this.krDanceClose = krDanceClose;
        this.krDanceHint = krDanceHint;
        this.krDanceLeftDown = krDanceLeftDown;
        this.krDanceLeftUp = krDanceLeftUp;
        this.krDanceMistakes = krDanceMistakes;
        this.krDanceMistakesText = krDanceMistakesText;
        this.krDanceRightDown = krDanceRightDown;
        this.krDanceRightUp = krDanceRightUp;
        this.krDanceScaleFrame = krDanceScaleFrame;
        this.krDanceTime = krDanceTime;
        this.krDanceTimeFrame = krDanceTimeFrame;
    }

    /**
     * The return type narrows the ViewBinding result to RelativeLayout, so callers need no cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's own layout_ attributes get no parent to resolve against, and the
     * caller must add the returned root to a container.
     */
    @NonNull
    public static KrDanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null, since parent.addView is called on it.
     */
    @NonNull
    public static KrDanceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false even when attaching, because with true the inflater
        // returns the parent instead of the layout's root, and bind needs that root for its
        // lookups and its cast. The parent still supplies layout params here, and the manual
        // addView below does the attaching.
        View root = inflater.inflate(R.layout.kr_dance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * bind never inflates anything itself; it accepts any view whose subtree holds these ids, such
     * as a root that was inflated elsewhere.
     */
    @NonNull
    public static KrDanceBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.kr_dance_active;
            // findChildViewById searches the root's children and their subtrees but not the root
            // itself, so an id set on the root would count as missing.
            FrameLayout krDanceActive = ViewBindings.findChildViewById(rootView, id);
            if (krDanceActive == null) {
                break missingId;
            }

            id = R.id.kr_dance_alimb;
            ImageView krDanceAlimb = ViewBindings.findChildViewById(rootView, id);
            if (krDanceAlimb == null) {
                break missingId;
            }

            id = R.id.kr_dance_bank;
            LinearLayout krDanceBank = ViewBindings.findChildViewById(rootView, id);
            if (krDanceBank == null) {
                break missingId;
            }

            id = R.id.kr_dance_bank_text;
            TextView krDanceBankText = ViewBindings.findChildViewById(rootView, id);
            if (krDanceBankText == null) {
                break missingId;
            }

            id = R.id.kr_dance_bar_frame;
            FrameLayout krDanceBarFrame = ViewBindings.findChildViewById(rootView, id);
            if (krDanceBarFrame == null) {
                break missingId;
            }

            id = R.id.kr_dance_close;
            FrameLayout krDanceClose = ViewBindings.findChildViewById(rootView, id);
            if (krDanceClose == null) {
                break missingId;
            }

            id = R.id.kr_dance_hint;
            TextView krDanceHint = ViewBindings.findChildViewById(rootView, id);
            if (krDanceHint == null) {
                break missingId;
            }

            id = R.id.kr_dance_left_down;
            FrameLayout krDanceLeftDown = ViewBindings.findChildViewById(rootView, id);
            if (krDanceLeftDown == null) {
                break missingId;
            }

            id = R.id.kr_dance_left_up;
            FrameLayout krDanceLeftUp = ViewBindings.findChildViewById(rootView, id);
            if (krDanceLeftUp == null) {
                break missingId;
            }

            id = R.id.kr_dance_mistakes;
            LinearLayout krDanceMistakes = ViewBindings.findChildViewById(rootView, id);
            if (krDanceMistakes == null) {
                break missingId;
            }

            id = R.id.kr_dance_mistakes_text;
            TextView krDanceMistakesText = ViewBindings.findChildViewById(rootView, id);
            if (krDanceMistakesText == null) {
                break missingId;
            }

            id = R.id.kr_dance_right_down;
            FrameLayout krDanceRightDown = ViewBindings.findChildViewById(rootView, id);
            if (krDanceRightDown == null) {
                break missingId;
            }

            id = R.id.kr_dance_right_up;
            FrameLayout krDanceRightUp = ViewBindings.findChildViewById(rootView, id);
            if (krDanceRightUp == null) {
                break missingId;
            }

            id = R.id.kr_dance_scale_frame;
            FrameLayout krDanceScaleFrame = ViewBindings.findChildViewById(rootView, id);
            if (krDanceScaleFrame == null) {
                break missingId;
            }

            id = R.id.kr_dance_time;
            TextView krDanceTime = ViewBindings.findChildViewById(rootView, id);
            if (krDanceTime == null) {
                break missingId;
            }

            id = R.id.kr_dance_time_frame;
            FrameLayout krDanceTimeFrame = ViewBindings.findChildViewById(rootView, id);
            if (krDanceTimeFrame == null) {
                break missingId;
            }

            // Execution reaches this line only when all sixteen lookups succeeded; the cast then
            // throws ClassCastException if the root is some other view type.
            return new KrDanceBinding((RelativeLayout) rootView, krDanceActive, krDanceAlimb,
                    krDanceBank, krDanceBankText, krDanceBarFrame, krDanceClose, krDanceHint,
                    krDanceLeftDown, krDanceLeftUp, krDanceMistakes, krDanceMistakesText,
                    krDanceRightDown, krDanceRightUp, krDanceScaleFrame, krDanceTime,
                    krDanceTimeFrame);
        }
        // Execution arrives here only through a break, so id holds the first id in lookup order
        // that was not found. For example, if kr_dance_hint is absent, the six lookups before it
        // succeed, id holds R.id.kr_dance_hint, and the message ends with a resource name of the
        // form package:id/kr_dance_hint.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
