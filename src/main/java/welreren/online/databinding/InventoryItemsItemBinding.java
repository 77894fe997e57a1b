/*
 * Binds the FrameLayout-rooted view of one inventory slot and exposes its icon, count, highlight,
 * lock and hold-progress views as typed fields. bind checks each child in turn and fails through
 * missingView on the first absent one.
 */
package welreren.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welreren.game.R;

public final class InventoryItemsItemBinding implements ViewBinding {
    private final FrameLayout rootView;

    @NonNull
    public final View invItemActiveBg;

    @NonNull
    public final TextView invValueItems;

    @NonNull
    public final ImageView invItemItemsIcon;

    @NonNull
    public final View bgItemsAura;

    @NonNull
    public final View bgMask;

    @NonNull
    public final ImageView iconIfNoActive;

    @NonNull
    public final TextView textIfNotActual;

    @NonNull
    public final View testBottomFill;

    private InventoryItemsItemBinding(@NonNull FrameLayout rootView,
                                      @NonNull View invItemActiveBg,
                                      @NonNull TextView invValueItems,
                                      @NonNull ImageView invItemItemsIcon,
                                      @NonNull View bgItemsAura,
                                      @NonNull View bgMask,
                                      @NonNull ImageView iconIfNoActive,
                                      @NonNull TextView textIfNotActual,
                                      @NonNull View testBottomFill) {
        this.rootView = rootView;
        this.invItemActiveBg = invItemActiveBg;
        this.invValueItems = invValueItems;
        this.invItemItemsIcon = invItemItemsIcon;
        this.bgItemsAura = bgItemsAura;
        this.bgMask = bgMask;
        this.iconIfNoActive = iconIfNoActive;
        this.textIfNotActual = textIfNotActual;
        this.testBottomFill = testBottomFill;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InventoryItemsItemBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        View view = inflater.inflate(R.layout.inventory_items_item, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static InventoryItemsItemBinding bind(@NonNull View view) {
        View invItemActiveBg = view.findViewById(R.id.inv_item_active_bg);
        if (invItemActiveBg == null) {
            return missingView(view, R.id.inv_item_active_bg);
        }
        TextView invValueItems = view.findViewById(R.id.inv_value_items);
        if (invValueItems == null) {
            return missingView(view, R.id.inv_value_items);
        }
        ImageView invItemItemsIcon = view.findViewById(R.id.inv_item_items_icon);
        if (invItemItemsIcon == null) {
            return missingView(view, R.id.inv_item_items_icon);
        }
        View bgItemsAura = view.findViewById(R.id.bg_items_aura);
        if (bgItemsAura == null) {
            return missingView(view, R.id.bg_items_aura);
        }
        View bgMask = view.findViewById(R.id.bg_mask);
        if (bgMask == null) {
            return missingView(view, R.id.bg_mask);
        }
        ImageView iconIfNoActive = view.findViewById(R.id.icon_if_no_active);
        if (iconIfNoActive == null) {
            return missingView(view, R.id.icon_if_no_active);
        }
        TextView textIfNotActual = view.findViewById(R.id.text_if_not_actual);
        if (textIfNotActual == null) {
            return missingView(view, R.id.text_if_not_actual);
        }
        View testBottomFill = view.findViewById(R.id.test_bottom_fill);
        if (testBottomFill == null) {
            return missingView(view, R.id.test_bottom_fill);
        }
        return new InventoryItemsItemBinding((FrameLayout) view, invItemActiveBg, invValueItems, invItemItemsIcon, bgItemsAura, bgMask, iconIfNoActive, textIfNotActual, testBottomFill);
    }

    @NonNull
    private static InventoryItemsItemBinding missingView(@NonNull View view, int id) {
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }
}
