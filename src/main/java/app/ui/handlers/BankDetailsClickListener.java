/*
 * Handles three clicks on the bank details screen, chosen by the action code: 0 goes back, 1 moves
 * to the next passbook page and any other value moves to the previous one. Both paging branches
 * update the activity's page field first and then ask the view model to fetch that page, passing
 * the number as a string.
 */
package app.ui.handlers;

import android.view.View;

import com.brilalor.app_ui.app_view_model.MainViewModel;
import com.brilalor.app_ui.main.BankDetailsActivity;
import app.anim.AssetReader;

public final class BankDetailsClickListener implements View.OnClickListener {
    public final int action;
    public final BankDetailsActivity activity;

    public BankDetailsClickListener(BankDetailsActivity bankDetailsActivity, int i) {
        this.action = i;
        this.activity = bankDetailsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BankDetailsActivity bankDetailsActivity = this.activity;
        switch (this.action) {
            case 0:
                bankDetailsActivity.getOnBackPressedDispatcher().onBackPressed();
                break;
            case 1:
                int currentPage = bankDetailsActivity.page;
                // Paging forward stops at pageCount; for example, on page 3 of 3 the click does
                // nothing and no fetch is sent.
                if (currentPage != bankDetailsActivity.pageCount) {
                    bankDetailsActivity.page = currentPage + 1;
                    ((MainViewModel) bankDetailsActivity.viewModel.getValue()).fetchPassbook(AssetReader.getActivityTag(bankDetailsActivity), String.valueOf(bankDetailsActivity.page));
                }
                break;
            default:
                int shownPage = bankDetailsActivity.page;
                // Page 1 is the lower bound, so going back from page 2 fetches "1" and a second
                // click does nothing.
                if (shownPage != 1) {
                    int previousPage = shownPage - 1;
                    bankDetailsActivity.page = previousPage;
                    ((MainViewModel) bankDetailsActivity.viewModel.getValue()).fetchPassbook(AssetReader.getActivityTag(bankDetailsActivity), String.valueOf(previousPage));
                    break;
                }
                break;
        }
    }
}
