package androidx.activity

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.viewModelScope
import app.anim.AssetReader
import app.viewmodel.tasks.FcmTokenUpdater
import com.brilalor.app_ui.app_subscreen.HomeFragment
import kotlinx.coroutines.launch

/**
 * The app's delayed actions that the screens post (its library kinds, 0 and 14, are left out with
 * the library internals of o_2 and k_2). 15: HomeFragment got a push token, which is sent to the
 * server (PUT user/firebase/update) for this device. 28: the amount field (value) takes focus and
 * the keyboard opens.
 */
class p_2(private val target: Any, private val kind: Int, private val value: Any?) : Runnable {
    override fun run() {
        when (kind) {
            15 -> {
                val fragment = target as HomeFragment
                val viewModel = fragment.viewModel
                // A fragment gone with its screen (the theme switch recreates it) sends nothing: the new one sends the token.
                val device = AssetReader.getDeviceId(fragment.context ?: return)
                viewModel.viewModelScope.launch {
                    FcmTokenUpdater(viewModel, value as String, AssetReader.getDeviceName(), device).update()
                }
            }
            else -> {
                val field = value as View
                field.requestFocus()
                val manager = field.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                manager?.showSoftInput(field, 0)
            }
        }
    }
}
