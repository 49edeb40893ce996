package listeners;

/**
 * Hilt's injector of GroupJodiActivity, as the activity component (app.di.AppComponent) lists it.
 */
public interface ContactInjector extends app.listeners.GroupJodiComponent {
}
