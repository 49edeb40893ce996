package extensions

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/** Pads the view left and right by the system bars and consumes those insets. */
fun View.applyConsumingHorizontalInsets() {
    ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        v.setPadding(bars.left, v.paddingTop, bars.right, v.paddingBottom)
        insets.inset(bars.left, 0, bars.right, 0)
    }
}
