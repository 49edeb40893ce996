/*
 * Pages through the withdraw history by changing the activity's currentPage and asking the view
 * model to load that page, or goes back. The page number is sent as a string together with the APK
 * hash.
 */
package app.ui.handlers;

import android.view.View;

import com.brilalor.app_ui.app_view_model.MainViewModel;
import com.brilalor.app_ui.main.WithdrawFundHistoryActivity;

import app.anim.AssetReader;

public final class WithdrawHistoryClickListener implements View.OnClickListener {

    // 0 = next page, 1 = previous page, otherwise back.
    public final int action;
    public final WithdrawFundHistoryActivity activity;

    public WithdrawHistoryClickListener(WithdrawFundHistoryActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        WithdrawFundHistoryActivity activity = this.activity;
        switch (this.action) {
            case 0:
                {
                    int page = activity.currentPage;
                    // The next-page click stops when currentPage equals totalPages. Example: on
                    // page 3 of 3 nothing happens, while on page 2 it moves to 3 and loads "3".
                    if (page != activity.totalPages) {
                        activity.currentPage = page + 1;
                        ((MainViewModel) activity.viewModelDelegate.getValue())
                                .loadWithdrawHistory(AssetReader.getApkHash(activity), String.valueOf(activity.currentPage));
                    }
                    return;
                }
            case 1:
                {
                    int page = activity.currentPage;
                    // The previous-page click stops at page 1. currentPage is updated before the
                    // load, so the request always carries the new page.
                    if (page != 1) {
                        page--;
                        activity.currentPage = page;
                        ((MainViewModel) activity.viewModelDelegate.getValue())
                                .loadWithdrawHistory(AssetReader.getApkHash(activity), String.valueOf(activity.currentPage));
                    }
                    return;
                }
            default:
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
        }
    }
}
