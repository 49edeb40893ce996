package com.brilalor.lists

import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.widget.Button
import android.widget.TextView
import com.brilalor.R
import com.brilalor.StandInRule
import com.brilalor.start.Start
import com.google.android.material.progressindicator.LinearProgressIndicator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The splash's update dialog: Download fetches the APK the server names, shows its progress and hands it to the installer. */
@RunWith(RobolectricTestRunner::class)
class SelfUpdateTest {
    @get:Rule val standIn = StandInRule()

    @Test
    fun downloadHandsTheApkToTheInstaller() {
        standIn.server.setSettings("2.0", 0, 1)
        val end = Start.run()
        assertEquals("update dialog", end.name)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<Button>(R.id.btn_ok).performClick()
        val deadline = System.currentTimeMillis() + 20_000
        // Stops on any toast or at the deadline; the assertion below tells success apart from a
        // failure toast or no toast.
        while (ShadowToast.getTextOfLatestToast() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals("Update Done", ShadowToast.getTextOfLatestToast())
        // The progress bar and the label both end at 100, so every downloaded byte was counted.
        assertEquals(100, dialog.findViewById<LinearProgressIndicator>(R.id.progress).progress)
        assertEquals("100 %", dialog.findViewById<TextView>(R.id.txtUpdate).text.toString())
        val apk = File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOWNLOADS + "/gamax.apk")
        // The expected text names version 2.0, which was set above, so the file holds what was
        // downloaded for that version.
        assertEquals("Stand-in package app-2.0.apk", apk.readText())
        val install = shadowOf(end.splash).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        // The installer gets a content URI under the app's provider authority, with read
        // permission granted in the flags.
        assertEquals("content", install.data!!.scheme)
        assertEquals("com.brilalor.provider", install.data!!.authority)
        assertTrue(install.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        assertTrue(end.splash.isFinishing)
    }
}
