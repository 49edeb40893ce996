/*
 * Handles the bid history screen's paging and back clicks, with a different code order from the
 * other history listeners: 0 is next page, 1 is previous page and any other value goes back. Each
 * page change is stored on the activity and then requested through fetchPagedPassbook together
 * with the activity's gameId, so results stay filtered to that game.
 */
package app.ui.handlers;

import android.view.View;

import com.brilalor.app_ui.app_view_model.MainViewModel;
import com.brilalor.app_ui.main.GameBidHistoryActivity;
import app.anim.AssetReader;

public final class GameBidHistoryClickListener implements View.OnClickListener {
    public final int action;
    public final GameBidHistoryActivity activity;

    public GameBidHistoryClickListener(GameBidHistoryActivity gameBidHistoryActivity, int i) {
        this.action = i;
        this.activity = gameBidHistoryActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        GameBidHistoryActivity gameBidHistoryActivity = this.activity;
        switch (this.action) {
            case 0:
                int currentPage = gameBidHistoryActivity.page;
                // Forward paging stops at pageCount; for example, from page 2 of 5 this sets page
                // 3 and fetches "3".
                if (currentPage != gameBidHistoryActivity.pageCount) {
                    gameBidHistoryActivity.page = currentPage + 1;
                    gameBidHistoryActivity.getViewModel().fetchPagedPassbook(AssetReader.getActivityTag(gameBidHistoryActivity), gameBidHistoryActivity.gameId, String.valueOf(gameBidHistoryActivity.page));
                }
                break;
            case 1:
                int shownPage = gameBidHistoryActivity.page;
                // Backward paging stops at page 1, so no request is made from the first page.
                if (shownPage != 1) {
                    int previousPage = shownPage - 1;
                    gameBidHistoryActivity.page = previousPage;
                    gameBidHistoryActivity.getViewModel().fetchPagedPassbook(AssetReader.getActivityTag(gameBidHistoryActivity), gameBidHistoryActivity.gameId, String.valueOf(previousPage));
                    break;
                }
                break;
            default:
                gameBidHistoryActivity.getOnBackPressedDispatcher().onBackPressed();
                break;
        }
    }
}
