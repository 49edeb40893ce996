/*
 * Declares the binding for the withdraw_fund_item layout: eight text views for account number,
 * amount, bank, date, IFSC, holder, status and transaction id, plus the row shown. bind and the
 * inflate overloads pass this layout id to ViewDataBinding, which builds the concrete binding and
 * casts it to this type. Overloads without a component pass null, and the one-argument inflate
 * also uses no parent and does not attach. Subclasses draw the row once setWithdrawItem is called.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.brilalor.R;
import com.brilalor.app_data.app_model.api_response_model.UserWithdrawHistoryRowsItem;

public abstract class WithdrawFundItemBinding extends ViewDataBinding {

  public final TextView accountNumberText;

  public final TextView amountText;

  public final TextView bankNameText;

  public final TextView dateText;

  public final TextView ifscText;

  public final TextView accountHolderText;

  public final TextView statusText;

  public final TextView transactionIdText;

  public UserWithdrawHistoryRowsItem withdrawItem;

  public WithdrawFundItemBinding(View root,
      TextView accountNumberText, TextView amountText, TextView bankNameText, TextView dateText,
      TextView ifscText, TextView accountHolderText, TextView statusText, TextView transactionIdText) {
    // No binding component and zero observed fields; the row is a plain object set through
    // setWithdrawItem.
    super(null, root, 0);
    this.accountNumberText = accountNumberText;
    this.amountText = amountText;
    this.bankNameText = bankNameText;
    this.dateText = dateText;
    this.ifscText = ifscText;
    this.accountHolderText = accountHolderText;
    this.statusText = statusText;
    this.transactionIdText = transactionIdText;
  }

  public static WithdrawFundItemBinding bind(View view) {
    return (WithdrawFundItemBinding)ViewDataBinding
    .bind(null, view, R.layout.withdraw_fund_item);
  }

  public static WithdrawFundItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static WithdrawFundItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (WithdrawFundItemBinding)ViewDataBinding
    .inflateInternal(inflater, R.layout.withdraw_fund_item, root, attachToRoot, component);
  }

  public static WithdrawFundItemBinding inflate(LayoutInflater inflater) {
    // Resolves to the (inflater, component) overload: no parent, not attached.
    return inflate(inflater, null);
  }

  @Deprecated
  public static WithdrawFundItemBinding inflate(LayoutInflater inflater, Object component) {
    return (WithdrawFundItemBinding)ViewDataBinding
    .inflateInternal(inflater, R.layout.withdraw_fund_item, null, false,
        component);
  }

    public abstract void setWithdrawItem(UserWithdrawHistoryRowsItem item);
}
