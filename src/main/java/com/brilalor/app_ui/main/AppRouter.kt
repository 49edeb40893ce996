package com.brilalor.app_ui.main

import android.app.Activity
import android.content.Intent
import com.brilalor.app_ui.login.LoginActivity

/** Leaves the logged-in screens: the login screen starts on a fresh task and this one closes. */
object AppRouter {
    fun logout(activity: Activity) {
        val intent = Intent(activity, LoginActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        activity.startActivity(intent)
        activity.finishAffinity()
    }
}
