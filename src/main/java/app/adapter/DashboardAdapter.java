/*
 * Shows one of five row types in a RecyclerView, chosen once by the kind passed to the
 * constructor: dashboard models for kind 0, three layouts of game list data for kinds 1 to 3, and
 * bank detail rows for every other kind. The constructor pairs the kind with a DiffCallback.
 * onCreateViewHolder and onBindViewHolder switch on the same final kind, so each holder a bind
 * receives is the type its cast expects. Clicks on dashboard rows and on the game rows' icons go
 * through ItemClickListener to the callback field, and bank rows' radio buttons go to
 * BetClickListener with this adapter.
 */
package app.adapter;

import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalor.app_data.app_model.GameDashboardModel;
import com.brilalor.app_data.app_model.api_response_model.GameListData;
import com.brilalor.app_data.app_model.api_response_model.GetBankDetailsRow;

import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import app.ui.binding.BankDetailsHistoryItemBinding;
import app.ui.binding.HomeGameItemBinding;
import app.ui.binding.JackpotNewItemBinding;
import app.ui.binding.StarlineItemBinding;
import app.ui.binding.StarlineNewItemBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * getItemViewType is not overridden, so every row of one adapter shares view type 0 and a single
 * layout.
 */
public final class DashboardAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {
    // Selects which list this adapter shows.
    public final int kind;
    // Invoked with the clicked position; see ItemClickListener.
    public Object callback;
    // The bank rows' AddBankActivityRef, which BetClickListener reads when a row is chosen.
    public Object listener;

    /**
     * The diff kinds chosen are: 1 gives 5, 2 gives 6, 3 gives 9, 4 gives 0, and any other value,
     * 0 included, gives 3; DiffCallback compares alike for every kind, so this choice does not
     * change how rows are matched.
     */
    public DashboardAdapter(int kind) {
        super(
                (kind != 1) ?
                        (kind != 2) ?
                                (kind == 3) ? new DiffCallback(9) : (kind != 4) ? new DiffCallback(3) : new DiffCallback(0) :
                                new DiffCallback(6) : new DiffCallback(5));

        this.kind = kind;
    }

    /**
     * Binds a GameDashboardModel for kind 0; executePendingBindings applies the data at once, so
     * the row shows it in this pass rather than after a later frame.
     */
    private void bindDashboardItem(@NonNull RecyclerView.ViewHolder holder, int position) {
        @NonNull DashboardItemViewHolder dashboardItemViewHolder = ((DashboardItemViewHolder) holder);
        Object item = getItem(position);
        GameDashboardModel gameDashboardModel = (GameDashboardModel) item;
        dashboardItemViewHolder.binding.setGameDashboardModel(gameDashboardModel);
        dashboardItemViewHolder.binding.executePendingBindings();
        // A new listener is made on every bind, and it reads the holder's current position when
        // clicked, so callback receives the row's index even after rows move without a rebind.
        dashboardItemViewHolder.itemView.setOnClickListener(v -> {
            int currentPosition = dashboardItemViewHolder.getAdapterPosition();
            // NO_POSITION means the row was removed, or the data changed and has not been laid out
            // yet; the click is then dropped instead of sending -1 to the callback.
            if (currentPosition != RecyclerView.NO_POSITION) {
                new ItemClickListener(
                        currentPosition, 0, this
                ).onClick(v);
            }
        });
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Each case casts to the holder that the matching case of onCreateViewHolder built, so a
        // new kind must be added to both switches together or the cast fails with
        // ClassCastException.
        switch (kind) {
            case 0: {
                bindDashboardItem(holder, position);
                break;
            }
            case 1: {
                @NonNull DigitViewHolderA digitViewHolderA = ((DigitViewHolderA) holder);
                GameListData gameListData = (GameListData) getItem(position);
                // checkNotNull throws NullPointerException for a null item before the binding
                // receives it.
                Intrinsics.checkNotNull(gameListData);
                digitViewHolderA.binding.setGameListData(gameListData);
                digitViewHolderA.binding.executePendingBindings();
                // A click on the whole row goes to ClickListener with the holder, and a click on
                // the icon goes to ItemClickListener.
                digitViewHolderA.itemView.setOnClickListener(
                        new ClickListener(
                                0, digitViewHolderA
                        )
                );
                // This listener keeps the position from bind time, so after a move without a
                // rebind the callback gets the index the row had when last bound;
                // ItemClickListener kind 1 ends in the same callback as kind 0.
                digitViewHolderA.binding.iconImage.setOnClickListener(
                        new ItemClickListener(
                                position, 1, this
                        )
                );
                break;
            }
            // Same pattern as kind 1: ClickListener kind 1 on the row, and the market icon reports
            // through ItemClickListener kind 2.
            case 2: {
                @NonNull DigitViewHolderB digitViewHolderB = ((DigitViewHolderB) holder);
                GameListData gameListData = (GameListData) getItem(position);
                Intrinsics.checkNotNull(gameListData);
                digitViewHolderB.binding.setGameListData(gameListData);
                digitViewHolderB.binding.executePendingBindings();
                digitViewHolderB.itemView.setOnClickListener(
                        new ClickListener(
                                1, digitViewHolderB
                        )
                );
                digitViewHolderB.binding.marketIcon.setOnClickListener(
                        new ItemClickListener(
                                position, 2, this
                        )
                );
                break;
            }
            // Same pattern again: ClickListener kind 2 on the row, and the game image reports
            // through ItemClickListener kind 3.
            case 3: {
                @NonNull DigitViewHolderE digitViewHolderE = ((DigitViewHolderE) holder);
                GameListData gameListData = (GameListData) getItem(position);
                Intrinsics.checkNotNull(gameListData);
                digitViewHolderE.binding.setGameListData(gameListData);
                digitViewHolderE.binding.executePendingBindings();
                digitViewHolderE.itemView.setOnClickListener(
                        new ClickListener(
                                2, digitViewHolderE
                        )
                );
                digitViewHolderE.binding.gameImage.setOnClickListener(
                        new ItemClickListener(
                                position, 3, this
                        )
                );
                break;
            }
            // Every kind outside 0 to 3, 4 included, lands here and binds bank detail rows.
            default: {
                @NonNull BankDetailsViewHolder bankDetailsViewHolder = ((BankDetailsViewHolder) holder);
                GetBankDetailsRow getBankDetailsRow = (GetBankDetailsRow) getItem(position);
                Intrinsics.checkNotNull(getBankDetailsRow);
                bankDetailsViewHolder.binding.setBankDetails(getBankDetailsRow);
                bankDetailsViewHolder.binding.executePendingBindings();
                // Only the radio button reacts to clicks here; BetClickListener kind 0 receives
                // the holder, this adapter and the row object bound just above.
                bankDetailsViewHolder.binding.radioButton.setOnClickListener(
                        new BetClickListener(
                                bankDetailsViewHolder,
                                this, getBankDetailsRow, 0
                        )
                );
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
                @NonNull StarlineItemBinding binding = StarlineItemBinding.inflate(
                        LayoutInflater.from(parent.getContext()), parent, false
                );
                return new DashboardItemViewHolder(binding);
            }
            case 1: {
                @NonNull HomeGameItemBinding binding = HomeGameItemBinding.inflate(
                        LayoutInflater.from(parent.getContext()), parent, false
                );
                return new DigitViewHolderA(binding);
            }
            case 2: {
                @NonNull JackpotNewItemBinding binding = JackpotNewItemBinding.inflate(
                        LayoutInflater.from(parent.getContext()), parent, false
                );
                return new DigitViewHolderB(binding);
            }
            case 3: {
                @NonNull StarlineNewItemBinding binding = StarlineNewItemBinding.inflate(
                        LayoutInflater.from(parent.getContext()), parent, false
                );
                return new DigitViewHolderE(binding);
            }
            default: {
                @NonNull BankDetailsHistoryItemBinding binding = BankDetailsHistoryItemBinding.inflate(
                        LayoutInflater.from(parent.getContext()), parent, false
                );
                return new BankDetailsViewHolder(binding);
            }
        }
    }
}
