package listeners;

/**
 * Hilt's injector of SinglePanaActivity, as the activity component (app.di.AppComponent) lists it.
 */
public interface SettingsInjector extends app.listeners.SinglePanaComponent {
}
