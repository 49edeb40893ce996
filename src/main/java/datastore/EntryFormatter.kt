/*
 * Formats one preferences entry as an indented line; key count holding 3 gives "  count = 3".
 */
package datastore

import androidx.datastore.preferences.core.Preferences

internal class EntryFormatter : (Map.Entry<Preferences.Key<*>, Any?>) -> CharSequence {
    override fun invoke(entry: Map.Entry<Preferences.Key<*>, Any?>): CharSequence {
        return "  ${entry.key.name} = ${entry.value}"
    }
}
