package com.brilalor.app_ui.main

import android.content.Context
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import loading.dataStore

/**
 * The main screen's cache: the values the login stored (the DataStore preferences, read by key name), and
 * logOut, which drops them so the next start asks to log in again.
 */
object AppSharedCache {
    fun logOut(context: Context) {
        runBlocking { context.dataStore.edit { it.clear() } }
    }

    fun getString(context: Context, key: String): String? =
        runBlocking { context.dataStore.data.first().asMap().filterKeys { it.name == key }.values.firstOrNull()?.toString() }
}
