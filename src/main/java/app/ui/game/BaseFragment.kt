package app.ui.game

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.anim.AssetReader

/**
 * Base of the main screen's fragments. The subclasses name their observer hook setupObservers,
 * setObservers or observeData; each is registered once, when the fragment is created, and delivers
 * from the fragment's start on. onViewCreated(View) is the one-argument hook that Funds and MyBids
 * override. assetText holds what a LOADING state stores; a loader dialog there is what hideProgress dismisses.
 */
abstract class BaseFragment : Fragment() {
    var assetText: Any? = null
    var hostActivity: Activity? = null

    /** View models come from the host activity's injected factory, as an injected fragment's would. */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = requireActivity().defaultViewModelProviderFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupObservers()
        setObservers()
        observeData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewCreated(view)
    }

    open fun onViewCreated(view: View) {}

    open fun setupObservers() {}

    open fun setObservers() {}

    open fun observeData() {}

    fun hideProgress(activity: Activity) {
        if (!activity.isFinishing) {
            AssetReader.dismissDialog(assetText as? Dialog)
        }
    }

    fun attachActivity(activity: Activity) {
        hostActivity = activity
    }
}
