/*
 * Supplies the CreationExtras for a view-model lookup by reading the lazily resolved owner at
 * invoke time. It returns the owner's default extras when the owner offers them, and the empty set
 * otherwise.
 */
package app.bid

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
    // Which view-model delegate this provider serves; all behave alike
    private val variant: Int
) : Function0<CreationExtras> {

    private fun resolveExtras(): CreationExtras {

        val owner = ownerLazy.value

        val hasDefaultFactory = owner as? HasDefaultViewModelProviderFactory

        return if (hasDefaultFactory != null) {

            hasDefaultFactory.defaultViewModelCreationExtras

        } else {

            // Owners without default extras get CreationExtras.Empty rather than null, so callers
            // always receive an object.
            CreationExtras.Empty
        }
    }

    override fun invoke(): CreationExtras = resolveExtras()
}
