/*
 * Wraps the kr_diner layout in an object with twenty-one final view fields and its LinearLayout
 * root. Both inflate methods create the view tree and then pass its root to bind; bind finds every
 * id under that root in a fixed order and builds the object only when none is missing. The fields
 * fall into groups: six LinearLayouts named cheburek, coffee, hotdog, pie, sausage and tea; price
 * and satiety TextViews numbered 0 to 5; a price-sum TextView; a close Button; and a
 * RelativeLayout named krDinerPurchaceButton. Nothing in this class links price N to satiety N or
 * to any particular LinearLayout; that pairing is left to the code that uses the binding.
 */
package com.welreren.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welreren.game.R;

public final class KrDinerBinding implements ViewBinding {
    /**
     * This is the view handed to bind, cast to LinearLayout, and getRoot returns it for adding to
     * a container.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Its id, close_button, has no kr_diner prefix, but the lookup only searches under this root,
     * so the same id in another layout does not interfere.
     */
    @NonNull
    public final Button closeButton;

    @NonNull
    public final LinearLayout krDinerCheburek;

    @NonNull
    public final LinearLayout krDinerCoffee;

    @NonNull
    public final LinearLayout krDinerHotdog;

    @NonNull
    public final LinearLayout krDinerPie;

    /**
     * The prices are six separate fields, not an array, so code that works by index must map each
     * number to its field itself.
     */
    @NonNull
    public final TextView krDinerPrice0;

    @NonNull
    public final TextView krDinerPrice1;

    @NonNull
    public final TextView krDinerPrice2;

    @NonNull
    public final TextView krDinerPrice3;

    @NonNull
    public final TextView krDinerPrice4;

    @NonNull
    public final TextView krDinerPrice5;

    @NonNull
    public final TextView krDinerPriceSum;

    /**
     * This field is a RelativeLayout rather than a Button, so any click handling has to be set on
     * the layout itself.
     */
    @NonNull
    public final RelativeLayout krDinerPurchaceButton;

    @NonNull
    public final TextView krDinerSatiety0;

    @NonNull
    public final TextView krDinerSatiety1;

    @NonNull
    public final TextView krDinerSatiety2;

    @NonNull
    public final TextView krDinerSatiety3;

    @NonNull
    public final TextView krDinerSatiety4;

    @NonNull
    public final TextView krDinerSatiety5;

    @NonNull
    public final LinearLayout krDinerSausage;

    @NonNull
    public final LinearLayout krDinerTea;

    /**
     * The constructor is private; only bind calls it, and only after every argument has passed its
     * null check.
     */
    private KrDinerBinding(@NonNull LinearLayout rootView, @NonNull Button closeButton,
            @NonNull LinearLayout krDinerCheburek, @NonNull LinearLayout krDinerCoffee,
            @NonNull LinearLayout krDinerHotdog, @NonNull LinearLayout krDinerPie,
            @NonNull TextView krDinerPrice0, @NonNull TextView krDinerPrice1,
            @NonNull TextView krDinerPrice2, @NonNull TextView krDinerPrice3,
            @NonNull TextView krDinerPrice4, @NonNull TextView krDinerPrice5,
            @NonNull TextView krDinerPriceSum, @NonNull RelativeLayout krDinerPurchaceButton,
            @NonNull TextView krDinerSatiety0, @NonNull TextView krDinerSatiety1,
            @NonNull TextView krDinerSatiety2, @NonNull TextView krDinerSatiety3,
            @NonNull TextView krDinerSatiety4, @NonNull TextView krDinerSatiety5,
            @NonNull LinearLayout krDinerSausage, @NonNull LinearLayout krDinerTea) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.krDinerCheburek = krDinerCheburek;
        this.krDinerCoffee = krDinerCoffee;
        this.krDinerHotdog = krDinerHotdog;
        this.krDinerPie = krDinerPie;
        this.krDinerPrice0 = krDinerPrice0;
        this.krDinerPrice1 = krDinerPrice1;
        this.krDinerPrice2 = krDinerPrice2;
        this.krDinerPrice3 = krDinerPrice3;
        this.krDinerPrice4 = krDinerPrice4;
        this.krDinerPrice5 = krDinerPrice5;
        this.krDinerPriceSum = krDinerPriceSum;
        this.krDinerPurchaceButton = krDinerPurchaceButton;
        this.krDinerSatiety0 = krDinerSatiety0;
        this.krDinerSatiety1 = krDinerSatiety1;
        this.krDinerSatiety2 = krDinerSatiety2;
        this.krDinerSatiety3 = krDinerSatiety3;
        this.krDinerSatiety4 = krDinerSatiety4;
        this.krDinerSatiety5 = krDinerSatiety5;
        this.krDinerSausage = krDinerSausage;
        this.krDinerTea = krDinerTea;
    }

    /**
     * The return type narrows ViewBinding's result to LinearLayout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * This overload has no parent, so the caller must add getRoot to a container and set its
     * layout params there.
     */
    @NonNull
    public static KrDinerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null, because parent.addView runs on it.
     */
    @NonNull
    public static KrDinerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, because then it would return the parent rather
        // than the diner root, and bind would search and cast the wrong view.
        View root = inflater.inflate(R.layout.kr_diner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * bind also accepts a root inflated elsewhere, as long as all twenty-one ids sit below it.
     */
    @NonNull
    public static KrDinerBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.close_button;
            // The result type of findChildViewById comes from this variable's type, so a view with
            // the right id but a different class fails with ClassCastException at this assignment
            // instead of being stored.
            Button closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.kr_diner_cheburek;
            LinearLayout krDinerCheburek = ViewBindings.findChildViewById(rootView, id);
            if (krDinerCheburek == null) {
                break missingId;
            }

            id = R.id.kr_diner_coffee;
            LinearLayout krDinerCoffee = ViewBindings.findChildViewById(rootView, id);
            if (krDinerCoffee == null) {
                break missingId;
            }

            id = R.id.kr_diner_hotdog;
            LinearLayout krDinerHotdog = ViewBindings.findChildViewById(rootView, id);
            if (krDinerHotdog == null) {
                break missingId;
            }

            id = R.id.kr_diner_pie;
            LinearLayout krDinerPie = ViewBindings.findChildViewById(rootView, id);
            if (krDinerPie == null) {
                break missingId;
            }

            // The numbered ids are looked up in ascending order, and the price ids come before all
            // the satiety ids, so a missing price is reported before any missing satiety.
            id = R.id.kr_diner_price_0;
            TextView krDinerPrice0 = ViewBindings.findChildViewById(rootView, id);
            if (krDinerPrice0 == null) {
                break missingId;
            }

            id = R.id.kr_diner_price_1;
            TextView krDinerPrice1 = ViewBindings.findChildViewById(rootView, id);
            if (krDinerPrice1 == null) {
                break missingId;
            }

            id = R.id.kr_diner_price_2;
            TextView krDinerPrice2 = ViewBindings.findChildViewById(rootView, id);
            if (krDinerPrice2 == null) {
                break missingId;
            }

            id = R.id.kr_diner_price_3;
            TextView krDinerPrice3 = ViewBindings.findChildViewById(rootView, id);
            if (krDinerPrice3 == null) {
                break missingId;
            }

            id = R.id.kr_diner_price_4;
            TextView krDinerPrice4 = ViewBindings.findChildViewById(rootView, id);
            if (krDinerPrice4 == null) {
                break missingId;
            }

            id = R.id.kr_diner_price_5;
            TextView krDinerPrice5 = ViewBindings.findChildViewById(rootView, id);
            if (krDinerPrice5 == null) {
                break missingId;
            }

            id = R.id.kr_diner_price_sum;
            TextView krDinerPriceSum = ViewBindings.findChildViewById(rootView, id);
            if (krDinerPriceSum == null) {
                break missingId;
            }

            id = R.id.kr_diner_purchace_button;
            // The variable's RelativeLayout type means a Button carrying this id would fail the
            // implicit cast here.
            RelativeLayout krDinerPurchaceButton = ViewBindings.findChildViewById(rootView, id);
            if (krDinerPurchaceButton == null) {
                break missingId;
            }

            id = R.id.kr_diner_satiety_0;
            TextView krDinerSatiety0 = ViewBindings.findChildViewById(rootView, id);
            if (krDinerSatiety0 == null) {
                break missingId;
            }

            id = R.id.kr_diner_satiety_1;
            TextView krDinerSatiety1 = ViewBindings.findChildViewById(rootView, id);
            if (krDinerSatiety1 == null) {
                break missingId;
            }

            id = R.id.kr_diner_satiety_2;
            TextView krDinerSatiety2 = ViewBindings.findChildViewById(rootView, id);
            if (krDinerSatiety2 == null) {
                break missingId;
            }

            id = R.id.kr_diner_satiety_3;
            TextView krDinerSatiety3 = ViewBindings.findChildViewById(rootView, id);
            if (krDinerSatiety3 == null) {
                break missingId;
            }

            id = R.id.kr_diner_satiety_4;
            TextView krDinerSatiety4 = ViewBindings.findChildViewById(rootView, id);
            if (krDinerSatiety4 == null) {
                break missingId;
            }

            id = R.id.kr_diner_satiety_5;
            TextView krDinerSatiety5 = ViewBindings.findChildViewById(rootView, id);
            if (krDinerSatiety5 == null) {
                break missingId;
            }

            id = R.id.kr_diner_sausage;
            LinearLayout krDinerSausage = ViewBindings.findChildViewById(rootView, id);
            if (krDinerSausage == null) {
                break missingId;
            }

            id = R.id.kr_diner_tea;
            LinearLayout krDinerTea = ViewBindings.findChildViewById(rootView, id);
            if (krDinerTea == null) {
                break missingId;
            }

            // Execution reaches this line only after all twenty-one lookups have succeeded; it
            // fails with ClassCastException only if the root is not a LinearLayout.
            return new KrDinerBinding((LinearLayout) rootView, closeButton, krDinerCheburek,
                    krDinerCoffee, krDinerHotdog, krDinerPie, krDinerPrice0, krDinerPrice1,
                    krDinerPrice2, krDinerPrice3, krDinerPrice4, krDinerPrice5, krDinerPriceSum,
                    krDinerPurchaceButton, krDinerSatiety0, krDinerSatiety1, krDinerSatiety2,
                    krDinerSatiety3, krDinerSatiety4, krDinerSatiety5, krDinerSausage, krDinerTea);
        }
        // id still holds the id whose lookup broke out of the block. For example, if
        // kr_diner_price_3 is missing, the eight lookups before it succeed, and the message names
        // kr_diner_price_3 in the form package:id/kr_diner_price_3.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
