/*
 * Handles three clicks on the deposit history screen, chosen by the action code: 0 goes back, 1
 * loads the next passbook page and any other value loads the previous one. Both paging branches
 * write the new page to the activity before calling the view model's loadPassbook with the
 * activity tag and the page number as a string.
 */
package app.ui.handlers;

import android.view.View;

import com.brilalor.app_ui.app_view_model.MainViewModel;
import com.brilalor.app_ui.main.DepositFundHistoryActivity;
import app.anim.AssetReader;

public final class DepositHistoryClickListener implements View.OnClickListener {
    public final int action;
    public final DepositFundHistoryActivity activity;

    public DepositHistoryClickListener(DepositFundHistoryActivity depositFundHistoryActivity, int i) {
        this.action = i;
        this.activity = depositFundHistoryActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DepositFundHistoryActivity depositFundHistoryActivity = this.activity;
        switch (this.action) {
            case 0:
                depositFundHistoryActivity.getOnBackPressedDispatcher().onBackPressed();
                break;
            case 1:
                int currentPage = depositFundHistoryActivity.page;
                // The page never goes past pageCount; for example, with pageCount 4, a click on
                // page 4 leaves it unchanged and sends no request.
                if (currentPage != depositFundHistoryActivity.pageCount) {
                    depositFundHistoryActivity.page = currentPage + 1;
                    ((MainViewModel) depositFundHistoryActivity.viewModel.getValue()).loadPassbook(AssetReader.getActivityTag(depositFundHistoryActivity), String.valueOf(depositFundHistoryActivity.page));
                }
                break;
            default:
                int shownPage = depositFundHistoryActivity.page;
                // The page never drops below 1, so on the first page this click does nothing.
                if (shownPage != 1) {
                    int previousPage = shownPage - 1;
                    depositFundHistoryActivity.page = previousPage;
                    ((MainViewModel) depositFundHistoryActivity.viewModel.getValue()).loadPassbook(AssetReader.getActivityTag(depositFundHistoryActivity), String.valueOf(previousPage));
                    break;
                }
                break;
        }
    }
}
