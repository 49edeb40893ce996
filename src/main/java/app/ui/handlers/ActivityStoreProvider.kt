/*
 * Wraps an activity as a zero-argument function whose result depends on an integer kind fixed at
 * construction. invoke dispatches on that kind to one of two accessors, and each accessor reads
 * its value from the activity.
 */
package app.ui.handlers

import androidx.activity.q_2
import androidx.lifecycle.d1_2
import androidx.lifecycle.g1_2
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

// Supplies either the view model store or the view model factory, chosen by kind.
class ActivityStoreProvider(
    private val activity: q_2,
    private val kind: Int
) : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any {
        // Kinds 2, 4, 6 and 8 go to viewModelStore. Every other value, including 3, 5, 7 and any
        // unlisted number such as 0, falls through to defaultViewModelFactory.
        return when (kind) {
            2 -> viewModelStore()
            3 -> defaultViewModelFactory()
            4 -> viewModelStore()
            5 -> defaultViewModelFactory()
            6 -> viewModelStore()
            7 -> defaultViewModelFactory()
            8 -> viewModelStore()
            else -> defaultViewModelFactory()
        }
    }

    fun viewModelStore(): d1_2 =
        when (kind) {
            2 -> activity.j()
            4 -> activity.j()
            6 -> activity.j()
            else -> activity.j()
        }

    fun defaultViewModelFactory(): g1_2 =
        when (kind) {
            3 -> activity.f()
            5 -> activity.f()
            7 -> activity.f()
            else -> activity.f()
        }
}
