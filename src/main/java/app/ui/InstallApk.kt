package app.ui

import android.app.Activity
import android.app.Dialog
import android.content.Context

/** Hands the downloaded dir + "gamax.apk" to the package installer and closes the screen. */
fun installApk(context: Context, activity: Activity, dir: String, dialog: Dialog) {
    InstallApkContinuation(context, activity, dir, dialog, null).invokeSuspend(Unit)
}
