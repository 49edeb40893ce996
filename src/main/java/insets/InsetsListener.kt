package insets

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/**
 * Window-insets listener of the full-screen pages (15 notifications, 16 settings, 17 withdraw,
 * 18 withdraw history, 20 idea): the view's top padding takes the status-bar height, the insets
 * pass on.
 */
class InsetsListener(private val kind: Int) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val statusBars = insets.getInsets(WindowInsetsCompat.Type.statusBars())
        v.setPadding(v.paddingLeft, statusBars.top, v.paddingRight, v.paddingBottom)
        return insets
    }
}
