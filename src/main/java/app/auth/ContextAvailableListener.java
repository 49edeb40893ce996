/*
 * Runs an activity's injection step once its context becomes available, choosing the call from the
 * action number set at construction. Values 0, 4 and 25 to 29 cast the target to InjectedActivity
 * and call inject; 1 to 3 and 5 to 7 cast it to HiltGameActivity; 8 to 16 and every other value
 * cast it to HiltActivityBase and call injectActivity. The action must match the target's class,
 * or the cast throws ClassCastException when the callback fires.
 */
package app.auth;

import android.content.Context;

import app.listeners.HiltGameActivity;
import app.ui.handlers.HiltActivityBase;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;

public final class ContextAvailableListener implements OnContextAvailableListener {
    /**
     * Fixed at construction and read on each callback to pick both the cast and the injection
     * call.
     */
    public final int action;
    public final AppCompatActivity target;

    /**
     * Only stores the activity and action; nothing runs until the listener is registered and the
     * context arrives.
     */
    public ContextAvailableListener(AppCompatActivity target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onContextAvailable(Context context) {
        AppCompatActivity target = this.target;
        switch (this.action) {
            // 0 and 4 are the values InjectedActivity passes for its kinds 5 and 6.
            case 0:
                ((InjectedActivity) target).inject();
                return;
            case 1:
                ((HiltGameActivity) target).inject();
                return;
            case 2:
                ((HiltGameActivity) target).inject();
                return;
            case 3:
                ((HiltGameActivity) target).inject();
                return;
            case 4:
                ((InjectedActivity) target).inject();
                return;
            case 5:
                ((HiltGameActivity) target).inject();
                return;
            case 6:
                ((HiltGameActivity) target).inject();
                return;
            case 7:
                ((HiltGameActivity) target).inject();
                return;
            case 8:
                ((HiltActivityBase) target).injectActivity();
                return;
            case 9:
                ((HiltActivityBase) target).injectActivity();
                return;
            case 10:
                ((HiltActivityBase) target).injectActivity();
                return;
            case 11:
                ((HiltActivityBase) target).injectActivity();
                return;
            case 12:
                ((HiltActivityBase) target).injectActivity();
                return;
            case 13:
                ((HiltActivityBase) target).injectActivity();
                return;
            case 14:
                ((HiltActivityBase) target).injectActivity();
                return;
            case 15:
                ((HiltActivityBase) target).injectActivity();
                return;
            case 16:
                ((HiltActivityBase) target).injectActivity();
                return;
            // 25 to 29: the InjectedActivity kinds 0 to 4 (login screens).
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
                ((InjectedActivity) target).inject();
                return;
            // Any value not listed, such as 17 to 24 or a negative number, lands here.
            default:
                ((HiltActivityBase) target).injectActivity();
                return;
        }
    }
}
