/*
 * Wraps a MainActivity as an ActivityCallback and keeps only that reference; no callback methods
 * are overridden here.
 */
package app.ui.handlers;

import com.brilalor.app_ui.main.MainActivity;

import callback.ActivityCallback;

public final class MainActivityCallback implements ActivityCallback {
    public final MainActivity activity;

    public MainActivityCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
