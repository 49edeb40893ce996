/*
 * Static helpers, callable from Java through @JvmStatic, that observe LiveData under a lifecycle
 * owner, build Hilt's activity view-model factory, and combine or drain flows. The two observe
 * overloads differ only in taking a Kotlin lambda or an existing Observer.
 */
package observers

import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

object LiveDataBinder {
    // Hands each value of data to onChanged while owner is at least started.
    @JvmStatic
    fun <T> observe(owner: LifecycleOwner, data: LiveData<T>, onChanged: (T) -> Unit) {
        // Each call wraps the lambda in a new Observer, so observing the same data twice makes
        // onChanged run twice per value.
        data.observe(owner, Observer { onChanged(it) })
    }

    @JvmStatic
    fun <T> observe(owner: LifecycleOwner, data: LiveData<T>, observer: Observer<in T>) {
        data.observe(owner, observer)
    }

    // The Hilt view-model factory of an injected activity.
    @JvmStatic
    fun createActivityFactory(activity: ComponentActivity, delegate: ViewModelProvider.Factory): ViewModelProvider.Factory =
        DefaultViewModelFactories.getActivityFactory(activity, delegate)

    @JvmStatic
    fun bind(activity: ComponentActivity, delegate: ViewModelProvider.Factory) = createActivityFactory(activity, delegate)

    fun <T1, T2, R> combine(first: Flow<T1>, second: Flow<T2>, transform: suspend (T1, T2) -> R): Flow<R> =
        kotlinx.coroutines.flow.combine(first, second, transform)

    // Runs the flow to its end.
    suspend fun collect(flow: Flow<*>) = flow.collect()

    suspend fun await(flow: Flow<*>) = collect(flow)
}
