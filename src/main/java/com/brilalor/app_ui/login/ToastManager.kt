package com.brilalor.app_ui.login

import android.content.Context
import android.widget.Toast

/** Shows a short message as a toast. */
object ToastManager {
    fun show(context: Context, message: String, length: Int) = Toast.makeText(context, message, length).show()
}
