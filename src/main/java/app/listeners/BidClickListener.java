/*
 * Handles clicks for a full sangam bid screen, picking behaviour by the index passed at
 * construction: index 0 triggers a back press through the activity's OnBackPressedDispatcher, and
 * any other index checks the open pana, close pana and points fields before handing them to the
 * activity's addBid. The checks run in a fixed order and stop at the first failure, marking that
 * field or showing a snackbar. Before adding, the points of every bid in SharedState.pending are
 * summed with the new points and compared to the activity's totalBalance, so a bid is added only
 * when that total fits the balance.
 */
package app.listeners;

import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brilalor.app_data.app_model.GameModel;
import com.brilalor.app_ui.game_ui.FullSangamActivity;
import app.di.SharedState;
import app.ui.PanaConstants;
import app.util.SnackbarUtils;

import java.util.Iterator;

public final class BidClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 is the back action, and every other value is the submit
     * path.
     */
    public final int index;
    public final FullSangamActivity fullSangamActivity;

    public BidClickListener(FullSangamActivity fullSangamActivity, int kaitai) {

        index = kaitai;
        this.fullSangamActivity = fullSangamActivity;

    }

    @Override
    public final void onClick(final View view) {
        switch (this.index) {
            case 0:
                final int defaultValue = FullSangamActivity.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Object) this.fullSangamActivity, "this$0");
                // Going through the dispatcher lets any registered back callbacks run before the
                // default back handling.
                this.fullSangamActivity.getOnBackPressedDispatcher().onBackPressed();
                break;
            default:
                final int defaultValue2 = FullSangamActivity.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Object) this.fullSangamActivity, "this$0");
                ((AutoCompleteTextView) this.fullSangamActivity.getBinding().openPanaInput).requestFocus();
                // While shouldRefresh is false, the click does nothing beyond that focus change.
                if (!this.fullSangamActivity.shouldRefresh) {
                    break;
                }
                final CharSequence text2 = ((AutoCompleteTextView) this.fullSangamActivity.getBinding().openPanaInput).getText();
                // Trimming makes text of only spaces count as empty and strips spaces before the
                // validPanas lookup, so " 123 " is checked as "123".
                String s = kotlin.text.StringsKt.trim(text2.toString()).toString();
                final CharSequence text3 = ((AutoCompleteTextView) this.fullSangamActivity.getBinding().closePanaInput).getText();
                String s2 = kotlin.text.StringsKt.trim(text3.toString()).toString();
                final CharSequence text4 = this.fullSangamActivity.getBinding().pointsInput.getText();
                final String s3 = kotlin.text.StringsKt.trim(text4.toString()).toString();
                if (s.length() == 0) {
                    ((AutoCompleteTextView) this.fullSangamActivity.getBinding().openPanaInput).setError((CharSequence) "Please Enter Digits");
                    ((AutoCompleteTextView) this.fullSangamActivity.getBinding().openPanaInput).requestFocus();
                    break;
                } else if (!PanaConstants.validPanas.contains(s)) {
                    ((AutoCompleteTextView) this.fullSangamActivity.getBinding().openPanaInput).setError((CharSequence) "Invalid Pana");
                    ((AutoCompleteTextView) this.fullSangamActivity.getBinding().openPanaInput).requestFocus();
                    break;
                } else if (!PanaConstants.validPanas.contains(s2)) {
                    ((AutoCompleteTextView) this.fullSangamActivity.getBinding().closePanaInput).setError((CharSequence) "Invalid Pana");
                    ((AutoCompleteTextView) this.fullSangamActivity.getBinding().closePanaInput).requestFocus();
                    break;
                } else if (s3.length()==0) {
                    this.fullSangamActivity.getBinding().pointsInput.setError((CharSequence) "Please Enter Points");
                    this.fullSangamActivity.getBinding().pointsInput.requestFocus();
                    break;
                } else if (s3.startsWith("0")) {
                    this.fullSangamActivity.getBinding().pointsInput.setError((CharSequence) "Invalid Points");
                    break;
                } else if (!kotlin.text.StringsKt.contains(s3, ",", false) && !kotlin.text.StringsKt.contains(s3, ".", false) && !kotlin.text.StringsKt.contains(s3, "-", false)) {
                    if (s3.length() <= 4 && Integer.parseInt(s3) < 1) {
                        final ConstraintLayout root = this.fullSangamActivity.getBinding().rootView;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue((Object) root, "getRoot(...)");
                        SnackbarUtils.showSnackbar(root, "Note : Bid Point can't be less than ₹1 !!!", 2000);
                    } else {
                        // The length test short-circuits before parseInt, so a long entry such as
                        // "123456789012" shows the ₹1000 message without being parsed, while
                        // "1500" is parsed and refused because 1500 > 1000.
                        if (s3.length() > 4 || Integer.parseInt(s3) > 1000) {

                            final ConstraintLayout root2 = this.fullSangamActivity.getBinding().rootView;
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue((Object) root2, "getRoot(...)");
                            SnackbarUtils.showSnackbar(root2, "Note : Bid Point can't be more than ₹1000 !!!", 2000);
                            break;
                        } else {

                            try {
                                final Iterator iterator = SharedState.pending.iterator();
                                int n = 0;
                                while (iterator.hasNext()) {
                                    n += ((GameModel) iterator.next()).getEnterPoint();
                                }
                                // Adds the new points to the pending total. For example, pending
                                // bids of 300 and 200 plus a new 150 give 650. Against a balance
                                // of "600.00" that shows the low balance snackbar, while a balance
                                // of "700" lets addBid run.
                                final double n2 = n + Integer.parseInt(s3);
                                // A null balance reaches the throw below, and a non-numeric
                                // balance makes parseDouble throw. The catch handles both, so the
                                // click adds nothing and shows the low balance message.
                                final String totalBalance = this.fullSangamActivity.totalBalance;
                                if (totalBalance != null) {
                                    if (n2 <= Double.parseDouble(totalBalance)) {
                                        this.fullSangamActivity.addBid(s, s2, s3);
                                    } else {
                                        final ConstraintLayout root3 = this.fullSangamActivity.getBinding().rootView;
                                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue((Object) root3, "getRoot(...)");
                                        SnackbarUtils.showSnackbar(root3, "Your wallet balance is Low, Please add fund", 2000);
                                    }
                                    // Leaving here skips the uninitialized-property throw below,
                                    // which is reached only when totalBalance is null.
                                    break;
                                }
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("totalBalance");
                                throw null;
                            } catch (Exception ex) {
                                // failures while totalling the bids show the balance message
                                final ConstraintLayout root4 = this.fullSangamActivity.getBinding().rootView;
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue((Object) root4, "getRoot(...)");
                                SnackbarUtils.showSnackbar(root4, "Your wallet balance is Low, Please add fund", 2000);
                            }
                            break;
                        }

                    }
                } else {
                    this.fullSangamActivity.getBinding().pointsInput.setError((CharSequence) "Invalid Points");
                    break;
                }

        }
    }

}
