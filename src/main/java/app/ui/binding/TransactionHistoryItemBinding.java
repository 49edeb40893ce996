/*
 * Abstract binding for the transaction_history_item layout. It holds a card and four text views
 * for one passbook row, plus the UserPassbookRowsItem that a subclass applies through
 * setPassbookRow. Every bind and inflate factory passes the transaction_history_item layout id to
 * ViewDataBinding and casts the returned binding to this type. The overloads without a component
 * argument delegate with null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.brilalor.R;
import com.brilalor.app_data.app_model.api_response_model.UserPassbookRowsItem;

public abstract class TransactionHistoryItemBinding extends ViewDataBinding {

    /**
     * Public and non-final, so writing it directly bypasses whatever setPassbookRow does in a
     * subclass.
     */
    public UserPassbookRowsItem passbookRow;

    public final CardView card;

    public final TextView dateText;

    public final TextView typeText;

    public final TextView amountText;

    public final TextView balanceText;

    public TransactionHistoryItemBinding(
            View root,
            CardView card,
            TextView dateText,
            TextView typeText,
            TextView amountText,
            TextView balanceText
    ) {

        // Null binding component and zero observable local fields.
        super(null, root, 0);

        // Each view is stored exactly as passed; the constructor does not check for null.
        this.card = card;
        this.dateText = dateText;
        this.typeText = typeText;
        this.amountText = amountText;
        this.balanceText = balanceText;
    }

    // -----------------------------------------------------------------
    // Binding helpers
    // -----------------------------------------------------------------

    public static TransactionHistoryItemBinding bind(View view) {
        // The cast succeeds only when the binding mapper resolves transaction_history_item to a
        // subclass of this type.
        return (TransactionHistoryItemBinding)
                ViewDataBinding.bind(
                        null,
                        view,
                        R.layout.transaction_history_item
                );
    }

    public static TransactionHistoryItemBinding inflate(
            LayoutInflater inflater,
            ViewGroup root,
            boolean attachToRoot
    ) {
        // Delegates with a null binding component.
        return inflate(
                inflater,
                root,
                attachToRoot,
                null
        );
    }

    @Deprecated
    public static TransactionHistoryItemBinding inflate(
            LayoutInflater inflater,
            ViewGroup root,
            boolean attachToRoot,
            Object bindingComponent
    ) {
        // A true attachToRoot adds the inflated view to root.
        return (TransactionHistoryItemBinding)
                ViewDataBinding.inflateInternal(
                        inflater,
                        R.layout.transaction_history_item,
                        root,
                        attachToRoot,
                        bindingComponent
                );
    }

    public static TransactionHistoryItemBinding inflate(LayoutInflater inflater) {
        // A null root leaves the inflated view detached and without parent layout params.
        return inflate(inflater, null);
    }

    @Deprecated
    public static TransactionHistoryItemBinding inflate(
            LayoutInflater inflater,
            Object bindingComponent
    ) {
        // Same as the rooted overload, but with root null and attachToRoot false.
        return (TransactionHistoryItemBinding)
                ViewDataBinding.inflateInternal(
                        inflater,
                        R.layout.transaction_history_item,
                        null,
                        false,
                        bindingComponent
                );
    }

    /**
     * The only entry point this type declares for supplying the row.
     */
    public abstract void setPassbookRow(UserPassbookRowsItem item);
}
