package dialogs

import android.app.AlertDialog
import android.content.Intent
import android.view.View
import app.ui.handlers.BaseActivity
import com.brilalor.app_ui.login.MPinLoginActivity
import kotlin.jvm.internal.Ref

/**
 * OK of the session-timeout dialog: closes the dialog, then the whole task, and asks for the MPIN
 * again on the MPIN login screen.
 */
class TimeoutOkListener(private val dialogRef: Ref.ObjectRef<Any?>, private val activity: BaseActivity) :
    View.OnClickListener {
    override fun onClick(view: View) {
        (dialogRef.element as AlertDialog).dismiss()
        activity.startActivity(Intent(activity, MPinLoginActivity::class.java))
        activity.finishAffinity()
    }
}
