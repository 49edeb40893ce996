package com.brilalor.app_ui.main

import android.content.Context
import androidx.datastore.preferences.core.edit
import com.brilalor.GamaXApplication
import kotlinx.coroutines.runBlocking
import loading.dataStore

/**
 * The main screen's cache: plain values in the app's shared preferences, and logOut, which drops the
 * stored login (the DataStore preferences the login wrote) so the next start asks to log in again.
 */
object AppSharedCache {
    fun logOut(context: Context) {
        runBlocking { context.dataStore.edit { it.clear() } }
    }

    fun getString(context: Context, key: String): String? = GamaXApplication.preferences.getString(key, null)
}
