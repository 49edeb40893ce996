package listeners;

/**
 * Hilt's injector of TriplePanaActivity, as the activity component (app.di.AppComponent) lists it.
 */
public interface SupportInjector extends app.listeners.TriplePanaComponent {
}
