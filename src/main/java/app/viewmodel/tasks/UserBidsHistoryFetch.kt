/*
 * Fetches one user's bid history for a size and a from/to range and posts it to tokenData, with no
 * error handling.
 */
package app.viewmodel.tasks

import com.brilalor.app_ui.app_view_model.MainViewModel
import app.util.PrefsUtils

class UserBidsHistoryFetch(
    private val size: Int,
    private val viewModel: MainViewModel,
    private val userId: String,
    private val from: String,
    private val to: String,
) {

    /**
     * key goes into the Bearer header, and token is passed unchanged as the second argument.
     */
    suspend fun fetch(token: String, key: String) {
        val res = viewModel.repository.api.userBidsHistory(
            userId,
            token,
            "Bearer $key",
            size,
            from,
            to
        )
        viewModel.tokenData.postValue(PrefsUtils.success(res))
    }
}
