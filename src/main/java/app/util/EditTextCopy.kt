package app.util

import android.view.View
import android.widget.EditText
import androidx.annotation.RequiresApi
import app.ui.handlers.NoOpActionModeCallback

/**
 * Keeps a field's text out of autofill and its insertion (paste) menu closed; the caller blocks
 * selection and copying.
 */
@RequiresApi(26)
fun EditText.disableTextCopy() {
    importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO
    customInsertionActionModeCallback = NoOpActionModeCallback()
}
