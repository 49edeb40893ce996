package app.listeners

import androidx.activity.ComponentActivity

/**
 * Producer for a screen's ViewModelLazy: an odd kind gives the activity's ViewModelStore, an even kind its
 * default ViewModelProvider.Factory.
 */
class ActivityDelegate<T>(private val activity: ComponentActivity, private val kind: Int) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T =
        (if (kind % 2 == 1) activity.viewModelStore else activity.defaultViewModelProviderFactory) as T
}
