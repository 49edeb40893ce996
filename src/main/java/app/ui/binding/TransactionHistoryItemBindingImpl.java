/*
 * Shows one passbook row in a card through data binding. setPassbookRow and invalidateAll set bits
 * in mDirtyFlags under the object's lock and call requestRebind. executeBindings later takes and
 * clears those bits and writes the row into four views: a formatted amount into dateText, a
 * signed, coloured amount into amountText, the creation time in India time into typeText and the
 * description into balanceText.
 */
package app.ui.binding;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.brilalor.R;
import com.brilalor.app_data.app_model.api_response_model.UserPassbookRowsItem;

import kotlin.text.StringsKt;
import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TransactionHistoryItemBindingImpl extends TransactionHistoryItemBinding {
    /**
     * Gives mapBindings the array slot, 5 to 7, for each of three views found by id.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks a new row and bit 2 a full invalidation. It is read and written only under
     * synchronized (this).
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.topCl, 5);
        sparseIntArray.put(R.id.tvAvailableBalanceLable, 6);
        sparseIntArray.put(R.id.hr_line, 7);
    }

    public TransactionHistoryItemBindingImpl(View root, CardView cardView, TextView firstTextView, TextView secondTextView,
            TextView thirdTextView, TextView fourthTextView) {
        super(root, cardView, firstTextView, secondTextView, thirdTextView, fourthTextView);
    }

    /** ViewDataBinding.mapBindings for the app's mapper, which builds this binding by hand. */
    public static Object[] mapViews(View root, int count, SparseIntArray viewsWithIds) {
        return mapBindings(null, root, count, null, viewsWithIds);
    }

    @Override
    public final void executeBindings() {
        String string;
        long j;
        // Taking and clearing the flags under the lock means a setPassbookRow during the binding
        // below sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        UserPassbookRowsItem userPassbookRowsItem = this.passbookRow;
        // Only bits 1 and 2 count: after setPassbookRow j is 1 and after invalidateAll it is 2,
        // and both give a nonzero j2. With j of 0 nothing is written.
        long j2 = j & 3;
        if (j2 != 0) {
            int transactionAmount = 0;
            if (userPassbookRowsItem != null) {
                transactionAmount = userPassbookRowsItem.getTransactionAmount();
            }
            // This formatted amount is what dateText shows, when TextViewBindingAdapter.setText is called
            // further down.
            string = String.format(this.dateText.getResources().getString(R.string.passBookTransactionAmt), Integer.valueOf(transactionAmount));
        } else {
            string = null;
        }
        if (j2 != 0) {
            TextView textView = this.amountText;
            Intrinsics.checkNotNullParameter(textView, "<this>");
            Intrinsics.checkNotNullParameter(userPassbookRowsItem, "item");
            // Type 0 gets a plus sign and type 1 a minus, and any other type leaves amountText as
            // it was. Amount 250 with type 0 and a status other than 5 shows +₹250 in the accent
            // colour.
            if (userPassbookRowsItem.getTransactionType() == 0) {
                // Status 5 strikes the amount through, and the grey span colours the text in place
                // of setTextColor.
                if (userPassbookRowsItem.getTransactionStatus() == 5) {
                    SpannableString spannableString = new SpannableString("+₹" + userPassbookRowsItem.getTransactionAmount());
                    // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so the span does not grow when
                    // text is inserted at its ends.
                    spannableString.setSpan(new StrikethroughSpan(), 0, spannableString.length(), 33);
                    spannableString.setSpan(new ForegroundColorSpan(textView.getContext().getColor(R.color.grey)), 0, spannableString.length(), 33);
                    textView.setText(spannableString);
                } else {
                    textView.setTextColor(textView.getContext().getColor(R.color.accent));
                    textView.setText("+₹" + userPassbookRowsItem.getTransactionAmount());
                }
            } else if (userPassbookRowsItem.getTransactionType() == 1) {
                if (userPassbookRowsItem.getTransactionStatus() == 5) {
                    SpannableString strikedString = new SpannableString("-₹" + userPassbookRowsItem.getTransactionAmount());
                    strikedString.setSpan(new StrikethroughSpan(), 0, strikedString.length(), 33);
                    strikedString.setSpan(new ForegroundColorSpan(textView.getContext().getColor(R.color.grey)), 0, strikedString.length(), 33);
                    textView.setText(strikedString);
                } else {
                    textView.setTextColor(textView.getContext().getColor(R.color.red));
                    textView.setText("-₹" + userPassbookRowsItem.getTransactionAmount());
                }
            }
            TextViewBindingAdapter.setText(this.dateText, string);
            TextView createdAtView = this.typeText;
            Intrinsics.checkNotNullParameter(createdAtView, "<this>");
            // Reads UTC timestamps with milliseconds and a literal Z. A string that doesn't fit
            // the pattern throws ParseException, which is rethrown below.
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date parse;
            try {
                parse = dateFormat.parse(userPassbookRowsItem.getCreatedAt());
            } catch (ParseException e) {
                // The overridden method cannot declare the checked exception, so it is passed on unchanged
                throw sneakyThrow(e);
            }
            // Output is day/month/year, a bar, then 12-hour time. In Asia/Kolkata a parsed time of
            // 10:30:00.000Z shows as 04:00:00 PM.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy | hh:mm:ss aa", Locale.getDefault());
            DateFormatSymbols dateFormatSymbols = new DateFormatSymbols(Locale.getDefault());
            // Fixes the AM/PM markers to AM and PM, whatever the default locale's own markers are.
            dateFormatSymbols.setAmPmStrings(new String[]{"AM", "PM"});
            simpleDateFormat.setDateFormatSymbols(dateFormatSymbols);
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));
            createdAtView.setText(parse != null ? simpleDateFormat.format(parse) : "");
            TextView descriptionView = this.balanceText;
            Intrinsics.checkNotNullParameter(descriptionView, "<this>");
            try {
                String description = userPassbookRowsItem.getDescription();
                // Splits at the first colon, keeping the colon with the first part and trimming
                // both, so "Bid placed: Game 5" becomes "Bid placed:" and "Game 5" on two lines.
                if (StringsKt.contains(description, ":", false)) {
                    CharSequence firstPart = StringsKt.trim(description.subSequence(0, StringsKt.indexOf(description, ':', 0, false) + 1));
                    CharSequence secondPart = StringsKt.trim(description.subSequence(StringsKt.indexOf(description, ':', 0, false) + 1, description.length()));
                    string = firstPart + "\n" + secondPart;
                } else {
                    string = StringsKt.trim(String.valueOf(userPassbookRowsItem.getDescription())).toString();
                }
            } catch (Exception unused) {
                // Any exception above, such as from a null description, falls back to the whole
                // trimmed text. String.valueOf turns a null description into the text null.
                string = StringsKt.trim(String.valueOf(userPassbookRowsItem.getDescription())).toString();
            }
            descriptionView.setText(string);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Type erasure leaves the cast to T unchecked at run time, so a checked exception leaves
     * unwrapped. The method never returns, and its RuntimeException return type only lets callers
     * write throw sneakyThrow(e).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public void setPassbookRow(UserPassbookRowsItem item) {
        this.passbookRow = item;
        synchronized (this) {
            // ORs in bit 1, so bits set earlier, such as 2 from invalidateAll, are kept until the
            // next executeBindings.
            this.mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2 rather than ORing, which clears bit 1. executeBindings treats both bits
            // alike, so the row is still bound.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * No variable id is accepted here, so the row can be set only through setPassbookRow.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * No observable fields are registered, so field changes never trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
