/*
 * Routes taps from many screens through one View.OnClickListener: the int type picks the
 * behaviour, and three Object slots hold that behaviour's captured values, which are cast back on
 * each click. Type 0 clears a bank-details row's checkbox and launches a FetchErrorTask coroutine
 * in the MainViewModel scope with that row's bank id. Every other type compares the points total
 * shown on a bet screen with that screen's wallet balance string. This includes default, which
 * catches any value outside 0 to 22. When the total fits, a BidConfirmBottomSheet opens with an
 * ItemRemoveListener attached; otherwise a low-balance Snackbar appears on the screen's root
 * layout.
 */
package app.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelKt;

import com.brilalor.app_data.app_model.api_response_model.GetBankDetailsRow;
import com.brilalor.app_ui.app_view_model.MainViewModel;
import com.brilalor.app_ui.game_ui.ChoicePanaSPDPActivity;
import com.brilalor.app_ui.game_ui.DPMotorActivity;
import com.brilalor.app_ui.game_ui.DigitBasedJodiActivity;
import com.brilalor.app_ui.game_ui.DoublePanaActivity;
import com.brilalor.app_ui.game_ui.DoublePanaBulkActivity;
import com.brilalor.app_ui.game_ui.FullSangamActivity;
import com.brilalor.app_ui.game_ui.GroupJodiActivity;
import com.brilalor.app_ui.game_ui.HalfSangamBDigitActivity;
import com.brilalor.app_ui.game_ui.HalfSangamDigitActivity;
import com.brilalor.app_ui.game_ui.JodiDigitActivity;
import com.brilalor.app_ui.game_ui.JodiDigitBulkActivity;
import com.brilalor.app_ui.game_ui.OddEvenActivity;
import com.brilalor.app_ui.game_ui.PanelGroupActivity;
import com.brilalor.app_ui.game_ui.RedBracketActivity;
import com.brilalor.app_ui.game_ui.SPDPTPActivity;
import com.brilalor.app_ui.game_ui.SPMotorActivity;
import com.brilalor.app_ui.game_ui.SingleDigitBulkActivity;
import com.brilalor.app_ui.game_ui.SingleDigitNewActivity;
import com.brilalor.app_ui.game_ui.SinglePanaActivity;
import com.brilalor.app_ui.game_ui.SinglePanaBulkActivity;
import com.brilalor.app_ui.game_ui.TriplePanaActivity;
import com.brilalor.app_ui.game_ui.TriplePanaBulkActivity;
import com.brilalor.app_ui.game_ui.TwoDigitPanelActivity;
import com.brilalor.app_ui.main.AddBankActivity;

import app.anim.AssetReader;
import app.bid.BidConfirmBottomSheet;
import app.input.StringUtils;
import app.listeners.ItemRemoveListener;
import app.ui.binding.ActivityJodiDigitBulkBinding;
import app.ui.binding.BidSubmitBinding;
import app.ui.handlers.AddBankActivityRef;
import app.util.SnackbarUtils;
import app.viewmodel.tasks.FetchErrorTask;

/**
 * All four fields are final, so one instance keeps the same arguments for its whole life. Each tap
 * re-reads the screen's current text, balance and adapter rather than values saved at
 * construction, so repeated taps always act on what the screen shows at that moment.
 */
public final class BetClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 is the bank-details action, and 1 to 22 are the bet screens
     * matched by the switch. Any other value, whether negative or above 22, falls to the
     * TwoDigitPanelActivity branch rather than being ignored.
     */
    public final int type;
    /**
     * For type 0 this is the BankDetailsViewHolder. For every other type it is the screen activity
     * that owns the binding, balance and adapter. If the object's class does not match what the
     * branch for this type expects, the click ends with a ClassCastException.
     */
    public final Object first;
    /**
     * For type 0 this is the DashboardAdapter whose listener leads to AddBankActivity; for bet
     * types it is the first String handed to BidConfirmBottomSheet. A null here is tolerated on
     * the low-balance path, because only the sheet path null-checks it.
     */
    public final Object second;
    /**
     * For type 0 this is the GetBankDetailsRow that supplies the bank id; for bet types it is the
     * second String handed to the sheet, null-checked at the same point as second.
     */
    public final Object third;

    /**
     * Stores the arguments exactly as given, with no checks or casts. Type comes last even though
     * it decides how the other three are read, so each caller must pair a type with objects of the
     * classes its branch casts to; a wrong pairing only fails when the view is clicked.
     */
    public BetClickListener(Object first, Object second, Object third, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Handles type 1 for ChoicePanaSPDPActivity. It reads the totals, compares them with the
     * balance, then opens the sheet or shows the Snackbar. Each inline case below repeats this
     * sequence; here the ItemRemoveListener index is 0 and the sheet flag is false.
     */
    private final void showChoicePanaConfirmation() {
        ChoicePanaSPDPActivity activity = (ChoicePanaSPDPActivity) this.first;
        String firstValue = (String) second;
        String secondValue = (String) this.third;
        // Throws an exception labelled this$0 when first is null, before any view is read, so a
        // null activity never reaches the binding calls below.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        // Points come from the confirmation view's current text through StringUtils.parseAmount,
        // so the check uses the figure on screen at tap time, not a separately stored total.
        double totalPoints = StringUtils.parseAmount((TextView) activity.getBinding().bidConfirmation.totalPointText);
        String balance = activity.totalBalance;
        // totalBalance behaves as a lateinit string: reading it before the activity assigns it
        // throws UninitializedPropertyAccessException. The throw null after the helper is never
        // reached, because the helper always throws.
        if (balance == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("totalBalance");
            throw null;
        }
        // The check is inclusive, so a bid that spends the whole balance is allowed. With 500
        // points and a balance of "500" the sheet opens; with "499.5" the Snackbar is shown
        // instead. A balance string that is not a number makes parseDouble throw
        // NumberFormatException, and neither branch runs.
        if (totalPoints <= Double.parseDouble(balance)) {
            // Both totals go to the sheet as the raw displayed text, so the sheet shows exactly
            // the strings on the screen. Only the comparison above uses the parsed number.
            String totalBids = ((TextView) activity.getBinding().bidConfirmation.totalBidText).getText().toString();
            String pointsText = ((TextView) activity.getBinding().bidConfirmation.totalPointText).getText().toString();
            // The field is read and checked again here instead of reusing the earlier local. Only
            // this second read is handed to the sheet as the balance.
            String currentBalance = activity.totalBalance;
            if (currentBalance == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("totalBalance");
                throw null;
            }
            // These checks run only on the sheet path. A null second or third value therefore goes
            // unnoticed while the balance is too low, and fails only once the bid fits the wallet.
            kotlin.jvm.internal.Intrinsics.checkNotNull(firstValue);
            kotlin.jvm.internal.Intrinsics.checkNotNull(secondValue);
            GameAdapter adapter = activity.getAdapter();
            ConstraintLayout constraintLayout = (ConstraintLayout) activity.getBinding().bidConfirmation.constraintLayout;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(constraintLayout, "constraintLayout");
            String title = activity.getBinding().titleText.getText().toString();
            // The arguments are, in order: bid count text, points text, balance string, a flag
            // (false for this type), the two captured strings, the screen's adapter, the
            // confirmation layout and the screen title read at tap time.
            BidConfirmBottomSheet sheet = new BidConfirmBottomSheet(totalBids, pointsText, currentBalance, false, firstValue, secondValue, adapter, constraintLayout, title);
            sheet.show(activity.getSupportFragmentManager(), sheet.getTag());
            // The listener is attached right after show() returns, within the same click. Its
            // index is 0 here; each bet branch passes its own index, equal to its type minus one,
            // and default passes 22.
            sheet.selectionListener = new ItemRemoveListener(activity, 0);
        } else {
            // On low balance the screen is left as it is and the fixed message is shown on the
            // activity's root layout, with 2000 passed as the duration.
            ConstraintLayout root = activity.getBinding().rootView;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            SnackbarUtils.show(root, "Your wallet balance is Low, Please add fund", 2000);
        }
    }

    /**
     * Handles type 2 for DPMotorActivity with the same steps as the type 1 method. Only the
     * activity class and the ItemRemoveListener index, 1, differ; the sheet flag stays false.
     */
    private final void showDpMotorConfirmation() {
        DPMotorActivity activity = (DPMotorActivity) this.first;
        String firstValue = (String) second;
        String secondValue = (String) this.third;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        double totalPoints = StringUtils.parseAmount((TextView) activity.getBinding().bidConfirmation.totalPointText);
        String balance = activity.totalBalance;
        if (balance == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("totalBalance");
            throw null;
        }
        // The inclusive comparison matches type 1: points equal to the parsed balance still open
        // the sheet, and a non-numeric balance throws before either branch.
        if (totalPoints <= Double.parseDouble(balance)) {
            String totalBids = ((TextView) activity.getBinding().bidConfirmation.totalBidText).getText().toString();
            String pointsText = ((TextView) activity.getBinding().bidConfirmation.totalPointText).getText().toString();
            String currentBalance = activity.totalBalance;
            if (currentBalance == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("totalBalance");
                throw null;
            }
            kotlin.jvm.internal.Intrinsics.checkNotNull(firstValue);
            kotlin.jvm.internal.Intrinsics.checkNotNull(secondValue);
            GameAdapter adapter = activity.getAdapter();
            ConstraintLayout constraintLayout = (ConstraintLayout) activity.getBinding().bidConfirmation.constraintLayout;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(constraintLayout, "constraintLayout");
            String title = activity.getBinding().titleText.getText().toString();
            // The flag is false for this type, as for most bet screens.
            BidConfirmBottomSheet sheet = new BidConfirmBottomSheet(totalBids, pointsText, currentBalance, false, firstValue, secondValue, adapter, constraintLayout, title);
            sheet.show(activity.getSupportFragmentManager(), sheet.getTag());
            // Index 1, one less than this listener's type of 2.
            sheet.selectionListener = new ItemRemoveListener(activity, 1);
        } else {
            // The root comes from the rootView field; the label in the next check still names
            // getRoot.
            ConstraintLayout root = activity.getBinding().rootView;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            SnackbarUtils.show(root, "Your wallet balance is Low, Please add fund", 2000);
        }
    }

    /**
     * Copies the four fields into locals, then runs exactly one branch and returns. No shared work
     * happens before or after the switch, so each branch performs its own casts, null checks and
     * balance comparison, and a change to that logic has to be made in every branch.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // Cases 3 to 22 and default repeat the type 1 steps inline. They differ only in the
        // activity class, how the activity exposes its binding, balance and adapter, the sheet
        // flag, how the listener is attached, and the listener index.
        switch (type) {
            // Bank-details tap. It clears the row's checkbox, then starts FetchErrorTask on the
            // AddBankActivity's MainViewModel for that row's bank. Nothing else is shown or
            // returned by this branch.
            case 0:
                {
                    BankDetailsViewHolder holder = (BankDetailsViewHolder) first;
                    DashboardAdapter dashboardAdapter = (DashboardAdapter) second;
                    GetBankDetailsRow row = (GetBankDetailsRow) third;
                    // The holder and adapter are checked before the checkbox is touched, so a null
                    // value in either slot fails with an exception carrying that label and leaves
                    // the row unchanged.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "$holder");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dashboardAdapter, "this$0");
                    // The checkbox is cleared as soon as the tap arrives, before the request is
                    // launched, and this branch does not set it back later.
                    holder.binding.checkBox.setChecked(false);
                    // The adapter's listener is cast to AddBankActivityRef and must be non-null.
                    // It is the only route from this row to the AddBankActivity whose view model
                    // and assets are used below; a listener of another class fails with
                    // ClassCastException after the box is already cleared.
                    AddBankActivityRef listener = (AddBankActivityRef) dashboardAdapter.listener;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(listener);
                    // row is checked only after the checkbox has been cleared, so a null row still
                    // leaves the box unchecked before the exception.
                    kotlin.jvm.internal.Intrinsics.checkNotNull(row);
                    int marker = AddBankActivity.initMarker;
                    AddBankActivity addBankActivity = listener.activity;
                    // The view model belongs to the owning activity, not to this adapter or
                    // holder, so the coroutine below is tied to the activity's view model
                    // lifetime.
                    MainViewModel model = addBankActivity.getMainViewModel();
                    // The asset text is read on the click's own thread, before the coroutine
                    // exists, and handed to the task as a finished String value.
                    String assetText = AssetReader.readAsset(addBankActivity);
                    // Only the bank id travels from the row to the task; the row object itself is
                    // not passed on.
                    int bankId = row.getBankId();
                    model.getClass();
                    // Launched in viewModelScope with an empty extra context and default start. It
                    // therefore uses that scope's dispatcher, is scheduled at once, and is
                    // cancelled when the view model is cleared. The trailing null is passed
                    // straight to FetchErrorTask unchanged.
                    kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(model), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FetchErrorTask(model, assetText, bankId, null));
                    return;
                }
            // Types 1 and 2 delegate to the private methods above. Their behaviour matches the
            // inline branches, so a change to the shared bet logic must also be made there.
            case 1:
                showChoicePanaConfirmation();
                return;
            case 2:
                showDpMotorConfirmation();
                return;
            // Type 3, for DigitBasedJodiActivity, follows the type 1 steps but passes true as the
            // sheet flag. It also attaches the listener through setSelectionListener rather than
            // the field, as types 4 to 8 do.
            case 3:
                {
                    DigitBasedJodiActivity activity = (DigitBasedJodiActivity) first;
                    String firstValue = (String) second;
                    String secondValue = (String) third;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                    // Every bet branch reads the same view names. A screen's layout must therefore
                    // expose bidConfirmation.totalPointText, totalBidText and constraintLayout,
                    // plus titleText and a root layout, for its branch to work.
                    double totalPoints = StringUtils.parseAmount((TextView) activity.getBinding().bidConfirmation.totalPointText);
                    String balance = activity.totalBalance;
                    if (balance == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("totalBalance");
                        throw null;
                    }
                    if (totalPoints <= Double.parseDouble(balance)) {
                        String totalBids = ((TextView) activity.getBinding().bidConfirmation.totalBidText).getText().toString();
                        String pointsText = ((TextView) activity.getBinding().bidConfirmation.totalPointText).getText().toString();
                        String currentBalance = activity.totalBalance;
                        if (currentBalance == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("totalBalance");
                            throw null;
                        }
                        // As in every bet branch, a null captured string throws here, after the
                        // balance check has passed and before the sheet is built.
                        kotlin.jvm.internal.Intrinsics.checkNotNull(firstValue);
                        kotlin.jvm.internal.Intrinsics.checkNotNull(secondValue);
                        GameAdapter adapter = activity.getAdapter();
                        // The confirmation layout is cast and null-checked before the sheet is
                        // built, so a missing layout throws before anything appears on screen.
                        ConstraintLayout constraintLayout = (ConstraintLayout) activity.getBinding().bidConfirmation.constraintLayout;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(constraintLayout, "constraintLayout");
                        String title = activity.getBinding().titleText.getText().toString();
                        // The flag is true here. Only five types pass true (3, 5, 17, 20 and 22);
                        // all others pass false.
                        BidConfirmBottomSheet sheet = new BidConfirmBottomSheet(totalBids, pointsText, currentBalance, true, firstValue, secondValue, adapter, constraintLayout, title);
                        sheet.show(activity.getSupportFragmentManager(), sheet.getTag());
                        // Index 2, one less than type 3.
                        sheet.setSelectionListener(new ItemRemoveListener(activity, 2));
                    } else {
                        ConstraintLayout root = activity.getBinding().rootView;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        SnackbarUtils.show(root, "Your wallet balance is Low, Please add fund", 2000);
                    }
                    return;
                }
            // Type 4, DoublePanaActivity, is the type 1 pattern with flag false and index 3. On
            // low balance it reaches the root layout through getRoot() rather than the rootView
            // field.
            case 4:
                {
                    DoublePanaActivity activity = (DoublePanaActivity) first;
                    String firstValue = (String) second;
                    String secondValue = (String) third;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                    double totalPoints = StringUtils.parseAmount((TextView) activity.getBinding().bidConfirmation.totalPointText);
                    String balance = activity.totalBalance;
                    if (balance == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("totalBalance");
                        throw null;
                    }
                    if (totalPoints <= Double.parseDouble(balance)) {
                        String totalBids = ((TextView) activity.getBinding().bidConfirmation.totalBidText).getText().toString();
                        String pointsText = ((TextView) activity.getBinding().bidConfirmation.totalPointText).getText().toString();
                        String currentBalance = activity.totalBalance;
                        if (currentBalance == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("totalBalance");
                            throw null;
                        }
                        kotlin.jvm.internal.Intrinsics.checkNotNull(firstValue);
                        kotlin.jvm.internal.Intrinsics.checkNotNull(secondValue);
                        GameAdapter adapter = activity.getAdapter();
                        ConstraintLayout constraintLayout = (ConstraintLayout) activity.getBinding().bidConfirmation.constraintLayout;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(constraintLayout, "constraintLayout");
                        String title = activity.getBinding().titleText.getText().toString();
                        // The flag is false; the adapter comes from getAdapter(), with no null
                        // check in this class.
                        BidConfirmBottomSheet sheet = new BidConfirmBottomSheet(totalBids, pointsText, currentBalance, false, firstValue, secondValue, adapter, constraintLayout, title);
                        sheet.show(activity.getSupportFragmentManager(), sheet.getTag());
                        sheet.setSelectionListener(new ItemRemoveListener(activity, 3));
                    } else {
                        // Types 4 to 7 use getRoot() here, while other branches read rootView
                        // directly; the checkNotNullExpressionValue label names getRoot in both
                        // forms.
                        ConstraintLayout root = activity.getBinding().getRoot();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        SnackbarUtils.show(root, "Your wallet balance is Low, Please add fund", 2000);
                    }
                    return;
                }
            // Type 5, DoublePanaBulkActivity, reads the balance through getTotalBalance() with no
            // lateinit check. If that getter ever returned null, parseDouble would throw
            // NullPointerException instead of the named uninitialized-property error.
            case 5:
                {
                    DoublePanaBulkActivity activity = (DoublePanaBulkActivity) first;
                    String firstValue = (String) second;
                    String secondValue = (String) third;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                    // Parsing and comparison happen in one expression. The getter is called again
                    // just below for the value passed to the sheet, so the balance is read twice.
                    if (StringUtils.parseAmount((TextView) activity.getBinding().bidConfirmation.totalPointText) <= Double.parseDouble(activity.getTotalBalance())) {
                        String totalBids = ((TextView) activity.getBinding().bidConfirmation.totalBidText).getText().toString();
                        String pointsText = ((TextView) activity.getBinding().bidConfirmation.totalPointText).getText().toString();
                        // This second getter call supplies the balance string the sheet displays;
                        // it has no null check of its own.
                        String currentBalance = activity.getTotalBalance();
                        kotlin.jvm.internal.Intrinsics.checkNotNull(firstValue);
                        kotlin.jvm.internal.Intrinsics.checkNotNull(secondValue);
                        GameAdapter adapter = activity.getAdapter();
                        ConstraintLayout constraintLayout = (ConstraintLayout) activity.getBinding().bidConfirmation.constraintLayout;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(constraintLayout, "constraintLayout");
                        String title = activity.getBinding().titleText.getText().toString();
                        // The flag is true for this type, and the listener index is 4.
                        BidConfirmBottomSheet sheet = new BidConfirmBottomSheet(totalBids, pointsText, currentBalance, true, firstValue, secondValue, adapter, constraintLayout, title);
                        sheet.show(activity.getSupportFragmentManager(), sheet.getTag());
                        sheet.setSelectionListener(new ItemRemoveListener(activity, 4));
                    } else {
                        ConstraintLayout root = activity.getBinding().getRoot();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        SnackbarUtils.show(root, "Your wallet balance is Low, Please add fund", 2000);
                    }
                    return;
                }
            // Type 6, FullSangamActivity, takes the adapter from the public adapter field rather
            // than a getter, with no null check. Whatever the field holds, null included, reaches
            // the sheet.
            case 6:
                {
                    FullSangamActivity activity = (FullSangamActivity) first;
                    String firstValue = (String) second;
                    String secondValue = (String) third;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                    double totalPoints = StringUtils.parseAmount((TextView) activity.getBinding().bidConfirmation.totalPointText);
                    String balance = activity.totalBalance;
                    if (balance == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("totalBalance");
                        throw null;
                    }
                    if (totalPoints <= Double.parseDouble(balance)) {
                        String totalBids = ((TextView) activity.getBinding().bidConfirmation.totalBidText).getText().toString();
                        String pointsText = ((TextView) activity.getBinding().bidConfirmation.totalPointText).getText().toString();
                        String currentBalance = activity.totalBalance;
                        if (currentBalance == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("totalBalance");
                            throw null;
                        }
                        kotlin.jvm.internal.Intrinsics.checkNotNull(firstValue);
                        kotlin.jvm.internal.Intrinsics.checkNotNull(secondValue);
                        // This is a plain field read; types 8 and 9 do the same, while type 18
                        // adds a lateinit check.
                        GameAdapter adapter = activity.adapter;
                        ConstraintLayout constraintLayout = (ConstraintLayout) activity.getBinding().bidConfirmation.constraintLayout;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(constraintLayout, "constraintLayout");
                        String title = activity.getBinding().titleText.getText().toString();
                        BidConfirmBottomSheet sheet = new BidConfirmBottomSheet(totalBids, pointsText, currentBalance, false, firstValue, secondValue, adapter, constraintLayout, title);
                        sheet.show(activity.getSupportFragmentManager(), sheet.getTag());
                        // Index 5, one less than type 6.
                        sheet.setSelectionListener(new ItemRemoveListener(activity, 5));
                    } else {
                        ConstraintLayout root = activity.getBinding().getRoot();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        SnackbarUtils.show(root, "Your wallet balance is Low, Please add fund", 2000);
                    }
                    return;
                }
            // Type 7, GroupJodiActivity, uses getAdapter() and the balance field, with flag false
            // and index 6. On low balance it reaches the root through getRoot().
            case 7:
                {
                    GroupJodiActivity activity = (GroupJodiActivity) first;
                    String firstValue = (String) second;
                    String secondValue = (String) third;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                    double totalPoints = StringUtils.parseAmount((TextView) activity.getBinding().bidConfirmation.totalPointText);
                    String balance = activity.totalBalance;
                    if (balance == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("totalBalance");
                        throw null;
                    }
                    if (totalPoints <= Double.parseDouble(balance)) {
                        String totalBids = ((TextView) activity.getBinding().bidConfirmation.totalBidText).getText().toString();
                        String pointsText = ((TextView) activity.getBinding().bidConfirmation.totalPointText).getText().toString();
                        String currentBalance = activity.totalBalance;
                        if (currentBalance == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("totalBalance");
                            throw null;
                        }
                        kotlin.jvm.internal.Intrinsics.checkNotNull(firstValue);
                        kotlin.jvm.internal.Intrinsics.checkNotNull(secondValue);
                        GameAdapter adapter = activity.getAdapter();
                        ConstraintLayout constraintLayout = (ConstraintLayout) activity.getBinding().bidConfirmation.constraintLayout;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(constraintLayout, "constraintLayout");
                        String title = activity.getBinding().titleText.getText().toString();
                        BidConfirmBottomSheet sheet = new BidConfirmBottomSheet(totalBids, pointsText, currentBalance, false, firstValue, secondValue, adapter, constraintLayout, title);
                        sheet.show(activity.getSupportFragmentManager(), sheet.getTag());
                        // Attached with setSelectionListener; from type 9 onward the branches
                        // assign the field directly.
                        sheet.setSelectionListener(new ItemRemoveListener(activity, 6));
                    } else {
                        ConstraintLayout root = activity.getBinding().getRoot();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        SnackbarUtils.show(root, "Your wallet balance is Low, Please add fund", 2000);
                    }
                    return;
                }
            // Type 8, HalfSangamBDigitActivity, reads the adapter field like type 6 and uses
            // rootView on low balance. Its sheet flag is false and its listener index is 7.
            case 8:
                {
                    HalfSangamBDigitActivity activity = (HalfSangamBDigitActivity) first;
                    String firstValue = (String) second;
                    String secondValue = (String) third;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                    double totalPoints = StringUtils.parseAmount((TextView) activity.getBinding().bidConfirmation.totalPointText);
                    String balance = activity.totalBalance;
                    if (balance == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("totalBalance");
                        throw null;
                    }
                    if (totalPoints <= Double.parseDouble(balance)) {
                        String totalBids = ((TextView) activity.getBinding().bidConfirmation.totalBidText).getText().toString();
                        String pointsText = ((TextView) activity.getBinding().bidConfirmation.totalPointText).getText().toString();
                        String currentBalance = activity.totalBalance;
                        if (currentBalance == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("totalBalance");
                            throw null;
                        }
                        kotlin.jvm.internal.Intrinsics.checkNotNull(firstValue);
                        kotlin.jvm.internal.Intrinsics.checkNotNull(secondValue);
                        // There is no null check on this field, so an unset adapter is passed to
                        // the sheet as null.
                        GameAdapter adapter = activity.adapter;
                        ConstraintLayout constraintLayout = (ConstraintLayout) activity.getBinding().bidConfirmation.constraintLayout;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(constraintLayout, "constraintLayout");
                        String title = activity.getBinding().titleText.getText().toString();
                        BidConfirmBottomSheet sheet = new BidConfirmBottomSheet(totalBids, pointsText, currentBalance, false, firstValue, secondValue, adapter, constraintLayout, title);
                        sheet.show(activity.getSupportFragmentManager(), sheet.getTag());
                        sheet.setSelectionListener(new ItemRemoveListener(activity, 7));
                    } else {
                        // The rootView field is read directly here, unlike the getRoot() calls in
                        // types 4 to 7.
                        ConstraintLayout root = activity.getBinding().rootView;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        SnackbarUtils.show(root, "Your wallet balance is Low, Please add fund", 2000);
                    }
                    return;
                }
            // Type 9, HalfSangamDigitActivity, matches type 8 except that the listener goes in
            // through the selectionListener field and its index is 8.
            case 9:
                {
                    HalfSangamDigitActivity activity = (HalfSangamDigitActivity) first;
                    String firstValue = (String) second;
                    String secondValue = (String) third;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                    double totalPoints = StringUtils.parseAmount((TextView) activity.getBinding().bidConfirmation.totalPointText);
                    String balance = activity.totalBalance;
                    if (balance == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("totalBalance");
                        throw null;
                    }
                    if (totalPoints <= Double.parseDouble(balance)) {
                        String totalBids = ((TextView) activity.getBinding().bidConfirmation.totalBidText).getText().toString();
                        String pointsText = ((TextView) activity.getBinding().bidConfirmation.totalPointText).getText().toString();
                        String currentBalance = activity.totalBalance;
                        if (currentBalance == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("totalBalance");
                            throw null;
                        }
                        kotlin.jvm.internal.Intrinsics.checkNotNull(firstValue);
                        kotlin.jvm.internal.Intrinsics.checkNotNull(secondValue);
                        GameAdapter adapter = activity.adapter;
                        ConstraintLayout constraintLayout = (ConstraintLayout) activity.getBinding().bidConfirmation.constraintLayout;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(constraintLayout, "constraintLayout");
                        String title = activity.getBinding().titleText.getText().toString();
                        BidConfirmBottomSheet sheet = new BidConfirmBottomSheet(totalBids, pointsText, currentBalance, false, firstValue, secondValue, adapter, constraintLayout, title);
                        sheet.show(activity.getSupportFragmentManager(), sheet.getTag());
                        // Index 8; assigning the field directly has the same placement as the
                        // setter, immediately after show().
                        sheet.selectionListener = new ItemRemoveListener(activity, 8);
                    } else {
                        ConstraintLayout root = activity.getBinding().rootView;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        SnackbarUtils.show(root, "Your wallet balance is Low, Please add fund", 2000);
                    }
                    return;
                }
            // Type 10, JodiDigitActivity, uses getAdapter(), the balance field and rootView, with
            // flag false and index 9.
            case 10:
                {
                    JodiDigitActivity activity = (JodiDigitActivity) first;
                    String firstValue = (String) second;
                    String secondValue = (String) third;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                    double totalPoints = StringUtils.parseAmount((TextView) activity.getBinding().bidConfirmation.totalPointText);
                    String balance = activity.totalBalance;
                    if (balance == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("totalBalance");
                        throw null;
                    }
                    if (totalPoints <= Double.parseDouble(balance)) {
                        String totalBids = ((TextView) activity.getBinding().bidConfirmation.totalBidText).getText().toString();
                        String pointsText = ((TextView) activity.getBinding().bidConfirmation.totalPointText).getText().toString();
                        String currentBalance = activity.totalBalance;
                        if (currentBalance == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("totalBalance");
                            throw null;
                        }
                        kotlin.jvm.internal.Intrinsics.checkNotNull(firstValue);
                        kotlin.jvm.internal.Intrinsics.checkNotNull(secondValue);
                        GameAdapter adapter = activity.getAdapter();
                        ConstraintLayout constraintLayout = (ConstraintLayout) activity.getBinding().bidConfirmation.constraintLayout;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(constraintLayout, "constraintLayout");
                        String title = activity.getBinding().titleText.getText().toString();
                        BidConfirmBottomSheet sheet = new BidConfirmBottomSheet(totalBids, pointsText, currentBalance, false, firstValue, secondValue, adapter, constraintLayout, title);
                        sheet.show(activity.getSupportFragmentManager(), sheet.getTag());
                        // Index 9, one less than type 10.
                        sheet.selectionListener = new ItemRemoveListener(activity, 9);
                    } else {
                        ConstraintLayout root = activity.getBinding().rootView;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        SnackbarUtils.show(root, "Your wallet balance is Low, Please add fund", 2000);
                    }
                    return;
                }
            // Type 11, JodiDigitBulkActivity, reads the binding field directly instead of through
            // getBinding(), and treats it as lateinit. Each separate read is null-checked on its
            // own before use.
            case 11:
                {
                    JodiDigitBulkActivity activity = (JodiDigitBulkActivity) first;
                    String firstValue = (String) second;
                    String secondValue = (String) third;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                    // If the activity has not yet assigned binding, the click throws
                    // UninitializedPropertyAccessException here, before any text is parsed or any
                    // branch is chosen.
                    ActivityJodiDigitBulkBinding binding = activity.binding;
                    if (binding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The points total is parsed from this binding exactly as other branches parse
                    // it through getBinding().
                    double totalPoints = StringUtils.parseAmount((TextView) binding.bidConfirmation.totalPointText);
                    String balance = activity.totalBalance;
                    if (balance == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("totalBalance");
                        throw null;
                    }
                    if (totalPoints <= Double.parseDouble(balance)) {
                        // The field is fetched again for each view instead of reusing the first
                        // checked local, so each fetch carries its own lateinit check.
                        ActivityJodiDigitBulkBinding bidsBinding = activity.binding;
                        if (bidsBinding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        String totalBids = ((TextView) bidsBinding.bidConfirmation.totalBidText).getText().toString();
                        ActivityJodiDigitBulkBinding pointsBinding = activity.binding;
                        if (pointsBinding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        String pointsText = ((TextView) pointsBinding.bidConfirmation.totalPointText).getText().toString();
                        String currentBalance = activity.totalBalance;
                        if (currentBalance == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("totalBalance");
                            throw null;
                        }
                        // The captured strings are checked in the middle of the binding reads, so
                        // a null string throws before the confirmation layout is looked up.
                        kotlin.jvm.internal.Intrinsics.checkNotNull(firstValue);
                        kotlin.jvm.internal.Intrinsics.checkNotNull(secondValue);
                        GameAdapter adapter = activity.getAdapter();
                        ActivityJodiDigitBulkBinding layoutBinding = activity.binding;
                        if (layoutBinding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The layout comes from yet another fresh read of binding, checked just
                        // above.
                        ConstraintLayout constraintLayout = (ConstraintLayout) layoutBinding.bidConfirmation.constraintLayout;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(constraintLayout, "constraintLayout");
                        ActivityJodiDigitBulkBinding titleBinding = activity.binding;
                        if (titleBinding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        String title = titleBinding.titleText.getText().toString();
                        BidConfirmBottomSheet sheet = new BidConfirmBottomSheet(totalBids, pointsText, currentBalance, false, firstValue, secondValue, adapter, constraintLayout, title);
                        sheet.show(activity.getSupportFragmentManager(), sheet.getTag());
                        // Index 10, one less than type 11.
                        sheet.selectionListener = new ItemRemoveListener(activity, 10);
                    } else {
                        // The low-balance path also reads binding once more, with its own check,
                        // to reach rootView for the Snackbar.
                        ActivityJodiDigitBulkBinding rootBinding = activity.binding;
                        if (rootBinding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ConstraintLayout root = rootBinding.rootView;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        SnackbarUtils.show(root, "Your wallet balance is Low, Please add fund", 2000);
                    }
                    return;
                }
            // Type 12, OddEvenActivity, follows the type 1 steps inline with getAdapter(), flag
            // false and rootView on low balance.
            case 12:
                {
                    OddEvenActivity activity = (OddEvenActivity) first;
                    String firstValue = (String) second;
                    String secondValue = (String) third;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                    double totalPoints = StringUtils.parseAmount((TextView) activity.getBinding().bidConfirmation.totalPointText);
                    String balance = activity.totalBalance;
                    if (balance == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("totalBalance");
                        throw null;
                    }
                    if (totalPoints <= Double.parseDouble(balance)) {
                        String totalBids = ((TextView) activity.getBinding().bidConfirmation.totalBidText).getText().toString();
                        String pointsText = ((TextView) activity.getBinding().bidConfirmation.totalPointText).getText().toString();
                        String currentBalance = activity.totalBalance;
                        if (currentBalance == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("totalBalance");
                            throw null;
                        }
                        kotlin.jvm.internal.Intrinsics.checkNotNull(firstValue);
                        kotlin.jvm.internal.Intrinsics.checkNotNull(secondValue);
                        GameAdapter adapter = activity.getAdapter();
                        ConstraintLayout constraintLayout = (ConstraintLayout) activity.getBinding().bidConfirmation.constraintLayout;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(constraintLayout, "constraintLayout");
                        String title = activity.getBinding().titleText.getText().toString();
                        BidConfirmBottomSheet sheet = new BidConfirmBottomSheet(totalBids, pointsText, currentBalance, false, firstValue, secondValue, adapter, constraintLayout, title);
                        sheet.show(activity.getSupportFragmentManager(), sheet.getTag());
                        // Index 11, one less than type 12.
                        sheet.selectionListener = new ItemRemoveListener(activity, 11);
                    } else {
                        ConstraintLayout root = activity.getBinding().rootView;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        SnackbarUtils.show(root, "Your wallet balance is Low, Please add fund", 2000);
                    }
                    return;
                }
            // Type 13, PanelGroupActivity, uses the same sources as type 12, with flag false.
            case 13:
                {
                    PanelGroupActivity activity = (PanelGroupActivity) first;
                    String firstValue = (String) second;
                    String secondValue = (String) third;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                    double totalPoints = StringUtils.parseAmount((TextView) activity.getBinding().bidConfirmation.totalPointText);
                    String balance = activity.totalBalance;
                    if (balance == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("totalBalance");
                        throw null;
                    }
                    if (totalPoints <= Double.parseDouble(balance)) {
                        String totalBids = ((TextView) activity.getBinding().bidConfirmation.totalBidText).getText().toString();
                        String pointsText = ((TextView) activity.getBinding().bidConfirmation.totalPointText).getText().toString();
                        String currentBalance = activity.totalBalance;
                        if (currentBalance == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("totalBalance");
                            throw null;
                        }
                        kotlin.jvm.internal.Intrinsics.checkNotNull(firstValue);
                        kotlin.jvm.internal.Intrinsics.checkNotNull(secondValue);
                        GameAdapter adapter = activity.getAdapter();
                        ConstraintLayout constraintLayout = (ConstraintLayout) activity.getBinding().bidConfirmation.constraintLayout;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(constraintLayout, "constraintLayout");
                        String title = activity.getBinding().titleText.getText().toString();
                        BidConfirmBottomSheet sheet = new BidConfirmBottomSheet(totalBids, pointsText, currentBalance, false, firstValue, secondValue, adapter, constraintLayout, title);
                        sheet.show(activity.getSupportFragmentManager(), sheet.getTag());
                        // Index 12, one less than type 13.
                        sheet.selectionListener = new ItemRemoveListener(activity, 12);
                    } else {
                        ConstraintLayout root = activity.getBinding().rootView;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        SnackbarUtils.show(root, "Your wallet balance is Low, Please add fund", 2000);
                    }
                    return;
                }
            // Type 14, RedBracketActivity, follows the same inline steps with getAdapter() and the
            // balance field.
            case 14:
                {
                    RedBracketActivity activity = (RedBracketActivity) first;
                    String firstValue = (String) second;
                    String secondValue = (String) third;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                    double totalPoints = StringUtils.parseAmount((TextView) activity.getBinding().bidConfirmation.totalPointText);
                    String balance = activity.totalBalance;
                    if (balance == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("totalBalance");
                        throw null;
                    }
                    if (totalPoints <= Double.parseDouble(balance)) {
                        String totalBids = ((TextView) activity.getBinding().bidConfirmation.totalBidText).getText().toString();
                        String pointsText = ((TextView) activity.getBinding().bidConfirmation.totalPointText).getText().toString();
                        String currentBalance = activity.totalBalance;
                        if (currentBalance == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("totalBalance");
                            throw null;
                        }
                        kotlin.jvm.internal.Intrinsics.checkNotNull(firstValue);
                        kotlin.jvm.internal.Intrinsics.checkNotNull(secondValue);
                        GameAdapter adapter = activity.getAdapter();
                        ConstraintLayout constraintLayout = (ConstraintLayout) activity.getBinding().bidConfirmation.constraintLayout;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(constraintLayout, "constraintLayout");
                        String title = activity.getBinding().titleText.getText().toString();
                        BidConfirmBottomSheet sheet = new BidConfirmBottomSheet(totalBids, pointsText, currentBalance, false, firstValue, secondValue, adapter, constraintLayout, title);
                        sheet.show(activity.getSupportFragmentManager(), sheet.getTag());
                        // Index 13, one less than type 14.
                        sheet.selectionListener = new ItemRemoveListener(activity, 13);
                    } else {
                        ConstraintLayout root = activity.getBinding().rootView;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        SnackbarUtils.show(root, "Your wallet balance is Low, Please add fund", 2000);
                    }
                    return;
                }
            // Type 15, SPDPTPActivity, reads the balance through getTotalBalance() like type 5,
            // with no lateinit check. Its sheet flag stays false and its index is 14.
            case 15:
                {
                    SPDPTPActivity activity = (SPDPTPActivity) first;
                    String firstValue = (String) second;
                    String secondValue = (String) third;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                    // Inclusive comparison in one expression, followed by a second getter call for
                    // the sheet's balance text.
                    if (StringUtils.parseAmount((TextView) activity.getBinding().bidConfirmation.totalPointText) <= Double.parseDouble(activity.getTotalBalance())) {
                        String totalBids = ((TextView) activity.getBinding().bidConfirmation.totalBidText).getText().toString();
                        String pointsText = ((TextView) activity.getBinding().bidConfirmation.totalPointText).getText().toString();
                        String currentBalance = activity.getTotalBalance();
                        kotlin.jvm.internal.Intrinsics.checkNotNull(firstValue);
                        kotlin.jvm.internal.Intrinsics.checkNotNull(secondValue);
                        GameAdapter adapter = activity.getAdapter();
                        ConstraintLayout constraintLayout = (ConstraintLayout) activity.getBinding().bidConfirmation.constraintLayout;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(constraintLayout, "constraintLayout");
                        String title = activity.getBinding().titleText.getText().toString();
                        BidConfirmBottomSheet sheet = new BidConfirmBottomSheet(totalBids, pointsText, currentBalance, false, firstValue, secondValue, adapter, constraintLayout, title);
                        sheet.show(activity.getSupportFragmentManager(), sheet.getTag());
                        // Index 14, one less than type 15.
                        sheet.selectionListener = new ItemRemoveListener(activity, 14);
                    } else {
                        ConstraintLayout root = activity.getBinding().rootView;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        SnackbarUtils.show(root, "Your wallet balance is Low, Please add fund", 2000);
                    }
                    return;
                }
            // Type 16, SPMotorActivity, uses the balance field with its lateinit checks,
            // getAdapter() and rootView, and has flag false.
            case 16:
                {
                    SPMotorActivity activity = (SPMotorActivity) first;
                    String firstValue = (String) second;
                    String secondValue = (String) third;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                    double totalPoints = StringUtils.parseAmount((TextView) activity.getBinding().bidConfirmation.totalPointText);
                    String balance = activity.totalBalance;
                    if (balance == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("totalBalance");
                        throw null;
                    }
                    if (totalPoints <= Double.parseDouble(balance)) {
                        String totalBids = ((TextView) activity.getBinding().bidConfirmation.totalBidText).getText().toString();
                        String pointsText = ((TextView) activity.getBinding().bidConfirmation.totalPointText).getText().toString();
                        String currentBalance = activity.totalBalance;
                        if (currentBalance == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("totalBalance");
                            throw null;
                        }
                        kotlin.jvm.internal.Intrinsics.checkNotNull(firstValue);
                        kotlin.jvm.internal.Intrinsics.checkNotNull(secondValue);
                        GameAdapter adapter = activity.getAdapter();
                        ConstraintLayout constraintLayout = (ConstraintLayout) activity.getBinding().bidConfirmation.constraintLayout;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(constraintLayout, "constraintLayout");
                        String title = activity.getBinding().titleText.getText().toString();
                        BidConfirmBottomSheet sheet = new BidConfirmBottomSheet(totalBids, pointsText, currentBalance, false, firstValue, secondValue, adapter, constraintLayout, title);
                        sheet.show(activity.getSupportFragmentManager(), sheet.getTag());
                        // Index 15, one less than type 16.
                        sheet.selectionListener = new ItemRemoveListener(activity, 15);
                    } else {
                        ConstraintLayout root = activity.getBinding().rootView;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        SnackbarUtils.show(root, "Your wallet balance is Low, Please add fund", 2000);
                    }
                    return;
                }
            case 17:
                {
                    // Type 17, SingleDigitBulkActivity, reads every view through the static
                    // SingleDigitBulkActivity.binding instead of through the activity. The activity
                    // here supplies only the balance and the listener target.
                    SingleDigitBulkActivity activity = (SingleDigitBulkActivity) first;
                    String firstValue = (String) second;
                    String secondValue = (String) third;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                    // These views come from whatever the static SingleDigitBulkActivity.binding
                    // holds at tap time, not from this activity instance. If that static field is
                    // null, this line throws NullPointerException before the comparison.
                    if (StringUtils.parseAmount((TextView) SingleDigitBulkActivity.binding.bidConfirmation.totalPointText) <= Double.parseDouble(activity.getTotalBalance())) {
                        String totalBids = ((TextView) SingleDigitBulkActivity.binding.bidConfirmation.totalBidText).getText().toString();
                        String pointsText = ((TextView) SingleDigitBulkActivity.binding.bidConfirmation.totalPointText).getText().toString();
                        // The balance itself still comes from this instance's getter, so the views
                        // and the balance can come from different objects if the static binding
                        // belongs to another activity.
                        String currentBalance = activity.getTotalBalance();
                        kotlin.jvm.internal.Intrinsics.checkNotNull(firstValue);
                        kotlin.jvm.internal.Intrinsics.checkNotNull(secondValue);
                        // The confirmation layout is also taken from the static binding.
                        ConstraintLayout constraintLayout = (ConstraintLayout) SingleDigitBulkActivity.binding.bidConfirmation.constraintLayout;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(constraintLayout, "constraintLayout");
                        String title = SingleDigitBulkActivity.binding.titleText.getText().toString();
                        // This is the only bet branch that passes null as the adapter argument,
                        // and it passes true as the flag.
                        BidConfirmBottomSheet sheet = new BidConfirmBottomSheet(totalBids, pointsText, currentBalance, true, firstValue, secondValue, null, constraintLayout, title);
                        sheet.show(activity.getSupportFragmentManager(), sheet.getTag());
                        // Index 16, one less than type 17.
                        sheet.selectionListener = new ItemRemoveListener(activity, 16);
                    } else {
                        ConstraintLayout root = SingleDigitBulkActivity.binding.rootView;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        SnackbarUtils.show(root, "Your wallet balance is Low, Please add fund", 2000);
                    }
                    return;
                }
            // Type 18, SingleDigitNewActivity, is the only bet branch that checks the adapter
            // field as lateinit before passing it to the sheet.
            case 18:
                {
                    SingleDigitNewActivity activity = (SingleDigitNewActivity) first;
                    String firstValue = (String) second;
                    String secondValue = (String) third;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                    double totalPoints = StringUtils.parseAmount((TextView) activity.getBinding().bidConfirmation.totalPointText);
                    String balance = activity.totalBalance;
                    if (balance == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("totalBalance");
                        throw null;
                    }
                    if (totalPoints <= Double.parseDouble(balance)) {
                        String totalBids = ((TextView) activity.getBinding().bidConfirmation.totalBidText).getText().toString();
                        String pointsText = ((TextView) activity.getBinding().bidConfirmation.totalPointText).getText().toString();
                        String currentBalance = activity.totalBalance;
                        if (currentBalance == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("totalBalance");
                            throw null;
                        }
                        kotlin.jvm.internal.Intrinsics.checkNotNull(firstValue);
                        kotlin.jvm.internal.Intrinsics.checkNotNull(secondValue);
                        // The adapter is read from the field, as in types 6, 8 and 9, but unlike
                        // them it is guarded below.
                        GameAdapter adapter = activity.adapter;
                        // An unset adapter throws UninitializedPropertyAccessException only on the
                        // sheet path. A low balance still produces the Snackbar without touching
                        // the adapter.
                        if (adapter == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        ConstraintLayout constraintLayout = (ConstraintLayout) activity.getBinding().bidConfirmation.constraintLayout;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(constraintLayout, "constraintLayout");
                        String title = activity.getBinding().titleText.getText().toString();
                        BidConfirmBottomSheet sheet = new BidConfirmBottomSheet(totalBids, pointsText, currentBalance, false, firstValue, secondValue, adapter, constraintLayout, title);
                        sheet.show(activity.getSupportFragmentManager(), sheet.getTag());
                        // Index 17, one less than type 18.
                        sheet.selectionListener = new ItemRemoveListener(activity, 17);
                    } else {
                        ConstraintLayout root = activity.getBinding().rootView;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        SnackbarUtils.show(root, "Your wallet balance is Low, Please add fund", 2000);
                    }
                    return;
                }
            // Type 19, SinglePanaActivity, follows the type 1 steps with getAdapter(), the balance
            // field and flag false.
            case 19:
                {
                    SinglePanaActivity activity = (SinglePanaActivity) first;
                    String firstValue = (String) second;
                    String secondValue = (String) third;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                    double totalPoints = StringUtils.parseAmount((TextView) activity.getBinding().bidConfirmation.totalPointText);
                    String balance = activity.totalBalance;
                    if (balance == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("totalBalance");
                        throw null;
                    }
                    if (totalPoints <= Double.parseDouble(balance)) {
                        String totalBids = ((TextView) activity.getBinding().bidConfirmation.totalBidText).getText().toString();
                        String pointsText = ((TextView) activity.getBinding().bidConfirmation.totalPointText).getText().toString();
                        String currentBalance = activity.totalBalance;
                        if (currentBalance == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("totalBalance");
                            throw null;
                        }
                        kotlin.jvm.internal.Intrinsics.checkNotNull(firstValue);
                        kotlin.jvm.internal.Intrinsics.checkNotNull(secondValue);
                        GameAdapter adapter = activity.getAdapter();
                        ConstraintLayout constraintLayout = (ConstraintLayout) activity.getBinding().bidConfirmation.constraintLayout;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(constraintLayout, "constraintLayout");
                        String title = activity.getBinding().titleText.getText().toString();
                        BidConfirmBottomSheet sheet = new BidConfirmBottomSheet(totalBids, pointsText, currentBalance, false, firstValue, secondValue, adapter, constraintLayout, title);
                        sheet.show(activity.getSupportFragmentManager(), sheet.getTag());
                        // Index 18, one less than type 19.
                        sheet.selectionListener = new ItemRemoveListener(activity, 18);
                    } else {
                        ConstraintLayout root = activity.getBinding().rootView;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        SnackbarUtils.show(root, "Your wallet balance is Low, Please add fund", 2000);
                    }
                    return;
                }
            // Type 20, SinglePanaBulkActivity, reads the balance through getTotalBalance() like
            // types 5 and 15, and passes true as the sheet flag.
            case 20:
                {
                    SinglePanaBulkActivity activity = (SinglePanaBulkActivity) first;
                    String firstValue = (String) second;
                    String secondValue = (String) third;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                    // The getter result is parsed inside the condition, so a non-numeric balance
                    // throws here before either branch runs.
                    if (StringUtils.parseAmount((TextView) activity.getBinding().bidConfirmation.totalPointText) <= Double.parseDouble(activity.getTotalBalance())) {
                        String totalBids = ((TextView) activity.getBinding().bidConfirmation.totalBidText).getText().toString();
                        String pointsText = ((TextView) activity.getBinding().bidConfirmation.totalPointText).getText().toString();
                        String currentBalance = activity.getTotalBalance();
                        kotlin.jvm.internal.Intrinsics.checkNotNull(firstValue);
                        kotlin.jvm.internal.Intrinsics.checkNotNull(secondValue);
                        GameAdapter adapter = activity.getAdapter();
                        ConstraintLayout constraintLayout = (ConstraintLayout) activity.getBinding().bidConfirmation.constraintLayout;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(constraintLayout, "constraintLayout");
                        String title = activity.getBinding().titleText.getText().toString();
                        // The flag is true, shared with types 3, 5, 17 and 22.
                        BidConfirmBottomSheet sheet = new BidConfirmBottomSheet(totalBids, pointsText, currentBalance, true, firstValue, secondValue, adapter, constraintLayout, title);
                        sheet.show(activity.getSupportFragmentManager(), sheet.getTag());
                        sheet.selectionListener = new ItemRemoveListener(activity, 19);
                    } else {
                        ConstraintLayout root = activity.getBinding().rootView;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        SnackbarUtils.show(root, "Your wallet balance is Low, Please add fund", 2000);
                    }
                    return;
                }
            // Type 21, TriplePanaActivity, uses the balance field with lateinit checks,
            // getAdapter() and rootView, with flag false and index 20.
            case 21:
                {
                    TriplePanaActivity activity = (TriplePanaActivity) first;
                    String firstValue = (String) second;
                    String secondValue = (String) third;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                    double totalPoints = StringUtils.parseAmount((TextView) activity.getBinding().bidConfirmation.totalPointText);
                    String balance = activity.totalBalance;
                    if (balance == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("totalBalance");
                        throw null;
                    }
                    if (totalPoints <= Double.parseDouble(balance)) {
                        String totalBids = ((TextView) activity.getBinding().bidConfirmation.totalBidText).getText().toString();
                        String pointsText = ((TextView) activity.getBinding().bidConfirmation.totalPointText).getText().toString();
                        String currentBalance = activity.totalBalance;
                        if (currentBalance == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("totalBalance");
                            throw null;
                        }
                        kotlin.jvm.internal.Intrinsics.checkNotNull(firstValue);
                        kotlin.jvm.internal.Intrinsics.checkNotNull(secondValue);
                        GameAdapter adapter = activity.getAdapter();
                        ConstraintLayout constraintLayout = (ConstraintLayout) activity.getBinding().bidConfirmation.constraintLayout;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(constraintLayout, "constraintLayout");
                        String title = activity.getBinding().titleText.getText().toString();
                        BidConfirmBottomSheet sheet = new BidConfirmBottomSheet(totalBids, pointsText, currentBalance, false, firstValue, secondValue, adapter, constraintLayout, title);
                        sheet.show(activity.getSupportFragmentManager(), sheet.getTag());
                        // Index 20, one less than type 21.
                        sheet.selectionListener = new ItemRemoveListener(activity, 20);
                    } else {
                        ConstraintLayout root = activity.getBinding().rootView;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        SnackbarUtils.show(root, "Your wallet balance is Low, Please add fund", 2000);
                    }
                    return;
                }
            // Type 22, TriplePanaBulkActivity, reads the balance through getTotalBalance(), passes
            // true as the flag, and attaches the listener with index 21.
            case 22:
                {
                    TriplePanaBulkActivity activity = (TriplePanaBulkActivity) first;
                    String firstValue = (String) second;
                    String secondValue = (String) third;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                    // As in the other getter-based branches, the balance is read once here for the
                    // comparison and again below for the sheet.
                    if (StringUtils.parseAmount((TextView) activity.getBinding().bidConfirmation.totalPointText) <= Double.parseDouble(activity.getTotalBalance())) {
                        String totalBids = ((TextView) activity.getBinding().bidConfirmation.totalBidText).getText().toString();
                        String pointsText = ((TextView) activity.getBinding().bidConfirmation.totalPointText).getText().toString();
                        String currentBalance = activity.getTotalBalance();
                        kotlin.jvm.internal.Intrinsics.checkNotNull(firstValue);
                        kotlin.jvm.internal.Intrinsics.checkNotNull(secondValue);
                        GameAdapter adapter = activity.getAdapter();
                        ConstraintLayout constraintLayout = (ConstraintLayout) activity.getBinding().bidConfirmation.constraintLayout;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(constraintLayout, "constraintLayout");
                        String title = activity.getBinding().titleText.getText().toString();
                        // The flag is true, the last of the five types that set it.
                        BidConfirmBottomSheet sheet = new BidConfirmBottomSheet(totalBids, pointsText, currentBalance, true, firstValue, secondValue, adapter, constraintLayout, title);
                        sheet.show(activity.getSupportFragmentManager(), sheet.getTag());
                        sheet.selectionListener = new ItemRemoveListener(activity, 21);
                    } else {
                        ConstraintLayout root = activity.getBinding().rootView;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        SnackbarUtils.show(root, "Your wallet balance is Low, Please add fund", 2000);
                    }
                    return;
                }
            // Any type not matched above, including 23 and any negative value, lands here. The
            // branch casts first to TwoDigitPanelActivity, so any other object fails with
            // ClassCastException rather than doing nothing.
            default:
                {
                    // This cast is the only check that the default branch received a
                    // TwoDigitPanelActivity; no type value is compared before it.
                    TwoDigitPanelActivity activity = (TwoDigitPanelActivity) first;
                    String firstValue = (String) second;
                    String secondValue = (String) third;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                    double totalPoints = StringUtils.parseAmount((TextView) activity.getBinding().bidConfirmation.totalPointText);
                    String balance = activity.totalBalance;
                    if (balance == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("totalBalance");
                        throw null;
                    }
                    // The same inclusive balance comparison as the other field-based branches,
                    // after the lateinit check on totalBalance.
                    if (totalPoints <= Double.parseDouble(balance)) {
                        String totalBids = ((TextView) activity.getBinding().bidConfirmation.totalBidText).getText().toString();
                        String pointsText = ((TextView) activity.getBinding().bidConfirmation.totalPointText).getText().toString();
                        String currentBalance = activity.totalBalance;
                        if (currentBalance == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("totalBalance");
                            throw null;
                        }
                        kotlin.jvm.internal.Intrinsics.checkNotNull(firstValue);
                        kotlin.jvm.internal.Intrinsics.checkNotNull(secondValue);
                        GameAdapter adapter = activity.getAdapter();
                        ConstraintLayout constraintLayout = (ConstraintLayout) activity.getBinding().bidConfirmation.constraintLayout;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(constraintLayout, "constraintLayout");
                        String title = activity.getBinding().titleText.getText().toString();
                        BidConfirmBottomSheet sheet = new BidConfirmBottomSheet(totalBids, pointsText, currentBalance, false, firstValue, secondValue, adapter, constraintLayout, title);
                        sheet.show(activity.getSupportFragmentManager(), sheet.getTag());
                        // Index 22. It is the one index not derived from a single matching type,
                        // because every unmatched type value shares it.
                        sheet.selectionListener = new ItemRemoveListener(activity, 22);
                    } else {
                        ConstraintLayout root = activity.getBinding().rootView;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        SnackbarUtils.show(root, "Your wallet balance is Low, Please add fund", 2000);
                    }
                    return;
                }
        }
    }
}
