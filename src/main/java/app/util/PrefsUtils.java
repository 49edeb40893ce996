/*
 * Static shortcuts for Java callers: DataState factories, the app-wide SharedPreferences and the
 * device id. g and b give the same states as success and error, and getPrefs returns the same
 * object as getPreferences, so each pair is interchangeable.
 */
package app.util;

import android.app.Activity;
import android.content.SharedPreferences;

import app.anim.AssetReader;
import app.ui.DataState;

import com.brilalor.GamaXApplication;

public final class PrefsUtils {

    public static DataState loading() {
        return DataState.loading();
    }

    public static DataState success(Object data) {
        return DataState.success(data);
    }

    public static DataState error(String message) {
        return DataState.error(message);
    }

    public static DataState g(Object data) {
        return DataState.success(data);
    }

    public static DataState b(String message) {
        return DataState.error(message);
    }

    // The app's SharedPreferences ("MySharedPref"), opened in GamaXApplication.onCreate.
    public static SharedPreferences getPreferences() {
        return GamaXApplication.preferences;
    }

    public static SharedPreferences getPrefs() {
        return getPreferences();
    }

    /**
     * apply updates the in-memory preferences at once and writes to disk in the background, so the
     * caller never learns of a failed disk write.
     */
    public static void setPreferences(String key, String value) {
        getPreferences().edit().putString(key, value).apply();
    }

    public static String getToken(Activity activity) {
        return AssetReader.getDeviceId(activity);
    }
}
