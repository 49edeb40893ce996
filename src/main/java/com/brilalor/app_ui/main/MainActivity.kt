/*
 * Runs the main screen: a drawer layout around a nav host, four bottom tabs, a balance bar and two
 * support contacts. setupViews inflates the binding and wires the drawer items, and onCreate reads
 * binding right after super.onCreate, so setupViews must have run by then. onCreate restores the
 * saved tab, sets the theme switch, sends a launch intent's action or its TYPE extra to a
 * destination, and starts loading user data through MainViewModel. setupListeners collects
 * MainViewModel's flows and hands each non-null emission to ActivityResultHandler with its own
 * code. The selected tab lives in the shared TabState object, so it outlives any one instance of
 * this activity.
 */
package com.brilalor.app_ui.main

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.ui.DataState
import app.ui.handlers.ActivityResultHandler
import app.ui.handlers.MainBalanceSaver
import app.ui.handlers.MainCombinedCollector
import app.ui.handlers.MainDrawerClickListener
import app.ui.handlers.MainSettingsCollectorA
import app.listeners.CheckedChangeListener
import app.anim.AssetReader
import app.viewmodel.tasks.MainLoadTask
import androidx.lifecycle.viewModelScope
import app.ui.handlers.WalletContactSaver
import com.brilalor.GamaXApplication
import com.brilalor.R
import com.brilalor.app_ui.app_view_model.AppLoginViewModel
import com.brilalor.app_ui.app_view_model.MainViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityMainNewBinding
import databinding.LogoutDialogBinding
import extensions.collectFlow
import helper.BottomNavHelper
import kotlinx.coroutines.launch
import app.ui.AppState as TabState
import kotlin.properties.Delegates
import kotlin.system.exitProcess

@AndroidEntryPoint
class MainActivity : BaseFreshActivity() {
    /**
     * Assigned only in setupViews; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityMainNewBinding
    private lateinit var navHostFragment: NavHostFragment
    lateinit var navController: NavController
    /**
     * The TYPE extra of a fresh launch, kept only when the intent action is not one that onCreate
     * already routes; see the takeIf in onCreate.
     */
    private var pendingNotificationType: String? = null
    private lateinit var bottomNavHelper: BottomNavHelper
    private var pendingValue: String? = null
    private var isActive = false
    private var selectedValue: String = ""
    private val defaultDestination = R.id.homeFragment
    /**
     * Delegates.notNull throws on any read before the first write; onResume writes 0 each time the
     * screen comes back.
     */
    var count: Int by Delegates.notNull()
    /** The mobile number the change-PIN OTP goes to (ActivityResultHandler 14 sets it, 13 reads it). */
    var mobileNumber: String = ""
    /** The stored pending action, read before a logout (MainActivityCacheLoader). */
    @JvmField
    var pendingAction: String = ""
    lateinit var fcmToken: String
    /**
     * A getter, not a stored value, so each read goes through mainViewModel and creates that view
     * model on first use.
     */
    val preferenceDataStoreHelper get() = mainViewModel.preferenceDataStoreHelper

    /** Stores a fetched wallet balance (ActivityResultHandler 15). */
    suspend fun updateWalletBalance(result: DataState) = MainBalanceSaver(this, result)()

    /** Stores the fetched WhatsApp and call numbers (ActivityResultHandler 16). */
    suspend fun saveWalletContact(result: DataState) = WalletContactSaver(this, result)()

    /** The stored wallet balance, and again on every change. */
    fun getBalanceFlow() = mainViewModel.walletBalance


    /**
     * Shows one confirmation dialog for two actions: logoutType 0 means exit the app, and any
     * other value means log out. Both the texts and the confirm action are chosen from that same
     * value.
     */
    fun showLogoutDialog(logoutType: Int) {
        val alertDialogBuilder = AlertDialog.Builder(this)
        val alertDialogLogoutBinding = LogoutDialogBinding.inflate(layoutInflater)

        // Not cancelable, so Back and taps outside leave it open, and only the two buttons close
        // it.
        alertDialogBuilder.setCancelable(false)
        alertDialogBuilder.setView(alertDialogLogoutBinding.root)
        val b = alertDialogBuilder.create()
        // create() has already built the window, so the !! holds here; the transparent background
        // means only the inflated layout is drawn, without the default dialog background.
        b.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        b.show()
        // The texts are set after show(); the dialog is already on screen and redraws with the new
        // text.
        if (logoutType == 0) {
            alertDialogLogoutBinding.description.text = "Are you sure, you want to exit from App"
            alertDialogLogoutBinding.btnLogout.text = "Exit"

        } else {
            alertDialogLogoutBinding.description.text = "Are you sure, you want to logout"
            alertDialogLogoutBinding.btnLogout.text = "Logout"

        }

        alertDialogLogoutBinding.btnLogout.setOnClickListener {
            b.dismiss()
            // exitProcess(0) ends the whole process rather than finishing only this activity.
            if (logoutType == 0) {
                exitProcess(0)
            } else {
                // Reached for every type other than 0, including the 2 that the drawer's logout
                // item passes.
                AppSharedCache.logOut(this@MainActivity)
                AppRouter.logout(this@MainActivity)

            }
        }
        alertDialogLogoutBinding.btnStay.setOnClickListener {
            b.dismiss()
        }

    }


    /**
     * viewModels() creates each view model lazily on first access and keeps it across
     * configuration changes of this activity.
     */
    val appLoginViewModel: AppLoginViewModel by viewModels()
    val mainViewModel: MainViewModel by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Kept only on a fresh start whose action is not wallet, notification or result. For
        // example, action "wallet" with TYPE "result" gives null here, so only the Funds
        // navigation below runs. With no action and TYPE "result", the value is "result" and My
        // Bids opens.
        pendingNotificationType = intent.getStringExtra("TYPE")
            .takeIf { savedInstanceState == null && intent?.action !in setOf("wallet", "notification", "result") }
        bottomNavHelper = BottomNavHelper(this)

        navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // Set before the listener is attached below, so putting back the stored state does not
        // fire CheckedChangeListener.
        binding.themeSwitch.isChecked = GamaXApplication.preferences.getBoolean("THEME_DARK", false)

        navController = navHostFragment.navController
        // TabState keeps the last tab across recreation; any other id, including one never set,
        // falls back to Home.
        val initialTab = when (TabState.selectedTabId) {
            R.id.tabHome -> binding.tabHome
            R.id.tabBid -> binding.tabBid
            R.id.tabFund -> binding.tabFund
            R.id.tabPassbook -> binding.tabPassbook
            else -> binding.tabHome
        }
        selectTab(initialTab)


        binding.themeSwitch.setOnCheckedChangeListener(CheckedChangeListener(this, 1))



        // Only on a fresh start: after recreation the nav controller restores its own back stack,
        // so navigating again would add the destination a second time.
        if (savedInstanceState == null && intent?.action == "wallet") {
            navController.navigate(R.id.fundsFragment)
        } else if (savedInstanceState == null && intent?.action == "notification") {
            startActivity(Intent(this, NotificationActivity::class.java))
        } else if (savedInstanceState == null && intent?.action == "result") {
            navController.navigate(R.id.myBidsFragment)
        }


        /* Written against a login view model with session events and a client-token login that the app does not
           have (nothing produces them); left out, see README "Left out":
        appLoginViewModel.getLogin()
        */

        binding.news.isSelected = true
        // Collects until lifecycleScope is cancelled when the activity is destroyed; each stored
        // balance replaces the text, so 250 shows as "₹ 250".
        lifecycleScope.launch {
            getBalanceFlow().collect {
                binding.tvAmount.text = "₹ ${it}"
            }
        }

        binding.tvWhatsappNumber.setOnClickListener {
            val number = binding.tvWhatsappNumber.text.toString()
            val intent = Intent(Intent.ACTION_VIEW)
            // The plus sign is dropped because the chat link takes the bare number, so "+12345"
            // becomes "12345" in the path.
            intent.data = Uri.parse("https://wa.me/${number.replace("+", "")}")
            startActivity(intent)
        }
        binding.tvPhoneNumber.setOnClickListener {
            // ACTION_DIAL only opens the dialer with the number filled in and places no call, so
            // it needs no call permission.
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:${binding.tvPhoneNumber.text}")
            startActivity(intent)
        }
        // binding.root is the DrawerLayout, so open() slides out the drawer and ivClose's close()
        // hides it again.
        binding.ivGLogo.setOnClickListener { binding.root.open() }

        // Same destinations as the intent actions, taken from the "TYPE" extra
        if (pendingNotificationType == "wallet") {
            navController.navigate(R.id.fundsFragment)
        } else if (pendingNotificationType == "notification") {
            startActivity(Intent(this, NotificationActivity::class.java))
        } else if (pendingNotificationType == "result") {
            navController.navigate(R.id.myBidsFragment)
        }

        binding.rlNotification.setOnClickListener {
            startActivity(Intent(this, NotificationActivity::class.java))
        }

        // Both loads get the APK hash from AssetReader. MainLoadTask runs in viewModelScope, which
        // survives a configuration change, but because onCreate runs again on recreation, a new
        // task is launched then as well.
        mainViewModel.loadUserDetails(AssetReader.getApkHash(this))

        mainViewModel.viewModelScope.launch(block = MainLoadTask(mainViewModel, AssetReader.getApkHash(this), null))

        binding.root.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}
            override fun onDrawerOpened(drawerView: View) {}
            override fun onDrawerClosed(drawerView: View) {}
            override fun onDrawerStateChanged(newState: Int) {}
        })

        // Each tab gets the same listener type with its own code, which is passed straight to
        // MainDrawerClickListener.
        binding.tabHome.setOnClickListener(MainDrawerClickListener(this, 12))
        binding.tabBid.setOnClickListener(MainDrawerClickListener(this, 13))
        binding.tabFund.setOnClickListener(MainDrawerClickListener(this, 14))
        binding.tabPassbook.setOnClickListener(MainDrawerClickListener(this, 15))
        // Registered with this activity as lifecycle owner, so it is active only while the
        // activity is started; while it is, Back opens the exit confirmation instead of leaving
        // directly.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                showLogoutDialog(0)
            }
        })
    }
    override fun onResume() {
        super.onResume()
        if (defaultDestination == R.id.passbookFragment) {
            navController.navigate(R.id.homeFragment)
        }
        // Each time the screen resumes, the counter goes back to 0 and its badge is hidden.
        count = 0
        binding.tvCount.visibility = View.INVISIBLE
    }

    /**
     * Compares the passed layout by reference with the four tab layouts. The match is stored in
     * TabState, its icon is tinted with the secondary colour, the other three are tinted white,
     * and only its torch is visible. A layout that is none of the four changes nothing.
     */
    fun selectTab(active: RelativeLayout) {
        binding.apply {
            if (active == tabHome) {
                TabState.selectedTabId = R.id.tabHome

                home.setColorFilter(ContextCompat.getColor(this@MainActivity, R.color.secondary))
                bid.setColorFilter(ContextCompat.getColor(this@MainActivity, R.color.white))
                wallet.setColorFilter(ContextCompat.getColor(this@MainActivity, R.color.white))
                passbook.setColorFilter(ContextCompat.getColor(this@MainActivity, R.color.white))
                torchHome.visibility = View.VISIBLE
                torchBid.visibility = View.GONE
                torchFund.visibility = View.GONE
                torchPassbook.visibility = View.GONE

            } else if (active == tabBid) {
                TabState.selectedTabId = R.id.tabBid
                bid.setColorFilter(ContextCompat.getColor(this@MainActivity, R.color.secondary))
                home.setColorFilter(ContextCompat.getColor(this@MainActivity, R.color.white))
                wallet.setColorFilter(ContextCompat.getColor(this@MainActivity, R.color.white))
                passbook.setColorFilter(ContextCompat.getColor(this@MainActivity, R.color.white))

                torchHome.visibility = View.GONE
                torchBid.visibility = View.VISIBLE
                torchFund.visibility = View.GONE
                torchPassbook.visibility = View.GONE
            } else if (active == tabFund) {
                TabState.selectedTabId = R.id.tabFund
                wallet.setColorFilter(ContextCompat.getColor(this@MainActivity, R.color.secondary))
                bid.setColorFilter(ContextCompat.getColor(this@MainActivity, R.color.white))
                home.setColorFilter(ContextCompat.getColor(this@MainActivity, R.color.white))
                passbook.setColorFilter(ContextCompat.getColor(this@MainActivity, R.color.white))
                torchHome.visibility = View.GONE
                torchBid.visibility = View.GONE
                torchFund.visibility = View.VISIBLE
                torchPassbook.visibility = View.GONE
            } else if (active == tabPassbook) {
                TabState.selectedTabId = R.id.tabPassbook
                passbook.setColorFilter(ContextCompat.getColor(this@MainActivity, R.color.secondary))
                bid.setColorFilter(ContextCompat.getColor(this@MainActivity, R.color.white))
                wallet.setColorFilter(ContextCompat.getColor(this@MainActivity, R.color.white))
                home.setColorFilter(ContextCompat.getColor(this@MainActivity, R.color.white))
                torchHome.visibility = View.GONE
                torchBid.visibility = View.GONE
                torchFund.visibility = View.GONE
                torchPassbook.visibility = View.VISIBLE
            }

        }

    }

    /**
     * Inflates and sets the content view, which every later binding access needs, then wires the
     * drawer items. Most items go to MainDrawerClickListener with a code, while PIN, logout and
     * close are handled inline.
     */
    override fun setupViews() {
        binding = ActivityMainNewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        /* Written against a login view model with session events and a client-token login that the app does not
           have (nothing produces them); left out, see README "Left out":
        lifecycleScope.launch {
            // Session events come from the login view model. SessionEnd forces a manual relogin.
            // GetToken logs in again silently with the stored credentials.
            appLoginViewModel.sessionState.collect { state ->
                when (state) {
                    is SessionState.SessionEnd -> {
                        MaterialAlertDialogBuilder(this@MainActivity)
                            .setMessage(state.errorMessage)
                            .setPositiveButton("Relogin") { dialog, _ ->
                                val intent = Intent(this@MainActivity, LoginActivity::class.java)
                                startActivity(intent)
                                // Finishing keeps Back from returning to a screen whose session
                                // has ended.
                                finish()
                                dialog.dismiss()
                            }.show()
                    }

                    is SessionState.GetToken -> {

                        // The !! throws if the stored phone number or password is missing.
                        appLoginViewModel.login(
                            PreferenceManager.user.phoneNumber!!,
                            PreferenceManager.user.passwordPref!!,
                            state.clientToken
                        )

                    }
                }
            }
        }

        lifecycleScope.launch {
            appLoginViewModel.loading.collect { isLoading ->

            }
        }
        */

        binding.llCharts.setOnClickListener(MainDrawerClickListener(this, 5))

        binding.llGameRate.setOnClickListener(MainDrawerClickListener(this, 10))
        binding.llGeneratePin.setOnClickListener {
            // Both ids are read from AppSharedCache on each tap, so the page gets the user and
            // client stored at that moment; the transactionPin extra travels with the URL to
            // WebViewActivity.
            val user_id = AppSharedCache.getString(this, Constants.USER_ID_KEY)
            val cid = AppSharedCache.getString(this, "ClientId")
            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra(
                Constants.WEB_URL_KEY,
                "https://app.example/transaction-pin?userId=${user_id}&clientId=${cid}"
            )
            intent.putExtra("transactionPin", true)
            startActivity(intent)
        }
        binding.llLogout.setOnClickListener {
            // 2 is not 0, so the dialog takes its logout branch.
            showLogoutDialog(2)
        }
        binding.llSettings.setOnClickListener(MainDrawerClickListener(this, 7))
        binding.llShare.setOnClickListener(MainDrawerClickListener(this, 8))
        binding.llUserIdea.setOnClickListener(MainDrawerClickListener(this, 9))

        binding.ivClose.setOnClickListener {
            binding.root.close()
        }
    }

    /**
     * Subscribes to MainViewModel's flows. Each non-null emission goes to ActivityResultHandler
     * with a code chosen by the flow, and two collectors show stored values in the views.
     */
    override fun setupListeners() {
        /* Written against a login view model with session events and a client-token login that the app does not
           have (nothing produces them); left out, see README "Left out":
        // Null emissions are ignored. A successful login refreshes the cached client id, balance
        // and theme and marks the user as logged in.
        collectFlow(appLoginViewModel.loginData) {
            if (it != null) {
                AppSharedCache.putValue(this@MainActivity, Constants.CLIENT_ID_KEY, it.clientId)
                AppSharedCache.putValue(this@MainActivity, Constants.BALANCE_KEY, it.balance)
                AppSharedCache.putValue(this@MainActivity, Constants.APP_THEME_KEY, it.darkMode)
                AppSharedCache.putValue(
                    this@MainActivity,
                    Constants.IS_LOGGED_IN_KEY,
                    true
                )
            }
        }

        collectFlow(appLoginViewModel.loginErrorData) {
            if (it != null) {
                MaterialAlertDialogBuilder(this@MainActivity)
                    .setMessage(it)
                    .setPositiveButton("Relogin") { dialog, _ ->
                        AppSharedCache.putValue(
                            this@MainActivity,
                            Constants.IS_LOGGED_IN_KEY,
                            false
                        )
                        AppRouter.logout(this@MainActivity)
                        dialog.dismiss()
                    }.show()
            }
        }
        */
        collectFlow(mainViewModel.jackpotData) {
            // Null emissions are skipped, so only a fetched result reaches the handler.
            if (it != null) {
                binding.apply {
                    // The fetched wallet balance is stored, and the top bar shows the stored one.
                    ActivityResultHandler(15, this@MainActivity)(it)
                }
            }
        }

        // The fetched WhatsApp and call numbers are stored; MainCombinedCollector shows them.
        collectFlow(mainViewModel.sessionData) {
            if (it != null) {
                ActivityResultHandler(16, this@MainActivity)(it)
            }
        }
        // Both collectors are invoked inside lifecycleScope coroutines, so anything they suspend
        // on ends when the activity is destroyed.
        lifecycleScope.launch { MainCombinedCollector(this@MainActivity)() }
        // The stored mobile number, in the drawer.
        lifecycleScope.launch { MainSettingsCollectorA(this@MainActivity)() }
        // The stored balance that MainViewModel.fetchBalance reloads after each save.
        collectFlow(mainViewModel.errorData) {
            if (it != null) {
                // Error emissions take the same handler path as the other flows, with code 17.
                ActivityResultHandler(17, this@MainActivity)(it)
            }
        }
        collectFlow(mainViewModel.bannerData) {
            if (it != null) {
                // Banner emissions go to the handler with code 18; nulls are skipped as above.
                ActivityResultHandler(18, this@MainActivity)(it)

            }
        }


    }
}
