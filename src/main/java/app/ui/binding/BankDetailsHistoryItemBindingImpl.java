/*
 * Renders one bank row into the radio-button layout. The constructor maps the layout's views,
 * clears their tags, tags the root with this binding and marks everything dirty. setBankDetails
 * stores a row and sets its own dirty bit, and both then call requestRebind, which leads to
 * executeBindings. That pass takes and clears the dirty bits under the lock, reads the row's
 * strings and active flag, and writes the radio state, tint, texts and summary from one snapshot
 * of the row.
 */
package app.ui.binding;

import views.ViewUtils;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import app.ui.binding.ItemBindingAdapters;

import com.brilalor.R;
import com.brilalor.app_data.app_model.api_response_model.GetBankDetailsRow;

public final class BankDetailsHistoryItemBindingImpl extends BankDetailsHistoryItemBinding {

  /**
   * Bit 1 means a new row and bit 2 a full invalidation; executeBindings redraws when either is
   * set, testing the mask 0x3.
   */
  public long mDirtyFlags = -1L;

  public BankDetailsHistoryItemBindingImpl(View root) {
    // collects the layout's bound views by index
    this(root, ViewDataBinding.mapBindings(null,root, 8, null, null));
  }

  private BankDetailsHistoryItemBindingImpl(View root, Object[] bindings) {
    // The indexes follow the layout's bound views: 1 radio, 2 summary, 3 holder, 4 bank name, 5
    // account number, 6 IFSC, 7 branch.
    super(root, (RadioButton) bindings[1], (TextView) bindings[5], (TextView) bindings[7],
        (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[2]);
    ((CardView) bindings[0]).setTag(null);
    this.radioButton.setTag(null);
    this.bankAccountNumberText.setTag(null);
    this.bankBranchText.setTag(null);
    this.bankNameText.setTag(null);
    this.accountHolderText.setTag(null);
    this.ifscCodeText.setTag(null);
    this.summaryText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
            // Starting with bit 2 lets the first pass draw even with no row set, which gives null
            // texts and an unchecked grey radio.
            mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing in one locked step means a row set during this pass raises a fresh
      // bit and gets its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    GetBankDetailsRow bankDetails = this.bankDetails;
    java.lang.String bankDetailsAccountHolder = null;
    java.lang.String bankDetailsBankName = null;
    java.lang.String bankAccountNumberText = null;
    java.lang.String bankDetailsBankBranch = null;
    java.lang.String bankDetailsIfscCode = null;

    if ((dirtyFlags & 0x3L) != 0) {



      if (bankDetails != null) {
        // read bankDetails.accountHolder
        bankDetailsAccountHolder = bankDetails.getAccountHolder();
        // read bankDetails.bankName
        bankDetailsBankName = bankDetails.getBankName();
        // read bankDetails.bankAccountNumber
        bankAccountNumberText = bankDetails.getBankAccountNumber();
        // read bankDetails.bankBranch
        bankDetailsBankBranch = bankDetails.getBankBranch();
        // read bankDetails.ifscCode
        bankDetailsIfscCode = bankDetails.getIfscCode();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // the active account is checked and tinted with the primary color
      this.radioButton.setChecked(bankDetails != null && bankDetails.getActive() == 1);
      this.radioButton.setButtonTintList(bankDetails != null && bankDetails.getActive() == 1
          ? ColorStateList.valueOf(this.radioButton.getContext().getColor(R.color.primary))
          : ColorStateList.valueOf(this.radioButton.getContext().getColor(R.color.grey)));
      ViewUtils.setText(this.bankAccountNumberText, bankAccountNumberText
);
      ViewUtils.setText(this.bankBranchText, bankDetailsBankBranch
);
      ViewUtils.setText(this.bankNameText, bankDetailsBankName
);
      ViewUtils.setText(this.accountHolderText, bankDetailsAccountHolder
);
      ViewUtils.setText(this.ifscCodeText, bankDetailsIfscCode
);
      ItemBindingAdapters.bankSummary(this.summaryText, bankDetails
);
    }
  }

    @Override
    public void setBankDetails(GetBankDetailsRow item) {
        this.bankDetails = item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; the value 2 still falls inside the 0x3 mask, so the next
            // pass redraws everything.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
