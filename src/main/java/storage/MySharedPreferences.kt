package storage

import app.di.SharedState
import com.brilalor.app_data.app_model.GameModel

/**
 * The pending bids (SharedState.pending) under the names that Choice Pana (items) and Single Digit Bulk's listener
 * (bids) use for them.
 */
object MySharedPreferences {
    var items: ArrayList<GameModel>
        get() = SharedState.pending
        set(value) {
            SharedState.pending = value
        }

    var bids: ArrayList<GameModel>
        get() = SharedState.pending
        set(value) {
            SharedState.pending = value
        }
}
