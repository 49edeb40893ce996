/*
 * Reads mpinInput at call time and saves whatever text the field holds then as the stored mpin.
 */
package app.auth

import app.data.ApiKeys
import com.brilalor.app_ui.login.MpinRegistrationActivity

class MpinRegistrationCoroutine(
    val activity: MpinRegistrationActivity
) {
    suspend fun run() {
        this.activity.preferenceDataStoreHelper.save(ApiKeys.mpin, this.activity.binding.mpinInput.text.toString())
        return
    }
}
