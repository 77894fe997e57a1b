/*
 * Pairs a sort option's title with a flag saying whether it is currently selected, and only the
 * flag can change after construction, through setClicked.
 */
package com.welreren.game.data;

import java.util.Objects;

public final class FractionsSortByItem {
    private final String title;
    /**
     * Part of equals and hashCode, so toggling it changes the item's hash; avoid flipping it while
     * the item sits in a HashSet or serves as a HashMap key.
     */
    private boolean isClicked;

    public FractionsSortByItem(String title, boolean isClicked) {
        this.title = title;
        this.isClicked = isClicked;
    }

    public String getTitle() {
        return title;
    }

    public boolean isClicked() {
        return isClicked;
    }

    public void setClicked(boolean clicked) {
        isClicked = clicked;
    }

    public String component1() {
        return title;
    }

    public boolean component2() {
        return isClicked;
    }

    /**
     * Returns a new instance from the arguments alone, and the receiver's own fields are never
     * read.
     */
    public FractionsSortByItem copy(String title, boolean isClicked) {
        return new FractionsSortByItem(title, isClicked);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FractionsSortByItem that = (FractionsSortByItem) o;
        return isClicked == that.isClicked &&
                Objects.equals(title, that.title);
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, isClicked);
    }

    @Override
    public String toString() {
        return "FractionsSortByItem(" +
                "title=" + title + ", isClicked=" + isClicked +
                ')';
    }
}
