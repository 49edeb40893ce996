/*
 * Long-click listener that returns true for every action value, so each long click counts as
 * handled and goes no further; the action set at construction only picks which of two alike
 * branches runs.
 */
package app.auth;

import com.brilalor.app_ui.login.PersonalDetailsActivity;
import com.brilalor.app_ui.main.AddBankActivity;

// Consumes long clicks so they have no effect.
public final class ConsumingLongClickListener implements android.view.View.OnLongClickListener {
    public final int action;

    public ConsumingLongClickListener(int i) {
        this.action = i;
    }

    @Override
    public final boolean onLongClick(android.view.View view) {
        switch (this.action) {
            case 0:
                int i = PersonalDetailsActivity.initialState;
                return true;
            default:
                int i2 = AddBankActivity.INITIAL_VALUE;
                return true;
        }
    }
}
