package com.brilalor.home

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.graphics.ColorUtils
import com.brilalor.R
import com.brilalor.StandInRule
import com.brilalor.TestLogin
import com.brilalor.app_ui.main.MainActivity
import com.brilalor.app_ui.main.WithdrawFundActivity
import com.brilalor.games.GameFlow
import com.brilalor.wallet.WalletSteps
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The dark theme: with the drawer's switch on, each kind of screen (the login's, the main screen with its
 * tabs and drawer, a game and its bid sheet, the wallet's) shows every text, hint and field line apart from what lies
 * behind it, as drawn on a phone.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class DarkThemeTest {
    @get:Rule val standIn = StandInRule()

    @After fun lightAgain() = AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)

    @Test
    fun everyKindOfScreenReadsInTheDarkTheme() {
        val user = GameFlow.userWithBalance(standIn)
        (TestLogin.start(user.main) as MainActivity).binding.themeSwitch.isChecked = true
        TestLogin.idle()
        val faults = mutableListOf<String>()

        val main = TestLogin.start(user.main) as MainActivity
        TestLogin.waitFor("the news") { main.binding.news.text.isNotEmpty() && main.binding.tvPhoneNumber.text.isNotEmpty() }
        faults += unreadable("main", main.window.decorView)
        for ((name, tab) in listOf("bids" to main.binding.tabBid, "funds" to main.binding.tabFund, "passbook" to main.binding.tabPassbook)) {
            tab.performClick(); TestLogin.idle()
            faults += unreadable(name, main.window.decorView)
        }
        main.binding.ivGLogo.performClick(); repeat(50) { TestLogin.idle(); main.binding.root.computeScroll() }
        faults += unreadable("drawer", main.window.decorView, main.binding.root.getChildAt(1))

        val game = GameFlow.open("Single Pana")
        faults += unreadable("Single Pana", game.window.decorView)
        GameFlow.addBid(game, R.id.et_single_digit, "128", R.id.et_enter_point, "10", R.id.tv_add)
        faults += unreadable("bid sheet", GameFlow.openSheet(game).binding.root.rootView)

        val withdraw = WalletSteps.open(WithdrawFundActivity::class.java)
        faults += unreadable("withdraw", withdraw.window.decorView)
        faults += unreadable("login", TestLogin.start("LoginActivity", android.content.Intent()).window.decorView)
        assertEquals(listOf<String>(), faults)
    }

    /**
     * The texts, hints and field lines of [shown] (the whole [window] unless a part lies over the rest) that stand too
     * little apart from the colour mostly drawn around them (contrast under 2.5, where the light theme's hints stand at
     * 2.7), each as "screen: view".
     */
    private fun unreadable(screen: String, window: View, shown: View = window): List<String> {
        val picture = Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888)
        window.draw(Canvas(picture))
        fun behind(box: Rect) = (box.left until box.right step 2).flatMap { x -> (box.top until box.bottom step 2).map { picture.getPixel(x, it) } }
            .groupingBy { it }.eachCount().maxBy { it.value }.key
        fun contrast(color: Int, background: Int) = ColorUtils.calculateContrast(ColorUtils.compositeColors(color, background), background)
        return GameFlow.shown(shown).filterIsInstance<TextView>().mapNotNull { view ->
            val box = Rect().takeIf { view.getGlobalVisibleRect(it) && it.intersect(0, 0, picture.width, picture.height) } ?: return@mapNotNull null
            val background = behind(box)
            val name = "$screen: ${if (view.id == View.NO_ID) "'${view.text}'" else view.resources.getResourceEntryName(view.id)}"
            val line = Rect(box.left, box.bottom - box.height() / 4, box.right, box.bottom)
            when {
                view.text.isNotEmpty() && contrast(view.currentTextColor, background) < 2.5 -> "$name text"
                view.text.isEmpty() && !view.hint.isNullOrEmpty() && contrast(view.currentHintTextColor, background) < 2.5 -> "$name hint"
                // A field's line: the strongest colour in its lowest quarter.
                view is EditText && view.background != null && (line.left until line.right).flatMap { x ->
                    (line.top until line.bottom).map { contrast(picture.getPixel(x, it), background) } }.max() < 2.5 -> "$name line"
                else -> null
            }
        }
    }
}
