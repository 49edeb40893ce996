/*
 * Single-method callback that is handed a b_2 value whenever the status changes.
 */
package app.connection;

import app.dialog.b_2;

public interface ConnectionStatusListener {
    void onStatusChanged(b_2 result);
}
