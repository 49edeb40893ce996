/*
 * One listener class serves both home buttons: kind picks the screen that onClick starts from the
 * fragment's host activity.
 */
package screens

import android.content.Intent
import android.view.View
import com.brilalor.app_ui.app_subscreen.HomeFragment
import com.brilalor.app_ui.main.JackpotHomeActivity
import com.brilalor.app_ui.main.StarlineHomeActivity

/** The home tab's Starline (0) and Jackpot (1) buttons. */
class HomeClickListener(private val fragment: HomeFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // Every kind other than 0 opens Jackpot, not only 1.
        val screen = if (kind == 0) StarlineHomeActivity::class.java else JackpotHomeActivity::class.java
        fragment.startActivity(Intent(fragment.requireActivity(), screen))
    }
}
