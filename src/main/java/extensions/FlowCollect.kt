package extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** Collects [flow] in this owner's lifecycle scope, handing each value to [action]. */
fun <T> LifecycleOwner.collectFlow(flow: Flow<T>, action: suspend (T) -> Unit) {
    lifecycleScope.launch { flow.collect { action(it) } }
}

/** Observes [data] for this owner's lifecycle, handing each value to [action]. */
fun <T> LifecycleOwner.collectFlow(data: LiveData<T>, action: suspend (T) -> Unit) {
    data.observe(this) { value -> lifecycleScope.launch { action(value) } }
}
