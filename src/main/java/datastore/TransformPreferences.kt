/*
 * Runs update, then freezes its result; the cast throws unless update returns MutablePreferences.
 */
package datastore

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

private suspend inline fun Preferences.transformPreferences(
    crossinline update: suspend (Preferences) -> Preferences
) = (update(this) as MutablePreferences).apply { frozen.set(true) }
