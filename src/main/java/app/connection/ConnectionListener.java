/*
 * Callback contract notified on connection, or on suspension with an integer cause.
 */
package app.connection;

public interface ConnectionListener {
    void onConnectionSuspended(int cause);

    void onConnected();
}
