package screens

import android.view.View
import com.brilalor.app_ui.app_subscreen.PassbookFragment
import app.util.PrefsUtils

/**
 * The passbook's next (0) and previous (1) arrows: request the neighbouring page while it lies
 * within 1..total pages (the result handler keeps the total in pageOffset).
 */
class PassbookClickListener(private val fragment: PassbookFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val page = if (kind == 0) fragment.currentPage + 1 else fragment.currentPage - 1
        if (page < 1 || page > fragment.pageOffset) {
            return
        }
        fragment.viewModel.fetchPassbook(PrefsUtils.getToken(fragment.requireHostActivity()), "$page")
        fragment.binding.recyclerview.smoothScrollToPosition(0)
    }
}
