package listeners;

/**
 * Hilt's injector of TwoDigitPanelActivity, as the activity component (app.di.AppComponent) lists it.
 */
public interface WalletInjector extends app.listeners.TwoDigitPanelComponent {
}
