/*
 * Wraps the bp_item_tasks layout: a FrameLayout root holding a header, two LinearLayout sections
 * and assorted text, image, progress and button views. inflate builds the tree, and bind gathers
 * fourteen views by id plus the root, after which the private constructor stores them all, so
 * every public field is non-null. The root fills two slots at once, getRoot and bpItasksAva, so
 * both return the same object and changes made through either apply to the one FrameLayout. bind
 * also works on a tree inflated elsewhere and returns a new wrapper per call.
 */
package com.welreren.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welreren.game.R;

public final class BpItemTasksBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView bpIatsksRefresh;

    @NonNull
    public final ProgressBar bpItaskProgress;

    /**
     * Always the same object as rootView; bind assigns it from the root instead of searching for
     * it.
     */
    @NonNull
    public final FrameLayout bpItasksAva;

    @NonNull
    public final FrameLayout bpItasksAva2;

    @NonNull
    public final LinearLayout bpItasksAvaible;

    @NonNull
    public final Button bpItasksButt;

    @NonNull
    public final TextView bpItasksEtext;

    @NonNull
    public final RelativeLayout bpItasksHeader;

    @NonNull
    public final TextView bpItasksHtext;

    @NonNull
    public final LinearLayout bpItasksLl;

    @NonNull
    public final LinearLayout bpItasksLocked;

    @NonNull
    public final TextView bpItasksPtext;

    @NonNull
    public final TextView bpItasksText;

    @NonNull
    public final TextView textView35;

    @NonNull
    public final TextView textView36;

    /**
     * Private; bind passes rootView twice, once as the root and once as bpItasksAva.
     */
    private BpItemTasksBinding(@NonNull FrameLayout rootView, @NonNull ImageView bpIatsksRefresh,
            @NonNull ProgressBar bpItaskProgress, @NonNull FrameLayout bpItasksAva,
            @NonNull FrameLayout bpItasksAva2, @NonNull LinearLayout bpItasksAvaible,
            @NonNull Button bpItasksButt, @NonNull TextView bpItasksEtext,
            @NonNull RelativeLayout bpItasksHeader, @NonNull TextView bpItasksHtext,
            @NonNull LinearLayout bpItasksLl, @NonNull LinearLayout bpItasksLocked,
            @NonNull TextView bpItasksPtext, @NonNull TextView bpItasksText,
            @NonNull TextView textView35, @NonNull TextView textView36) {
        this.rootView = rootView;
        this.bpIatsksRefresh = bpIatsksRefresh;
        this.bpItaskProgress = bpItaskProgress;
        this.bpItasksAva = bpItasksAva;
        this.bpItasksAva2 = bpItasksAva2;
        this.bpItasksAvaible = bpItasksAvaible;
        this.bpItasksButt = bpItasksButt;
        this.bpItasksEtext = bpItasksEtext;
        this.bpItasksHeader = bpItasksHeader;
        this.bpItasksHtext = bpItasksHtext;
        this.bpItasksLl = bpItasksLl;
        this.bpItasksLocked = bpItasksLocked;
        this.bpItasksPtext = bpItasksPtext;
        this.bpItasksText = bpItasksText;
        this.textView35 = textView35;
        this.textView36 = textView36;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BpItemTasksBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BpItemTasksBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the layout's FrameLayout root, which bind casts, is what comes
        // back; any parent only informs its layout params.
        View root = inflater.inflate(R.layout.bp_item_tasks, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true; a null one throws
            // NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BpItemTasksBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Every search sets id first, so a break leaves id on the first absent view in this order;
        // a view of the wrong class under a known id throws ClassCastException at its assignment
        // instead.
        missingId: {
            id = R.id.bp_iatsks_refresh;
            ImageView bpIatsksRefresh = ViewBindings.findChildViewById(rootView, id);
            if (bpIatsksRefresh == null) {
                break missingId;
            }

            id = R.id.bp_itask_progress;
            ProgressBar bpItaskProgress = ViewBindings.findChildViewById(rootView, id);
            if (bpItaskProgress == null) {
                break missingId;
            }

            // There is no lookup and no id update here, because the root itself is this view. A
            // ClassCastException is the only failure, if the root is not a FrameLayout, and a
            // later missing view is still reported by its own id.
            FrameLayout bpItasksAva = (FrameLayout) rootView;

            // Unlike the previous field, bp_itasks_ava2 is searched below the root and must exist
            // as a FrameLayout.
            id = R.id.bp_itasks_ava2;
            FrameLayout bpItasksAva2 = ViewBindings.findChildViewById(rootView, id);
            if (bpItasksAva2 == null) {
                break missingId;
            }

            id = R.id.bp_itasks_avaible;
            LinearLayout bpItasksAvaible = ViewBindings.findChildViewById(rootView, id);
            if (bpItasksAvaible == null) {
                break missingId;
            }

            id = R.id.bp_itasks_butt;
            Button bpItasksButt = ViewBindings.findChildViewById(rootView, id);
            if (bpItasksButt == null) {
                break missingId;
            }

            id = R.id.bp_itasks_etext;
            TextView bpItasksEtext = ViewBindings.findChildViewById(rootView, id);
            if (bpItasksEtext == null) {
                break missingId;
            }

            id = R.id.bp_itasks_header;
            RelativeLayout bpItasksHeader = ViewBindings.findChildViewById(rootView, id);
            if (bpItasksHeader == null) {
                break missingId;
            }

            id = R.id.bp_itasks_htext;
            TextView bpItasksHtext = ViewBindings.findChildViewById(rootView, id);
            if (bpItasksHtext == null) {
                break missingId;
            }

            id = R.id.bp_itasks_ll;
            LinearLayout bpItasksLl = ViewBindings.findChildViewById(rootView, id);
            if (bpItasksLl == null) {
                break missingId;
            }

            id = R.id.bp_itasks_locked;
            LinearLayout bpItasksLocked = ViewBindings.findChildViewById(rootView, id);
            if (bpItasksLocked == null) {
                break missingId;
            }

            id = R.id.bp_itasks_ptext;
            TextView bpItasksPtext = ViewBindings.findChildViewById(rootView, id);
            if (bpItasksPtext == null) {
                break missingId;
            }

            id = R.id.bp_itasks_text;
            TextView bpItasksText = ViewBindings.findChildViewById(rootView, id);
            if (bpItasksText == null) {
                break missingId;
            }

            // textView35 and textView36 are required just like the named views; removing either
            // from the layout makes bind throw.
            id = R.id.textView35;
            TextView textView35 = ViewBindings.findChildViewById(rootView, id);
            if (textView35 == null) {
                break missingId;
            }

            id = R.id.textView36;
            TextView textView36 = ViewBindings.findChildViewById(rootView, id);
            if (textView36 == null) {
                break missingId;
            }

            // The root is cast again here; by this point the earlier cast on the same object has
            // succeeded, so this one cannot fail.
            return new BpItemTasksBinding((FrameLayout) rootView, bpIatsksRefresh, bpItaskProgress,
                    bpItasksAva, bpItasksAva2, bpItasksAvaible, bpItasksButt, bpItasksEtext,
                    bpItasksHeader, bpItasksHtext, bpItasksLl, bpItasksLocked, bpItasksPtext,
                    bpItasksText, textView35, textView36);
        }
        // If, say, bp_itasks_locked is the only absent view, nine lookups pass, id ends at
        // R.id.bp_itasks_locked, and the message ends with ":id/bp_itasks_locked".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
