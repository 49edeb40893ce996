/*
 * Writes one boolean under the given preference key through the login view model's loadingHelper;
 * run suspends, so it needs a coroutine.
 */
package app.viewmodel.tasks

import androidx.datastore.preferences.core.Preferences.Key as PrefKey
import com.brilalor.app_ui.app_view_model.AppLoginViewModel

class StoreFlagTask(
    private val viewModel: AppLoginViewModel,
    private val request: PrefKey<Boolean>,
    private val flag: Boolean
) {
    suspend fun run(){
        viewModel.loadingHelper.store(request, flag)
    }
}
