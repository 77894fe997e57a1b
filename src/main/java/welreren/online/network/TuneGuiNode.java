/*
 * Holds one node of a menu tree read from JSON by Gson: a name, two integer codes, an image
 * reference, and child nodes of the same type under the key names, so nesting can go to any depth.
 * The accessors are final and pass the stored objects directly, and getNames returns the live
 * list.
 */
package welreren.online.network;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TuneGuiNode {
    @SerializedName(value = "name")
    private String name;
    @SerializedName(value = "opensType")
    private int opensType;
    @SerializedName(value = "selectorId")
    private int selectorId;
    @SerializedName(value = "imageId")
    private String imageId;
    @SerializedName(value = "names")
    private ArrayList<TuneGuiNode> names;

    /**
     * Gson cannot use this constructor because it takes arguments, so it builds instances without
     * running it. Keys missing from the JSON leave fields null or 0, and a leaf's names stays null
     * unless the JSON gives an empty array.
     */
    public TuneGuiNode(String name, int opensType, int selectorId, String imageId, ArrayList<TuneGuiNode> names) {
        this.name = name;
        this.opensType = opensType;
        this.selectorId = selectorId;
        this.imageId = imageId;
        this.names = names;
    }

    public final String getName() {
        return name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final int getOpensType() {
        return opensType;
    }

    public final void setOpensType(int opensType) {
        this.opensType = opensType;
    }

    public final int getSelectorId() {
        return selectorId;
    }

    public final void setSelectorId(int selectorId) {
        this.selectorId = selectorId;
    }

    public final String getImageId() {
        return imageId;
    }

    public final void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public final ArrayList<TuneGuiNode> getNames() {
        return names;
    }

    public final void setNames(ArrayList<TuneGuiNode> names) {
        this.names = names;
    }
}
