package listeners;

/**
 * Hilt's injector of DigitBasedJodiActivity, as the activity component (app.di.AppComponent) lists it.
 */
public interface BalanceInjector extends app.listeners.DigitBasedJodiComponent {
}
