/*
 * Process-wide static UI state: the selected tab, initially home, and the progress dialog the
 * download flow requires.
 */
package app.ui;

import android.app.Dialog;

import com.brilalor.R;

public abstract class AppState {
    public static int selectedTabId = R.id.tabHome;
    public static Dialog progressDialog;
}
