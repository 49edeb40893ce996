/*
 * Declares the typed holder for a starline bid history row built from starline_bid_history_item.
 * The static methods inflate or bind that layout through the data binding runtime and cast the
 * result. The registered subclass supplies six text views and implements setBidHistory, which
 * keeps the row's UserBidsHistoryRows in mBidHistory.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.brilalor.R;
import com.brilalor.app_data.app_model.api_response_model.UserBidsHistoryRows;

public abstract class StarlineBidHistoryItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView bidAmountText;
    @NonNull
    public final TextView bidNumberText;
    @NonNull
    public final TextView bidTypeText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView gameNameText;
    /**
     * Not final and null until setBidHistory stores a row.
     */
    public UserBidsHistoryRows mBidHistory;
    @NonNull
    public final TextView statusText;

    /**
     * Passes z as attach-to-parent and obj as the binding component; the overload with a parent
     * reaches here with a null component.
     */
    @Deprecated
    public static StarlineBidHistoryItemBinding inflate(@NonNull LayoutInflater layoutInflater,
            ViewGroup viewGroup, boolean z, Object obj) {
        return (StarlineBidHistoryItemBinding) ViewDataBinding.inflateInternal(layoutInflater,
                R.layout.starline_bid_history_item, viewGroup, z, obj);
    }

    @Deprecated
    public static StarlineBidHistoryItemBinding inflate(@NonNull LayoutInflater layoutInflater,
            Object obj) {
        return (StarlineBidHistoryItemBinding) ViewDataBinding.inflateInternal(layoutInflater,
                R.layout.starline_bid_history_item, null, false, obj);
    }

    /**
     * Wraps a view already inflated from starline_bid_history_item.
     */
    public static StarlineBidHistoryItemBinding bind(View view) {
        return (StarlineBidHistoryItemBinding) ViewDataBinding.bind(null, view,
                R.layout.starline_bid_history_item);
    }

    @NonNull
    public static StarlineBidHistoryItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (Object) null);
    }

    @NonNull
    public static StarlineBidHistoryItemBinding inflate(@NonNull LayoutInflater layoutInflater,
            ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, (Object) null);
    }

    /**
     * Six TextViews taken by position: game name, bid type, bid amount, bid number, status, date.
     * A swap compiles without error since all share one type.
     */
    public StarlineBidHistoryItemBinding(View view, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        // No binding component and no observed local fields.
        super(null, view, 0);
        this.gameNameText = textView;
        this.bidTypeText = textView2;
        this.bidAmountText = textView3;
        this.bidNumberText = textView4;
        this.statusText = textView5;
        this.dateText = textView6;
    }

    public abstract void setBidHistory(UserBidsHistoryRows item);
}
