/*
 * Handles three buttons of the single-pana screen, chosen by type: back, the game-type selector
 * and add. The selector builds a dialog that shows whether Open and Close bidding are still
 * running, and wires each row to a PanaDialogClickListener that writes the chosen type into the
 * screen's game-type text. Add validates the pana and points and checks that the new points plus
 * all pending points fit within the wallet balance. It then either raises the points of an
 * existing bid in SharedState.pending with the same pana and game type, or appends a new bid.
 */
package app.listeners;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brilalor.R;
import com.brilalor.app_data.app_model.GameModel;
import com.brilalor.app_ui.game_ui.SinglePanaActivity;
import app.databinding.PanaDialogBinding;
import app.di.SharedState;
import app.input.StringUtils;
import app.util.SnackbarUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class SinglePanaClickListener implements View.OnClickListener {
    // 0: back, 1: open/close type dialog, anything else: add a bid
    public final int type;
    public final SinglePanaActivity activity;

    public SinglePanaClickListener(SinglePanaActivity singlePanaActivity, int type) {
        this.type = type;
        this.activity = singlePanaActivity;
    }

    @Override
    public final void onClick(View v) {
        int type = this.type;
        int totalPoints = 0;
        SinglePanaActivity activity = this.activity;
        switch (type) {
            case 0:
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
                PanaDialogBinding binding = PanaDialogBinding.inflate(activity.getLayoutInflater());
                alertDialogBuilder.setView((RelativeLayout) binding.getRoot());
                final AlertDialog dialog = alertDialogBuilder.create();
                final Window window = dialog.getWindow();
                // A transparent window background (colour 0) lets the dialog layout's own shape
                // show instead of the default frame.
                window.setBackgroundDrawable(new ColorDrawable(0));
                // The dialog is shown before its labels and rows are filled in; because the
                // binding's root is already its view, the later changes still appear.
                dialog.show();
                StringUtils.setLabel(activity.gameName, " Open", (TextView) binding.openLabel);
                StringUtils.setLabel(activity.gameName, " Close", (TextView) binding.closeLabel);
                // Each row's look and status text follow the activity's open and close flags, but
                // both rows get a click listener regardless; the listener itself ignores a tap on
                // a closed session.
                if (activity.getOpen()) {
                    ((LinearLayout) binding.openLayout).setBackgroundResource(R.drawable.open_game_type_bg);
                    ((TextView) binding.openStatus).setTextColor(Color.parseColor("#83D746"));
                    ((TextView) binding.openStatus).setText("Bid running for Open");
                } else {
                    ((LinearLayout) binding.openLayout).setBackgroundResource(R.drawable.close_game_type_bg);
                    ((TextView) binding.openStatus).setTextColor(Color.parseColor("#CB3841"));
                    ((TextView) binding.openStatus).setText("Bid time over for Open");
                }
                if (activity.getClose()) {
                    ((LinearLayout) binding.closeLayout).setBackgroundResource(R.drawable.open_game_type_bg);
                    ((TextView) binding.closeStatus).setTextColor(Color.parseColor("#83D746"));
                    ((TextView) binding.closeStatus).setText("Bid running for Close");
                } else {
                    ((LinearLayout) binding.closeLayout).setBackgroundResource(R.drawable.close_game_type_bg);
                    ((TextView) binding.closeStatus).setTextColor(Color.parseColor("#CB3841"));
                    ((TextView) binding.closeStatus).setText("Bid time over for Close");
                }
                ((LinearLayout) binding.openLayout).setOnClickListener(new PanaDialogClickListener(activity, dialog, 0));
                ((LinearLayout) binding.closeLayout).setOnClickListener(new PanaDialogClickListener(activity, dialog, 1));
                return;
            default:
                // Emptiness is tested before trimming, so input of only spaces passes this test
                // and then fails to parse below.
                if (activity.getBinding().panaInput.getText().toString().length() > 0 && activity.getBinding().pointsInput.getText().toString().length() > 0) {
                    int single;
                    try {
                        // Parsing to int drops leading zeros, and the bid is stored under
                        // String.valueOf(single); for example, 012 is stored as 12, while the
                        // options lookup below uses the trimmed text 012.
                        single = Integer.parseInt(kotlin.text.StringsKt.trim(activity.getBinding().panaInput.getText().toString()).toString());
                    } catch (NumberFormatException e) {
                        activity.getBinding().panaInput.setError("Invalid Pana");
                        return;
                    }
                    int mPoint;
                    try {
                        mPoint = Integer.parseInt(kotlin.text.StringsKt.trim(activity.getBinding().pointsInput.getText().toString()).toString());
                    } catch (NumberFormatException e) {
                        activity.getBinding().pointsInput.setError("Invalid Point");
                        return;
                    }
                    // The game type is read from the text the dialog sets, so bids are kept apart
                    // by session as well as by pana.
                    String gameType = StringUtils.readText(activity.getBinding().gameTypeText);
                    // The pana must appear in activity.options exactly as typed, after trimming; a
                    // value that parses but is not listed gets Invalid Pana.
                    boolean numberExists = activity.options.contains(kotlin.text.StringsKt.trim(activity.getBinding().panaInput.getText().toString()).toString());
                    if (numberExists) {
                        // A zero pana or zero points is refused, with the error shown on the
                        // points field.
                        if (!(single == 0 || mPoint == 0)) {
                            final GameModel entry = new GameModel(String.valueOf(single), mPoint, gameType);
                            ((ConstraintLayout) activity.getBinding().bottomBar.container).setVisibility(0);
                            activity.getBinding().bidsList.setVisibility(0);
                            activity.getBinding().digitHeader.setVisibility(0);
                            activity.getBinding().pointsHeader.setVisibility(0);
                            activity.getBinding().typeHeader.setVisibility(0);
                            final ArrayList<GameModel> listManage = SharedState.pending;
                            // The iterator only drives the loop; entries are read by index, which
                            // advances in step with it, and a match stores its index in
                            // activity.count.
                            final Iterator<GameModel> iterator = listManage.iterator();
                            int index = 0;
                            boolean updateOrAddedEntry = false;
                            // Look for an existing bid with the same pana and game type
                            while (true) {
                                if (!iterator.hasNext()) {
                                    break;
                                }
                                iterator.next();
                                String abc = SharedState.pending.get(index).getSingleDigit();
                                // A match needs the same number and the same game type, so pana
                                // 128 bid once for Open and once for Close stays as two entries.
                                if (Integer.parseInt(abc) == single && Objects.equals(SharedState.pending.get(index).getGameType(), gameType)) {
                                    activity.count = index;
                                    updateOrAddedEntry = true;
                                    break;
                                }
                                index++;
                            }
                            int size = listManage.size();
                            int position = 0;
                            while (position < size) {
                                totalPoints += listManage.get(position).getEnterPoint();
                                position++;
                            }
                            // StringUtils.addInput combines the points field with the pending sum
                            // to give the total that is compared against the balance; the
                            // comparison is inclusive.
                            double total = StringUtils.addInput(activity.getBinding().pointsInput, totalPoints);
                            String balance = activity.totalBalance;
                            if (total <= Double.parseDouble(balance)) {
                                if (updateOrAddedEntry) {
                                    // Example: an existing 128 Open entry at 20 with new points of
                                    // 10 becomes a single entry at 30 rather than a second row.
                                    SharedState.pending.get(activity.count).setEnterPoint(SharedState.pending.get(activity.count).getEnterPoint() + mPoint);
                                } else {
                                    listManage.add(entry);
                                }
                                activity.getAdapter().setItems(listManage);
                                activity.getBinding().panaInput.setText("");
                                activity.getBinding().pointsInput.setText("");
                                activity.getBinding().panaInput.requestFocus();
                                // updateTotals runs after the list change so that it counts the
                                // new or raised points.
                                activity.updateTotals();
                                return;
                            }
                            ConstraintLayout constraintLayout = activity.getBinding().getRoot();
                            // On a low balance the list is left as it was, and the inputs keep
                            // their values.
                            SnackbarUtils.showSnackbar(constraintLayout, "Your wallet balance is Low, Please add fund", 2000);
                            return;
                        }
                        activity.getBinding().pointsInput.setError("Invalid Point");
                        return;
                    }
                    activity.getBinding().panaInput.setError("Invalid Pana");
                    return;
                }
                // This error is shown even when the empty field is the pana field.
                activity.getBinding().pointsInput.setError("Please Enter Points");
                return;
        }
    }
}
