/*
 * Holds one vinyl option, where id and nameVinyl come from JSON keys and stay fixed once set. The
 * flags selected, startVinyl and firstRender are mutable and each has a setter.
 */
package welreren.online.network;

import com.google.gson.annotations.SerializedName;

public class TuneVinyls {
    @SerializedName(value = "id")
    private final int id;
    @SerializedName(value = "nameVinyl")
    private final String nameVinyl;
    /**
     * These flags carry no annotation, but Gson still maps non-transient fields by their own
     * names, so JSON keys selected, startVinyl or firstRender would set them; absent keys leave
     * them false.
     */
    private boolean selected;
    private boolean startVinyl;
    private boolean firstRender;

    public TuneVinyls(int id, String nameVinyl, boolean selected, boolean startVinyl, boolean firstRender) {
        this.id = id;
        this.nameVinyl = nameVinyl;
        this.selected = selected;
        this.startVinyl = startVinyl;
        this.firstRender = firstRender;
    }

    public final int getId() {
        return id;
    }

    public final String getNameVinyl() {
        return nameVinyl;
    }

    public final boolean getSelected() {
        return selected;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    public final boolean getStartVinyl() {
        return startVinyl;
    }

    public final void setStartVinyl(boolean startVinyl) {
        this.startVinyl = startVinyl;
    }

    public final boolean getFirstRender() {
        return firstRender;
    }

    public final void setFirstRender(boolean firstRender) {
        this.firstRender = firstRender;
    }
}
