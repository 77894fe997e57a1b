/*
 * Wraps an inflated view whose root is a ConstraintLayout and exposes its RecyclerView with id
 * market_list as a typed field. Both inflate overloads end in bind, which looks up the child once
 * and either builds the binding or throws through missingView, so any instance holds non-null
 * views.
 */
package welreren.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welreren.game.R;

/**
 * ViewBinding для families_shop_layout.xml.
 */
public final class FamiliesShopLayoutBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView marketList;

    private FamiliesShopLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView marketList) {
        this.rootView = rootView;
        this.marketList = marketList;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FamiliesShopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FamiliesShopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets parent supply only layout params; attaching by hand afterwards keeps
        // the inflated view itself as the result for bind, since inflating with attach true
        // returns the parent instead.
        View view = inflater.inflate(R.layout.families_shop_layout, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FamiliesShopLayoutBinding bind(@NonNull View view) {
        RecyclerView marketList = view.findViewById(R.id.market_list);
        if (marketList == null) {
            return missingView(view, R.id.market_list);
        }
        // The cast assumes the layout root is a ConstraintLayout; any other root type throws
        // ClassCastException here.
        return new FamiliesShopLayoutBinding((ConstraintLayout) view, marketList);
    }

    @NonNull
    private static FamiliesShopLayoutBinding missingView(@NonNull View view, int id) {
        // Always throws, so the return type only lets bind write return missingView(...).
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }
}
