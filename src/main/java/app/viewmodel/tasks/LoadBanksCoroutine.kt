package app.viewmodel.tasks

import app.data.ApiKeys.DATA_STORE_TOK
import app.data.ApiKeys.DATA_STORE_USER
import com.brilalor.app_ui.app_view_model.MainViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.combine
import kotlin.jvm.internal.Ref

/**
 * Results are written into the caller's holders in place, so the caller reads them after invoke
 * returns.
 */
class LoadBanksCoroutine(private val viewModel: MainViewModel, private val banksHolder: Ref.ObjectRef<String>, private val countsHolder: Ref.ObjectRef<String>) {

    suspend operator fun invoke() {

        val token = viewModel.preferenceDataStoreHelper.getValue(DATA_STORE_TOK, "")
        val uId = viewModel.preferenceDataStoreHelper.getValue(DATA_STORE_USER, "")

        // Hand the stored values over to the caller's holders
        combine(token, uId) { tokenValue, userId ->
            banksHolder.element = tokenValue
            // banksHolder receives the token and countsHolder the user id, from the first
            // emission; invoke returns after it.
            countsHolder.element = userId
        }.first()
    }
}
