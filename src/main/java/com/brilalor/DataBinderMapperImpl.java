/*
 * Turns an inflated view plus a layout resource ID into the matching generated binding object for
 * fifteen layouts. A static table first translates the resource ID to an internal number from 1 to
 * 15. The view's tag must then be the exact string expected for that layout, or construction is
 * refused with an exception. Fourteen layouts are built by passing the view to their binding
 * constructor, while transaction_history_item is assembled inline. Unknown layouts, the multi-view
 * overload, and the tag-to-ID and ID-to-name lookups all answer with null or 0.
 */
package com.brilalor;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.ActivityJackpotHomeBindingImpl;
import app.ui.binding.ActivityStarlineHomeBindingImpl;
import app.ui.binding.BankDetailsHistoryItemBindingImpl;
import app.ui.binding.BankDetailsHistoryNewItemBindingImpl;
import app.ui.binding.DepositFundHistoryItemBindingImpl;
import app.ui.binding.GameRateItemBindingImpl;
import app.ui.binding.GameResultItemBindingImpl;
import app.ui.binding.HomeGameNewItemBindingImpl;
import app.ui.binding.JackpotNewItemBindingImpl;
import app.ui.binding.NotificationItemBindingImpl;
import app.ui.binding.StarlineBidHistoryItemBindingImpl;
import app.ui.binding.StarlineItemBindingImpl;
import app.ui.binding.StarlineNewItemBindingImpl;
import app.ui.binding.TransactionHistoryItemBindingImpl;
import app.ui.binding.WithdrawFundItemBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are R.layout IDs and values are the case numbers used in getDataBinder.
     * SparseIntArray.get returns 0 for a missing key, so numbering starts at 1 and 0 means the
     * layout is not handled here. A new layout needs both an entry here and a matching case below.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP;

    static {
        // Capacity 15 equals the number of entries put below.
        SparseIntArray sparseIntArray = new SparseIntArray(15);
        INTERNAL_LAYOUT_ID_LOOKUP = sparseIntArray;
        sparseIntArray.put(R.layout.activity_jackpot_home, 1);
        sparseIntArray.put(R.layout.activity_starline_home, 2);
        sparseIntArray.put(R.layout.bank_details_history_item, 3);
        sparseIntArray.put(R.layout.bank_details_history_new_item, 4);
        sparseIntArray.put(R.layout.deposit_fund_history_item, 5);
        sparseIntArray.put(R.layout.game_rate_item, 6);
        sparseIntArray.put(R.layout.game_result_item, 7);
        sparseIntArray.put(R.layout.home_game_new_item, 8);
        sparseIntArray.put(R.layout.jackpot_new_item, 9);
        sparseIntArray.put(R.layout.notification_item, 10);
        sparseIntArray.put(R.layout.starline_bid_history_item, 11);
        sparseIntArray.put(R.layout.starline_item, 12);
        sparseIntArray.put(R.layout.starline_new_item, 13);
        sparseIntArray.put(R.layout.transaction_history_item, 14);
        sparseIntArray.put(R.layout.withdraw_fund_item, 15);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Builds a new list on each call holding one mapper from the data binding library's base
        // adapters package; the capacity of 2 only reserves room and does not limit the list.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(2);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    /**
     * The table lookup happens before the view is touched, so an unknown layoutId yields
     * internalId 0 and null. For a known layout the tag must be non-null and equal that layout's
     * expected string. Example: R.layout.game_rate_item maps to 6, so only the tag
     * "layout/game_rate_item_0" passes and a GameRateItemBindingImpl is returned; any other tag
     * throws IllegalArgumentException carrying the received value.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (internalId > 0) {
            Object tag = view.getTag();
            // A missing tag is reported the same way for every known layout, before any per-layout
            // message can be built.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (internalId) {
                case 1:
                    // The literal sits on the left of equals, which compares string content, so
                    // any tag that is not an equal String fails. Every case below applies the same
                    // check with its own layout name.
                    if (!"layout/activity_jackpot_home_0".equals(tag)) {
                        String message = "The tag for activity_jackpot_home is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    return new ActivityJackpotHomeBindingImpl(view);
                case 2:
                    if (!"layout/activity_starline_home_0".equals(tag)) {
                        String message = "The tag for activity_starline_home is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    return new ActivityStarlineHomeBindingImpl(view);
                case 3:
                    if (!"layout/bank_details_history_item_0".equals(tag)) {
                        String message = "The tag for bank_details_history_item is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    return new BankDetailsHistoryItemBindingImpl(view);
                case 4:
                    if (!"layout/bank_details_history_new_item_0".equals(tag)) {
                        String message = "The tag for bank_details_history_new_item is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    return new BankDetailsHistoryNewItemBindingImpl(view);
                case 5:
                    if (!"layout/deposit_fund_history_item_0".equals(tag)) {
                        String message = "The tag for deposit_fund_history_item is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    return new DepositFundHistoryItemBindingImpl(view);
                case 6:
                    if (!"layout/game_rate_item_0".equals(tag)) {
                        String message = "The tag for game_rate_item is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    return new GameRateItemBindingImpl(view);
                case 7:
                    if (!"layout/game_result_item_0".equals(tag)) {
                        String message = "The tag for game_result_item is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    return new GameResultItemBindingImpl(view);
                case 8:
                    if (!"layout/home_game_new_item_0".equals(tag)) {
                        String message = "The tag for home_game_new_item is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    return new HomeGameNewItemBindingImpl(view);
                case 9:
                    if (!"layout/jackpot_new_item_0".equals(tag)) {
                        String message = "The tag for jackpot_new_item is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    return new JackpotNewItemBindingImpl(view);
                case 10:
                    if (!"layout/notification_item_0".equals(tag)) {
                        String message = "The tag for notification_item is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    return new NotificationItemBindingImpl(view);
                case 11:
                    if (!"layout/starline_bid_history_item_0".equals(tag)) {
                        String message = "The tag for starline_bid_history_item is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    return new StarlineBidHistoryItemBindingImpl(view);
                case 12:
                    if (!"layout/starline_item_0".equals(tag)) {
                        String message = "The tag for starline_item is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    return new StarlineItemBindingImpl(view);
                case 13:
                    if (!"layout/starline_new_item_0".equals(tag)) {
                        String message = "The tag for starline_new_item is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    return new StarlineNewItemBindingImpl(view);
                case 14:
                    {
                        // Unlike the other cases, this binding is built here step by step rather
                        // than through a one-argument constructor.
                        if (!"layout/transaction_history_item_0".equals(tag)) {
                            String message = "The tag for transaction_history_item is invalid. Received: " + tag;
                            throw new IllegalArgumentException(message);
                        }
                        Object viewsWithIds = TransactionHistoryItemBindingImpl.sViewsWithIds;
                        // Collects the 8 views of the layout by their binding index
                        Object[] bindings = TransactionHistoryItemBindingImpl.mapViews(view, 8, TransactionHistoryItemBindingImpl.sViewsWithIds);
                        // Indices 0 to 7 follow the order mapViews produces for this layout; each
                        // cast throws ClassCastException if the view type at that index changes.
                        View extraView = (View) bindings[7];
                        CardView card = (CardView) bindings[0];
                        ConstraintLayout layout = (ConstraintLayout) bindings[5];
                        TextView text3 = (TextView) bindings[3];
                        TextView text1 = (TextView) bindings[1];
                        TextView text6 = (TextView) bindings[6];
                        TextView text4 = (TextView) bindings[4];
                        TextView text2 = (TextView) bindings[2];
                        // Arguments go in as card, text3, text1, text4, text2. This order must
                        // match the constructor's parameters, or each text field points at the
                        // wrong view.
                        TransactionHistoryItemBindingImpl binding = new TransactionHistoryItemBindingImpl(view, card, text3, text1, text4, text2);
                        // -1L sets every flag bit while the binding is prepared; it is replaced by
                        // 2L below before invalidateAll runs.
                        binding.mDirtyFlags = -1L;
                        // Resets the plain tag of each of the five views the binding holds.
                        binding.card.setTag(null);
                        binding.dateText.setTag(null);
                        binding.typeText.setTag(null);
                        binding.amountText.setTag(null);
                        binding.balanceText.setTag(null);
                        // The R.id.dataBinding key keeps the binding apart from the plain tag
                        // compared above and lets it be found again from the view.
                        view.setTag(R.id.dataBinding, binding);
                        // The flag write happens under the binding's own monitor, so it is visible
                        // to any thread that reads the flags while holding the same lock.
                        synchronized (binding) {
                            binding.mDirtyFlags = 2L;
                        }
                        // Requests a rebind of every expression so the text views get filled; the
                        // binding is returned only after this call.
                        binding.invalidateAll();
                        return binding;
                    }
                case 15:
                    if (!"layout/withdraw_fund_item_0".equals(tag)) {
                        String message = "The tag for withdraw_fund_item is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    return new WithdrawFundItemBindingImpl(view);
                // Not reached for table values 1 to 15; control leaves the switch and the method
                // returns null.
                default:
                    break;
            }
        }
        return null;
    }

    /**
     * Never builds a binding and returns null in every case. It throws RuntimeException only when
     * the array is non-empty, the layout is in the table and the first view has no tag. An empty
     * array skips all checks.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] viewArr, int i) {
        if (viewArr.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(i) > 0 && viewArr[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    /**
     * Returns 0 for every tag, so no tag is ever resolved back to a layout ID here.
     */
    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    /**
     * Returns null for every local ID.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
