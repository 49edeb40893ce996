/*
 * Writes the four contact fields of a wallet contact response into preferences, under the same
 * keys that MainCombinedCollector watches.
 */
package app.ui.handlers

import app.ui.DataState
import com.brilalor.app_data.app_model.api_response_model.WalletContactRes
import com.brilalor.app_ui.main.MainActivity
import app.data.ApiKeys

class WalletContactSaver(
    private val activity: MainActivity,
    private val response: DataState
) {
    suspend operator fun invoke() {
        // The saves run in order. Each cast throws an exception if the data is not a
        // WalletContactRes, and any exception skips the saves that follow.
        activity.preferenceDataStoreHelper.savePreference(ApiKeys.WHATSAPP_NUMBER, (response.data as WalletContactRes).data.whatsappNubmer)
        activity.preferenceDataStoreHelper.savePreference(ApiKeys.CONTACT, (response.data as WalletContactRes).data.contact)
        activity.preferenceDataStoreHelper.savePreference(ApiKeys.WHATSAPP_STATUS, (response.data as WalletContactRes).data.whatsappStatus)
        activity.preferenceDataStoreHelper.savePreference(ApiKeys.CONTACT_STATUS, (response.data as WalletContactRes).data.contactStatus)
    }
}
