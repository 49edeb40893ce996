/*
 * Handles clicks on the personal-details screen, with action choosing the behaviour: 0 validates
 * and submits, any other value closes the activity. Validation checks, in order, an empty name, an
 * unset or "Select" language, and a name under five characters, stopping at the first failure.
 * Name errors show a red field background and a message, which a main-thread handler clears after
 * five seconds; the language error is a two-second snackbar. A valid form goes to the view model
 * with the language, token, an asset string and the device's Wi-Fi IPv4 address.
 */
package app.auth

import android.content.Context
import android.net.wifi.WifiManager
import android.os.Handler
import android.os.Looper
import android.view.View
import app.anim.AssetReader
import app.util.SnackbarUtils
import com.brilalor.R
import com.brilalor.app_ui.app_view_model.AppLoginViewModel
import com.brilalor.app_ui.login.PersonalDetailsActivity
import java.net.InetAddress

class PersonalDetailsClickListener(
    val activity: PersonalDetailsActivity,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                // Trimmed, so a name of only spaces counts as empty and outer spaces don't count
                // toward the five-character minimum.
                val enteredName = activity.binding.nameInput.text.toString().trim()
                when {
                    enteredName.isEmpty() -> {
                        activity.binding.nameLayout.setBackgroundResource(R.drawable.et_error_bg_red)
                        activity.binding.errorText.text = "Please enter full name"
                        activity.binding.errorText.visibility = View.VISIBLE
                        // Restores et_bg and hides the message 5000 ms later, whether or not the
                        // name has been fixed.
                        Handler(Looper.getMainLooper()).postDelayed({
                            activity.binding.nameLayout.setBackgroundResource(R.drawable.et_bg)
                            activity.binding.errorText.text = ""
                            activity.binding.errorText.visibility = View.GONE
                        }, 5000)
                    }
                    // Checked before length, so a short name such as "ab" with no language shows
                    // only the snackbar.
                    activity.language.isEmpty() || activity.language == "Select" -> {
                        SnackbarUtils.showSnackbar(activity.binding.root, "Please select language", 2000)
                    }
                    // Example: "John" (4 characters) fails here; "Maria" (5) passes.
                    enteredName.length < 5 -> {
                        activity.binding.nameLayout.setBackgroundResource(R.drawable.et_error_bg_red)
                        activity.binding.errorText.text = "Minimum name length is 5"
                        activity.binding.errorText.visibility = View.VISIBLE
                        Handler(Looper.getMainLooper()).postDelayed({
                            activity.binding.nameLayout.setBackgroundResource(R.drawable.et_bg)
                            activity.binding.errorText.text = ""
                            activity.binding.errorText.visibility = View.GONE
                        }, 5000)
                    }
                    else -> {
                        val viewModel = activity.viewModel
                        val assetString = AssetReader.readString(activity)
                        val registerLanguage = activity.language
                        val registerToken = activity.token
                        val wifiManager = activity.getSystemService(Context.WIFI_SERVICE) as WifiManager
                        val wifiInfo = wifiManager.getConnectionInfo()
                        val rawIp = wifiInfo.ipAddress
                        // Splits the Wi-Fi IPv4 address into bytes; Android keeps its first byte lowest
                        val byteArray = byteArrayOf(
                            (rawIp and 0xFF).toByte(),
                            ((rawIp ushr 8) and 0xFF).toByte(),
                            ((rawIp ushr 16) and 0xFF).toByte(),
                            ((rawIp ushr 24) and 0xFF).toByte()
                        )
                        // Four bytes always form an IPv4 address, so getByAddress does not throw
                        // here.
                        val inetAddress = InetAddress.getByAddress(byteArray)
                        val ipAddress = (inetAddress.getHostAddress() ?: "0.0.0.0")
                        viewModel.updatePersonalDetails(
                            enteredName,
                            registerLanguage,
                            registerToken,
                            ipAddress,
                            assetString
                        )
                    }
                }
            }
            else -> {
                activity.finish()
            }
        }
    }
}
