/*
 * Updates the main screen's contact section from four combined values: two phone numbers and a
 * show flag for each. invoke is the Function5 entry point: it builds a fresh instance bound to the
 * given continuation, copies the four arguments into its fields and runs invokeSuspend at once,
 * returning Unit without suspending. invokeSuspend shows the contact layout when at least one flag
 * is set and formats each shown number with a +91 prefix through DialogUtils.formatPhone. It hides
 * the text and row of a number that is not shown, and when both flags are false it hides the whole
 * layout.
 */
package app.ui.handlers;

import com.brilalor.app_ui.main.MainActivity;
import app.dialog.DialogUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function5;
import kotlin.ResultKt;

public final class MainContactUpdater extends SuspendLambda implements Function5<Object, Object, Object, Object, Object, Object> {
    public final MainActivity activity;
    public String firstNumber;
    public String secondNumber;
    public boolean showFirstNumber;
    public boolean showSecondNumber;

    public MainContactUpdater(MainActivity mainActivity, Continuation continuation) {
        // Arity 5 covers the four values plus the continuation that invoke receives last.
        super(5, continuation);
        this.activity = mainActivity;
    }

    @Override // kotlin.jvm.functions.Function5
    public final Object invoke(Object first, Object second, Object showFirst, Object showSecond, Object completion) {
        // The casts expect two Strings and then two Booleans, in that order; any other type throws
        // ClassCastException, and a null flag throws NullPointerException when unboxed.
        String firstValue = (String) first;
        String secondValue = (String) second;
        boolean showFirstValue = ((Boolean) showFirst).booleanValue();
        boolean showSecondValue = ((Boolean) showSecond).booleanValue();
        Continuation continuation = (Continuation) completion;
        // Each call works on its own new instance, so the fields of this instance are never
        // overwritten by later emissions.
        MainContactUpdater mainContactUpdater = new MainContactUpdater(this.activity, continuation);
        mainContactUpdater.firstNumber = firstValue;
        mainContactUpdater.secondNumber = secondValue;
        mainContactUpdater.showFirstNumber = showFirstValue;
        mainContactUpdater.showSecondNumber = showSecondValue;
        Unit unit = Unit.INSTANCE;
        mainContactUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // If the resumed result is a failure, it is rethrown before any view is changed.
        ResultKt.throwOnFailure(obj);
        String first = this.firstNumber;
        String second = this.secondNumber;
        boolean showFirst = this.showFirstNumber;
        boolean showSecond = this.showSecondNumber;
        MainActivity mainActivity = this.activity;
        // Visibility 0 is View.VISIBLE and 8 is View.GONE; for example, flags true and false show
        // the first row, hide both second-row views and leave the old second text in place.
        if (showFirst && showSecond) {
            mainActivity.getBinding().contactLayout.setVisibility(0);
            mainActivity.getBinding().firstNumberText.setText(DialogUtils.formatPhone("+91", first));
            mainActivity.getBinding().secondNumberText.setText(DialogUtils.formatPhone("+91", second));
            // The four values are stored one by one, so a row an earlier partial set hid is shown again.
            showRow(mainActivity.getBinding().firstNumberText, mainActivity.getBinding().firstNumberView);
            showRow(mainActivity.getBinding().secondNumberText, mainActivity.getBinding().secondNumberView);
        } else if (showFirst) {
            mainActivity.getBinding().contactLayout.setVisibility(0);
            mainActivity.getBinding().firstNumberText.setText(DialogUtils.formatPhone("+91", first));
            showRow(mainActivity.getBinding().firstNumberText, mainActivity.getBinding().firstNumberView);
            mainActivity.getBinding().secondNumberText.setVisibility(8);
            mainActivity.getBinding().secondNumberView.setVisibility(8);
        } else if (showSecond) {
            mainActivity.getBinding().contactLayout.setVisibility(0);
            mainActivity.getBinding().secondNumberText.setText(DialogUtils.formatPhone("+91", second));
            showRow(mainActivity.getBinding().secondNumberText, mainActivity.getBinding().secondNumberView);
            mainActivity.getBinding().firstNumberText.setVisibility(8);
            mainActivity.getBinding().firstNumberView.setVisibility(8);
        } else {
            mainActivity.getBinding().contactLayout.setVisibility(8);
        }
        return Unit.INSTANCE;
    }

    /**
     * The number text and its row view are made VISIBLE together, so a pair is never left half
     * shown.
     */
    private static void showRow(android.view.View text, android.view.View row) {
        text.setVisibility(0);
        row.setVisibility(0);
    }
}
