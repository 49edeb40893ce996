package handlers;

/**
 * Hilt's injector of BankDetailsActivity, as the activity component (app.di.AppComponent) lists it.
 */
public interface LedgerInjector extends app.ui.handlers.BankDetailsComponent {
}
