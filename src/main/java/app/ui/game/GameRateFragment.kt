/*
 * Shows a list of game rates. On every resume it asks the view model for page currentPage, and
 * rewardData updates go to GameResultAdapter with kind 0, which fills the recycler view or shows
 * the error text.
 */
package app.ui.game

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.anim.AssetReader
import com.brilalor.app_ui.app_view_model.MainViewModel
import com.brilalor.databinding.FragmentGameRateMarketBinding

class GameRateFragment : BaseFragment() {

    companion object {
        const val index = 0
    }

    lateinit var binding: FragmentGameRateMarketBinding
    /**
     * This is set in onViewCreated, which runs before onResume reads it.
     */
    internal lateinit var activity: Activity

    private val viewModel: MainViewModel by viewModels()

    private var currentPage = 1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentGameRateMarketBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun observeData() {
        viewModel.rewardData.observe(this, GameResultAdapter( 0, this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        activity = requireActivity()
    }

    override fun onResume() {
        super.onResume()

        // This runs on every resume, so coming back to the screen fetches page currentPage again.
        viewModel.fetchErrorMsg(AssetReader.readToken(activity), currentPage)
    }
}
