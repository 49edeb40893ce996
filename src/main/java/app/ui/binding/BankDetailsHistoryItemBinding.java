/*
 * Declares the binding for the bank_details_history_item layout: a radio button, six text views
 * and the bank row being shown. The static bind and inflate methods hand this layout id to
 * ViewDataBinding, which creates the concrete binding and returns it cast to this type. The
 * shorter overloads fill in defaults: a null component, and for the one-argument inflate also no
 * parent and no attaching. A subclass renders the row when setBankDetails is called.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.brilalor.R;
import com.brilalor.app_data.app_model.api_response_model.GetBankDetailsRow;

public abstract class BankDetailsHistoryItemBinding extends ViewDataBinding {

  public final RadioButton radioButton;

  // The radio button as the bank-row click handler names it.
  public final RadioButton checkBox;

  public final TextView bankAccountNumberText;

  public final TextView bankBranchText;

  public final TextView bankNameText;

  public final TextView accountHolderText;

  public final TextView ifscCodeText;

  public final TextView summaryText;

  public GetBankDetailsRow bankDetails;

  public BankDetailsHistoryItemBinding(View root,
      RadioButton radioButton, TextView bankAccountNumberText, TextView bankBranchText, TextView bankNameText,
      TextView accountHolderText, TextView ifscCodeText, TextView summaryText) {
    super(null, root, 0);
    this.radioButton = radioButton;
    // checkBox and radioButton hold the same RadioButton, so state set through either name lands
    // on one view.
    this.checkBox = radioButton;
    this.bankAccountNumberText = bankAccountNumberText;
    this.bankBranchText = bankBranchText;
    this.bankNameText = bankNameText;
    this.accountHolderText = accountHolderText;
    this.ifscCodeText = ifscCodeText;
    this.summaryText = summaryText;
  }

  public static BankDetailsHistoryItemBinding bind(View view) {
    return (BankDetailsHistoryItemBinding)ViewDataBinding
    .bind(null, view,
        R.layout.bank_details_history_item);
  }

  public static BankDetailsHistoryItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes a null binding component to the deprecated overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static BankDetailsHistoryItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (BankDetailsHistoryItemBinding)ViewDataBinding
    .inflateInternal(inflater, R.layout.bank_details_history_item,
        root, attachToRoot, component);
  }

  public static BankDetailsHistoryItemBinding inflate(LayoutInflater inflater) {
    // Resolves to the (inflater, component) overload, which inflates with no parent and
    // attachToRoot false.
    return inflate(inflater, null);
  }

  @Deprecated
  public static BankDetailsHistoryItemBinding inflate(LayoutInflater inflater,
      Object component) {
    return (BankDetailsHistoryItemBinding)ViewDataBinding
    .inflateInternal(inflater, R.layout.bank_details_history_item,
        null, false, component);
  }

    public abstract void setBankDetails(GetBankDetailsRow item);
}
