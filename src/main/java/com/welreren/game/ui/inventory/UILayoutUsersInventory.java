/*
 * The grid of the inventory screen and the times it keeps between its slots' gestures: when an item
 * was last used or moved, so that two uses follow each other no faster than the adapter allows, and
 * the slot of the last use.
 */
package com.welreren.game.ui.inventory;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class UILayoutUsersInventory {
    private static final int COLUMNS = 5;

    private final RecyclerView mGrid;
    private long mOldTimeWithMigrateAndUsed;
    private int mIntermediateOldPositionInInvIfUsed = -1;

    public UILayoutUsersInventory(Context context) {
        mGrid = new RecyclerView(context);
        mGrid.setLayoutManager(new GridLayoutManager(context, COLUMNS));
    }

    public RecyclerView getGrid() {
        return mGrid;
    }

    public long getOldTimeWithMigrateAndUsed() {
        return mOldTimeWithMigrateAndUsed;
    }

    public void setOldTimeWithMigrateAndUsed(long time) {
        mOldTimeWithMigrateAndUsed = time;
    }

    public int getIntermediateOldPositionInInvIfUsed() {
        return mIntermediateOldPositionInInvIfUsed;
    }

    public void setIntermediateOldPositionInInvIfUsed(int position) {
        mIntermediateOldPositionInInvIfUsed = position;
    }
}
