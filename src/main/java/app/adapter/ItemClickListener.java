/*
 * Handles one click, routed by kind. Kinds 0 to 3 pass the stored position to the callback held by
 * a DashboardAdapter owner. Kinds 4 to 9 call a loading method on the owning fragment's or
 * activity's view model, with a string read from AssetReader and the position as text. The owner
 * must be of the type its kind casts to, or the click throws ClassCastException.
 */
package app.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalor.app_ui.app_subscreen.PassbookFragment;
import com.brilalor.app_ui.app_view_model.MainViewModel;
import com.brilalor.app_ui.main.BankDetailsActivity;
import com.brilalor.app_ui.main.DepositFundHistoryActivity;
import com.brilalor.app_ui.main.GameBidHistoryActivity;
import com.brilalor.app_ui.main.NotificationActivity;
import com.brilalor.app_ui.main.WithdrawFundHistoryActivity;

import kotlin.jvm.functions.Function1;

import app.anim.AssetReader;

/**
 * Instances are made per bind or per click, so the position is fixed for the instance's whole
 * life.
 */
public final class ItemClickListener implements View.OnClickListener {

    // kind 0-3: dashboard adapter callback; 4-9: load the given page on the owning screen.
    public final int kind, position;

    /**
     * The object the click acts on, cast by kind: a DashboardAdapter for 0 to 3, or the screen
     * that owns the list for 4 and up.
     */
    @NonNull
    public final Object owner;

    public ItemClickListener(int position, int kind, @NonNull Object owner) {
        super();
        this.kind = kind;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Kind 9 and any value above it fall to the default case and act on a
        // WithdrawFundHistoryActivity.
        switch (kind) {
            case 0: {
                @NonNull DashboardAdapter adapter = ((DashboardAdapter) owner);
                // The callback is read at click time, not at construction, so a callback set after
                // the row was bound is still used; when none is set the click does nothing.
                @Nullable Function1 resultConsumer = (Function1) adapter.callback;
                if (resultConsumer != null) {
                    // The int position is boxed to an Integer for the Function1; a row at index 3
                    // invokes the callback with 3.
                    resultConsumer.invoke(position);
                    return;
                }
                return;
            }
            case 1: {
                @NonNull DashboardAdapter adapter = ((DashboardAdapter) owner);
                @Nullable Function1 resultConsumer = (Function1) adapter.callback;
                if (resultConsumer != null) {
                    resultConsumer.invoke(position);
                    return;
                }
                return;
            }
            case 2: {
                @NonNull DashboardAdapter adapter = ((DashboardAdapter) owner);
                @Nullable Function1 resultConsumer = (Function1) adapter.callback;
                if (resultConsumer != null) {
                    resultConsumer.invoke(position);
                    return;
                }
                return;
            }
            case 3: {
                @NonNull DashboardAdapter adapter = ((DashboardAdapter) owner);
                @Nullable Function1 resultConsumer = (Function1) adapter.callback;
                if (resultConsumer != null) {
                    resultConsumer.invoke(position);
                    return;
                }
                return;
            }
            case 4: {
                @NonNull PassbookFragment passbookFragment = ((PassbookFragment) owner);
                // The position is sent as text, so page 2 is passed as "2"; the first argument is
                // whatever AssetReader reads from the fragment's context.
                passbookFragment.getViewModel().fetchHistory(
                        AssetReader.readString(passbookFragment.requireContext()),
                        String.valueOf(position)
                );
                return;
            }
            case 5: {
                @NonNull BankDetailsActivity activity = (BankDetailsActivity) owner;
                int defaultTab = BankDetailsActivity.DEFAULT_TAB;
                activity.getViewModel().getBankDetails(
                        AssetReader.readString(activity),
                        String.valueOf(position)
                );
                return;
            }
            case 6: {
                @NonNull DepositFundHistoryActivity activity = (DepositFundHistoryActivity) owner;
                int defaultTab = DepositFundHistoryActivity.DEFAULT_TAB;
                activity.getViewModel().loadPassbook(
                        AssetReader.readString(activity),
                        String.valueOf(position)
                );
                return;
            }
            case 7: {
                @NonNull GameBidHistoryActivity activity = (GameBidHistoryActivity) owner;
                int defaultTab = GameBidHistoryActivity.DEFAULT_TAB;
                MainViewModel viewModel = activity.getViewModel();
                // Unlike the other screens, this call also takes the activity's gameId, between
                // the read string and the position.
                viewModel.fetchPagedPassbook(
                        AssetReader.readString(activity),
                        activity.gameId,
                        String.valueOf(position)
                );
                return;
            }
            case 8: {
                @NonNull NotificationActivity activity = (NotificationActivity) owner;
                activity.getViewModel().fetchTransactions(
                        AssetReader.readString(activity),
                        String.valueOf(position)
                );
                return;
            }
            // Calls fetchStatement on the withdraw history screen's view model with the same two
            // arguments as the other screens.
            default: {
                @NonNull WithdrawFundHistoryActivity activity = (WithdrawFundHistoryActivity) owner;
                int defaultState = WithdrawFundHistoryActivity.DEFAULT_STATE;
                activity.getViewModel().fetchStatement(
                        AssetReader.readString(activity),
                        String.valueOf(position)
                );
            }
        }
    }
}
