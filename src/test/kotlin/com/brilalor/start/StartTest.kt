/*
 * Runs the app's launch flow under Robolectric and checks where each settings answer from
 * standIn.server leads: to login, to the maintenance screen or to an update dialog. The settings
 * are put on the server before Start is called, because the launch reads them on its way. The
 * object Start.run returns names the last screen or dialog reached, and it also carries the splash
 * activity and the dialog's view.
 */
package com.brilalor.start

import android.Manifest
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import com.brilalor.R
import com.brilalor.StandInRule
import com.brilalor.app_ui.main.MaintenanceActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import androidx.appcompat.app.AlertDialog

/** The start: the launcher activity, its settings call to the stand-in server, and where it leads. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule val standIn = StandInRule()

    @Test
    fun freshInstallAsksForNotificationsAndEndsOnLogin() {
        val end = Start.run()
        // On a fresh install nothing is granted yet, so the splash's last permission request lists
        // the notification permission first.
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(end.splash).lastRequestedPermission.requestedPermissions[0])
        assertEquals("com.brilalor.app_ui.login.LoginActivity", end.name)
    }

    @Test
    fun declinedRationaleGoesOnWithoutNotifications() {
        // This is set before launching, because the rationale check happens during the launch;
        // with it true, a rationale dialog is expected.
        shadowOf(RuntimeEnvironment.getApplication().packageManager)
            .setShouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS, true)
        val splash = Start.launch()
        val rationale = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Granting this permission will enable some features. Do you want to proceed?",
            rationale.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // Declining must not stop the flow: Start.follow carries on from the splash and still ends
        // on login.
        rationale.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        assertEquals("com.brilalor.app_ui.login.LoginActivity", Start.follow(splash).name)
    }

    @Test
    fun maintenanceEndsOnTheMaintenanceNotice() {
        // A second setting of 1 turns the launch away from login to the maintenance screen.
        standIn.server.setSettings("1.0", 1, 0)
        assertEquals(MaintenanceActivity::class.java.name, Start.run().name)
    }

    @Test
    fun newerVersionShowsTheUpdateDialogFirst() {
        standIn.server.setSettings("2.0", 0, 0)
        val end = Start.run()
        assertEquals("update dialog", end.name)
        assertEquals("New version: 2.0", end.view.findViewById<TextView>(R.id.new_version).text.toString())
        // Optional update: the dialog can be closed.
        assertEquals(View.VISIBLE, end.view.findViewById<View>(R.id.iv_close).visibility)
    }

    @Test
    fun forcedUpdateHidesTheClose() {
        standIn.server.setSettings("2.0", 0, 1)
        // INVISIBLE rather than GONE: with a third setting of 1 the close icon keeps its place in
        // the layout, but it can't be seen or tapped.
        assertEquals(View.INVISIBLE, Start.run().view.findViewById<View>(R.id.iv_close).visibility)
    }
}
