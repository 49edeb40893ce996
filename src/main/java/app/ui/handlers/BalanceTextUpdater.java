/*
 * Collects values from a flow and writes each one into one of two text views of the main screen,
 * chosen by the target code. Target 0 shows the value as a phone number with a "+91 " prefix. Any
 * other target shows it as the balance.
 */
package app.ui.handlers;

import com.brilalor.app_ui.main.MainActivity;

import databinding.ActivityMainNewBinding;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class BalanceTextUpdater implements FlowCollector<Object> {

    // Selects which text view of the drawer is updated.
    public final int target;
    public final MainActivity activity;

    public BalanceTextUpdater(MainActivity activity, int target) {
        this.target = target;
        this.activity = activity;
    }

    public final Object update(String value) {
        switch (this.target) {
            case 0:
                {
                    ActivityMainNewBinding binding = activity.getBinding();
                    // Example: "9876543210" is shown as "+91 9876543210". A null value would read
                    // "+91 null".
                    binding.tvPhone.setText("+91 " + value);
                    return Unit.INSTANCE;
                }
            default:
                {
                    ActivityMainNewBinding binding = activity.getBinding();
                    // String.valueOf turns a null value into the text "null" rather than throwing.
                    binding.tvBalance.setText(String.valueOf(value));
                    return Unit.INSTANCE;
                }
        }
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.target) {
            case 0:
                update((String) obj);
                return Unit.INSTANCE;
            default:
                update((String) obj);
                return Unit.INSTANCE;
        }
    }
}
