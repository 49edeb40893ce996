/*
 * Renders one bank row into the layout that marks the active account and shows a creation date.
 * The constructor maps nine views, clears their tags, tags the root with this binding and marks
 * all dirty. setBankDetails and invalidateAll set dirty bits and call requestRebind.
 * executeBindings snapshots and clears the bits under the lock. When bit 1 or 2 is set, it shows
 * or hides the active marker, fills the texts, and turns createdAt from a UTC timestamp into a
 * 12-hour India-time string.
 */
package app.ui.binding;

import views.ViewUtils;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import app.ui.binding.ItemBindingAdapters;

import com.brilalor.R;
import com.brilalor.app_data.app_model.api_response_model.GetBankDetailsRow;

import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class BankDetailsHistoryNewItemBindingImpl extends BankDetailsHistoryNewItemBinding {

  /**
   * Bit 1 marks a new row and bit 2 a full invalidation; executeBindings tests them with the mask
   * 0x3.
   */
  public long mDirtyFlags = -1L;

  public BankDetailsHistoryNewItemBindingImpl(View root) {
    // collects the layout's bound views by index
    this(root, ViewDataBinding.mapBindings(null,root, 9, null, null));
  }

  private BankDetailsHistoryNewItemBindingImpl(View root, Object[] bindings) {
    // Indexes: 1 active layout, 2 holder, 3 bank name, 4 account number, 5 IFSC, 6 branch, 7 date,
    // 8 summary; a changed layout order breaks these casts.
    super(root, (RelativeLayout) bindings[1], (TextView) bindings[4], (TextView) bindings[6],
        (TextView) bindings[3], (TextView) bindings[7], (TextView) bindings[2], (TextView) bindings[5],
        (TextView) bindings[8]);
    ((CardView) bindings[0]).setTag(null);
    this.activeLayout.setTag(null);
    this.bankAccountNumberText.setTag(null);
    this.bankBranchText.setTag(null);
    this.bankNameText.setTag(null);
    this.dateText.setTag(null);
    this.accountHolderText.setTag(null);
    this.ifscCodeText.setTag(null);
    this.summaryText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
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
      // GONE rather than INVISIBLE, so inactive rows give up the marker's space.
      this.activeLayout.setVisibility(bankDetails != null && bankDetails.getActive() == 1 ? View.VISIBLE : View.GONE);
      ViewUtils.setText(this.bankAccountNumberText, bankAccountNumberText
);
      ViewUtils.setText(this.bankBranchText, bankDetailsBankBranch
);
      ViewUtils.setText(this.bankNameText, bankDetailsBankName
);
      // createdAt comes in UTC and is shown in India time
      DateFormat createdAtFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
      // Without UTC the literal 'Z' would be read in the device zone, and the shown time would
      // shift by that zone's offset.
      createdAtFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
      Date createdAt = null;
      try {
        // A malformed createdAt leaves the date text empty.
        if (bankDetails != null) {
          createdAt = createdAtFormat.parse(bankDetails.getCreatedAt());
        }
      } catch (ParseException e) {
        createdAt = null;
      }
      SimpleDateFormat displayFormat = new SimpleDateFormat("dd/MM/yyyy | hh:mm:ss a", Locale.getDefault());
      DateFormatSymbols symbols = new DateFormatSymbols(Locale.getDefault());
      // Fixed AM/PM markers keep the suffix the same whatever the default locale is.
      symbols.setAmPmStrings(new java.lang.String[]{"AM", "PM"});
      displayFormat.setDateFormatSymbols(symbols);
      // Example: 18:30:00.000Z is shown as 12:00:00 AM of the next day, since Kolkata is 5 h 30
      // min ahead of UTC.
      displayFormat.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));
      java.lang.String createdAtText;
      // A null row or an unparsable string leaves createdAt null, so the date shows empty.
      if (createdAt == null || (createdAtText = displayFormat.format(createdAt)) == null) {
        createdAtText = "";
      }
      this.dateText.setText(createdAtText);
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
            // Assigns 2 instead of OR-ing; a pending bit 1 is absorbed because 2 already forces
            // the same full pass.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id; the row can only arrive through setBankDetails.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
