/*
 * Turns a tap on the half sangam digit screen into either a back navigation or one new bid. The
 * submit path trims the three inputs (digit, pana and points) and runs them through format, list
 * and range checks. It then sums the points of every bid already in the shared SharedState.pending
 * list. It calls the activity's addEntry only when that sum plus the new points stays within the
 * activity's totalBalance. totalBalance is the text that PreferenceCollector writes for this
 * screen under kind 10.
 */
package app.listeners;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.di.SharedState;
import kotlin.collections.ArraysKt;
import app.ui.PanaConstants;
import app.input.StringUtils;
import app.util.SnackbarUtils;

import com.brilalor.app_data.app_model.GameModel;
import com.brilalor.app_ui.game_ui.HalfSangamDigitActivity;

import java.util.Iterator;

/**
 * Handles both buttons of the half sangam digit screen, chosen by action: 0 runs the close path
 * and any other value validates and submits one bid.
 */
public final class HalfSangamDigitClickListener implements View.OnClickListener {
    public final HalfSangamDigitActivity activity;
    public final int action;

    public HalfSangamDigitClickListener(HalfSangamDigitActivity buyJodiActivity, int i) {
        this.action = i;
        this.activity = buyJodiActivity;
    }

    @Override
    public final void onClick(View view) {
        // Any action other than 0 falls through to the submit path.
        int i2 = this.action;
        HalfSangamDigitActivity buyJodiActivity = this.activity;
        switch (i2) {
            case 0:
                // Goes through the dispatcher so that registered back callbacks get the event
                // first, as they would for a system back press.
                buyJodiActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                buyJodiActivity.getBinding().c.requestFocus();
                // Because the inputs are trimmed, input made only of spaces counts as empty and
                // fails the checks below.
                String digit = StringUtils.trim(buyJodiActivity.getBinding().d.getText().toString()).toString();
                String pana = StringUtils.trim(buyJodiActivity.getBinding().c.getText().toString()).toString();
                String points = StringUtils.trim(buyJodiActivity.getBinding().e.getText().toString()).toString();
                // Checks run in a fixed order and stop at the first failure, so only one error
                // shows per click.
                if (digit.length() == 0) {
                    buyJodiActivity.getBinding().d.setError("Required Field");
                    buyJodiActivity.getBinding().d.requestFocus();
                    return;
                } else if (points.length() == 0) {
                    buyJodiActivity.getBinding().e.setError("Please Enter Points");
                    buyJodiActivity.getBinding().e.requestFocus();
                    return;
                } else if (StringUtils.contains(digit, ",", false) || StringUtils.contains(digit, ".", false) || StringUtils.contains(digit, "-", false)) {
                    ConstraintLayout constraintLayout = buyJodiActivity.getBinding().a;
                    SnackbarUtils.showSnackbar(constraintLayout, "Please Add Valid Bids!!!", 200);
                    return;
                } else if (StringUtils.contains(points, ",", false) || StringUtils.contains(points, ".", false) || StringUtils.contains(points, "-", false)) {
                    ConstraintLayout constraintLayout2 = buyJodiActivity.getBinding().a;
                    SnackbarUtils.showSnackbar(constraintLayout2, "Please Enter Valid Point!!!", 200);
                    return;
                } else if (!PanaConstants.validPanas.contains(pana)) {
                    buyJodiActivity.getBinding().c.setError("Invalid Pana");
                    buyJodiActivity.getBinding().c.requestFocus();
                    return;
                } else if (!ArraysKt.contains(buyJodiActivity.digits, digit)) {
                    buyJodiActivity.getBinding().d.setError("Invalid Digit");
                    buyJodiActivity.getBinding().d.requestFocus();
                    return;
                } else if (StringUtils.startsWith(points, "0")) {
                    buyJodiActivity.getBinding().e.setError("Invalid Points");
                    return;
                } else if (Double.parseDouble(points) < 1) {
                    ConstraintLayout constraintLayout3 = buyJodiActivity.getBinding().a;
                    SnackbarUtils.showSnackbar(constraintLayout3, "Note : Bid Point can't be less than ₹1 !!!", 2000);
                    return;
                } else if (Double.parseDouble(points) > 1000) {
                    ConstraintLayout constraintLayout4 = buyJodiActivity.getBinding().a;
                    SnackbarUtils.showSnackbar(constraintLayout4, "Note : Bid Point can't be more than ₹1000 !!!", 2000);
                    return;
                } else {
                    // The balance check and the add happen only after every format and range check
                    // above has passed.
                    try {
                        // Sums points already held in SharedState.pending so the new bid is judged
                        // against the balance left after them.
                        Iterator it = SharedState.pending.iterator();
                        // i5 restarts at 0 on each click, so the total always reflects pending as
                        // it is at that moment.
                        int i5 = 0;
                        while (it.hasNext()) {
                            i5 += ((GameModel) it.next()).getEnterPoint();
                        }
                        // With pending bids of 100 and 200 and a balance of "400", a 50-point bid
                        // fits (350 <= 400) but a 150-point bid does not (450).
                        if (i5 + Integer.parseInt(points) <= Double.parseDouble(buyJodiActivity.totalBalance)) {
                            // addEntry receives pana first, then digit, then points, all still as
                            // trimmed strings.
                            buyJodiActivity.addEntry(pana, digit, points);
                            return;
                        }
                        ConstraintLayout constraintLayout5 = buyJodiActivity.getBinding().a;
                        SnackbarUtils.showSnackbar(constraintLayout5, "Your wallet balance is Low, Please add fund", 2000);
                        return;
                    } catch (Exception e) {
                        return;
                    }
                }
        }
    }
}
