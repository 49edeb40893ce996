/*
 * Holds one final reference to an AddBankActivity, set once by the constructor.
 */
package app.ui.handlers;

import com.brilalor.app_ui.main.AddBankActivity;

public final class AddBankActivityRef {
    public final AddBankActivity activity;

    public AddBankActivityRef(AddBankActivity activity) {
        this.activity = activity;
    }
}
