/*
 * Holds one shared raw-typed list, which ServerConfig reads as Servers entries.
 */
package welreren.online.other;

import java.util.ArrayList;

public class Lists {
    public static ArrayList slist = new ArrayList<>();
}
