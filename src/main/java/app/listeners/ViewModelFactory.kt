package app.listeners

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/** Creation-extras producer for a screen's ViewModelLazy; kind only tells the screens apart. */
class ViewModelFactory(private val activity: ComponentActivity, private val kind: Int) : () -> CreationExtras {
    override fun invoke(): CreationExtras = activity.defaultViewModelCreationExtras
}
