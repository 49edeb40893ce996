/*
 * Copies a Preferences snapshot's map into a new unfrozen MutablePreferences, runs transform on
 * that copy and returns it, leaving the original unchanged.
 */
package datastore

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

private suspend fun editPreferences(
    preferences: Preferences,
    transform: suspend (MutablePreferences) -> Unit
): Preferences {
    val mutablePreferences = MutablePreferences(
        preferences.asMap().toMutableMap(),
        false
    )
    transform(mutablePreferences)
    return mutablePreferences
}
