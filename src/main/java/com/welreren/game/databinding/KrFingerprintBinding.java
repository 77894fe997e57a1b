/*
 * Exposes the kr_fingerprint layout as four final view fields: an ImageView, a Button and two
 * TextViews under a LinearLayout root. The inflate methods build the tree and hand its root to
 * bind, which checks the ids in a fixed order and throws, naming the first missing one, instead of
 * building a partial object.
 */
package com.welreren.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welreren.game.R;

public final class KrFingerprintBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * It is found by the id imageView10, which lacks the kr_fingerprint prefix; the field keeps
     * that name.
     */
    @NonNull
    public final ImageView imageView10;

    @NonNull
    public final Button krFingerprintButt;

    @NonNull
    public final TextView krFingerprintHeader;

    @NonNull
    public final TextView krFingerprintText;

    private KrFingerprintBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView10,
            @NonNull Button krFingerprintButt, @NonNull TextView krFingerprintHeader,
            @NonNull TextView krFingerprintText) {
        this.rootView = rootView;
        this.imageView10 = imageView10;
        this.krFingerprintButt = krFingerprintButt;
        this.krFingerprintHeader = krFingerprintHeader;
        this.krFingerprintText = krFingerprintText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KrFingerprintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KrFingerprintBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the layout's root is returned rather than the parent;
        // attaching, when asked for, happens on the next line and needs a non-null parent.
        View root = inflater.inflate(R.layout.kr_fingerprint, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KrFingerprintBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.imageView10;
            // The search covers the root's children and their subtrees, not the root itself.
            ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
            if (imageView10 == null) {
                break missingId;
            }

            id = R.id.kr_fingerprint_butt;
            Button krFingerprintButt = ViewBindings.findChildViewById(rootView, id);
            if (krFingerprintButt == null) {
                break missingId;
            }

            id = R.id.kr_fingerprint_header;
            TextView krFingerprintHeader = ViewBindings.findChildViewById(rootView, id);
            if (krFingerprintHeader == null) {
                break missingId;
            }

            id = R.id.kr_fingerprint_text;
            TextView krFingerprintText = ViewBindings.findChildViewById(rootView, id);
            if (krFingerprintText == null) {
                break missingId;
            }

            // Execution arrives here only when all four lookups succeeded; a root that is not a
            // LinearLayout then fails the cast.
            return new KrFingerprintBinding((LinearLayout) rootView, imageView10, krFingerprintButt,
                    krFingerprintHeader, krFingerprintText);
        }
        // For example, if kr_fingerprint_header is missing, imageView10 and kr_fingerprint_butt
        // were found, and the message names kr_fingerprint_header in the form
        // package:id/kr_fingerprint_header.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
