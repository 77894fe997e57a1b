/*
 * Describes one screen read from JSON: a name and a footer list of TuneGuiNode entries, each of
 * which can hold children. Gson fills the fields without calling the constructor, so a missing
 * footer stays null.
 */
package welreren.online.network;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TuneGuiScreen {
    @SerializedName(value = "name")
    private String name;
    @SerializedName(value = "footer")
    private ArrayList<TuneGuiNode> footer;

    public TuneGuiScreen(String name, ArrayList<TuneGuiNode> footer) {
        this.name = name;
        this.footer = footer;
    }

    public final String getName() {
        return name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final ArrayList<TuneGuiNode> getFooter() {
        return footer;
    }

    public final void setFooter(ArrayList<TuneGuiNode> footer) {
        this.footer = footer;
    }
}
