package app.ui.handlers;

import com.brilalor.app_ui.main.MainActivity;

import app.ui.binding.NavigationDrawerBinding;

/**
 * Receives string values for the drawer. Target 0 writes the phone number, and any other value
 * writes the balance.
 */
public final class BalanceTextUpdater implements xa.g_2 {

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
                    NavigationDrawerBinding binding = activity.getBinding();
                    // Prefixes the Indian country code, so a null value shows as "+91 null".
                    binding.tvPhone.setText("+91 " + value);
                    return aa.m_2.a;
                }
            default:
                {
                    NavigationDrawerBinding binding = activity.getBinding();
                    // String.valueOf turns a null value into the text "null".
                    binding.tvBalance.setText(String.valueOf(value));
                    return aa.m_2.a;
                }
        }
    }

    /**
     * Both branches do the same work. The continuation is unused and the update runs before
     * returning.
     */
    @Override
    public final Object b(Object obj, ea.e_2 continuation) {
        switch (this.target) {
            case 0:
                update((String) obj);
                return aa.m_2.a;
            default:
                update((String) obj);
                return aa.m_2.a;
        }
    }
}
