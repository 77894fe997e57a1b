/*
 * Describes one main-menu button as an int menu type plus a name and an icon resource string. The
 * constructor and setters keep both strings non-null by throwing IllegalArgumentException on null,
 * and equals and hashCode rely on that by calling methods on them directly.
 */
package com.welreren.game.data;

public final class InvMainButtonsData {
    private int typeMenu;
    private String nameButton;
    private String iconsRes;

    /**
     * typeMenu is assigned before the null checks, but a throw stops construction, so no
     * half-built object reaches the caller.
     */
    public InvMainButtonsData(int typeMenu, String nameButton, String iconsRes) {
        this.typeMenu = typeMenu;
        if(nameButton == null) {
            throw new IllegalArgumentException("nameButton is null");
        } else {
            this.nameButton = nameButton;
        }
        if(iconsRes == null) {
            throw new IllegalArgumentException("iconsRes is null");
        } else {
            this.iconsRes = iconsRes;
        }
    }

    public int getTypeMenu() {
        return typeMenu;
    }

    public void setTypeMenu(int typeMenu) {
        this.typeMenu = typeMenu;
    }

    public String getNameButton() {
        return nameButton;
    }

    /**
     * Same null rule as the constructor, so after construction the field can never become null.
     */
    public void setNameButton(String nameButton) {
        if(nameButton == null) {
            throw new IllegalArgumentException("nameButton is null");
        } else {
            this.nameButton = nameButton;
        }
    }

    public String getIconsRes() {
        return iconsRes;
    }

    public void setIconsRes(String iconsRes) {
        if(iconsRes == null) {
            throw new IllegalArgumentException("iconsRes is null");
        } else {
            this.iconsRes = iconsRes;
        }
    }

    public int component1() {
        return typeMenu;
    }

    public String component2() {
        return nameButton;
    }
    public String component3() {
        return iconsRes;
    }

    public InvMainButtonsData copy(int typeMenu, String nameButton, String iconsRes) {
        return new InvMainButtonsData(typeMenu, nameButton, iconsRes);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        InvMainButtonsData that = (InvMainButtonsData) o;
        return typeMenu == that.typeMenu &&
                nameButton.equals(that.nameButton) &&
                iconsRes.equals(that.iconsRes);
    }

    @Override
    public int hashCode() {
        // Combines the fields with the usual 31 multiplier: for typeMenu 2 the start value is 2,
        // then 62 plus the name's hash, then 31 times that sum plus the icon's hash, all in
        // wrapping int arithmetic.
        int result = Integer.hashCode(typeMenu);
        result = 31 * result + nameButton.hashCode();
        result = 31 * result + iconsRes.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "InvMainButtonsData(typeMenu=" + typeMenu + ", nameButton=" + nameButton + ", iconsRes=" + iconsRes +
                ")";
    }
}
