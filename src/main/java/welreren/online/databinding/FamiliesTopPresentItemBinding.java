/*
 * Binds a LinearLayout-rooted item view and exposes its two TextViews, present_title and
 * present_value, as typed fields. The inflate overloads inflate the item layout, optionally add it
 * to a parent, and pass it to bind. bind checks each required child in turn and fails through
 * missingView on the first absent one, so a constructed binding never holds a null view.
 */
package welreren.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welreren.game.R;

/**
 * ViewBinding для families_top_present_item.xml.
 */
public final class FamiliesTopPresentItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    @NonNull
    public final TextView presentTitle;

    @NonNull
    public final TextView presentValue;

    private FamiliesTopPresentItemBinding(@NonNull LinearLayout rootView,
                                          @NonNull TextView presentTitle,
                                          @NonNull TextView presentValue) {
        this.rootView = rootView;
        this.presentTitle = presentTitle;
        this.presentValue = presentValue;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FamiliesTopPresentItemBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no layout params are generated from a parent, so the root's own
        // layout_width and layout_height attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FamiliesTopPresentItemBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // Inflated detached even when attachToParent is true, so the result is the item view
        // rather than the parent; it is added to parent manually below.
        View view = inflater.inflate(R.layout.families_top_present_item, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FamiliesTopPresentItemBinding bind(@NonNull View view) {
        TextView presentTitle = view.findViewById(R.id.present_title);
        if (presentTitle == null) {
            return missingView(view, R.id.present_title);
        }
        // Checked after present_title, so when both views are missing the error names
        // present_title.
        TextView presentValue = view.findViewById(R.id.present_value);
        if (presentValue == null) {
            return missingView(view, R.id.present_value);
        }
        // The cast assumes the item layout's root is a LinearLayout; any other root type throws
        // ClassCastException.
        return new FamiliesTopPresentItemBinding((LinearLayout) view, presentTitle, presentValue);
    }

    @NonNull
    private static FamiliesTopPresentItemBinding missingView(@NonNull View view, int id) {
        // getResourceName turns the int id into a readable name for the message; the method always
        // throws, so callers can write return missingView(...) and the compiler accepts it.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }
}
