/*
 * Renders one withdrawal row: bank details, a formatted amount, an India-time date, the
 * transaction id, and a status shown as label, icon and colour. The constructor maps nine views,
 * clears their tags, tags the root with this binding and marks all dirty. setWithdrawItem and
 * invalidateAll set dirty bits and call requestRebind. executeBindings snapshots and clears the
 * bits under the lock and reads the row and its nested account details with null guards. It then
 * writes the views only when a row is present.
 */
package app.ui.binding;

import views.ViewUtils;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import app.ui.binding.ItemBindingAdapters;

import com.brilalor.R;
import com.brilalor.app_data.app_model.api_response_model.UserWithdrawHistoryRowsItem;

import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class WithdrawFundItemBindingImpl extends WithdrawFundItemBinding {

  /**
   * Bit 1 is a new row and bit 2 a full invalidation; a pass runs when the mask 0x3 finds either.
   */
  public long mDirtyFlags = -1L;

  public WithdrawFundItemBindingImpl(View root) {
    // collects the layout's bound views by index
    this(root, ViewDataBinding.mapBindings(null,root, 9, null, null));
  }

  private WithdrawFundItemBindingImpl(View root, Object[] bindings) {
    // Indexes: 1 transaction id, 2 amount, 3 holder, 4 account number, 5 bank name, 6 IFSC, 7
    // date, 8 status; the casts break if the layout's bound order changes.
    super(root, (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[5],
        (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[8],
        (TextView) bindings[1]);
    ((CardView) bindings[0]).setTag(null);
    this.accountNumberText.setTag(null);
    this.amountText.setTag(null);
    this.bankNameText.setTag(null);
    this.dateText.setTag(null);
    this.ifscText.setTag(null);
    this.accountHolderText.setTag(null);
    this.statusText.setTag(null);
    this.transactionIdText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
            // The initial bit 2 makes the first pass run, but with no row set that pass changes no
            // views.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    UserWithdrawHistoryRowsItem withdrawItem = this.withdrawItem;
    java.lang.String accountDetailsBankName = null;
    java.lang.String accountDetailsIfsc = null;
    java.lang.String accountNumberText = null;
    int accountDetailsTransactionAmount = 0;
    com.brilalor.app_data.app_model.api_response_model.UserWithdrawAccountDetails accountDetails = null;
    java.lang.String transactionId = null;
    int javaLangStringFormatAmountTextResourcesGetStringWithdrawItemAccountDetailsTransactionAmount = 0;
    java.lang.String accountDetailsAccountHolderName = null;
    java.lang.String javaLangStringFormatAmountTextResourcesGetStringWithdrawItemAccountDetailsTransactionAmount1 = null;

    if ((dirtyFlags & 0x3L) != 0) {


      // A null row leaves accountDetails null, the amount 0 and the transaction id null.
      if (withdrawItem != null) {
        // read withdrawItem.accountDetails
        accountDetails = withdrawItem.getAccountDetails();
        // read withdrawItem.transactionAmount
        accountDetailsTransactionAmount = withdrawItem.getTransactionAmount();
        // read withdrawItem.transactionId
        transactionId = withdrawItem.getTransactionId();
      }


      // Account fields stay null when the row has no account details, so those texts are set to
      // null.
      if (accountDetails != null) {
        // read withdrawItem.accountDetails.bankName
        accountDetailsBankName = accountDetails.getBankName();
        // read withdrawItem.accountDetails.ifsc
        accountDetailsIfsc = accountDetails.getIfsc();
        // read withdrawItem.accountDetails.accountNumber
        accountNumberText = accountDetails.getAccountNumber();
        // read withdrawItem.accountDetails.accountHolderName
        accountDetailsAccountHolderName = accountDetails.getAccountHolderName();
      }
      javaLangStringFormatAmountTextResourcesGetStringWithdrawItemAccountDetailsTransactionAmount = accountDetailsTransactionAmount;
      // read String.format(@string/withDrawAmt, withdrawItem.transactionAmount)
      javaLangStringFormatAmountTextResourcesGetStringWithdrawItemAccountDetailsTransactionAmount1 = java.lang.String.format(amountText.getResources().getString(R.string.withDrawAmt), javaLangStringFormatAmountTextResourcesGetStringWithdrawItemAccountDetailsTransactionAmount);
    }
    // With a null row this block is skipped, and the views keep whatever an earlier row put there.
    if ((dirtyFlags & 0x3L) != 0 && withdrawItem != null) {
      ViewUtils.setText(this.accountNumberText, accountNumberText
);
      ViewUtils.setText(this.amountText, javaLangStringFormatAmountTextResourcesGetStringWithdrawItemAccountDetailsTransactionAmount1
);
      ViewUtils.setText(this.bankNameText, accountDetailsBankName
);
      // createdAt comes in UTC and is shown in India time
      DateFormat createdAtFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
      createdAtFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
      Date createdAt;
      try {
        // Unlike the bank-row binding, a malformed createdAt is not blanked: its ParseException
        // leaves executeBindings unchecked through sneakyThrow.
        createdAt = createdAtFormat.parse(withdrawItem.getCreatedAt());
      } catch (ParseException e) {
        throw sneakyThrow(e);
      }
      // Shown as dd/MM/yyyy | hh:mm:ss with fixed AM/PM in Kolkata time, so 18:30:00.000Z appears
      // as 12:00:00 AM of the next day.
      SimpleDateFormat displayFormat = new SimpleDateFormat("dd/MM/yyyy | hh:mm:ss a", Locale.getDefault());
      DateFormatSymbols symbols = new DateFormatSymbols(Locale.getDefault());
      symbols.setAmPmStrings(new java.lang.String[]{"AM", "PM"});
      displayFormat.setDateFormatSymbols(symbols);
      displayFormat.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));
      java.lang.String createdAtText;
      if (createdAt == null || (createdAtText = displayFormat.format(createdAt)) == null) {
        createdAtText = "";
      }
      this.dateText.setText(createdAtText);
      ViewUtils.setText(this.ifscText, accountDetailsIfsc
);
      ViewUtils.setText(this.accountHolderText, accountDetailsAccountHolderName
);
      this.statusText.setText(ItemBindingAdapters.statusLabel(withdrawItem.getStatus()));
      java.lang.String status = withdrawItem.getStatus();
      int statusIcon = R.drawable.ic_progress;
      // Matches are exact and case-sensitive. SUCCESS and APPROVED get the success icon;
      // CANCELLED, DECLINED and FAILED get the fail icon; PENDING gets the pending icon;
      // PROCESSING and any other value keep ic_progress.
      switch (status) {
        case "SUCCESS":
          statusIcon = R.drawable.ic_successful;
          break;
        case "CANCELLED":
          statusIcon = R.drawable.ic_fail;
          break;
        case "PENDING":
          statusIcon = R.drawable.ic_pending;
          break;
        case "PROCESSING":
          break;
        case "DECLINED":
          statusIcon = R.drawable.ic_fail;
          break;
        case "APPROVED":
          statusIcon = R.drawable.ic_successful;
          break;
        case "FAILED":
          statusIcon = R.drawable.ic_fail;
          break;
        default:
          break;
      }
      // The icon goes on the left side; the zeros leave the other three sides without a drawable.
      this.statusText.setCompoundDrawablesWithIntrinsicBounds(statusIcon, 0, 0, 0);
      java.lang.String colorStatus = withdrawItem.getStatus();
      int statusColor;
      // Colours follow the icon groups, except that PROCESSING and unknown values both get the
      // pending colour while only PENDING gets the pending icon.
      switch (colorStatus) {
        case "SUCCESS":
          statusColor = this.statusText.getContext().getColor(R.color.success);
          break;
        case "CANCELLED":
          statusColor = this.statusText.getContext().getColor(R.color.fail);
          break;
        case "PENDING":
          statusColor = this.statusText.getContext().getColor(R.color.pending);
          break;
        case "PROCESSING":
          statusColor = this.statusText.getContext().getColor(R.color.pending);
          break;
        case "DECLINED":
          statusColor = this.statusText.getContext().getColor(R.color.fail);
          break;
        case "APPROVED":
          statusColor = this.statusText.getContext().getColor(R.color.success);
          break;
        case "FAILED":
          statusColor = this.statusText.getContext().getColor(R.color.fail);
          break;
        default:
          statusColor = this.statusText.getContext().getColor(R.color.pending);
          break;
      }
      this.statusText.setTextColor(statusColor);
      ViewUtils.setText(this.transactionIdText, transactionId
);
    }
  }

  // rethrows a checked exception without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased, so the original exception is thrown as is; the RuntimeException
    // return type only lets the caller write throw and is never produced.
    throw (T) thrown;
  }

    @Override
    public void setWithdrawItem(UserWithdrawHistoryRowsItem item) {
        this.withdrawItem = item;
        synchronized (this) {
            // ORs bit 1 into any pending bits, so an earlier invalidation is kept.
            this.mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variable id; the row arrives only through setWithdrawItem.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so field changes never trigger a rebind.
        return false;
    }
}
