package listeners;

/**
 * Hilt's injector of JodiDigitActivity, as the activity component (app.di.AppComponent) lists it.
 */
public interface HistoryInjector extends app.listeners.JodiDigitComponent {
}
