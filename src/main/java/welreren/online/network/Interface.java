/*
 * Retrofit call that fetches launcher/servers.json against the base URL and parses it into Servers
 * entries.
 */
package welreren.online.network;

import java.util.List;

import welreren.online.model.Servers;

import retrofit2.Call;
import retrofit2.http.GET;

public interface Interface
{
    @GET("launcher/servers.json")
    Call<List<Servers>> getServers();
}
