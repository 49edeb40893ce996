/*
 * Supplies the ViewModelProvider.Factory for a view-model lookup. It uses the lazily resolved
 * owner's default factory when that owner has one, and otherwise the fragment's own default
 * factory.
 */
package app.bid

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
    // Which view-model delegate this provider serves; all behave alike
    private val variant: Int
) : Function0<ViewModelProvider.Factory> {

    private fun resolveFactory(): ViewModelProvider.Factory {

        val owner = ownerLazy.value

        val hasDefaultFactory = owner as? HasDefaultViewModelProviderFactory

        if (hasDefaultFactory != null) {

            val defaultFactory: ViewModelProvider.Factory? = hasDefaultFactory.defaultViewModelProviderFactory
            // An owner that implements the interface but yields no factory falls through to the
            // fragment's factory.
            if (defaultFactory != null) {
                return defaultFactory
            }
        }

        // Also used when the owner does not implement HasDefaultViewModelProviderFactory at all.
        val fallbackFactory = fragment.defaultViewModelProviderFactory
        return fallbackFactory
    }

    override fun invoke(): ViewModelProvider.Factory = resolveFactory()
}
