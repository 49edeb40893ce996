/*
 * Handles the back button and the add button of the digit-based jodi screen. The add path
 * validates the left digit, right digit and points fields. It then checks that the points already
 * pending in SharedState.pending, plus ten new bids, fit within the wallet balance. If they do, it
 * appends ten two-digit bids: one for each second digit 0–9 when the left digit is entered, or one
 * for each first digit 0–9 when the right digit is entered. After adding, it shows the bid list
 * and its headers, passes the pending list to the adapter, clears the inputs it used and asks the
 * activity to update its totals.
 */
package app.listeners;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brilalor.app_data.app_model.GameModel;
import com.brilalor.app_ui.game_ui.DigitBasedJodiActivity;

import java.util.ArrayList;
import java.util.List;

import app.di.SharedState;
import app.input.StringUtils;
import app.util.SnackbarUtils;

public final class DigitBasedJodiClickListener implements View.OnClickListener {
    // 0: back, anything else: add ten jodi bids for the entered digit
    public final int type;
    public final DigitBasedJodiActivity activity;

    public DigitBasedJodiClickListener(DigitBasedJodiActivity digitBasedJodiActivity, int type) {
        this.type = type;
        this.activity = digitBasedJodiActivity;
    }

    @Override
    public final void onClick(View v) {
        int type = this.type;
        DigitBasedJodiActivity activity = this.activity;
        // type is fixed at construction, so each button gets its own listener: 0 for back and any
        // other value for add.
        switch (type) {
            case 0:
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                CharSequence text = activity.getBinding().leftDigitInput.getText();
                // The digit error appears only when both digit fields are empty, and it is shown
                // on the left field; one filled side is enough to continue.
                if (text.length() == 0) {
                    CharSequence text2 = activity.getBinding().rightDigitInput.getText();
                    if (text2.length() == 0) {
                        activity.getBinding().leftDigitInput.setError("Please Enter Left Digit");
                        return;
                    }
                }
                CharSequence text3 = activity.getBinding().pointsInput.getText();
                if (text3.length() == 0) {
                    activity.getBinding().pointsInput.setError("Please Enter Points");
                    return;
                }
                CharSequence text4 = activity.getBinding().pointsInput.getText();
                if (text4.length() == 0) {
                    activity.getBinding().pointsInput.setError("Please Enter Points");
                    return;
                } else if (StringUtils.readInt(activity.getBinding().pointsInput) <= 0) {
                    activity.getBinding().pointsInput.setError("Invalid Point");
                    return;
                } else {
                    // The left digit takes priority: when both sides hold a digit, only the left
                    // one is used and the right field is left untouched.
                    CharSequence text5 = activity.getBinding().leftDigitInput.getText();
                    if (text5.length() > 0) {
                        CharSequence text6 = activity.getBinding().pointsInput.getText();
                        if (text6.length() > 0) {
                            // The points of every pending entry are summed, and the ten new bids
                            // are then added at the entered points each.
                            int size = SharedState.pending.size();
                            int total = 0;
                            for (int i2 = 0; i2 < size; i2++) {
                                total += SharedState.pending.get(i2).getEnterPoint();
                            }
                            // Example: pending bids worth 50 and entered points of 5 give 50 + 10
                            // × 5 = 100, which must not exceed the parsed balance.
                            total += 10 * StringUtils.readInt(activity.getBinding().pointsInput);
                            double totalPoints = (double) total;
                            String balance = activity.totalBalance;
                            // totalBalance is a string that is parsed again on each click. The
                            // comparison is inclusive, so spending exactly the whole balance is
                            // allowed.
                            if (totalPoints <= Double.parseDouble(balance)) {
                                List<GameModel> gameModelList = new ArrayList<>();
                                for (int i3 = 0; i3 < 10; i3++) {
                                    // The left digit comes first: a left digit of 3 yields bids
                                    // 30, 31, …, 39, each at the entered points and tagged with
                                    // the activity's gameStatus.
                                    String digitStr = "" + activity.getBinding().leftDigitInput.getText() + i3;
                                    int mPoint = StringUtils.readInt(activity.getBinding().pointsInput);
                                    String gameType = activity.gameStatus;
                                    gameModelList.add(new GameModel(digitStr, mPoint, gameType));
                                }
                                SharedState.pending.addAll(gameModelList);
                                ((ConstraintLayout) activity.getBinding().bottomBar.container).setVisibility(0);
                                activity.getBinding().bidsList.setVisibility(0);
                                activity.getBinding().digitHeader.setVisibility(0);
                                activity.getBinding().pointsHeader.setVisibility(0);
                                activity.getBinding().typeHeader.setVisibility(0);
                                // The adapter receives SharedState.pending, so the list it shows
                                // includes earlier bids as well as the ten new ones.
                                activity.getAdapter().setItems(SharedState.pending);
                                activity.getBinding().leftDigitInput.setText(null);
                                activity.getBinding().pointsInput.setText(null);
                                activity.getBinding().leftDigitInput.requestFocus();
                                // updateTotals runs last so that it sees the list after the
                                // addAll.
                                activity.updateTotals();
                                return;
                            }
                            ConstraintLayout constraintLayout = activity.getBinding().getRoot();
                            // On a low balance nothing is added, and the inputs keep their values
                            // so the user can change the points.
                            SnackbarUtils.showSnackbar(constraintLayout, "Your wallet balance is Low, Please add fund", 2000);
                            return;
                        }
                    }
                    // This is reached only when the left field is empty, so the earlier both-empty
                    // check guarantees the right digit is filled.
                    CharSequence text7 = activity.getBinding().rightDigitInput.getText();
                    if (text7.length() > 0) {
                        CharSequence text8 = activity.getBinding().pointsInput.getText();
                        if (text8.length() > 0) {
                            int size2 = SharedState.pending.size();
                            int total2 = 0;
                            for (int i4 = 0; i4 < size2; i4++) {
                                total2 += SharedState.pending.get(i4).getEnterPoint();
                            }
                            total2 += 10 * StringUtils.readInt(activity.getBinding().pointsInput);
                            double totalPoints2 = (double) total2;
                            String balance2 = activity.totalBalance;
                            if (totalPoints2 <= Double.parseDouble(balance2)) {
                                List<GameModel> gameModelList2 = new ArrayList<>();
                                for (int i5 = 0; i5 < 10; i5++) {
                                    // The right digit comes second: a right digit of 7 yields 07,
                                    // 17, …, 97.
                                    String digitStr2 = "" + i5 + activity.getBinding().rightDigitInput.getText();
                                    int mPoint2 = StringUtils.readInt(activity.getBinding().pointsInput);
                                    String gameType2 = activity.gameStatus;
                                    gameModelList2.add(new GameModel(digitStr2, mPoint2, gameType2));
                                }
                                SharedState.pending.addAll(gameModelList2);
                                ((ConstraintLayout) activity.getBinding().bottomBar.container).setVisibility(0);
                                activity.getBinding().bidsList.setVisibility(0);
                                activity.getBinding().digitHeader.setVisibility(0);
                                activity.getBinding().pointsHeader.setVisibility(0);
                                activity.getBinding().typeHeader.setVisibility(0);
                                activity.getBinding().rightDigitInput.setText(null);
                                activity.getBinding().pointsInput.setText(null);
                                // Only the right digit and points fields are cleared, yet focus
                                // still moves to the left field.
                                activity.getBinding().leftDigitInput.requestFocus();
                                activity.getAdapter().setItems(SharedState.pending);
                                activity.updateTotals();
                                return;
                            } else {
                                ConstraintLayout constraintLayout2 = activity.getBinding().getRoot();
                                SnackbarUtils.showSnackbar(constraintLayout2, "Your wallet balance is Low, Please add fund", 2000);
                                return;
                            }
                        }
                    }
                    return;
                }
        }
    }
}
