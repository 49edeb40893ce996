package listeners;

/**
 * Hilt's injector of JodiDigitBulkActivity, as the activity component (app.di.AppComponent) lists it.
 */
public interface HomeInjector extends app.listeners.JodiDigitBulkComponent {
}
