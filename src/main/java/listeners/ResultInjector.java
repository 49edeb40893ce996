package listeners;

/**
 * Hilt's injector of SingleDigitBulkActivity, as the activity component (app.di.AppComponent) lists it.
 */
public interface ResultInjector extends app.listeners.SingleDigitBulkComponent {
}
