/*
 * Removes one pending bet from the shared list SharedState.pending and brings the owning game
 * screen back in line with it. onDeleteClick removes the entry first. panelType then picks a cast
 * of the stored activity and a screen-specific refresh. Most branches pass the shortened list to
 * that screen's adapter, call its totals or counter method, and, once the list is empty, set the
 * submit header and submit button to GONE. A few branches differ: some also clear the screen's
 * openBets and closeBets, Single Digit Bulk updates static totals and hides its bottom bar, and
 * Single Digit clears a digit field instead of using an adapter.
 */
package app.listeners;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.adapter.ItemActionCallback;
import app.bid.RemoveAdapterCallback;
import app.di.SharedState;
import app.adapter.GameAdapter;
import app.ui.binding.ActivityJodiDigitBulkBinding;
import app.ui.binding.BidSubmitBinding;
import app.ui.handlers.BaseActivity;
import com.brilalor.app_data.app_model.GameModel;
import com.brilalor.app_ui.game_ui.SingleDigitBulkActivity;
import com.brilalor.app_ui.game_ui.SingleDigitNewActivity;
import com.brilalor.app_ui.game_ui.ChoicePanaSPDPActivity;
import com.brilalor.app_ui.game_ui.DPMotorActivity;
import com.brilalor.app_ui.game_ui.DigitBasedJodiActivity;
import com.brilalor.app_ui.game_ui.DoublePanaActivity;
import com.brilalor.app_ui.game_ui.DoublePanaBulkActivity;
import com.brilalor.app_ui.game_ui.FullSangamActivity;
import com.brilalor.app_ui.game_ui.GroupJodiActivity;
import com.brilalor.app_ui.game_ui.HalfSangamBDigitActivity;
import com.brilalor.app_ui.game_ui.HalfSangamDigitActivity;
import com.brilalor.app_ui.game_ui.JodiDigitActivity;
import com.brilalor.app_ui.game_ui.JodiDigitBulkActivity;
import com.brilalor.app_ui.game_ui.OddEvenActivity;
import com.brilalor.app_ui.game_ui.PanelGroupActivity;
import com.brilalor.app_ui.game_ui.RedBracketActivity;
import com.brilalor.app_ui.game_ui.SPDPTPActivity;
import com.brilalor.app_ui.game_ui.SPMotorActivity;
import com.brilalor.app_ui.game_ui.SinglePanaActivity;
import com.brilalor.app_ui.game_ui.SinglePanaBulkActivity;
import com.brilalor.app_ui.game_ui.TriplePanaActivity;
import com.brilalor.app_ui.game_ui.TriplePanaBulkActivity;
import com.brilalor.app_ui.game_ui.TwoDigitPanelActivity;

/**
 * Removes the pending bet at the given position from {@link SharedState#pending},
 * refreshes the owning game activity's adapter and totals, and hides the bid
 * list views once no bets remain.
 *
 * <p>{@code panelType} selects which game activity {@code activity} is; any
 * value not listed is treated as {@code TwoDigitPanelActivity}.
 */
public final class ItemRemoveListener implements ItemActionCallback, RemoveAdapterCallback {

    /**
     * Kept as the base type and cast inside onDeleteClick; it must be the activity class that
     * panelType selects, or the cast throws ClassCastException at delete time rather than at
     * construction.
     */
    public final BaseActivity activity;
    /**
     * Fixed at construction. Values 0 to 21 map to the cases below, and any other value, including
     * negatives, falls to TwoDigitPanelActivity.
     */
    public final int panelType;

    /**
     * Stores both values without checking that they match, so a wrong pairing only shows up on the
     * first delete.
     */
    public ItemRemoveListener(BaseActivity activity, int panelType) {
        this.activity = activity;
        this.panelType = panelType;
    }

    /**
     * Tapping a row has no effect here; only a delete changes the pending list or the screen.
     */
    @Override
    public void onItemClick() {}

    /**
     * position indexes SharedState.pending as it stood before this removal, so it must come from
     * the same list the adapter is showing.
     */
    @Override
    public void onDeleteClick(int position) {
        // Removal happens before the switch, so every branch refreshes from the already-shortened
        // list and its size check sees the new count; for example, with one bet left, deleting
        // position 0 leaves size 0 and the bid views are hidden. The removed entry is used only by
        // the Single Digit branch.
        GameModel removed = SharedState.pending.remove(position);
        BaseActivity owner = activity;
        // Each case returns on its own; no branch falls through into another screen's refresh.
        switch (panelType) {
            case 0: {
                ChoicePanaSPDPActivity act = (ChoicePanaSPDPActivity) owner;
                // The adapter is given the shared list after the removal and the totals are
                // recalculated afterwards, so the list and the figures reflect the same remaining
                // bets.
                act.getAdapter().setItems(SharedState.pending);
                act.updateTotals();
                // Checked after the refresh, so the totals are already current. Choice Pana is the
                // only branch that also hides its bid-count text, points text and totals layout,
                // so five views disappear together here.
                if (SharedState.pending.size() == 0) {
                    ConstraintLayout header = (ConstraintLayout) act.getBinding().bidSubmit.layout;
                    // 8 is View.GONE, which hides the view and frees its layout space; every
                    // branch uses the same value.
                    header.setVisibility(8);
                    act.getBinding().submitButton.setVisibility(8);
                    act.getBinding().totalBidsText.setVisibility(8);
                    act.getBinding().totalPointsText.setVisibility(8);
                    act.getBinding().totalsLayout.setVisibility(8);
                }
                return;
            }
            case 1: {
                DPMotorActivity act = (DPMotorActivity) owner;
                act.getAdapter().setItems(SharedState.pending);
                // DP Motor recalculates through updateCounters rather than a totals method.
                act.updateCounters();
                if (SharedState.pending.size() == 0) {
                    ConstraintLayout header = (ConstraintLayout) act.getBinding().bidSubmit.layout;
                    header.setVisibility(8);
                    act.getBinding().submitButton.setVisibility(8);
                }
                return;
            }
            case 2: {
                DigitBasedJodiActivity act = (DigitBasedJodiActivity) owner;
                act.getAdapter().setItems(SharedState.pending);
                act.updateTotals();
                if (SharedState.pending.size() == 0) {
                    ConstraintLayout header = (ConstraintLayout) act.getBinding().bidSubmit.layout;
                    header.setVisibility(8);
                    act.getBinding().submitButton.setVisibility(8);
                }
                return;
            }
            case 3: {
                DoublePanaActivity act = (DoublePanaActivity) owner;
                act.getAdapter().setItems(SharedState.pending);
                // Double Pana recalculates through updateCounts; Double Pana Bulk and Group Jodi
                // below use updateSummary instead.
                act.updateCounts();
                if (SharedState.pending.size() == 0) {
                    ConstraintLayout header = (ConstraintLayout) act.getBinding().bidSubmit.layout;
                    header.setVisibility(8);
                    act.getBinding().submitButton.setVisibility(8);
                }
                return;
            }
            case 4: {
                DoublePanaBulkActivity act = (DoublePanaBulkActivity) owner;
                act.getAdapter().setItems(SharedState.pending);
                act.updateSummary();
                if (SharedState.pending.size() == 0) {
                    ConstraintLayout header = (ConstraintLayout) act.getBinding().bidSubmit.layout;
                    header.setVisibility(8);
                    act.getBinding().submitButton.setVisibility(8);
                }
                return;
            }
            case 5: {
                FullSangamActivity act = (FullSangamActivity) owner;
                // Full Sangam exposes its adapter as a field rather than through getAdapter, and
                // both Half Sangam branches below read it the same way.
                GameAdapter gameAdapter = act.adapter;
                gameAdapter.setItems(SharedState.pending);
                act.updateTotals();
                if (SharedState.pending.size() == 0) {
                    ConstraintLayout header = (ConstraintLayout) act.getBinding().bidSubmit.layout;
                    header.setVisibility(8);
                    act.getBinding().submitButton.setVisibility(8);
                }
                return;
            }
            case 6: {
                GroupJodiActivity act = (GroupJodiActivity) owner;
                act.getAdapter().setItems(SharedState.pending);
                act.updateSummary();
                if (SharedState.pending.size() == 0) {
                    ConstraintLayout header = (ConstraintLayout) act.getBinding().bidSubmit.layout;
                    header.setVisibility(8);
                    act.getBinding().submitButton.setVisibility(8);
                    // These two collections are emptied only when the last bet is deleted; a
                    // partial delete leaves them as they are.
                    act.openBets.clear();
                    act.closeBets.clear();
                }
                return;
            }
            case 7: {
                HalfSangamBDigitActivity act = (HalfSangamBDigitActivity) owner;
                GameAdapter gameAdapter = act.adapter;
                gameAdapter.setItems(SharedState.pending);
                act.updateTotals();
                if (SharedState.pending.size() == 0) {
                    ConstraintLayout header = (ConstraintLayout) act.getBinding().bidSubmit.layout;
                    header.setVisibility(8);
                    act.getBinding().submitButton.setVisibility(8);
                }
                return;
            }
            case 8: {
                HalfSangamDigitActivity act = (HalfSangamDigitActivity) owner;
                GameAdapter gameAdapter = act.adapter;
                gameAdapter.setItems(SharedState.pending);
                act.updateTotals();
                if (SharedState.pending.size() == 0) {
                    ConstraintLayout header = (ConstraintLayout) act.getBinding().bidSubmit.layout;
                    header.setVisibility(8);
                    act.getBinding().submitButton.setVisibility(8);
                }
                return;
            }
            case 9: {
                JodiDigitActivity act = (JodiDigitActivity) owner;
                act.getAdapter().setItems(SharedState.pending);
                act.updateTotals();
                if (SharedState.pending.size() == 0) {
                    ConstraintLayout header = (ConstraintLayout) act.getBinding().bidSubmit.layout;
                    header.setVisibility(8);
                    act.getBinding().submitButton.setVisibility(8);
                }
                return;
            }
            case 10: {
                JodiDigitBulkActivity act = (JodiDigitBulkActivity) owner;
                act.getAdapter().setItems(SharedState.pending);
                // Jodi Digit Bulk recalculates through a static Companion method that takes the
                // activity, and its views are reached through the public binding field instead of
                // getBinding.
                JodiDigitBulkActivity.Companion.updateTotals(act);
                if (SharedState.pending.size() == 0) {
                    ActivityJodiDigitBulkBinding bulkBinding = act.binding;
                    ConstraintLayout header = (ConstraintLayout) bulkBinding.bidSubmit.layout;
                    header.setVisibility(8);
                    ActivityJodiDigitBulkBinding bulkBinding2 = act.binding;
                    bulkBinding2.submitButton.setVisibility(8);
                }
                return;
            }
            case 11: {
                OddEvenActivity act = (OddEvenActivity) owner;
                act.getAdapter().setItems(SharedState.pending);
                // Odd Even refreshes its totals through updateEnterPointSummary.
                act.updateEnterPointSummary();
                if (SharedState.pending.size() == 0) {
                    ConstraintLayout header = (ConstraintLayout) act.getBinding().bidSubmit.layout;
                    header.setVisibility(8);
                    act.getBinding().submitButton.setVisibility(8);
                }
                return;
            }
            case 12: {
                PanelGroupActivity act = (PanelGroupActivity) owner;
                act.getAdapter().setItems(SharedState.pending);
                act.updateTotals();
                if (SharedState.pending.size() == 0) {
                    ConstraintLayout header = (ConstraintLayout) act.getBinding().bidSubmit.layout;
                    header.setVisibility(8);
                    act.getBinding().submitButton.setVisibility(8);
                }
                return;
            }
            case 13: {
                RedBracketActivity act = (RedBracketActivity) owner;
                act.getAdapter().setItems(SharedState.pending);
                act.updateTotals();
                if (SharedState.pending.size() == 0) {
                    ConstraintLayout header = (ConstraintLayout) act.getBinding().bidSubmit.layout;
                    header.setVisibility(8);
                    act.getBinding().submitButton.setVisibility(8);
                    // Red Bracket clears its openBets and closeBets on an empty list, as Group
                    // Jodi does.
                    act.openBets.clear();
                    act.closeBets.clear();
                }
                return;
            }
            case 14: {
                SPDPTPActivity act = (SPDPTPActivity) owner;
                act.getAdapter().setItems(SharedState.pending);
                act.updateCounters();
                if (SharedState.pending.size() == 0) {
                    // bidSubmit is cast to BidSubmitBinding here before its layout is read. This
                    // branch also clears openBets and closeBets once the list is empty.
                    ConstraintLayout header = (ConstraintLayout) ((BidSubmitBinding) act.getBinding().bidSubmit).layout;
                    header.setVisibility(8);
                    act.getBinding().submitButton.setVisibility(8);
                    act.openBets.clear();
                    act.closeBets.clear();
                }
                return;
            }
            case 15: {
                SPMotorActivity act = (SPMotorActivity) owner;
                act.getAdapter().setItems(SharedState.pending);
                act.updateTotals();
                if (SharedState.pending.size() == 0) {
                    ConstraintLayout header = (ConstraintLayout) act.getBinding().bidSubmit.layout;
                    header.setVisibility(8);
                    act.getBinding().submitButton.setVisibility(8);
                }
                return;
            }
            case 16: {
                // Single Digit Bulk keeps no list of its own: only its totals change.
                SingleDigitBulkActivity.updateTotals();
                // owner is not used in this branch: totals and the binding are reached through
                // static members of SingleDigitBulkActivity, and only its bottom bar is hidden
                // once the list is empty.
                if (SharedState.pending.size() == 0) {
                    SingleDigitBulkActivity.binding.bottombar.layout.setVisibility(8);
                }
                return;
            }
            case 17: {
                // Single Digit keeps its bids by digit, one points field each: clearing the digit's
                // field removes the bid there and rebuilds the pending list and totals.
                SingleDigitNewActivity act = (SingleDigitNewActivity) owner;
                // The removed bet's digit must parse as an int inside etDigits' bounds; for a
                // digit of "4", parseInt gives 4 and etDigits[4] is cleared, while a non-numeric
                // value throws NumberFormatException. This branch makes no adapter, totals or
                // visibility call of its own.
                act.getBinding().etDigits[Integer.parseInt(removed.getSingleDigit())].setText("");
                return;
            }
            case 18: {
                SinglePanaActivity act = (SinglePanaActivity) owner;
                act.getAdapter().setItems(SharedState.pending);
                act.updateTotals();
                if (SharedState.pending.size() == 0) {
                    ConstraintLayout header = (ConstraintLayout) act.getBinding().bidSubmit.layout;
                    header.setVisibility(8);
                    act.getBinding().submitButton.setVisibility(8);
                }
                return;
            }
            case 19: {
                SinglePanaBulkActivity act = (SinglePanaBulkActivity) owner;
                act.getAdapter().setItems(SharedState.pending);
                act.updateTotals();
                if (SharedState.pending.size() == 0) {
                    ConstraintLayout header = (ConstraintLayout) act.getBinding().bidSubmit.layout;
                    header.setVisibility(8);
                    act.getBinding().submitButton.setVisibility(8);
                }
                return;
            }
            case 20: {
                TriplePanaActivity act = (TriplePanaActivity) owner;
                act.getAdapter().setItems(SharedState.pending);
                act.updateTotals();
                if (SharedState.pending.size() == 0) {
                    ConstraintLayout header = (ConstraintLayout) act.getBinding().bidSubmit.layout;
                    header.setVisibility(8);
                    act.getBinding().submitButton.setVisibility(8);
                }
                return;
            }
            case 21: {
                TriplePanaBulkActivity act = (TriplePanaBulkActivity) owner;
                act.getAdapter().setItems(SharedState.pending);
                // Triple Pana Bulk recalculates through calculateEnterPointAndSession instead of a
                // totals method.
                act.calculateEnterPointAndSession();
                if (SharedState.pending.size() == 0) {
                    ConstraintLayout header = (ConstraintLayout) act.getBinding().bidSubmit.layout;
                    header.setVisibility(8);
                    act.getBinding().submitButton.setVisibility(8);
                }
                return;
            }
            default: {
                // Follows the common pattern: adapter refresh, totals, then the header and submit
                // button hidden once the list is empty.
                TwoDigitPanelActivity act = (TwoDigitPanelActivity) owner;
                act.getAdapter().setItems(SharedState.pending);
                act.updateTotals();
                if (SharedState.pending.size() == 0) {
                    ConstraintLayout header = (ConstraintLayout) act.getBinding().bidSubmit.layout;
                    header.setVisibility(8);
                    act.getBinding().submitButton.setVisibility(8);
                }
                return;
            }
        }
    }
}
