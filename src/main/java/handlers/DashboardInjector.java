package handlers;

/**
 * Hilt's injector of AddBankActivity, as the activity component (app.di.AppComponent) lists it.
 */
public interface DashboardInjector extends app.ui.handlers.AddBankComponent {
}
