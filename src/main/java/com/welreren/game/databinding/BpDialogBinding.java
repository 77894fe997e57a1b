/*
 * Wraps the bp_dialog layout in an object with typed references to its header and body text, its
 * button panel and its three buttons, all under a LinearLayout root. Both inflate overloads build
 * the view tree and pass it to bind. bind resolves every child by id and hands them to the private
 * constructor, so an instance exists only when all six views were found. bind can also be called
 * on a tree inflated elsewhere, and each call returns a new wrapper over the same views.
 */
package com.welreren.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welreren.game.R;

public final class BpDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button bpDialogButtCancel;

    @NonNull
    public final Button bpDialogButtOk;

    @NonNull
    public final Button bpDialogButtOk2;

    @NonNull
    public final LinearLayout bpDialogButtsPanel;

    @NonNull
    public final TextView bpDialogHeader;

    @NonNull
    public final TextView bpDialogText;

    /**
     * Private, so bind is the only way to obtain an instance, and every field is non-null once it
     * exists.
     */
    private BpDialogBinding(@NonNull LinearLayout rootView, @NonNull Button bpDialogButtCancel,
            @NonNull Button bpDialogButtOk, @NonNull Button bpDialogButtOk2,
            @NonNull LinearLayout bpDialogButtsPanel, @NonNull TextView bpDialogHeader,
            @NonNull TextView bpDialogText) {
        this.rootView = rootView;
        this.bpDialogButtCancel = bpDialogButtCancel;
        this.bpDialogButtOk = bpDialogButtOk;
        this.bpDialogButtOk2 = bpDialogButtOk2;
        this.bpDialogButtsPanel = bpDialogButtsPanel;
        this.bpDialogHeader = bpDialogHeader;
        this.bpDialogText = bpDialogText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BpDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BpDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout's own root, which
        // bind needs; the parent only supplies layout params, and attaching happens below.
        View root = inflater.inflate(R.layout.bp_dialog, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true, otherwise this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BpDialogBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before each search, so a break leaves it naming the first view, in field
        // order, that could not be found.
        missingId: {
            id = R.id.bp_dialog_butt_cancel;
            Button bpDialogButtCancel = ViewBindings.findChildViewById(rootView, id);
            if (bpDialogButtCancel == null) {
                break missingId;
            }

            id = R.id.bp_dialog_butt_ok;
            Button bpDialogButtOk = ViewBindings.findChildViewById(rootView, id);
            if (bpDialogButtOk == null) {
                break missingId;
            }

            id = R.id.bp_dialog_butt_ok2;
            Button bpDialogButtOk2 = ViewBindings.findChildViewById(rootView, id);
            if (bpDialogButtOk2 == null) {
                break missingId;
            }

            id = R.id.bp_dialog_butts_panel;
            LinearLayout bpDialogButtsPanel = ViewBindings.findChildViewById(rootView, id);
            if (bpDialogButtsPanel == null) {
                break missingId;
            }

            id = R.id.bp_dialog_header;
            TextView bpDialogHeader = ViewBindings.findChildViewById(rootView, id);
            if (bpDialogHeader == null) {
                break missingId;
            }

            id = R.id.bp_dialog_text;
            TextView bpDialogText = ViewBindings.findChildViewById(rootView, id);
            if (bpDialogText == null) {
                break missingId;
            }

            return new BpDialogBinding((LinearLayout) rootView, bpDialogButtCancel, bpDialogButtOk,
                    bpDialogButtOk2, bpDialogButtsPanel, bpDialogHeader, bpDialogText);
        }
        // A missing bp_dialog_header, for instance, yields a message ending in
        // ":id/bp_dialog_header", the package:type/entry form that getResourceName returns.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
