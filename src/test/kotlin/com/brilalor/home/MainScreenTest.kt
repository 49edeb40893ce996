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
import com.brilalor.app_ui.main.SettingsActivity
import com.brilalor.app_ui.main.WebViewActivity
import com.brilalor.app_ui.main.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Job 1: the main screen after login (balance, news, contacts, drawer, tabs, back, logout). */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    @get:Rule val standIn = StandInRule()

    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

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
        // Each is fetched once when the screen shows: storing the answers asks for none of them again.
        val end = System.currentTimeMillis() + 500
        while (System.currentTimeMillis() < end) { TestLogin.idle(); Thread.sleep(10) }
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
        binding.tabPassbook.performClick(); TestLogin.idle()
        assertEquals(R.id.passbookFragment, main.navController.currentDestination!!.id)
        binding.tabHome.performClick(); TestLogin.idle()
        assertEquals(R.id.homeFragment, main.navController.currentDestination!!.id)
        assertEquals(View.VISIBLE, binding.torchHome.visibility)

        // Drawer: the logo opens it, the close button closes it (animated, so only the taps run here); its pages.
        binding.ivGLogo.performClick(); settle()
        binding.ivClose.performClick(); settle()
        binding.llSettings.performClick()
        assertEquals(SettingsActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        binding.llGameRate.performClick()
        val rates = shadowOf(main).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, rates.component!!.className)
        assertEquals("https://app.example/#/gamerate", rates.getStringExtra(Constants.WEB_URL_KEY))
        binding.llShare.performClick()
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(main).nextStartedActivity.action)

        // Dark theme switch is stored as the code stores it.
        binding.themeSwitch.isChecked = true
        assertTrue(com.brilalor.GamaXApplication.preferences.getBoolean("THEME_DARK", false))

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
    }
}
