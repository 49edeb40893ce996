package loading

import android.app.Dialog
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import app.anim.AssetReader
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

private val stores = HashMap<File, DataStore<Preferences>>()

// One store per preferences file, shared by every helper of the app.
val Context.dataStore: DataStore<Preferences>
    get() {
        val file = applicationContext.preferencesDataStoreFile("user_preferences")
        return synchronized(stores) { stores.getOrPut(file) { PreferenceDataStoreFactory.create { file } } }
    }

/**
 * The app's DataStore preferences (keys in app.data.ApiKeys), and the progress dialog that
 * screens show while a request runs.
 */
class LoadingHelper(private val context: Context) {
    private var dialog: Dialog? = null

    suspend fun <T> save(key: Preferences.Key<T>, value: T) {
        context.dataStore.edit { it[key] = value }
    }

    suspend fun <T> savePreference(key: Preferences.Key<T>, value: T) = save(key, value)

    suspend fun <T> store(key: Preferences.Key<T>, value: T) = save(key, value)

    // Emits the stored value, or defaultValue while none is stored, and again on every change of it (a write of
    // another key leaves it quiet, so requests joined to it run once and not after each save).
    fun <T> read(key: Preferences.Key<T>, defaultValue: T): Flow<T> =
        context.dataStore.data.map { it[key] ?: defaultValue }.distinctUntilChanged()

    fun <T> getPreference(key: Preferences.Key<T>, defaultValue: T) = read(key, defaultValue)

    fun <T> getValue(key: Preferences.Key<T>, defaultValue: T) = read(key, defaultValue)

    fun <T> observe(key: Preferences.Key<T>, defaultValue: T) = read(key, defaultValue)

    fun <T> readPreference(key: Preferences.Key<T>, defaultValue: T) = read(key, defaultValue)

    fun <T> getFlow(key: Preferences.Key<T>, defaultValue: T) = read(key, defaultValue)

    suspend fun <T> getString(key: Preferences.Key<T>, defaultValue: T): T = read(key, defaultValue).first()

    suspend fun <T> load(key: Preferences.Key<T>, defaultValue: T): T = getString(key, defaultValue)

    fun show() {
        val shown = dialog
        if (shown == null) dialog = AssetReader.createProgressDialog(context) else shown.show()
    }

    fun dismiss() = AssetReader.dismissDialog(dialog)

    fun hide() = dismiss()
}
