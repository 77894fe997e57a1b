/*
 * Wraps the JSON object whose array key holds the Tune entries; getArray returns the stored list
 * itself, or null if the key is absent.
 */
package welreren.online.network;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TuneList
{
    @SerializedName(value = "array")
    private List<Tune> array;

    public TuneList(List<Tune> array)
    {
        this.array = array;
    }

    public List<Tune> getArray()
    {
        return array;
    }

    public void setArray(
            final List<Tune> array)
    {
        this.array = array;
    }
}
