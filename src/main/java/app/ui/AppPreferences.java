package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import checks.Intrinsics;

public final class AppPreferences {

    public final SharedPreferences preferences;

    public AppPreferences(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("GamaX777Prefs", 0);
        Intrinsics.checkNotNullExpressionValue("getSharedPreferences(...)", sharedPreferences);
        this.preferences = sharedPreferences;
    }
}
