/*
 * Fills one bid-history row from a UserBidsHistoryRows item. setBidHistory stores the item and
 * sets dirty bit 1, while invalidateAll sets bit 2; both then request a rebind. executeBindings
 * takes and clears the flags under the lock. If either bit is set, it reads the item, formats the
 * points through a string resource, converts the UTC creation time to India time, and writes six
 * text views whose names don't match what they show. A checked parse failure escapes through
 * sneakyThrow.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.brilalor.R;
import com.brilalor.app_data.app_model.api_response_model.UserBidsHistoryRows;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class StarlineBidHistoryItemBindingImpl extends StarlineBidHistoryItemBinding {

    /**
     * Slots 7 to 11 hold layout views that have ids but no bound values. The root and the six
     * bound text views occupy slots 0 to 6 and are not listed here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.topCl, 7);
        sViewsWithIds.put(R.id.viewBlue, 8);
        sViewsWithIds.put(R.id.tvGameTypeLabel, 9);
        sViewsWithIds.put(R.id.tvDigitLabel, 10);
        sViewsWithIds.put(R.id.tvPointsLabel, 11);
    }

    public StarlineBidHistoryItemBindingImpl(View view) {
        // Twelve slots, indices 0 through 11.
        this(view, ViewDataBinding.mapBindings(null,view, 12, null, sViewsWithIds));
    }

    private StarlineBidHistoryItemBindingImpl(View view, Object[] objectArray) {
        // Array slots 6, 3, 1, 2, 5 and 4 go to the parent's six text-view parameters, in that
        // order.
        super(
                view,
                (TextView) objectArray[6],
                (TextView) objectArray[3],
                (TextView) objectArray[1],
                (TextView) objectArray[2],
                (TextView) objectArray[5],
                (TextView) objectArray[4]
        );

        // All bits set until the locked block below sets the invalidate-all bit.
        mDirtyFlags = -1L;

        ConstraintLayout constraintLayout = (ConstraintLayout) objectArray[7];

        TextView tvGameTypeLabel = (TextView) objectArray[9];
        TextView tvDigitLabel = (TextView) objectArray[10];
        TextView tvPointsLabel = (TextView) objectArray[11];

        View viewBlue = (View) objectArray[8];

        ((LinearLayout) objectArray[0]).setTag(null);
        gameNameText.setTag(null);
        bidTypeText.setTag(null);
        bidAmountText.setTag(null);
        bidNumberText.setTag(null);

        statusText.setTag(null);
        dateText.setTag(null);

        view.setTag(R.id.dataBinding, this);

        synchronized (this) {
            // Bit 2 is the invalidate-all bit, so the first pass runs the binding code even before
            // any item is set.
            mDirtyFlags = 0x2L;
        }

        requestRebind();
    }

    @Override
    public final void executeBindings() {
        try {

            long dirtyFlags = 0;

            synchronized (this) {
                // The snapshot and the clear happen under one lock. A setBidHistory call that
                // lands during binding therefore sets a fresh bit and triggers another pass
                // instead of being lost.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }

            UserBidsHistoryRows item = mBidHistory;

            int pointsAmount = 0;
            String digitData = null;
            String pointsText = null;
            String typeLabel = null;

            // Mask 0x3 covers bit 1 (item set) and bit 2 (invalidate all). With a null item,
            // pointsAmount stays 0 and the points string is still formatted with 0.
            if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {

                    digitData = item.getBidDigit();
                    pointsAmount = item.getBidAmount();
                    typeLabel = item.getGameTypeTitle();
                }

                Resources res = statusText.getResources();

                // The bidAmountText string must hold a placeholder that accepts an int, or
                // String.format throws.
                pointsText = String.format(
                        res.getString(R.string.bidPoints),
                        pointsAmount
                );
            }

            // Uses the same mask as above, so this block runs exactly when the first one did.
            if ((dirtyFlags & 0x3L) != 0) {

                // The date text goes into gameNameText, and the other views below also hold values
                // their names don't suggest. Follow the setters, not the names.
                TextView tv = gameNameText;

                // Stays empty when the item is null, which clears the date view.
                String dateTime = "";

                // The pattern requires a millisecond part and a literal Z. A timestamp without
                // milliseconds makes parse throw ParseException, which the outer catch rethrows.
                SimpleDateFormat inputFormat =
                        new SimpleDateFormat(
                                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                                Locale.getDefault()
                        );

                // The quoted Z is matched as plain text, not read as a zone, so without this line
                // the device's default zone would be assumed.
                inputFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

                // parse declares the checked ParseException; that is why the whole method body
                // sits inside the try.
                Date date = item == null ? null : inputFormat.parse(item.getBidCreatedAt());

                // hh is a 12-hour clock, so the a marker is needed to tell morning from afternoon.
                SimpleDateFormat outputFormat =
                        new SimpleDateFormat(
                                "dd/MM/yyyy | hh:mm:ss a",
                                Locale.getDefault()
                        );

                DateFormatSymbols symbols =
                        new DateFormatSymbols(Locale.getDefault());

                // Fixes the marker text to AM and PM whatever the default locale's own strings
                // are.
                symbols.setAmPmStrings(new String[]{"AM", "PM"});

                outputFormat.setDateFormatSymbols(symbols);

                // Shifts the UTC instant by plus five and a half hours. For example, 18:30:00 UTC
                // is shown as 12:00:00 AM on the following day.
                outputFormat.setTimeZone(
                        TimeZone.getTimeZone("Asia/Kolkata")
                );

                if (date != null) {
                    dateTime = outputFormat.format(date);
                }

                tv.setText(dateTime);

                TextViewBindingAdapter.setText(bidTypeText, digitData);

                TextView name = bidAmountText;

                // Market name followed by the uppercased session in brackets; a market "X" with
                // session "open" shows "X [OPEN]". A null item clears the view.
                name.setText(item == null ? null :
                        item.getMarketName() +
                                " [" +
                                item.getGameSession().toUpperCase(Locale.ROOT) +
                                "]"
                );

                TextViewBindingAdapter.setText(bidNumberText, typeLabel);

                TextViewBindingAdapter.setText(statusText, pointsText);

                TextView txtStatus = dateText;

                // Status 1 shows a party emoji, a newline, a rupee sign and the win points. Status
                // 2 shows a thumbs-down. Any other value, including 0, shows an hourglass.
                if (item == null) {
                    txtStatus.setText(null);
                } else switch (item.getBidStatus()) {

                    case 1:
                        txtStatus.setText(
                                "🎉" + "\n" + "₹" + item.getBidWinPoints()
                        );
                        break;
                    case 2:
                        txtStatus.setText("👎🏻");
                        break;
                    default:
                        txtStatus.setText("⏳");
                        break;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows whatever the body threw, unchanged, even though executeBindings declares no
            // checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction, setBidHistory or invalidateAll until the next
            // executeBindings clears the flags.
            return mDirtyFlags != 0;
        }
    }

    // Rethrows checked exceptions (such as a failed date parse) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure, the cast does nothing at runtime, so the original throwable is
        // thrown as-is. The RuntimeException return type only lets callers write throw before the
        // call; the method never actually returns.
        throw (T) thrown;
    }

    @Override
    public void setBidHistory(UserBidsHistoryRows item) {
        this.mBidHistory = item;
        synchronized (this) {
            // OR keeps bit 2 if an invalidate-all is still pending.
            this.mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment replaces any pending bits with bit 2; either bit leads to the same full
            // rebind.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so the item can only be set through setBidHistory.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
