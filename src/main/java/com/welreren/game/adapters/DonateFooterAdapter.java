/*
 * Drives a rail of tab buttons that mixes page tabs, which report a page id to the
 * PageChangedListener, with section tabs, which hand a layout id straight to
 * krDonate.onLayoutChanged. Every selection change goes through applySelection or deselectPage.
 * Both clear each selected flag and notify only the rows that changed, so onBindViewHolder can
 * repaint from each button's own flag. The selected index and the sectionActive flag persist
 * across calls: setSelectedPage uses sectionActive to decide whether to navigate, and
 * next/previous step from the selected index.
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

public class DonateFooterAdapter
        extends RecyclerView.Adapter<DonateFooterAdapter.ViewHolder> {
    /**
     * The selected flag is the only state onBindViewHolder reads to choose active or idle styling.
     */
    public static class FooterButton {
        public String text;
        public int id;
        public int icon;
        public int layoutId;
        public boolean selected;

        /**
         * Delegates with layoutId -1, so buttons built this way count as page tabs in
         * positionForCategory, next and previous.
         */
        FooterButton(String text, int id, int icon) {
            this(text, id, icon, -1);
        }

        FooterButton(String text, int id, int icon, int layoutId) {
            this.text = text;
            this.id = id;
            this.icon = icon;
            this.layoutId = layoutId;
            this.selected = false;
        }
    }

    public interface PageChangedListener {
        void onPageChanged(int pageId);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        FrameLayout tab;
        ImageView icon;

        public ViewHolder(View view) {
            super(view);

            tab  = view.findViewById(R.id.donateRailTab);
            icon = view.findViewById(R.id.donateRailIcon);
        }
    }

    private PageChangedListener listener;
    private ArrayList<FooterButton> items;
    private GUIDonate krDonate;
    /**
     * Index into items of the highlighted tab, or -1 after deselectPage. Next and previous step
     * from it, so next from -1 lands on index 0.
     */
    private int selected;
    /**
     * True while a section tab is shown. It lets setSelectedPage navigate even to the page
     * krDonate already reports as current.
     */
    private boolean sectionActive;

    public DonateFooterAdapter(GUIDonate donate, PageChangedListener listener) {
        this.krDonate      = donate;
        this.selected      = 0;
        this.sectionActive = false;
        this.items         = new ArrayList<>();

        // Page buttons carry a page id; section buttons (id -1) carry a layout id instead.
        items.add(new FooterButton("Акции",      0, R.drawable.donate_tab_sales));
        items.add(new FooterButton("Транспорт",  1, R.drawable.donate_tab_cars));
        items.add(new FooterButton("Скины",      2, R.drawable.donate_tab_skins));
        // Page ids need not follow list order: this tab sits at position 3 with id 11, so lookups
        // go through positionForCategory rather than using the id as an index.
        items.add(new FooterButton("Аксессуары", 11, R.drawable.donate_tab_accessories));
        items.add(new FooterButton("Наборы",     3, R.drawable.donate_tab_packs));
        items.add(new FooterButton("VIP пакеты", 4, R.drawable.donate_tab_vip));
        items.add(new FooterButton("Услуги",     -1, R.drawable.donate_tab_services, 1));
        items.add(new FooterButton("Кейсы",      -1, R.drawable.donate_tab_cases, 3));

        // Matches the initial selected index of 0.
        items.get(0).selected = true;

        this.listener      = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.donate_rail_item, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        FooterButton item = items.get(position);

        holder.icon.setImageResource(item.icon);

        holder.tab.setOnClickListener((v) -> {
            // Reads the live position rather than the bound one, since rows can move after
            // binding. NO_POSITION means the row no longer has a position, so the click is
            // dropped.
            int currentPos = holder.getAdapterPosition();
            if (currentPos == RecyclerView.NO_POSITION) return;

            FooterButton clicked = items.get(currentPos);

            // Section tabs select themselves and switch layout directly, bypassing the listener.
            // Page tabs route through setSelectedPage so its already-current check applies.
            if (clicked.layoutId >= 0) {
                applySelection(currentPos);
                sectionActive = true;
                krDonate.onLayoutChanged(clicked.layoutId);
            } else {
                setSelectedPage(clicked.id);
            }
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

    /**
     * Returns the position of the page tab whose id matches, skipping section tabs, or -1 if none
     * matches. Example: categoryId 11 gives 3.
     */
    private int positionForCategory(int categoryId) {
        for (int i = 0; i < items.size(); i++) {
            FooterButton it = items.get(i);
            if (it.layoutId < 0 && it.id == categoryId) return i;
        }
        return -1;
    }

    private void applySelection(int newIndex) {
        // Unselect every currently-selected item
        for (int i = 0; i < items.size(); i++) {
            FooterButton item = items.get(i);
            if (item.selected) {
                item.selected = false;
                notifyItemChanged(i);
            }
        }
        // Stored even when out of range, after all flags are cleared, so an out-of-range index
        // leaves nothing highlighted.
        selected = newIndex;
        if (newIndex >= 0 && newIndex < items.size()) {
            items.get(newIndex).selected = true;
            notifyItemChanged(newIndex);
        }
    }

    public void setSelectedPage(int pageId) {
        // We need to navigate when we're either not on this page at all, OR
        // when a section is open and the rail needs to snap back to
        // the page we picked.
        if (pageId == krDonate.getCurrentPage() && !sectionActive) return;

        int newPos = positionForCategory(pageId);
        if (newPos == -1) return;

        applySelection(newPos);
        sectionActive = false;

        // Selection and sectionActive are already updated when the listener runs.
        listener.onPageChanged(pageId);
    }

    /**
     * Highlights the first tab whose layoutId matches. If none matches, everything is cleared but
     * sectionActive stays true, so a later setSelectedPage for the current page still navigates.
     */
    public void selectSection(int layoutId) {
        sectionActive = true;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).layoutId == layoutId) {
                applySelection(i);
                return;
            }
        }
        deselectPage();
    }

    public void deselectPage() {
        for (int i = 0; i < items.size(); i++) {
            FooterButton item = items.get(i);
            if (item.selected) {
                item.selected = false;
                notifyItemChanged(i);
            }
        }
        selected = -1;
    }

    /**
     * Moves to the following position, wrapping from the last back to 0, and does nothing if that
     * position is a section tab. Example: selected 5 gives 6, a section tab, so the call has no
     * effect.
     */
    public void next() {
        int newPos = selected + 1;
        if (newPos >= items.size()) newPos = 0;

        FooterButton newItem = items.get(newPos);
        if (newItem.layoutId < 0) {
            setSelectedPage(newItem.id);
        }
    }

    /**
     * Mirror of next: from 0 it wraps to the last position, which is the section tab at 7, so
     * previous from the first tab does nothing.
     */
    public void previous() {
        int newPos = selected - 1;
        if (newPos < 0) newPos = items.size() - 1;

        FooterButton newItem = items.get(newPos);
        if (newItem.layoutId < 0) {
            setSelectedPage(newItem.id);
        }
    }
}
