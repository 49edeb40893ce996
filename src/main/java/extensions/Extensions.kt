package extensions

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.anim.AssetReader
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

// The DEVICE header value the history requests send.
fun Context.authToken(): String = AssetReader.getDeviceId(this)

// Hands each value of flow to action while the owner is started.
fun <T> LifecycleOwner.collectFlow(flow: Flow<T>, action: suspend (T) -> Unit) {
    lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect { action(it) }
        }
    }
}
