/*
 * Drives a four-tab rail where every tab is a layout, and a tap reports the tab's list position to
 * the LayoutChangedListener as the section id. State lives in the selected index plus each
 * button's selected flag. setNewPage and deselectItem keep these in step, notifying only the rows
 * that changed so onBindViewHolder repaints from the flags. A selected value of -1 means no tab is
 * highlighted, and next and previous do nothing until setNewPage is called again.
 */
package com.welreren.game.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.welreren.game.R;
import com.welreren.game.ui.GUIDonate;

import java.util.ArrayList;

public class DonateHeaderAdapter
        extends RecyclerView.Adapter<DonateHeaderAdapter.ViewHolder> {
    public interface LayoutChangedListener {
        void onLayoutChanged(int sectionId);
    }

    /**
     * Holds the icon and highlight flag; text is stored but onBindViewHolder does not display it.
     */
    static class HeaderButton {
        public String text;
        public int icon;
        public boolean selected;

        HeaderButton(String text, int icon) {
            this.text     = text;
            this.icon     = icon;
            this.selected = false;
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        FrameLayout tab;
        ImageView icon;

        ViewHolder(View view) {
            super(view);

            tab  = view.findViewById(R.id.donateRailTab);
            icon = view.findViewById(R.id.donateRailIcon);
        }
    }

    private LayoutChangedListener listener;
    private ArrayList<HeaderButton> items;
    private GUIDonate krDonate;
    /**
     * Position of the highlighted tab, or -1 after deselectItem; getSelectedPage returns it as is.
     */
    private int selected;

    public DonateHeaderAdapter(GUIDonate donate, LayoutChangedListener listener) {
        this.krDonate = donate;
        this.selected = 0;
        this.items    = new ArrayList<>();

        items.add(new HeaderButton("Товары", R.drawable.donate_tab_goods));
        items.add(new HeaderButton("Услуги", R.drawable.donate_tab_services));
        items.add(new HeaderButton("King Pass", R.drawable.donate_tab_kingpass));
        items.add(new HeaderButton("Кейсы", R.drawable.donate_tab_cases));

        items.get(0).selected = true;

        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.donate_rail_item, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        HeaderButton item = items.get(position);
        holder.icon.setImageResource(item.icon);

        holder.tab.setOnClickListener((v) -> {
            // Taps pass the position this row was bound at.
            setNewPage(position);
        });

        if (item.selected) {
            holder.tab.setBackgroundResource(R.drawable.donate_bg_tab_active);
            holder.icon.setColorFilter(ContextCompat.getColor(krDonate.getNvEvent(), R.color.donate_tab_icon_active));
        } else {
            holder.tab.setBackgroundResource(R.drawable.donate_bg_tab_idle);
            holder.icon.setColorFilter(ContextCompat.getColor(krDonate.getNvEvent(), R.color.donate_tab_icon_idle));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public int getSelectedPage() {
        return selected;
    }

    /**
     * Ignores a tap on the already-selected tab, so the listener fires only on a real change.
     * Otherwise it clears the old flag if there is one, marks the new position and reports it.
     * Example: selected 1 and position 3 repaint rows 1 and 3 and call onLayoutChanged(3).
     */
    public void setNewPage(int position) {
        if (selected == position) {
            return;
        }

        if (selected != -1) {
            items.get(selected).selected = false;
            notifyItemChanged(selected);
        }

        selected = position;
        items.get(selected).selected = true;
        notifyItemChanged(selected);

        // The listener receives the list position, so reordering items changes the ids it sees.
        listener.onLayoutChanged(selected);
    }

    /**
     * Clears the highlight without calling the listener, leaving the rail with no active tab.
     */
    public void deselectItem() {
        if (selected != -1) {
            items.get(selected).selected = false;
            notifyItemChanged(selected);
        }

        selected = -1;
    }

    public void next() {
        if (selected == -1) {
            return;
        }

        // Wraps forward through all four tabs, e.g. from 3 back to 0.
        int newPos = selected + 1;
        if (newPos >= items.size()) newPos = 0;

        setNewPage(newPos);
    }

    public void previous() {
        if (selected == -1) {
            return;
        }

        int newPos = selected - 1;
        // From 0 this wraps to 3, the last tab.
        if (newPos < 0) newPos = items.size() - 1;

        setNewPage(newPos);
    }
}
