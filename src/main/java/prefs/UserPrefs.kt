package prefs

import android.content.Context
import app.anim.AssetReader

/**
 * The id the result handler sends first in its bank and user-data requests. Those requests carry
 * it in their DEVICE slot, so it is the device id the login was made with.
 */
object UserPrefs {
    @JvmStatic
    fun getUserId(context: Context): String = AssetReader.getDeviceId(context)
}
