/*
 * Reacts to the settings screen's switches, chosen by the action code. Code 0 opens the system
 * notification settings for this app and calls finishAffinity on the settings activity. Codes 1
 * and 2 and any other value save the switch's checked state under MARKET_NOTI, STAR_NOTI or
 * JACK_NOTI through an editor from PrefsUtils.getPreferences. Every branch then shows a snackbar
 * on the activity's root view that names the setting it changed.
 */
package app.ui.handlers;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import com.brilalor.GamaXApplication;
import com.brilalor.app_ui.main.SettingsActivity;
import com.google.gson.JsonObject;
import app.util.PrefsUtils;
import app.util.SnackbarUtils;

public final class SettingsToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final int action;
    public final SettingsActivity activity;

    public SettingsToggleListener(SettingsActivity settingsActivity, int i) {
        this.action = i;
        this.activity = settingsActivity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        SettingsActivity settingsActivity = this.activity;
        switch (this.action) {
            case 0:
                // This intent with the package extra opens the app's own notification page in
                // system settings; the checked state z is not used on this path.
                Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
                intent.putExtra("android.provider.extra.APP_PACKAGE", settingsActivity.getPackageName());
                settingsActivity.startActivity(intent);
                // finishAffinity finishes this activity and the ones below it in the task that
                // share its affinity, so returning from system settings does not land back here.
                settingsActivity.finishAffinity();
                RelativeLayout layout = settingsActivity.binding.getRoot();
                SnackbarUtils.show(layout, "Main setting is updated", 2000);
                break;
            case 1:
                SharedPreferences marketPreferences = GamaXApplication.preferences;
                SharedPreferences.Editor marketEditor = PrefsUtils.getPreferences().edit();
                marketEditor.putBoolean("MARKET_NOTI", z);
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so a read right after this call already sees the new flag.
                marketEditor.apply();
                new JsonObject().addProperty("is_market_notification", Integer.valueOf(z ? 1 : 0));
                RelativeLayout marketRoot = settingsActivity.binding.getRoot();
                SnackbarUtils.show(marketRoot, "Market setting is updated", 2000);
                break;
            case 2:
                SharedPreferences starlinePreferences = GamaXApplication.preferences;
                SharedPreferences.Editor starlineEditor = PrefsUtils.getPreferences().edit();
                starlineEditor.putBoolean("STAR_NOTI", z);
                starlineEditor.apply();
                new JsonObject().addProperty("is_starline_notification", Integer.valueOf(z ? 1 : 0));
                RelativeLayout starlineRoot = settingsActivity.binding.getRoot();
                SnackbarUtils.show(starlineRoot, "Starline setting is updated", 2000);
                break;
            default:
                SharedPreferences jackpotPreferences = GamaXApplication.preferences;
                SharedPreferences.Editor jackpotEditor = PrefsUtils.getPreferences().edit();
                jackpotEditor.putBoolean("JACK_NOTI", z);
                jackpotEditor.apply();
                new JsonObject().addProperty("is_jackpot_notification", Integer.valueOf(z ? 1 : 0));
                RelativeLayout jackpotRoot = settingsActivity.binding.getRoot();
                SnackbarUtils.show(jackpotRoot, "Jackpot setting is updated", 2000);
                break;
        }
    }
}
