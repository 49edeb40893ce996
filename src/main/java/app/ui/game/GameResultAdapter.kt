/*
 * Turns each DataState a view model emits into view changes on one fragment, and picks the branch
 * by kind: 0 for GameRateFragment, 1 to 3 for HomeFragment and any other value for
 * PassbookFragment. The receiver is cast to the fragment type that the kind expects, so a
 * mismatched pair throws ClassCastException on the first emission. LOADING branches store
 * AssetReader.readAsset in the fragment's assetText, and SUCCESS and ERROR branches call
 * hideProgress before they touch views. The passbook branch also rebuilds the page-number strip
 * from the page counts in the response.
 */
package app.ui.game

import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.adapter.DashboardAdapter
import app.adapter.HistoryAdapter
import app.adapter.ItemClickListener
import app.adapter.RateAdapter
import app.anim.AssetReader
import app.callback.GameListCallback
import app.util.SnackbarUtils
import com.brilalor.R
import com.brilalor.app_data.app_model.api_response_model.GameListRes
import com.brilalor.app_data.app_model.api_response_model.GameRateRes
import com.brilalor.app_data.app_model.api_response_model.UserPassbookRes
import com.brilalor.app_ui.app_subscreen.HomeFragment
import com.brilalor.app_ui.app_subscreen.PassbookFragment
import app.ui.DataState
import app.ui.ResultStatus as Status
import com.google.android.material.textview.MaterialTextView

/**
 * It implements (DataState) -> Unit, so an instance is passed straight to observe as the observer
 * function.
 */
class GameResultAdapter(private val kind: Int, private val receiver: Any) : (DataState) -> Unit {
    override fun invoke(result: DataState) {
        // kind is fixed at construction, so every emission to one instance takes the same branch.
        when (kind) {
            0 -> {
                val f = receiver as GameRateFragment
                when (result.status) {
                    Status.SUCCESS -> {
                        f.hideProgress(f.activity)
                        val response = result.data as GameRateRes
                        // If error is false but gameRateRow is null or empty, nothing changes, and
                        // the list and visibilities stay as they were.
                        if (!response.error) {
                            if (!response.gameRateRow.isNullOrEmpty()) {
                                val adapter = RateAdapter(response.gameRateRow)
                                f.binding.recyclerview.adapter = adapter
                                f.binding.recyclerview.visibility = View.VISIBLE
                                f.binding.tvNumberError.visibility = View.GONE
                            }
                        } else {
                            // A server error flag hides the list and shows tvNumberError with no
                            // snackbar, unlike the ERROR status below.
                            f.binding.recyclerview.visibility = View.GONE
                            f.binding.tvNumberError.visibility = View.VISIBLE
                        }
                    }
                    Status.ERROR -> {
                        f.hideProgress(f.activity)
                        f.binding.recyclerview.visibility = View.GONE
                        f.binding.tvNumberError.visibility = View.VISIBLE
                        // On ERROR, result.message must be non-null, because the !! throws
                        // NullPointerException otherwise.
                        SnackbarUtils.showSnackbar(
                            (f.binding.root as ViewGroup),
                            result.message!!,
                            2000
                        )
                    }
                    Status.LOADING -> {
                        f.assetText = AssetReader.readAsset(f.activity)
                    }
                }
            }
            1 -> {
                val f = receiver as HomeFragment
                when (result.status) {
                    // Kind 1 only logs. It touches no views and ignores LOADING.
                    Status.SUCCESS -> {
                        Log.d("TAG", "success: ")
                    }
                    Status.ERROR -> {
                        Log.d("TAG", "fail: ")
                    }
                    else -> {}
                }
            }
            2 -> {
                val f = receiver as HomeFragment
                when (result.status) {
                    Status.SUCCESS -> {
                        f.hideProgress(f.activity)
                        // A successful result starts a second request, fetchJackpot, with the
                        // token read from the activity and the string "1".
                        f.viewModel.fetchJackpot(AssetReader.readToken(f.activity),"1")
                    }
                    Status.LOADING -> {
                        f.assetText = AssetReader.readAsset(f.activity)
                    }
                    else -> {}
                }
            }
            3 -> {
                val f = receiver as HomeFragment
                when (result.status) {
                    Status.SUCCESS -> {
                        f.hideProgress(f.activity)
                        val gameListRes = result.data as GameListRes
                        if (!gameListRes.error) {
                            // The refresh spinner is stopped only when error is false. The
                            // error-flag branch and the ERROR status do not call
                            // setRefreshing(false) here.
                            f.binding.swipeRefresh.setRefreshing(false)
                            // A null data list becomes empty, so an adapter is still set and the
                            // previous list is replaced with no items.
                            val items = gameListRes.data ?: emptyList()
                            val adapter = DashboardAdapter(1)
                            adapter.submitList(items)
                            f.binding.recyclerview.setAdapter(adapter)
                            // The callback gets the same items list that was submitted to the
                            // adapter, along with 4 and the fragment.
                            adapter.callback = GameListCallback(items, 4, f)
                        } else {
                            SnackbarUtils.showSnackbar(
                                f.binding.root as ViewGroup,
                                gameListRes.msg,
                                2000
                            )
                        }
                    }
                    Status.ERROR -> {
                        f.hideProgress(f.activity)
                        SnackbarUtils.showSnackbar(
                            f.binding.root as ViewGroup,
                            result.message!!,
                            2000
                        )
                    }
                    Status.LOADING -> {
                        f.assetText = AssetReader.readAsset(f.activity)
                    }
                }
            }
            else -> {
                val f = receiver as PassbookFragment
                when (result.status) {
                    Status.SUCCESS -> {
                        // The passbook branch gets its context from requireHostActivity rather
                        // than an activity field.
                        f.hideProgress(f.requireHostActivity())
                        val userPassbookRes = result.data as UserPassbookRes
                        if (!userPassbookRes.error) {
                            val data = userPassbookRes.data
                            // When rows is empty, the list and pagination bar are hidden and
                            // tvNoData is shown.
                            if (!data.rows.isEmpty()) {
                                val adapter = HistoryAdapter(4)
                                adapter.submitList(data.rows as List<Any>)
                                f.binding.recyclerview.setAdapter(adapter)
                                // The fragment's pageOffset receives totalPage and its currentPage
                                // receives the response's page. Each successful response
                                // overwrites both.
                                f.pageOffset = data.totalPage
                                f.currentPage = data.currentPage
                                // ivNext is greyed when the current page is the last one, and
                                // ivPrevious is greyed when the current page is 1.
                                if (data.totalPage == data.currentPage) {
                                    f.binding.ivNext.setColorFilter(ContextCompat.getColor(f.requireHostActivity(), R.color.grey))
                                } else {
                                    f.binding.ivNext.setColorFilter(ContextCompat.getColor(f.requireHostActivity(), R.color.text_color))
                                }
                                if (1 == data.currentPage) {
                                    f.binding.ivPrevious.setColorFilter(ContextCompat.getColor(f.requireHostActivity(), R.color.grey))
                                } else {
                                    f.binding.ivPrevious.setColorFilter(ContextCompat.getColor(f.requireHostActivity(), R.color.text_color))
                                }
                                val totalPages = data.totalPage
                                val currentPage = data.currentPage
                                // Old page views are cleared first, so each response rebuilds the
                                // strip instead of adding to it.
                                f.binding.llPageNumbers.removeAllViews()
                                // Show up to five page numbers, centred on the current page where possible
                                val maxVisiblePages = minOf(5, totalPages)
                                // maxStart is the latest start page that still leaves room for
                                // maxVisiblePages pages ending at totalPages.
                                val maxStart = totalPages - maxVisiblePages + 1
                                // With totalPages 8 and currentPage 7, maxVisiblePages is 5 and
                                // maxStart is 4, so startPage is max(1, min(5, 4)) = 4 and pages 4
                                // to 8 show. With totalPages 3 and currentPage 1, startPage is
                                // max(1, min(0, 1)) = 1 and pages 1 to 3 show.
                                val startPage = maxOf(1, minOf(currentPage - (maxVisiblePages / 2), maxStart))
                                // endPage is exclusive because the loop uses until, so exactly
                                // maxVisiblePages views are added. When totalPages is 0, startPage
                                // and endPage are both 1 and none are added.
                                val endPage = startPage + maxVisiblePages
                                for (page in startPage until endPage) {
                                    // Each page number is a fixed square text view sized from the
                                    // _24sdp dimension, centred and kept to one line.
                                    val view = MaterialTextView(f.requireHostActivity(), null)
                                    view.layoutParams = ViewGroup.LayoutParams(
                                        f.resources.getDimensionPixelSize(R.dimen._24sdp),
                                        f.resources.getDimensionPixelSize(R.dimen._24sdp)
                                    )
                                    view.ellipsize = TextUtils.TruncateAt.END
                                    view.typeface = ResourcesCompat.getFont(f.requireHostActivity(), R.font.poppins_medium)
                                    view.gravity = Gravity.CENTER
                                    view.setIncludeFontPadding(false)
                                    view.maxLines = 1
                                    // Only the current page gets the filled primary background,
                                    // and it pairs with the white text set below.
                                    if (page == currentPage) {
                                        view.setBackgroundResource(R.drawable.background_rounded_fill_4sdp_primary)
                                    }
                                    var text = page.toString()
                                    view.text = text
                                    view.textAlignment = View.TEXT_ALIGNMENT_CENTER
                                    if (page == currentPage) {
                                        view.setTextColor(ContextCompat.getColor(f.requireHostActivity(), R.color.white))
                                    } else {
                                        view.setTextColor(ContextCompat.getColor(f.requireHostActivity(), R.color.text_color))
                                    }
                                    // Each listener holds its own page number along with 4 and the
                                    // fragment, so a tap passes that page on.
                                    view.setOnClickListener(ItemClickListener(page, 4, f))
                                    f.binding.llPageNumbers.addView(view)
                                }
                            } else {
                                f.binding.tvNoData.visibility = View.VISIBLE
                                f.binding.llPagination.visibility = View.GONE
                                f.binding.recyclerview.visibility = View.GONE
                            }
                        }
                    }
                    Status.ERROR -> {
                        // ERROR hides the list and pagination and shows tvNoData without a
                        // snackbar, unlike the other kinds.
                        f.binding.llPagination.visibility = View.GONE
                        f.hideProgress(f.requireHostActivity())
                        f.binding.tvNoData.visibility = View.VISIBLE
                        f.binding.llPagination.visibility = View.GONE
                        f.binding.recyclerview.visibility = View.GONE
                    }
                    Status.LOADING -> {
                        // LOADING here also uses requireHostActivity for its context.
                        f.assetText = AssetReader.readAsset(f.requireHostActivity())
                    }
                }
            }
        }
    }
}
