/*
 * Wraps an app-update download as a suspend block. invoke starts run with the caller's
 * continuation; run downloads through ApkDownloader on Dispatchers.IO, then re-enables the button,
 * closes the dialog and shows a success or failure toast.
 */
package app.ui

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import com.google.android.material.progressindicator.LinearProgressIndicator
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * startCoroutineUninterceptedOrReturn returns COROUTINE_SUSPENDED while run is waiting, or Unit if
 * run finishes without suspending.
 */
class UpdateResultHandler(
    private val url: String,
    private val context: Context,
    private val activity: Activity,
    private val progressBar: LinearProgressIndicator,
    private val statusText: TextView,
    private val dialog: Dialog,
    private val button: Button,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    /** Runs as the block of a launch on the screen's lifecycle scope. */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        ::run.startCoroutineUninterceptedOrReturn(completion)

    suspend fun run() {
        val deferredResult =
            withContext(Dispatchers.IO) {
                ApkDownloader(activity, dialog, context, statusText, progressBar, url).download()
            }
        // Everything from here runs after withContext returns, on the caller's dispatcher. The
        // caller must therefore be on the main thread for these view and Toast calls.
        button.isEnabled = true
        if (dialog.isShowing) {
            dialog.dismiss()
        }
        if (deferredResult) {
            Toast.makeText(context, "Update Done", Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(context, "Error: Try Again", Toast.LENGTH_SHORT).show()
        }
    }
}
