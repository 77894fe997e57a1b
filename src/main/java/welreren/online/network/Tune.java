/*
 * Gson model of one tuning entry of TuneList; the project reads none of its fields.
 */
package welreren.online.network;

public class Tune
{
}
