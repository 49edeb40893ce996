/*
 * Handles the back button and the add button of the half-sangam screen, which pairs a digit with a
 * pana. The add path trims the digit, pana and points fields and validates them in a fixed order,
 * stopping at the first failure with a field error or a snackbar. It then checks the points of
 * every bid in SharedState.pending, plus the new points, against the wallet balance. If they fit,
 * it passes the entry to the activity's addEntry.
 */
package app.listeners;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brilalor.app_data.app_model.GameModel;
import com.brilalor.app_ui.game_ui.HalfSangamBDigitActivity;

import java.util.List;

import app.di.SharedState;
import app.ui.PanaConstants;
import app.util.SnackbarUtils;

public final class HalfSangamClickListener implements View.OnClickListener {
    // 0: back, anything else: add a bid
    public final int type;
    public final HalfSangamBDigitActivity activity;

    public HalfSangamClickListener(HalfSangamBDigitActivity halfSangamBDigitActivity, int type) {
        this.type = type;
        this.activity = halfSangamBDigitActivity;
    }

    @Override
    public final void onClick(View v) {
        int type = this.type;
        HalfSangamBDigitActivity activity = this.activity;
        switch (type) {
            case 0:
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                // Focus is set to the pana field before validation; most of the failing checks
                // below move it to the field in error.
                activity.getBinding().panaInput.requestFocus();
                String d = kotlin.text.StringsKt.trim(activity.getBinding().digitInput.getText().toString()).toString();
                String pan = kotlin.text.StringsKt.trim(activity.getBinding().panaInput.getText().toString()).toString();
                String point = kotlin.text.StringsKt.trim(activity.getBinding().pointsInput.getText().toString()).toString();
                // Checks run in this order: empty digit, empty points, separators in the digit,
                // separators in the points, pana in validPanas, digit in activity.digits, leading
                // zero, below 1, above 1000, and finally balance.
                if (d.length() == 0) {
                    activity.getBinding().digitInput.setError("Required Field");
                    activity.getBinding().digitInput.requestFocus();
                } else if (point.length() == 0) {
                    activity.getBinding().pointsInput.setError("Please Enter Points");
                    activity.getBinding().pointsInput.requestFocus();
                } else if (kotlin.text.StringsKt.contains(d, ",", false) || kotlin.text.StringsKt.contains(d, ".", false) || kotlin.text.StringsKt.contains(d, "-", false)) {
                    ConstraintLayout constraintLayout = activity.getBinding().getRoot();
                    SnackbarUtils.showSnackbar(constraintLayout, "Please Add Valid Bids!!!", 200);
                } else if (!kotlin.text.StringsKt.contains(point, ",", false) && !kotlin.text.StringsKt.contains(point, ".", false) && !kotlin.text.StringsKt.contains(point, "-", false)) {
                    if (!PanaConstants.validPanas.contains(pan)) {
                        activity.getBinding().panaInput.setError("Invalid Pana");
                        activity.getBinding().panaInput.requestFocus();
                    } else if (!kotlin.collections.ArraysKt.contains(activity.digits, d)) {
                        activity.getBinding().digitInput.setError("Invalid Digit");
                        activity.getBinding().digitInput.requestFocus();
                    } else if (point.startsWith("0")) {
                        activity.getBinding().pointsInput.setError("Invalid Points");
                    } else if (!(Integer.parseInt(point) < 1)) {
                        if (Integer.parseInt(point) > 1000) {
                            ConstraintLayout constraintLayout2 = activity.getBinding().getRoot();
                            SnackbarUtils.showSnackbar(constraintLayout2, "Note : Bid Point can't be more than ₹1000 !!!", 2000);
                            return;
                        }
                        // Example: pending bids of 200 and 300 with new points of 100 give 600, so
                        // the entry is added only if the balance is at least 600.
                        try {
                            List<GameModel> listManage = SharedState.pending;
                            int totalPoints = 0;
                            for (GameModel gameModel : listManage) {
                                totalPoints += gameModel.getEnterPoint();
                            }
                            double total = ((double) totalPoints) + ((double) Integer.parseInt(point));
                            String balance = activity.totalBalance;
                            if (total <= Double.parseDouble(balance)) {
                                // addEntry receives the trimmed strings, with the pana first and
                                // the digit second.
                                activity.addEntry(pan, d, point);
                                return;
                            }
                            ConstraintLayout constraintLayout3 = activity.getBinding().getRoot();
                            SnackbarUtils.showSnackbar(constraintLayout3, "Your wallet balance is Low, Please add fund", 2000);
                            return;
                        } catch (Exception e) {
                            // Unreadable numbers or a missing balance leave the bid unadded
                        }
                    } else {
                        ConstraintLayout constraintLayout4 = activity.getBinding().getRoot();
                        SnackbarUtils.showSnackbar(constraintLayout4, "Note : Bid Point can't be less than ₹1 !!!", 2000);
                    }
                } else {
                    ConstraintLayout constraintLayout5 = activity.getBinding().getRoot();
                    SnackbarUtils.showSnackbar(constraintLayout5, "Please Enter Valid Point!!!", 200);
                }
                return;
        }
    }
}
