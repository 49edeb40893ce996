/*
 * Declares the binding for the deposit_fund_history_item layout: four text views for amount, date,
 * status and reference, plus the row being shown. bind and the inflate overloads pass this layout
 * id to ViewDataBinding, which builds the concrete binding and returns it cast to this type.
 * Overloads without a component pass null, and the one-argument inflate also uses no parent and
 * does not attach. Subclasses fill the views once setDepositHistoryRow is called.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.brilalor.R;
import com.brilalor.app_data.app_model.api_response_model.UserDepositHistoryDataRow;

public abstract class DepositFundHistoryItemBinding extends ViewDataBinding {

  public final TextView amountText;

  public final TextView dateText;

  public final TextView statusText;

  public final TextView referenceText;

  public UserDepositHistoryDataRow depositHistoryRow;

  public DepositFundHistoryItemBinding(View root,
      TextView amountText, TextView dateText, TextView statusText, TextView referenceText) {
    // Null binding component and zero observed fields: the row is a plain object handed in by
    // setDepositHistoryRow.
    super(null, root, 0);
    this.amountText = amountText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.referenceText = referenceText;
  }

  public static DepositFundHistoryItemBinding bind(View view) {
    return (DepositFundHistoryItemBinding)ViewDataBinding
    .bind(null, view,
        R.layout.deposit_fund_history_item);
  }

  public static DepositFundHistoryItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static DepositFundHistoryItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (DepositFundHistoryItemBinding)ViewDataBinding
    .inflateInternal(inflater, R.layout.deposit_fund_history_item,
        root, attachToRoot, component);
  }

  public static DepositFundHistoryItemBinding inflate(LayoutInflater inflater) {
    // Goes to the (inflater, component) overload, which inflates with no parent.
    return inflate(inflater, null);
  }

  @Deprecated
  public static DepositFundHistoryItemBinding inflate(LayoutInflater inflater,
      Object component) {
    return (DepositFundHistoryItemBinding)ViewDataBinding
    .inflateInternal(inflater, R.layout.deposit_fund_history_item,
        null, false, component);
  }

    public abstract void setDepositHistoryRow(UserDepositHistoryDataRow item);
}
