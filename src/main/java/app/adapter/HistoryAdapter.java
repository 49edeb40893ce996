/*
 * Shows one of six read-only history lists, chosen once by the kind passed to the constructor:
 * bank rows, deposit history, notifications, bid history, passbook rows, or withdraw history for
 * every other kind. The constructor pairs the kind with a DiffCallback. onCreateViewHolder and
 * onBindViewHolder switch on the same final kind, so each bind casts the holder that creation made
 * for it. No click listeners are set, so these rows only display data.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalor.app_data.app_model.api_response_model.GetBankDetailsRow;
import com.brilalor.app_data.app_model.api_response_model.UserBidsHistoryRows;
import com.brilalor.app_data.app_model.api_response_model.UserDepositHistoryDataRow;
import com.brilalor.app_data.app_model.api_response_model.UserNotificationRow;
import com.brilalor.app_data.app_model.api_response_model.UserPassbookRowsItem;
import com.brilalor.app_data.app_model.api_response_model.UserWithdrawHistoryRowsItem;

import androidx.recyclerview.widget.ListAdapter;

import app.ui.binding.BankDetailsHistoryNewItemBinding;
import app.ui.binding.DepositFundHistoryItemBinding;
import app.ui.binding.NotificationItemBinding;
import app.ui.binding.StarlineBidHistoryItemBinding;
import app.ui.binding.TransactionHistoryItemBinding;
import app.ui.binding.WithdrawFundItemBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * getItemViewType is not overridden, so all rows of one adapter share one layout.
 */
public final class HistoryAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {

    // Selects which history list this adapter shows.
    public final int kind;

    /**
     * The diff kinds chosen are: 1 gives 7's neighbour 2, 2 gives 7, 3 gives 8, 4 gives 10, 5
     * gives 11, and 0 or any other value gives 1. Kind 0's bank rows thus match by bank id and the
     * other row types by plain equals, as DiffCallback does for every kind.
     */
    public HistoryAdapter(int kind) {
        super((kind == 1) ? new DiffCallback(2) :
                (kind == 2) ? new DiffCallback(7) :
                        (kind == 3) ? new DiffCallback(8) :
                                (kind == 4) ? new DiffCallback(10) :
                                        (kind == 5) ? new DiffCallback(11) :
                                                new DiffCallback(1));
        this.kind = kind;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Each case casts to the holder that the matching case of onCreateViewHolder built, so a
        // new kind must be added to both switches together or the cast fails with
        // ClassCastException.
        switch (kind) {
            case 0: {
                @NonNull DepositBankViewHolder depositBankViewHolder = ((DepositBankViewHolder) holder);
                GetBankDetailsRow getBankDetailsRow = (GetBankDetailsRow) getItem(position);
                // checkNotNull throws NullPointerException for a null row before the binding
                // receives it; the same check guards each case below.
                Intrinsics.checkNotNull(getBankDetailsRow);
                depositBankViewHolder.binding.setBankDetails(getBankDetailsRow);
                // executePendingBindings applies the data at once, so a recycled holder does not
                // show the previous row's values for a frame.
                depositBankViewHolder.binding.executePendingBindings();
                break;
            }
            case 1: {
                @NonNull DepositHistoryViewHolder depositHistoryViewHolder = ((DepositHistoryViewHolder) holder);
                UserDepositHistoryDataRow depositHistoryRow = (UserDepositHistoryDataRow) getItem(position);
                Intrinsics.checkNotNull(depositHistoryRow);
                depositHistoryViewHolder.binding.setDepositHistoryRow(depositHistoryRow);
                depositHistoryViewHolder.binding.executePendingBindings();
                break;
            }
            case 2: {
                @NonNull DigitViewHolderC digitViewHolderC = ((DigitViewHolderC) holder);
                UserNotificationRow notification = (UserNotificationRow) getItem(position);
                Intrinsics.checkNotNull(notification);
                digitViewHolderC.binding.setNotification(notification);
                digitViewHolderC.binding.executePendingBindings();
                break;
            }
            case 3: {
                @NonNull DigitViewHolderD digitViewHolderD = ((DigitViewHolderD) holder);
                UserBidsHistoryRows bidHistory = (UserBidsHistoryRows) getItem(position);
                Intrinsics.checkNotNull(bidHistory);
                digitViewHolderD.binding.setBidHistory(bidHistory);
                digitViewHolderD.binding.executePendingBindings();
                break;
            }
            case 4: {
                @NonNull DigitViewHolderF digitViewHolderF = ((DigitViewHolderF) holder);
                UserPassbookRowsItem passbookRow = (UserPassbookRowsItem) getItem(position);
                Intrinsics.checkNotNull(passbookRow);
                digitViewHolderF.binding.setPassbookRow(passbookRow);
                digitViewHolderF.binding.executePendingBindings();
                break;
            }
            // Kind 5 and any other value not handled above land here and bind withdraw history
            // rows.
            default: {
                @NonNull WithdrawHistoryViewHolder withdrawHistoryViewHolder = ((WithdrawHistoryViewHolder) holder);
                UserWithdrawHistoryRowsItem withdrawItem = (UserWithdrawHistoryRowsItem) getItem(position);
                Intrinsics.checkNotNull(withdrawItem);
                withdrawHistoryViewHolder.binding.setWithdrawItem(withdrawItem);
                withdrawHistoryViewHolder.binding.executePendingBindings();
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false for attachToRoot leaves adding the view to RecyclerView, while the parent
        // still supplies the layout params.
        switch (kind) {
            case 0: {
                @NonNull BankDetailsHistoryNewItemBinding binding = BankDetailsHistoryNewItemBinding.inflate(
                        LayoutInflater.from(parent.getContext()), parent, false
                );
                return new DepositBankViewHolder(binding);
            }
            case 1: {
                @NonNull DepositFundHistoryItemBinding binding = DepositFundHistoryItemBinding.inflate(
                        LayoutInflater.from(parent.getContext()), parent, false
                );
                return new DepositHistoryViewHolder(binding);
            }
            case 2: {
                @NonNull NotificationItemBinding binding = NotificationItemBinding.inflate(
                        LayoutInflater.from(parent.getContext()), parent, false
                );
                return new DigitViewHolderC(binding);
            }
            case 3: {
                @NonNull StarlineBidHistoryItemBinding binding = StarlineBidHistoryItemBinding.inflate(
                        LayoutInflater.from(parent.getContext()), parent, false
                );
                return new DigitViewHolderD(binding);
            }
            case 4: {
                @NonNull TransactionHistoryItemBinding binding = TransactionHistoryItemBinding.inflate(
                        LayoutInflater.from(parent.getContext()), parent, false
                );
                return new DigitViewHolderF(binding);
            }
            default: {
                @NonNull WithdrawFundItemBinding binding = WithdrawFundItemBinding.inflate(
                        LayoutInflater.from(parent.getContext()), parent, false
                );
                return new WithdrawHistoryViewHolder(binding);
            }
        }
    }


    /** Takes a list of the rows' own type, as the result handlers pass it. */
    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void submitList(java.util.List rows) {
        // Passing null clears the list, as ListAdapter's submitList does; a list of the wrong row
        // type for this kind fails only when a row is bound and cast.
        super.submitList(rows);
    }
}
