/*
 * Keeps the main screen's contact display in step with four stored settings: two strings and two
 * flags.
 */
package app.ui.handlers

import com.brilalor.app_ui.main.MainActivity
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import app.data.ApiKeys

class MainCombinedCollector(private val activity: MainActivity) {
    suspend operator fun invoke() {
        // combine waits until each of the four flows has emitted once. After that, it reruns
        // MainContactUpdater with the latest values whenever any one of them changes. The bare
        // collect only drives the pipeline, so this call suspends while the flows stay active.
        val vm = activity.mainViewModel
        // Watches the four stored contact settings together.
        combine(
            vm.preferenceDataStoreHelper.getPreference(ApiKeys.WHATSAPP_NUMBER, ""),
            vm.preferenceDataStoreHelper.getPreference(ApiKeys.CONTACT, ""),
            vm.preferenceDataStoreHelper.getPreference(ApiKeys.WHATSAPP_STATUS, false),
            vm.preferenceDataStoreHelper.getPreference(ApiKeys.CONTACT_STATUS, false),
            { first, second, showFirst, showSecond -> MainContactUpdater(activity, null).invoke(first, second, showFirst, showSecond, null) }
        ).collect()
    }
}
