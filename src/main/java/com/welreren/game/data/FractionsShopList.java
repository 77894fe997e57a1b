/*
 * Holds a list of shop items read from JSON together with the index of the item the user has
 * selected, where -1 means none. The index is the only mutable state, and it takes part in equals,
 * hashCode and toString, so two holders with equal lists differ once one records a click.
 */
package com.welreren.game.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

public final class FractionsShopList {
    /**
     * Gson fills this field from the JSON key fractionMenuStore, not from the Java field name.
     */
    @SerializedName("fractionMenuStore")
    private final List<FractionsShopItem> list;

    private int itemClicked = -1;

    public FractionsShopList(List<FractionsShopItem> list, int itemClicked) {
        this.list = list;
        this.itemClicked = itemClicked;
    }

    public FractionsShopList(List<FractionsShopItem> list) {
        this(list, -1);
    }

    public List<FractionsShopItem> getList() {
        return list;
    }

    public int getItemClicked() {
        return itemClicked;
    }

    public void setItemClicked(int itemClicked) {
        this.itemClicked = itemClicked;
    }

    public List<FractionsShopItem> component1() {
        return list;
    }

    public int component2() {
        return itemClicked;
    }

    /**
     * Builds a new holder from the given arguments only, and the list reference is passed through
     * as is, so a copy made with getList() shares that list.
     */
    public FractionsShopList copy(List<FractionsShopItem> list, int itemClicked) {
        return new FractionsShopList(list, itemClicked);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FractionsShopList that = (FractionsShopList) o;
        return itemClicked == that.itemClicked &&
                Objects.equals(list, that.list);
    }

    @Override
    public int hashCode() {
        return Objects.hash(list, itemClicked);
    }

    @Override
    public String toString() {
        return "FractionsShopList(" +
                "list=" + list + ", itemClicked=" + itemClicked +
                ')';
    }
}
