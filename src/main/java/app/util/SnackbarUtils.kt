/*
 * Shows messages as Material snackbars and hides the soft keyboard for a view. The three extra
 * show names and the View extension all forward to show, so a change there reaches every caller.
 */
package app.util

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.google.android.material.snackbar.Snackbar

object SnackbarUtils {
    // duration is in milliseconds, e.g. 2000.
    @JvmStatic
    fun show(view: View, message: String, duration: Int) {
        // Snackbar reads 0, -1 and -2 as its LENGTH_LONG, LENGTH_SHORT and LENGTH_INDEFINITE
        // constants, not as millisecond counts.
        Snackbar.make(view, message, duration).show()
    }

    @JvmStatic
    fun showSnackbar(view: View, message: String, duration: Int) = show(view, message, duration)

    @JvmStatic
    fun showSnackBar(view: View, message: String, duration: Int) = show(view, message, duration)

    @JvmStatic
    fun showMessage(view: View, message: String, duration: Int) = show(view, message, duration)

    @JvmStatic
    fun hideKeyboard(view: View) {
        val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // A view that is not attached to a window has a null token, and then nothing is hidden.
        manager.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

fun View.showSnackbar(message: String, duration: Int) = SnackbarUtils.show(this, message, duration)
