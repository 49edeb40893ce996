/*
 * Handles three clicks on the notification screen, chosen by the action code: 0 goes back, 1 shows
 * the next page and any other value shows the previous page. A page change is stored on the
 * activity first, and then the view model's fetchTransactions is called with the activity tag and
 * that page as a string.
 */
package app.ui.handlers;

import android.view.View;

import com.brilalor.app_ui.app_view_model.MainViewModel;
import com.brilalor.app_ui.main.NotificationActivity;
import app.anim.AssetReader;

public final class NotificationClickListener implements View.OnClickListener {
    public final int action;
    public final NotificationActivity activity;

    public NotificationClickListener(NotificationActivity notificationActivity, int i) {
        this.action = i;
        this.activity = notificationActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        NotificationActivity notificationActivity = this.activity;
        switch (this.action) {
            case 0:
                notificationActivity.getOnBackPressedDispatcher().onBackPressed();
                break;
            case 1:
                int currentPage = notificationActivity.page;
                // The page stays at or below pageCount; for example, page 7 of 7 stays 7 and no
                // fetch is sent.
                if (currentPage != notificationActivity.pageCount) {
                    notificationActivity.page = currentPage + 1;
                    notificationActivity.getViewModel().fetchTransactions(AssetReader.getActivityTag(notificationActivity), String.valueOf(notificationActivity.page));
                }
                break;
            default:
                int shownPage = notificationActivity.page;
                // The page stays at or above 1, so the first page ignores this click.
                if (shownPage != 1) {
                    int previousPage = shownPage - 1;
                    notificationActivity.page = previousPage;
                    notificationActivity.getViewModel().fetchTransactions(AssetReader.getActivityTag(notificationActivity), String.valueOf(previousPage));
                    break;
                }
                break;
        }
    }
}
