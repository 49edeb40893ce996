package extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/** Observes [data] for this owner's lifecycle, handing each value to [action]. */
fun <T> LifecycleOwner.collectFlow(data: LiveData<T>, action: suspend (T) -> Unit) {
    data.observe(this) { value -> lifecycleScope.launch { action(value) } }
}
