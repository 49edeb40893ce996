package observers

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

object LiveDataBinder {
    // Hands each value of data to onChanged while owner is at least started.
    @JvmStatic
    fun <T> observe(owner: LifecycleOwner, data: LiveData<T>, onChanged: (T) -> Unit) {
        data.observe(owner, Observer { onChanged(it) })
    }

    @JvmStatic
    fun <T> observe(owner: LifecycleOwner, data: LiveData<T>, observer: Observer<in T>) {
        data.observe(owner, observer)
    }
}
