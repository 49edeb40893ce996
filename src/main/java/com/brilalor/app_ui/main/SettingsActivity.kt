/*
 * Lets the user switch notification categories on and off. setupViews inflates the settings layout
 * and builds the binding by hand, and it fails with the id of the first missing view. onCreate
 * then fills four switches: three mirror boolean preferences read through PrefsUtils, and the
 * fourth mirrors whether the system allows this app's notifications. After that it attaches a
 * toggle listener to each switch. setupListeners observes nothing, so only the switch listeners
 * react to changes.
 */
package com.brilalor.app_ui.main

import app.adapter.ClickListener
import android.app.NotificationManager
import android.content.SharedPreferences
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import com.brilalor.R
import com.brilalor.app_ui.app_view_model.MainViewModel
import insets.InsetsListener
import app.util.PrefsUtils
import app.ui.handlers.HiltActivityBase
import app.ui.handlers.SettingsToggleListener
import viewbindings.PersonalDetailsBinding
import views.ViewUtils

class SettingsActivity : HiltActivityBase(5) {

    private val viewModel: MainViewModel by viewModels()
    lateinit var binding: PersonalDetailsBinding

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // binding is read here, so setupViews must have run and assigned it first, or the lateinit
        // access throws.
        ViewCompat.setOnApplyWindowInsetsListener(binding.toolbar, InsetsListener(16))
        binding.backButton.setOnClickListener(ClickListener(7, this))

        val editor: SharedPreferences.Editor = PrefsUtils.getPreferences().edit()
        // Each key defaults to false, so when nothing has been stored yet, all three category
        // switches start off.
        binding.marketNotiSwitch.isChecked = PrefsUtils.getPreferences().getBoolean("MARKET_NOTI", false)
        binding.starNotiSwitch.isChecked = PrefsUtils.getPreferences().getBoolean("STAR_NOTI", false)
        binding.jackNotiSwitch.isChecked = PrefsUtils.getPreferences().getBoolean("JACK_NOTI", false)
        editor.apply()

        // "notification" is the service name that returns a NotificationManager, which is what
        // lets the cast below succeed.
        val systemService = getSystemService("notification")
        // This reflects the system-level setting for the app, which the user can change outside
        // it, so it is read fresh on each onCreate and not taken from preferences.
        binding.systemNotiSwitch.isChecked = (systemService as NotificationManager).areNotificationsEnabled()

        // Listeners are attached only after the initial isChecked values are set, so loading the
        // saved state does not call them. The second argument, 0 to 3, picks which switch the
        // shared listener type handles.
        binding.systemNotiSwitch.setOnCheckedChangeListener(SettingsToggleListener(this, 0))
        binding.marketNotiSwitch.setOnCheckedChangeListener(SettingsToggleListener(this, 1))
        binding.starNotiSwitch.setOnCheckedChangeListener(SettingsToggleListener(this, 2))
        binding.jackNotiSwitch.setOnCheckedChangeListener(SettingsToggleListener(this, 3))
    }

    override fun setupViews() {
        // Inflated detached, with a null parent, and shown only once every required child is
        // found.
        val view = layoutInflater.inflate(R.layout.activity_settings, null, false)
        // Id of the view being looked up, reported if it is missing from the layout
        var missingId = R.id.iv_back
        val ivBack = ViewUtils.findChildViewById(view, R.id.iv_back) as ImageView?
        if (ivBack != null) {
            missingId = R.id.ll_toolbar
            val llToolbar = ViewUtils.findChildViewById(view, R.id.ll_toolbar) as LinearLayout?
            if (llToolbar != null) {
                missingId = R.id.rl_toolbar
                val rlToolbar = ViewUtils.findChildViewById(view, R.id.rl_toolbar) as RelativeLayout?
                if (rlToolbar != null) {
                    missingId = R.id.switchGameNotification
                    val switchGameNotification = ViewUtils.findChildViewById(view, R.id.switchGameNotification) as Switch?
                    if (switchGameNotification != null) {
                        missingId = R.id.switchJackpotNotification
                        val switchJackpotNotification =
                            ViewUtils.findChildViewById(view, R.id.switchJackpotNotification) as Switch?
                        if (switchJackpotNotification != null) {
                            // Each lookup first records its id in missingId. If
                            // switchMainNotification is absent, the checks from iv_back through
                            // switchJackpotNotification pass, missingId now holds
                            // switchMainNotification, and the exception names it.
                            missingId = R.id.switchMainNotification
                            val switchMainNotification =
                                ViewUtils.findChildViewById(view, R.id.switchMainNotification) as Switch?
                            if (switchMainNotification != null) {
                                missingId = R.id.switchStarlineNotification
                                val switchStarlineNotification =
                                    ViewUtils.findChildViewById(view, R.id.switchStarlineNotification) as Switch?
                                if (switchStarlineNotification != null) {
                                    missingId = R.id.tvTitle
                                    val tvTitle = ViewUtils.findChildViewById(view, R.id.tvTitle) as TextView?
                                    if (tvTitle != null) {
                                        // The views go in the constructor's order, followed by a
                                        // trailing 2. The root must be a RelativeLayout, or the
                                        // cast throws ClassCastException.
                                        binding = PersonalDetailsBinding(
                                            view as RelativeLayout, ivBack, llToolbar, rlToolbar,
                                            switchGameNotification, switchJackpotNotification,
                                            switchMainNotification, switchStarlineNotification, tvTitle, 2
                                        )
                                        setContentView(binding.root)
                                        return
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns missingId into its
        // package:id/entry name for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun setupListeners() {}
}
