/*
 * Holds the one shared list of Servers entries, which ServerConfig reads.
 */
package welreren.online.other;

import java.util.ArrayList;

import welreren.online.model.Servers;

public class Lists {
    public static ArrayList<Servers> servers = new ArrayList<>();
}
