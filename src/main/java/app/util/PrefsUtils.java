package app.util;

import android.app.Activity;

import app.anim.AssetReader;
import app.ui.DataState;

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

    public static String getToken(Activity activity) {
        return AssetReader.getDeviceId(activity);
    }

    // The app's SharedPreferences "MySharedPref" (GamaXApplication.preferences).
    public static android.content.SharedPreferences getPreferences() {
        return com.brilalor.GamaXApplication.preferences;
    }
}
