/*
 * Wraps the bp_marathon layout, exposing a RecyclerView, two FrameLayouts, several TextViews and
 * ImageViews, and a plain View under a RelativeLayout root. inflate builds the tree, and bind
 * resolves twelve children by id, in field order, before the private constructor stores them; an
 * instance exists only when all twelve were found. The binding only holds references and sets no
 * adapter or layout manager on bpMarathonRV, so that is left to its user. bind also accepts a tree
 * inflated elsewhere and makes a new wrapper on each call.
 */
package com.welreren.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welreren.game.R;

public final class BpMarathonBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout bpMarathonFr1;

    @NonNull
    public final FrameLayout bpMarathonFr2;

    @NonNull
    public final TextView bpMarathonPeriod;

    /**
     * Must be the androidx RecyclerView imported here; any other view class under bp_marathon_RV
     * makes bind fail with ClassCastException.
     */
    @NonNull
    public final RecyclerView bpMarathonRV;

    @NonNull
    public final TextView bpMarathonTasks;

    @NonNull
    public final TextView bpMarathonTime;

    @NonNull
    public final ImageView imageView14;

    @NonNull
    public final ImageView imageView15;

    @NonNull
    public final ImageView imageView16;

    @NonNull
    public final TextView textView41;

    @NonNull
    public final TextView textView46;

    /**
     * Typed as plain View, so any view class under view7 passes bind.
     */
    @NonNull
    public final View view7;

    /**
     * Private; reached only from bind once every lookup has returned a view.
     */
    private BpMarathonBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout bpMarathonFr1,
            @NonNull FrameLayout bpMarathonFr2, @NonNull TextView bpMarathonPeriod,
            @NonNull RecyclerView bpMarathonRV, @NonNull TextView bpMarathonTasks,
            @NonNull TextView bpMarathonTime, @NonNull ImageView imageView14,
            @NonNull ImageView imageView15, @NonNull ImageView imageView16,
            @NonNull TextView textView41, @NonNull TextView textView46, @NonNull View view7) {
        this.rootView = rootView;
        this.bpMarathonFr1 = bpMarathonFr1;
        this.bpMarathonFr2 = bpMarathonFr2;
        this.bpMarathonPeriod = bpMarathonPeriod;
        this.bpMarathonRV = bpMarathonRV;
        this.bpMarathonTasks = bpMarathonTasks;
        this.bpMarathonTime = bpMarathonTime;
        this.imageView14 = imageView14;
        this.imageView15 = imageView15;
        this.imageView16 = imageView16;
        this.textView41 = textView41;
        this.textView46 = textView46;
        this.view7 = view7;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BpMarathonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BpMarathonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the inflater returns the layout's RelativeLayout root, which
        // bind casts; a supplied parent only shapes its layout params.
        View root = inflater.inflate(R.layout.bp_marathon, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BpMarathonBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run in field order and each writes id before searching, so a null breaks out
        // with id naming that view; a view found with the wrong class throws ClassCastException on
        // assignment instead.
        missingId: {
            id = R.id.bp_marathon_fr1;
            FrameLayout bpMarathonFr1 = ViewBindings.findChildViewById(rootView, id);
            if (bpMarathonFr1 == null) {
                break missingId;
            }

            id = R.id.bp_marathon_fr2;
            FrameLayout bpMarathonFr2 = ViewBindings.findChildViewById(rootView, id);
            if (bpMarathonFr2 == null) {
                break missingId;
            }

            id = R.id.bp_marathon_period;
            TextView bpMarathonPeriod = ViewBindings.findChildViewById(rootView, id);
            if (bpMarathonPeriod == null) {
                break missingId;
            }

            id = R.id.bp_marathon_RV;
            RecyclerView bpMarathonRV = ViewBindings.findChildViewById(rootView, id);
            if (bpMarathonRV == null) {
                break missingId;
            }

            id = R.id.bp_marathon_tasks;
            TextView bpMarathonTasks = ViewBindings.findChildViewById(rootView, id);
            if (bpMarathonTasks == null) {
                break missingId;
            }

            id = R.id.bp_marathon_time;
            TextView bpMarathonTime = ViewBindings.findChildViewById(rootView, id);
            if (bpMarathonTime == null) {
                break missingId;
            }

            // imageView14 to imageView16, textView41, textView46 and view7 are as required as the
            // bp_marathon views; removing any of them from the layout makes bind throw.
            id = R.id.imageView14;
            ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
            if (imageView14 == null) {
                break missingId;
            }

            id = R.id.imageView15;
            ImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
            if (imageView15 == null) {
                break missingId;
            }

            id = R.id.imageView16;
            ImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
            if (imageView16 == null) {
                break missingId;
            }

            id = R.id.textView41;
            TextView textView41 = ViewBindings.findChildViewById(rootView, id);
            if (textView41 == null) {
                break missingId;
            }

            id = R.id.textView46;
            TextView textView46 = ViewBindings.findChildViewById(rootView, id);
            if (textView46 == null) {
                break missingId;
            }

            id = R.id.view7;
            View view7 = ViewBindings.findChildViewById(rootView, id);
            if (view7 == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException if the tree's root is not a
            // RelativeLayout, even after all twelve lookups succeeded.
            return new BpMarathonBinding((RelativeLayout) rootView, bpMarathonFr1, bpMarathonFr2,
                    bpMarathonPeriod, bpMarathonRV, bpMarathonTasks, bpMarathonTime, imageView14,
                    imageView15, imageView16, textView41, textView46, view7);
        }
        // If only imageView15 is absent, seven lookups pass, id holds R.id.imageView15, and the
        // message ends with ":id/imageView15".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
