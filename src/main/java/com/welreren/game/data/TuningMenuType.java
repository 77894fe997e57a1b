/*
 * Holds a title string and a clickable flag for one tuning menu entry; every new entry starts
 * unclickable until setClickable(true) is called on it.
 */
package com.welreren.game.data;

public class TuningMenuType {
    private String titleType;
    private boolean  clickable;

    public TuningMenuType(String titleType) {
        this.titleType = titleType;
        this.clickable = false;
    }

    public String getTitleType() {
        return titleType;
    }

    public void setTitleType(String titleType) {
        this.titleType = titleType;
    }

    public boolean getClickable() {
        return clickable;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }
}
