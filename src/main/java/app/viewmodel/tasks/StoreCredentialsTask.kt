/*
 * Writes one string under the given preference key through the login view model's loadingHelper;
 * run suspends, so it needs a coroutine.
 */
package app.viewmodel.tasks

import androidx.datastore.preferences.core.Preferences.Key as PrefKey
import com.brilalor.app_ui.app_view_model.AppLoginViewModel

class StoreCredentialsTask(
    private val viewModel: AppLoginViewModel,
    private val request: PrefKey<String>,
    private val value: String
) {
    suspend fun run(){
        viewModel.loadingHelper.store(request,value)
    }
}
