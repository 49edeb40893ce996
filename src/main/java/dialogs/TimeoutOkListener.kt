package dialogs

import android.app.Dialog
import android.content.Intent
import android.view.View
import app.ui.handlers.BaseActivity
import com.brilalor.app_ui.login.SplashActivity
import textkit.DialogHolder

/**
 * OK of the session-timeout dialog: closes it and starts the app again from the splash, which routes by the stored
 * login (MPIN login when one is stored).
 */
class TimeoutOkListener(private val dialogRef: DialogHolder, private val activity: BaseActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        (dialogRef.n as Dialog).dismiss()
        activity.startActivity(Intent(activity, SplashActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        activity.finish()
    }
}
