/*
 * Splash screen that shows the version and a blinking logo, keeps the font scale at 1.0 and
 * applies the saved light or dark theme. It asks for notification permission, and fetchStartupData
 * runs whether that is granted, refused or explained first. Prefs, routing and login checks run as
 * coroutines, while LiveData observers hand settings and download responses to
 * handleStateOfSplashSetting and handleStateOfDownloadAPKRes. Those handlers set new_version,
 * apk_file and forceUpdate through the latestVersion, apkUrl and update aliases. showUpdateDialog
 * reads these fields, so they must be set before it runs.
 */
package com.brilalor.app_ui.login

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.auth.DialogDismissListener
import app.auth.FcmTokenLogger
import app.auth.InjectedActivity
import app.auth.PermissionDialogListener
import app.auth.SplashPermissionCallback
import app.auth.SplashPrefsCoroutine
import app.auth.SplashRouteCoroutine
import app.databinding.SplashBinding
import observers.LiveDataBinder
import loading.LoadingHelper
import app.util.PrefsUtils
import app.ui.DownloadClickListener
import app.ui.AppState.progressDialog
import com.airbnb.lottie.LottieAnimationView
import com.brilalor.GamaXApplication
import com.brilalor.R
import com.brilalor.app_ui.app_view_model.AppLoginViewModel
import com.brilalor.app_ui.app_view_model.MainViewModel
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.google.firebase.messaging.FirebaseMessaging
import kotlin.properties.Delegates
import kotlin.reflect.KProperty
import app.auth.handleStateOfDownloadAPKRes
import app.auth.handleStateOfSplashSetting
import kotlinx.coroutines.launch

/**
 * The two activity-result launchers are registered as field initializers, so registration happens
 * before the activity starts, as registerForActivityResult requires.
 */
@SuppressLint("CustomSplashScreen")
class SplashActivity : InjectedActivity(5) {
    lateinit var binding: SplashBinding
    val mainViewModel: MainViewModel by viewModels()
    lateinit var version:String
    lateinit var new_version:String
    var type: String? = null
    lateinit var apk_file:String
    /**
     * Delegates.notNull throws IllegalStateException if this is read before it is assigned; the
     * same holds for forceUpdate.
     */
    var maintenance: Int by Delegates.notNull()
    private var forceUpdate: Int by Delegates.notNull()
    val appLoginViewModel: AppLoginViewModel by viewModels()
    lateinit var loadingHelper: LoadingHelper
    var isFirstRun = true
    // Stored login state (read by SplashRouteCoroutine): true until a login has been saved.
    var needsLogin = true
    var splashDone = true
    // The names the settings and download handlers (LoginFlowHandler) use for the update state.
    var latestVersion: String
        get() = new_version
        set(value) { new_version = value }
    /**
     * Aliases over the lateinit apk_file; reading it before the first assignment throws
     * UninitializedPropertyAccessException.
     */
    var apkUrl: String
        get() = apk_file
        set(value) { apk_file = value }
    /**
     * Alias over forceUpdate; showUpdateDialog treats only the value 1 as a forced update.
     */
    var update: Int
        get() = forceUpdate
        set(value) { forceUpdate = value }
    /**
     * Copies the system configuration with fontScale fixed at 1.0 before the base context is
     * attached, so the user's font-size setting does not scale this screen's text.
     */
    override fun attachBaseContext(newBase: Context) {
        val overrideConfiguration = Configuration(newBase.resources.configuration)
        overrideConfiguration.fontScale = 1.0f
        super.attachBaseContext(newBase.createConfigurationContext(overrideConfiguration))
    }

    // Notification permission result
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean? ->
        if (isGranted!!) {
            // Both branches call fetchStartupData, so the answer to the permission prompt does not
            // change the startup flow.
            fetchStartupData()
        } else {
            fetchStartupData()
        }
    }
    /**
     * The two launchers use SplashPermissionCallback instances told apart by 1 and 2, and are
     * exposed as settingsLauncher and manageStorageLauncher.
     */
    private val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        SplashPermissionCallback(this, 1)
    )
    private val secondaryResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        SplashPermissionCallback(this, 2)
    )
    @JvmField val settingsLauncher = activityResultLauncher
    val manageStorageLauncher get() = secondaryResultLauncher

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // version is fixed at "1.0"; it feeds the label below and is shown as the current version
        // in the update dialog.
        version = "1.0"

        binding.versionName.text = "Version: $version"
        val extras: Bundle? = intent.extras
        if (extras != null) {
            type = extras.getString("type")
        }

        val blink = AnimationUtils.loadAnimation(this, R.anim.blink)
        binding.logo.startAnimation(blink)
        loadingHelper = LoadingHelper(this@SplashActivity)
        Log.d("SplashActivity_DATA", extras.toString())
        // Both splash coroutines run in lifecycleScope, so they are cancelled when this activity
        // is destroyed.
        lifecycleScope.launch{ SplashPrefsCoroutine(this@SplashActivity).run() }
        LiveDataBinder.observe(this, mainViewModel.starlineData) {
            handleStateOfSplashSetting(this, it)
        }
        // isFirstRun turns false once the first download response has been passed to its handler.
        LiveDataBinder.observe(this, mainViewModel.notificationData) { response ->
            handleStateOfDownloadAPKRes(this, response)
            isFirstRun = false
        }

        lifecycleScope.launch { SplashRouteCoroutine(this@SplashActivity).run() }
        appLoginViewModel.viewModelScope.launch{
            appLoginViewModel.checkAppLogin()
        }

        // Check for Notification permission
        if (ContextCompat.checkSelfPermission(
                /* context = */ this,
                /* permission = */ Manifest.permission.POST_NOTIFICATIONS,
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Permission already granted: startup data is fetched at once, with no prompt.
            fetchStartupData()
        } else if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
            // When a rationale should be shown, the OK and "No thanks" buttons are handled by
            // PermissionDialogListener instances told apart by 0 and 1.
            AlertDialog.Builder(this)
                .setTitle("Permission Request")
                .setMessage("Granting this permission will enable some features. Do you want to proceed?")
                .setPositiveButton(
                    "OK",
                    PermissionDialogListener(this, 0),
                )
                .setNegativeButton(
                    "No thanks",
                    PermissionDialogListener(this, 1),
                )
                .create()
                .show()
        } else {
            // Otherwise the system prompt is shown, and permissionLauncher's callback continues
            // the flow.
            permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }

        // fetch fcm token for notification
        FirebaseMessaging.getInstance().token.addOnCompleteListener(FcmTokenLogger())
        val preferences = GamaXApplication.preferences
        // THEME_DARK defaults to false, so a fresh install gets the light theme, the gx7_dark logo
        // and white system bars.
        val mos = PrefsUtils.getPreferences().getBoolean("THEME_DARK", false)
        //changing theme
        if (mos) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            binding.versionName.setTextColor(getColor(R.color.colorPrimaryText))
            binding.logo.setImageResource(R.drawable.gx7_light)
            binding.container.setBackgroundColor(getColor(R.color.colorBackgroundRV))
            applyWindowStyle(this, R.color.black, true)
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            binding.versionName.setTextColor(getColor(R.color.colorPrimaryText))
            binding.logo.setImageResource(R.drawable.gx7_dark)
            binding.container.setBackgroundColor(getColor(R.color.colorBackgroundRV))
            applyWindowStyle(this, R.color.white, false)
        }

    }

    @Suppress("OVERRIDE_DEPRECATION", "DEPRECATION")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Only request code 100 with WRITE_EXTERNAL_STORAGE granted opens the update dialog; any
        // other result is ignored.
        if (requestCode == 100 && checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            showUpdateDialog()
        }
    }


    /**
     * These one-line methods let the permission and result callbacks re-enter the flow;
     * onStorageGranted and downloadApk both end in showUpdateDialog.
     */
    fun proceed() = fetchStartupData()

    fun onStorageGranted() = downloadApk()

    // The update dialog; its button downloads the APK (DownloadClickListener).
    fun downloadApk() = showUpdateDialog()

    fun fetchStartupData() {
        // Launched in the view model's scope, so the settings request is not tied to this
        // activity's lifecycle.
        mainViewModel.viewModelScope.launch { mainViewModel.fetchApiSettings() }

    }

    /**
     * On API 26 and above, the status bar takes the given colour. Dark status-bar icons are used
     * only when isDarkMode is false. The navigation bar colour depends on isDarkMode alone, not on
     * the colour argument: dark mode gives a black navigation bar and light icons.
     */
    fun applyWindowStyle(activity: Activity, color: Int, isDarkMode: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val window = activity.window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = activity.resources.getColor(color, null)

            val decorView = window.decorView

            // Determine whether to use light or dark icons based on the background color
            val useLightIcons = !isDarkMode
            WindowInsetsControllerCompat(window, decorView).isAppearanceLightStatusBars = useLightIcons
            if (isDarkMode) {
                window.navigationBarColor = (getColor(R.color.black))
            } else {
                window.navigationBarColor = (getColor(R.color.white))
            }
        }
    }
    @Suppress("DEPRECATION")
    fun showUpdateDialog() {
        // These reads sit outside the try, so an unset new_version, apk_file or forceUpdate throws
        // out of the method instead of being caught below.
        val currentVersion = version
        val newVersion = new_version
        val apkUrl = apk_file
        // Only 1 means forced; for example 0 or 2 leaves the close icon visible.
        val isForceUpdate = forceUpdate == 1



        val dialogDismissListener = DialogDismissListener()


        try {
            // progressDialog is a shared AppState field, replaced on each call. It is made
            // non-cancelable, so back and outside taps do not close it, and full-screen.
            progressDialog = Dialog(this)
            progressDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            progressDialog!!.setCancelable(false)
            progressDialog!!.window!!.setBackgroundDrawableResource(R.color.dialog_bg_color)
            progressDialog!!.setContentView(R.layout.update_new_dialog)
            progressDialog!!.window!!.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
            val tvMessage = progressDialog!!.findViewById<TextView>(R.id.txtMessage)
            val tvUpdate = progressDialog!!.findViewById<TextView>(R.id.txtUpdate)
            val loadingBar = progressDialog!!.findViewById<LinearProgressIndicator>(R.id.progress)
            val btnOk = progressDialog!!.findViewById<Button>(R.id.btn_ok)
            val ivClose = progressDialog!!.findViewById<ImageView>(R.id.iv_close)
            val currentVersionView =
                progressDialog!!.findViewById<TextView>(R.id.current_version)
            val newVersionView =
                progressDialog!!.findViewById<TextView>(R.id.new_version)
            val downloadAnim =
                progressDialog!!.findViewById<LottieAnimationView>(R.id.download_anim)
            tvMessage.text = "New version: $newVersion"
            currentVersionView.text = "Current version: $currentVersion"
            newVersionView.text = "New version: $newVersion"
            if (!isForceUpdate) {
                ivClose.visibility = View.VISIBLE
            } else {
                // INVISIBLE hides the close icon but keeps its layout space, so the dialog layout
                // does not shift for forced updates.
                ivClose.visibility = View.INVISIBLE
            }
            ivClose.setOnClickListener(dialogDismissListener)
            // The download listener receives the button, progress bar, animation and status text
            // so it can update them, together with the APK URL captured above.
            btnOk.setOnClickListener(
                DownloadClickListener(
                    btnOk,
                    loadingBar,
                    downloadAnim,
                    this,
                    this,
                    apkUrl,
                    tvUpdate
                )
            )
            progressDialog!!.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        val dialog = progressDialog
        // A Dialog built with an Activity records that activity as its owner, so the shared dialog
        // is dismissed and cleared only if this activity created it.
        if (dialog != null && dialog.ownerActivity === this) {
            dialog.dismiss()
            progressDialog = null
        }
        super.onDestroy()
    }

    companion object {
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(SplashActivity::maintenance, SplashActivity::forceUpdate)
    }
}
