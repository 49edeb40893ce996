package com.brilalor.lists

import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.brilalor.R
import com.brilalor.StandInRule
import com.brilalor.TestLogin
import com.brilalor.app_ui.main.MainActivity
import com.brilalor.app_ui.main.UserIdeaActivity
import com.brilalor.home.awaitLogin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The idea screen, opened from the main screen's drawer: an empty idea is refused; a typed one is counted, sent and thanked for. */
@RunWith(RobolectricTestRunner::class)
class IdeaTest {
    @get:Rule val standIn = StandInRule()

    @Test
    fun ideaIsCountedAndSent() {
        val user = TestLogin.newUser(standIn)
        awaitLogin()
        val main = Robolectric.buildActivity(MainActivity::class.java, user.main).setup().get()
        main.binding.llUserIdea.performClick()
        val screen = Robolectric.buildActivity(UserIdeaActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        screen.findViewById<Button>(R.id.btn_submit).performClick()
        Screens.waitFor("the refusal") {
            Screens.texts(screen.window.decorView).contains("Thers is no idea, Please Enter some idea")
        }
        val idea = "Add a night market"
        screen.findViewById<EditText>(R.id.et_idea).setText(idea)
        // The counter is the typed length over 500: "Add a night market" is 18 characters, giving
        // "18/500".
        assertEquals("${idea.length}/500", screen.findViewById<TextView>(R.id.tv_counter).text.toString())
        screen.findViewById<Button>(R.id.btn_submit).performClick()
        Screens.waitFor("the thanks") {
            // The thank-you dialog is recognised by its btn_ok; a null latest dialog counts as not
            // shown yet.
            ShadowDialog.getLatestDialog()?.let { it.isShowing && it.findViewById<Button>(R.id.btn_ok) != null } == true
        }
        // A list of exactly one shows that the refused empty submit stored nothing.
        assertEquals(listOf(idea), standIn.server.ideasOf(user.mobile))
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.btn_ok).performClick()
        assertTrue(screen.isFinishing)
    }
}
