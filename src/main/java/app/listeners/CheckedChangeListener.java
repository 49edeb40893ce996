package app.listeners;

import android.view.KeyEvent;
import android.widget.CompoundButton;

import com.brilalor.app_ui.game_ui.RedBracketActivity;
import com.brilalor.app_ui.main.MainActivity;
// import com.google.android.material.chip.Chip; (the library-internal default case below)

import app.util.PrefsUtils;

/**
 * One checked-change listener is shared by several kinds of widget. The target is cast according
 * to type, so a type/target pair that doesn't match throws ClassCastException.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    // 0: red bracket toggle, 1: dark theme switch, anything else: chip forwarding
    public final int type;
    public final KeyEvent.Callback target;

    public CheckedChangeListener(KeyEvent.Callback callback, int type) {
        this.type = type;
        this.target = callback;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int type = this.type;
        KeyEvent.Callback callback = this.target;
        switch (type) {
            case 0:
                RedBracketActivity redBracket = (RedBracketActivity) callback;
                // Checked hides the digit field and its label (8 is View.GONE) and moves focus to
                // points. Unchecked shows them again (0 is View.VISIBLE).
                if (isChecked) {
                    redBracket.getBinding().digitInput.setVisibility(8);
                    redBracket.getBinding().digitLabel.setVisibility(8);
                    redBracket.getBinding().pointsInput.requestFocus();
                } else {
                    redBracket.getBinding().digitInput.setVisibility(0);
                    redBracket.getBinding().digitLabel.setVisibility(0);
                    redBracket.getBinding().digitInput.requestFocus();
                }
                redBracket.setBetAllBrackets(isChecked);
                return;
            case 1:
                MainActivity mainActivity = (MainActivity) callback;
                // apply() updates the in-memory preferences immediately, so the recreated activity
                // already sees the new THEME_DARK value.
                PrefsUtils.getPreferences().edit().putBoolean("THEME_DARK", isChecked).apply();
                if (isChecked) {
                    androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode(2);
                    mainActivity.recreate();
                    return;
                }
                androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode(1);
                mainActivity.recreate();
                return;
            default:
                /* Library internals (Material Chip's own checked-change relay; it reads a private field of Chip): left out, see README.
                Chip chip = (Chip) callback;
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = chip.v;
                // With no listener set on the chip, the change goes nowhere.
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(buttonView, isChecked);
                    return;
                }
                */
                return;
        }
    }
}
