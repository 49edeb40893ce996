/*
 * Returns the lazily resolved owner's ViewModelStore on each invoke. The Lazy creates the owner
 * once, and later calls reuse it.
 */
package app.bid

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
    // Which view-model delegate this provider serves; all behave alike
    private val variant: Int
) : Function0<ViewModelStore> {

    private fun resolveStore(): ViewModelStore {

        val owner = ownerLazy.value
        return owner.viewModelStore
    }

    override fun invoke(): ViewModelStore = resolveStore()
}
