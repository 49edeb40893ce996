package listeners;

/**
 * Hilt's injector of HalfSangamBDigitActivity, as the activity component (app.di.AppComponent) lists it.
 */
public interface DepositInjector extends app.listeners.HalfSangamBDigitComponent {
}
