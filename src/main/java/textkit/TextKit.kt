package textkit

import android.app.AlertDialog
import android.view.View

/** Builder helper of BaseActivity's session-timeout dialog (androidx.activity.k_2, kind 14). */
object TextKit {
    /** Gives the dialog its view; the returned holder takes the dialog once it is created. */
    @JvmStatic
    fun attachView(builder: AlertDialog.Builder, view: View): DialogHolder {
        builder.setView(view)
        return DialogHolder()
    }
}

/** Holds the dialog that a listener created before it (TimeoutOkListener) dismisses. */
class DialogHolder {
    @JvmField
    var n: Any? = null
}
