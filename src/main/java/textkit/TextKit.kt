package textkit

import android.app.AlertDialog
import android.view.View
import app.dialog.DialogUtils
import kotlin.jvm.internal.Ref

/** Builder helper of BaseActivity's session-timeout dialog (androidx.activity.k_2, kind 14): DialogUtils.attachView. */
object TextKit {
    /** Gives the dialog its view; the returned holder takes the dialog once it is created. */
    @JvmStatic
    fun attachView(builder: AlertDialog.Builder, view: View): Ref.ObjectRef<AlertDialog?> = DialogUtils.attachView(builder, view)
}

/** The held dialog, under the name k_2 gives the holder's element. */
var <T> Ref.ObjectRef<T>.n: T
    get() = element
    set(value) {
        element = value
    }
