package com.brilalor.home

import android.content.Intent
import android.os.Looper
import android.view.View
import java.time.Duration
import android.widget.TextView
import app.data.ApiKeys
import kotlinx.coroutines.runBlocking
import loading.LoadingHelper
import com.brilalor.R
import com.brilalor.StandInRule
import com.brilalor.TestLogin
import com.brilalor.app_ui.login.LoginActivity
import com.brilalor.app_ui.main.MainActivity
import com.brilalor.app_ui.main.NotificationActivity
import com.brilalor.app_ui.main.SettingsActivity
import com.brilalor.app_ui.main.Constants
import androidx.appcompat.app.AppCompatDelegate
import com.brilalor.app_ui.main.AddFundActivity
import com.brilalor.app_ui.main.ChartsActivity
import com.brilalor.app_ui.main.GameRateActivity
import com.brilalor.app_ui.main.UserIdeaActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The main screen after login (balance, news, contacts, drawer and its pages, tabs, back, logout, a refused request, theme). */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    @get:Rule val standIn = StandInRule()

    /** Lets the drawer slide: time passes, and the drawer steps on as each frame's drawing would make it. */
    private fun settle(root: View) = repeat(50) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); root.computeScroll() }

    /** Half a second of answers from the stand-in, each handled on the main looper as it comes. */
    private fun pause() {
        val end = System.currentTimeMillis() + 500
        while (System.currentTimeMillis() < end) { TestLogin.idle(); Thread.sleep(10) }
    }

    @Test
    fun mainScreen() {
        val user = TestLogin.newUser(standIn)
        awaitLogin()
        val main = Robolectric.buildActivity(MainActivity::class.java, user.main).setup().get()
        val binding = main.binding

        // Balance, news and contacts as the stand-in holds them.
        TestLogin.waitFor("the news") { binding.news.text.startsWith("Betting is open for") }
        TestLogin.waitFor("the balance") { binding.tvAmount.text.toString().replace(" ", "") == "₹0.0" }
        TestLogin.waitFor("the contacts") { binding.tvPhoneNumber.text.toString() == "+919000000001" }
        assertEquals("+919000000002", binding.tvWhatsappNumber.text.toString())
        assertTrue(binding.tvPhoneNumber.isShown && binding.tvWhatsappNumber.isShown)
        // Each is fetched once when the screen shows: storing the answers asks for none of them again.
        pause()
        for (request in listOf("GET user/balance", "GET common/news", "GET common/contact"))
            assertEquals(request, 1, standIn.server.requestsTo(request))

        // Contact links: dial and WhatsApp.
        binding.tvPhoneNumber.performClick()
        assertEquals("tel:+919000000001", shadowOf(main).nextStartedActivity.data.toString())
        binding.tvWhatsappNumber.performClick()
        assertEquals("https://wa.me/919000000002", shadowOf(main).nextStartedActivity.data.toString())

        // Tabs go through the navigation graph and mark the active one.
        binding.tabBid.performClick(); TestLogin.idle()
        assertEquals(R.id.myBidsFragment, main.navController.currentDestination!!.id)
        assertEquals(View.VISIBLE, binding.torchBid.visibility)
        assertEquals(View.GONE, binding.torchHome.visibility)
        binding.tabFund.performClick(); TestLogin.idle()
        assertEquals(R.id.fundsFragment, main.navController.currentDestination!!.id)
        main.findViewById<View>(R.id.tvAddFund).performClick()
        val addFund = shadowOf(main).nextStartedActivity
        binding.tabPassbook.performClick(); TestLogin.idle()
        assertEquals(R.id.passbookFragment, main.navController.currentDestination!!.id)
        binding.tabHome.performClick(); TestLogin.idle()
        assertEquals(R.id.homeFragment, main.navController.currentDestination!!.id)
        assertEquals(View.VISIBLE, binding.torchHome.visibility)

        // Drawer: the logo opens it, the close button closes it; its pages.
        binding.ivGLogo.performClick(); settle(binding.root)
        assertTrue(binding.root.isOpen)
        binding.ivClose.performClick(); settle(binding.root)
        assertFalse(binding.root.isOpen)
        // The drawer shows the logged-in mobile number; each row opens its page and closes the drawer.
        assertEquals("+91 ${user.mobile}", binding.tvPhone.text.toString())
        val rows = listOf(binding.llCharts to ChartsActivity::class.java.name, binding.llGameRate to GameRateActivity::class.java.name,
            binding.llSettings to SettingsActivity::class.java.name, binding.llUserIdea to UserIdeaActivity::class.java.name,
            binding.llShare to Intent.ACTION_CHOOSER)
        for ((row, page) in rows) {
            binding.ivGLogo.performClick(); settle(binding.root)
            row.performClick(); settle(binding.root)
            val opened = shadowOf(main).nextStartedActivity
            assertEquals(page, opened.component?.className ?: opened.action)
            assertFalse(binding.root.isOpen)
            if (row == binding.llCharts) {
                val charts = Robolectric.buildActivity(ChartsActivity::class.java, opened).setup().get()
                assertEquals("app.example/#/result", shadowOf(charts.binding.webView).lastLoadedUrl)
            }
        }
        binding.llGeneratePin.performClick()
        val pin = shadowOf(main).nextStartedActivity
        assertTrue(pin.getBooleanExtra("transactionPin", false))
        val userId = runBlocking { LoadingHelper(main).load(ApiKeys.userId, 0) }
        assertTrue(pin.getStringExtra(Constants.WEB_URL_KEY)!!.contains("userId=$userId&"))
        binding.rlNotification.performClick()
        assertEquals(NotificationActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        // Back asks to exit.
        main.onBackPressedDispatcher.onBackPressed(); TestLogin.idle()
        val exit = ShadowDialog.getLatestDialog()
        assertEquals("Are you sure, you want to exit from App", exit.findViewById<TextView>(R.id.description).text.toString())
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnStay).performClick()

        // Logout asks, then clears the login and returns to the login screen.
        binding.llLogout.performClick(); TestLogin.idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Are you sure, you want to logout", dialog.findViewById<TextView>(R.id.description).text.toString())
        dialog.findViewById<View>(R.id.btnLogout).performClick(); TestLogin.idle()
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertTrue(main.isFinishing)
        assertEquals(false, runBlocking { LoadingHelper(main).load(ApiKeys.IS_LOGGED_IN, false) })

        // Without the login the add-fund requests are refused (403): the screen shows the server's message, nothing is thrown.
        val thrown = mutableListOf<Throwable>()
        val handler = Thread.currentThread().uncaughtExceptionHandler
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> thrown.add(e) }
        val funds = Robolectric.buildActivity(AddFundActivity::class.java, addFund).setup().get()
        TestLogin.waitFor("the refusal") { standIn.server.requestsTo("GET common/limits") == 1 && TestLogin.shows(funds, "Session expired, please login again") }
        pause()
        Thread.currentThread().uncaughtExceptionHandler = handler
        assertEquals(listOf<Throwable>(), thrown)

        // The dark-theme switch is stored and turns the night mode on (the default again for the tests that follow).
        binding.themeSwitch.isChecked = true; TestLogin.idle()
        assertTrue(com.brilalor.GamaXApplication.preferences.getBoolean("THEME_DARK", false))
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }
}
