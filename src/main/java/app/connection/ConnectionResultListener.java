/*
 * Single-method callback that is handed a b_2 value as the connection result.
 */
package app.connection;

import app.dialog.b_2;

public interface ConnectionResultListener {
    void onConnectionResult(b_2 result);
}
