/*
 * Calls gameResultMarket with the game id, the user id, "Bearer " plus marketId, the limit and the
 * filter, then posts the response as success on winnersData; any exception propagates to the
 * caller.
 */
package app.viewmodel.tasks

import com.brilalor.app_ui.app_view_model.MainViewModel
import app.ui.DataState as Resource

class GameResultTask(
    private val viewModel: MainViewModel,
    private val gameId: String,
    private val limit: Int,
    private val filter: String,
) {

    suspend fun run(userId: String, marketId: String) {
        val response = viewModel.repository.api.gameResultMarket(
            gameId,
            userId,
            "Bearer $marketId",
            limit,
            filter
        )
        viewModel.winnersData.postValue(Resource.success(response))

    }
}
