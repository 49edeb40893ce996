/*
 * Binds one deposit history row into a card: the amount with a rupee prefix, the creation time
 * converted from UTC to India time, a status label with a matching icon and colour, and the order
 * id as a reference. setDepositHistoryRow stores the row and sets dirty bit 1, while the
 * constructor and invalidateAll set bit 2. executeBindings takes and clears the flags under the
 * lock, then rebinds all four views when either bit is set. A checked ParseException from the
 * timestamp parser leaves executeBindings unwrapped through rethrow.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import app.ui.binding.ItemBindingAdapters;

import com.brilalor.R;
import com.brilalor.app_data.app_model.api_response_model.UserDepositHistoryDataRow;

import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class DepositFundHistoryItemBindingImpl extends app.ui.binding.DepositFundHistoryItemBinding {

    /**
     * Dirty bits: 1 means a new row was set, 2 means rebind everything; the constructor replaces
     * the initial -1 with 2.
     */
    public long dirtyFlags = -1L;

    public DepositFundHistoryItemBindingImpl(
            View root
    ) {
        // mapBindings fills a 5-slot array by view index, read by the private constructor as 0
        // card, 1 reference, 2 amount, 3 date, 4 status.
        this(root, ViewDataBinding.mapBindings(null,
                root, 5, null, null));
    }

    private DepositFundHistoryItemBindingImpl(
            View root,
            Object[] views
    ) {
        // The super constructor takes amount, date, status, then reference, so views[1] is passed
        // last.
        super(root,
                (TextView) views[2],
                (TextView) views[3],
                (TextView) views[4],
                (TextView) views[1]);

        CardView cardContainer =
                (CardView) views[0];

        // The tags only help mapBindings find the views, so they are cleared once the views are
        // held.
        cardContainer.setTag(null);
        this.amountText.setTag(null);
        this.dateText.setTag(null);
        this.statusText.setTag(null);
        this.referenceText.setTag(null);

        // Storing the binding under R.id.dataBinding lets data binding find it again from the root
        // view.
        root.setTag(R.id.dataBinding, this);

        synchronized (this) {
            // Starting at 2 makes the first executeBindings do a full bind.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        try {
            long flags;
            synchronized (this) {
                // Reading and clearing under one lock means a setter call made during this pass
                // sets a fresh bit and causes another pass instead of being lost.
                flags = dirtyFlags;
                dirtyFlags = 0L;
            }

            UserDepositHistoryDataRow row =
                    this.depositHistoryRow;

            // mask is nonzero when bit 1 or bit 2 is pending; flags 0x2 gives mask 2, so the whole
            // block runs.
            long mask = flags & 0x3L;

            String referenceValue = null;

            if (mask != 0L && row != null) {
                referenceValue = row.getOrderId();
            }

            if (mask != 0L) {

                TextView amountText = this.amountText;
                Intrinsics.checkNotNullParameter(amountText, "<this>");
                // A null row makes this check throw before any view changes, and the catch below
                // passes the exception on.
                Intrinsics.checkNotNullParameter(row, "item");
                // The amount is appended after "₹ " as returned, so an amount of 500 shows "₹
                // 500".
                amountText.setText("₹ " + row.getTransactionAmount());

                TextView dateText = this.dateText;
                Intrinsics.checkNotNullParameter(dateText, "<this>");
                dateText.setText(this.formatTimestamp(row.getCreatedAt()));

                TextView statusText = this.statusText;
                Intrinsics.checkNotNullParameter(statusText, "<this>");
                statusText.setText(ItemBindingAdapters.statusLabel(row.getStatus()));

                String status = row.getStatus();
                int icon;
                // Switching on a null status throws; any status not listed, including an empty
                // one, gets the progress icon.
                switch (status) {
                    case "SUCCESS":
                    case "APPROVED":
                        icon = R.drawable.ic_successful;
                        break;
                    case "CANCELLED":
                    case "DECLINED":
                    case "FAILED":
                        icon = R.drawable.ic_fail;
                        break;
                    case "PENDING":
                        icon = R.drawable.ic_pending;
                        break;
                    default:
                        icon = R.drawable.ic_progress;
                        break;
                }
                // The icon goes on the start side at its own size, and the zeros clear the other
                // three sides.
                statusText.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);

                String statusForColor = row.getStatus();
                int color;
                // There is no PENDING case here, so PENDING and every unlisted status share the
                // pending colour, while the icon still tells them apart.
                switch (statusForColor) {
                    case "SUCCESS":
                    case "APPROVED":
                        color = statusText.getContext().getColor(R.color.success);
                        break;
                    case "CANCELLED":
                    case "DECLINED":
                    case "FAILED":
                        color = statusText.getContext().getColor(R.color.fail);
                        break;
                    default:
                        color = statusText.getContext().getColor(R.color.pending);
                        break;
                }
                statusText.setTextColor(color);

                // TextViewBindingAdapter.setText leaves the view alone when the new text equals
                // the current one.
                TextViewBindingAdapter.setText(
                        this.referenceText,
                        referenceValue
                );
            }
        } catch (Throwable thrown) {
            // rethrow never returns normally; writing throw in front only satisfies the compiler's
            // flow check.
            throw rethrow(thrown);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) return true;
        }
        return false;
    }

    // Converts the UTC timestamp to India time for display.
    private String formatTimestamp(String utcTime) throws ParseException {
        // The input must match this pattern exactly, with milliseconds and a literal Z, or parse
        // throws ParseException; 18:30:00.000 UTC, for example, becomes 12:00:00 AM on the next
        // day in India.
        SimpleDateFormat utcFormat =
                new SimpleDateFormat(
                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                        Locale.getDefault()
                );

        utcFormat.setTimeZone(
                TimeZone.getTimeZone("UTC")
        );

        Date date = utcFormat.parse(utcTime);

        SimpleDateFormat istFormat =
                new SimpleDateFormat(
                        "dd/MM/yyyy | hh:mm:ss a",
                        Locale.getDefault()
                );

        DateFormatSymbols symbols =
                new DateFormatSymbols(Locale.getDefault());

        // Fixing the AM/PM strings keeps the marker as AM or PM whatever the device locale would
        // use.
        symbols.setAmPmStrings(
                new String[]{"AM", "PM"}
        );

        istFormat.setDateFormatSymbols(symbols);

        istFormat.setTimeZone(
                TimeZone.getTimeZone("Asia/Kolkata")
        );

        String result =
                (date != null)
                        ? istFormat.format(date)
                        : "";

        return result != null ? result : "";
    }

    // Lets checked exceptions leave executeBindings unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased at run time, so the cast does nothing and the original throwable, checked or
        // not, is thrown as is.
        throw (T) thrown;
    }

    @Override
    public void setDepositHistoryRow(UserDepositHistoryDataRow item) {
        this.depositHistoryRow = item;
        synchronized (this) {
            // OR-ing keeps a pending full rebind (bit 2) that has not run yet.
            this.dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 replaces any other pending bits, since a full rebind covers them.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells the caller that no variable was set through this generic path.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
