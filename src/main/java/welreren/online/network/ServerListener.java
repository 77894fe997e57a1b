/*
 * Callback notified through onChange, with no details about what changed.
 */
package welreren.online.network;

public interface ServerListener
{
    void onChange();
}
