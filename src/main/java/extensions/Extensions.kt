package extensions

import android.content.Context
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.anim.AssetReader
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

// The DEVICE header value the history requests send.
fun Context.authToken(): String = AssetReader.getDeviceId(this)

// Pads the view's left and right by the system bars and consumes the insets.
fun View.applyConsumingHorizontalInsets() {
    ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        v.setPadding(systemBars.left, v.paddingTop, systemBars.right, v.paddingBottom)
        WindowInsetsCompat.CONSUMED
    }
}

// Hands each value of flow to action while the owner is started.
fun <T> LifecycleOwner.collectFlow(flow: Flow<T>, action: suspend (T) -> Unit) {
    lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect { action(it) }
        }
    }
}
