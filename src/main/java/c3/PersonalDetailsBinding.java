package c3;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * View binding of fragment_funds (FundsFragment builds it from the views it looked up): the six cards
 * of the funds menu. The trailing int is the layout variant the fragment passes (3).
 */
public final class PersonalDetailsBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final Guideline glEnd;
    @NonNull public final Guideline glStart;
    @NonNull public final CardView tvAddBank;
    @NonNull public final CardView tvAddFund;
    @NonNull public final CardView tvBankDetails;
    @NonNull public final CardView tvDepositHistory;
    @NonNull public final CardView tvWithdrawFunds;
    @NonNull public final CardView tvWithdrawHistory;

    public PersonalDetailsBinding(@NonNull ConstraintLayout root, @NonNull Guideline glEnd, @NonNull Guideline glStart,
            @NonNull CardView tvAddBank, @NonNull CardView tvAddFund, @NonNull CardView tvBankDetails,
            @NonNull CardView tvDepositHistory, @NonNull CardView tvWithdrawFunds, @NonNull CardView tvWithdrawHistory,
            int variant) {
        this.root = root;
        this.glEnd = glEnd;
        this.glStart = glStart;
        this.tvAddBank = tvAddBank;
        this.tvAddFund = tvAddFund;
        this.tvBankDetails = tvBankDetails;
        this.tvDepositHistory = tvDepositHistory;
        this.tvWithdrawFunds = tvWithdrawFunds;
        this.tvWithdrawHistory = tvWithdrawHistory;
    }
}
