/*
 * Application subclass that keeps one shared preferences handle and pins text scaling. onCreate
 * runs the base setup first, then opens "MySharedPref" in mode 0 and stores it in the static
 * preferences field, which stays null until then.
 */
package com.brilalor;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import app.di.GamaXBaseApplication;

import kotlin.jvm.internal.Intrinsics;

public final class GamaXApplication extends GamaXBaseApplication {
    public static SharedPreferences preferences;

    // Resources with a font scale of 1, so the system font size setting does not apply
    @Override
    public final Resources getResources() {
        // Copies the current configuration rather than editing it, and builds a new configuration
        // context on every call.
        Configuration overrideConfiguration = new Configuration(super.getResources().getConfiguration());
        overrideConfiguration.fontScale = 1.0f;
        Resources resources = createConfigurationContext(overrideConfiguration).getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
        return resources;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        SharedPreferences sharedPreferences = getSharedPreferences("MySharedPref", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        preferences = sharedPreferences;
    }
}
