/*
 * Robolectric test of ServerConfig's stored server selection. Entries that are null, have a port
 * of 0 or above 65535, or have a blank host are refused and store nothing. A valid entry is stored
 * with its host and logo trimmed. refresh copies the fresh data for the stored index out of
 * Lists.servers, and leaves the selection as it was when that index is missing.
 */
package welreren.online.other;

import static org.junit.Assert.*;

import android.content.Context;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import welreren.online.model.Servers;

@RunWith(RobolectricTestRunner.class)
public class ServerConfigTest {
    /**
     * Built through Gson from JSON, so the fields are filled as they would be from the network.
     * The logotype is padded with spaces so trimming can be checked, and the name is "N" followed
     * by the index.
     */
    private static Servers server(int index, String ip, int port) {
        Servers s = new Gson().fromJson("{\"ip\":\"" + ip + "\",\"port\":" + port + ",\"name\":\"N" + index + "\",\"logotype\":\" l.png \"}", Servers.class);
        s.setIndex(index);
        return s;
    }

    @Test
    public void refusedEntriesStoreNothingAndRefreshFollowsTheNewList() {
        Context context = RuntimeEnvironment.getApplication();
        // Starts from an empty global list so that refresh has nothing to match.
        Lists.servers = new ArrayList<>();
        assertFalse(ServerConfig.select(context, null));
        // 70000 is above 65535, the largest TCP port.
        assertFalse(ServerConfig.select(context, server(0, "127.0.0.1", 70000)));
        assertFalse(ServerConfig.select(context, server(0, "127.0.0.1", 0)));
        assertFalse(ServerConfig.select(context, server(0, "  ", 7777)));
        assertFalse(ServerConfig.hasValidSelection(context));
        // -1 means nothing is selected.
        assertEquals(-1, ServerConfig.getSelectedIndex(context));
        assertNull(ServerConfig.findByIndex(-1));

        // The host has spaces around it; getHost below shows it is stored trimmed.
        assertTrue(ServerConfig.select(context, server(2, " 127.0.0.2 ", 7001)));
        assertEquals("127.0.0.2", ServerConfig.getHost(context));
        assertEquals("l.png", ServerConfig.getLogoUrl(context));
        // the fresh list moved server 2 to another port: refresh stores it
        Lists.servers.add(server(2, "127.0.0.3", 7002));
        ServerConfig.refresh(context);
        assertEquals("127.0.0.3", ServerConfig.getHost(context));
        assertEquals(7002, ServerConfig.getPort(context));
        // a list without the stored index leaves the selection as it was
        Lists.servers = new ArrayList<>();
        ServerConfig.refresh(context);
        assertTrue(ServerConfig.hasValidSelection(context));
        assertEquals(2, ServerConfig.getSelectedIndex(context));
    }
}
